/*
 * Asks how many Simple Past questions to take before a quiz starts. TombolNext runs CheckEdit and,
 * only when it returns "Benar", sends the typed text to SoalSimplePast as an Intent extra and
 * closes this screen. TombolBack opens SimplePastActivity.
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

public class KonfirmJmlSoalSimplePast extends AppCompatActivity {

    EditText jmlSoalEditText;
    /**
     * Extra key for the count; SoalSimplePast must read the extra with this same constant.
     */
    public static final String JumlahSoal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which search this layout.
        setContentView(R.layout.activity_konfirm_jml_soal_simple_past);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        jmlSoalEditText = (EditText)findViewById(R.id.JmlSoal);
    }

    public void TombolBack(View view){
        //mengakses kelas penghubung
        Intent intent = new Intent(this,SimplePastActivity.class);
        //start aktivity baru
        startActivity(intent);
    }

    public void TombolNext(View view){
        String hasil = CheckEdit();
        if (hasil.equals("Benar")) {
            Intent intent = new Intent(this, SoalSimplePast.class);
            String jmlSoal = jmlSoalEditText.getText().toString();
            intent.putExtra(JumlahSoal, jmlSoal);
            startActivity(intent);
            // Takes this screen off the back stack, so Back from the quiz skips it.
            finish();
        }
    }





    private String CheckEdit(){
        // Either failed check sets "Salah". For example "15" compares above TEN and fails, while
        // "10" compares equal and passes. BigInteger compares long digit strings without int
        // overflow.
        String result = "Benar";
        // The blank check comes first so that an empty string is never parsed.
        if(TextUtils.isEmpty(jmlSoalEditText.getText().toString())) {
            jmlSoalEditText.setError("Input Number!");
            jmlSoalEditText.requestFocus();
            result = "Salah";
        } else if(new BigInteger(jmlSoalEditText.getText().toString()).compareTo(BigInteger.TEN) > 0) {
            //the number of questions may not exceed 10

            jmlSoalEditText.setError("Max # of Questions = 10");
            jmlSoalEditText.requestFocus();
            result = "Salah";
        }
        return result;
    }




}
