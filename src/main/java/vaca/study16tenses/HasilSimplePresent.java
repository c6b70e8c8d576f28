/*
 * Shows the result of a Simple Present quiz round. The score, question count and title arrive as
 * intent extras, fill four text views, and give a truncated percentage grade. A banner ad loads on
 * create. An interstitial ad is requested on create, shown only if already loaded, and requested
 * again after each close. The fields score and jumlahsoal are set in onCreate and later sent on by
 * TombolCekJawaban, so that button depends on onCreate having run.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HasilSimplePresent extends AppCompatActivity {
    int score;
    int jumlahsoal;
    String judul;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_simple_present);

        // load banner ad
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // load interstitial ads
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Reloading on close means a later displayInterstitial call can find a loaded ad.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        // cache ads initialization end

        TextView txt_JumlahSoal = (TextView) findViewById(R.id.JumlahSoal);
        TextView txt_JawabanBenar = (TextView) findViewById(R.id.JawabanBenar);
        TextView txt_Nilai = (TextView) findViewById(R.id.Nilai);
        TextView txt_Judul = (TextView) findViewById(R.id.judulkelas);

        // Keys "score", "jumlahsoal" and "kelas" must match what the launching screen put. An
        // absent int key yields 0.
        Bundle b=getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // score is cast to float before dividing, so the ratio is not cut to 0 by integer
        // division. For example, 4 of 5 gives 0.8 × 100 = 80, and 1 of 3 gives 33.33, truncated to
        // 33.
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));

        displayInterstitial();
    }
    public void TombolMenu(View view){
        Intent intent = new Intent(this, SimplePresentActivity.class);
        startActivity(intent);
        // The menu screen opens on top without finishing this one.
        displayInterstitial();
    }
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    public AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        return adRequest;
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    /**
     * Sends score, jumlahsoal and the fixed title "Simple Present" to the answer-check screen.
     * finish() then drops this screen from the back stack.
     */
    public void TombolCekJawaban(View view){

        Intent intent = new Intent(this, CekJawabanSimplePresent.class);
        Bundle b = new Bundle();
        b.putInt("score",score);
        b.putInt("jumlahsoal",jumlahsoal);
        b.putString("kelas","Simple Present");
        intent.putExtras(b);

        startActivity(intent);
        displayInterstitial();
        finish();

    }
}
