/*
 * Lets the user pick how many Future Continuous questions to take. TombolNext runs CheckEdit and,
 * only on success, starts the question screen with the typed text as a string extra and finishes
 * this screen. The extra is stored under the JumlahSoal constant, so the question screen must read
 * it with that same key. TombolBack opens the tense's main screen without finishing this one.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.math.BigInteger;

public class KonfirmJmlSoalFutureCont extends AppCompatActivity {
    EditText jmlSoalEditText;
    public static final String JumlahSoal = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirm_jml_soal_future_cont);

        // load banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        jmlSoalEditText=(EditText) findViewById(R.id.JmlSoal);
    }
    public void TombolBack(View view){
        Intent intent = new Intent(this, FutureContinuousActivity.class);
        startActivity(intent);
    }
    public void TombolNext(View view){
        // CheckEdit already shows any error on the field, so a failed check simply does nothing
        // here.
        if (CheckEdit().equals("Benar")){
            Intent intent = new Intent(this, SoalFutureCont.class);
            String message = jmlSoalEditText.getText().toString();
            intent.putExtra(JumlahSoal, message);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Returns "Benar" when the field is non-empty and its number is at most 10, and "Salah"
     * otherwise, after marking the field. BigInteger parses any number of digits without overflow,
     * so "12" is rejected while "10" and "0" pass.
     */
    private String CheckEdit(){
        String hasil="";
        if (TextUtils.isEmpty(jmlSoalEditText.getText().toString())){
            jmlSoalEditText.setError("Input Number!");
            jmlSoalEditText.requestFocus();
            hasil="Salah";
        }
        else if (new BigInteger(jmlSoalEditText.getText().toString()).compareTo(BigInteger.TEN)>0){
            jmlSoalEditText.setError("Max # of Questions = 10");
            jmlSoalEditText.requestFocus();
            hasil="Salah";
        }
        else {
            hasil = "Benar";
        }
        return hasil;
    }
}
