/*
 * Shows a score result: onCreate reads the score, jumlahsoal and title from the launching Intent,
 * fills four TextViews with them plus a percentage, and starts a banner ad and an interstitial ad.
 * The two click handlers then open FuturePerfectContinuousActivity or pass the same numbers to
 * CekJawabanFuturePerfectCont, and each tries to show the interstitial.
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

public class HasilFuturePerfectCont extends AppCompatActivity {

    /**
     * Created once in onCreate; its close listener loads a fresh ad, so each later
     * displayInterstitial call can find one ready.
     */
    private InterstitialAd interstitial;

    /**
     * score and jumlahsoal are set from the extras in onCreate and read again by TombolCekJawaban;
     * judul is only displayed.
     */
    int score;
    int jumlahsoal;
    String judul;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_future_perfect_cont);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Reloading on close queues a new ad after each one is dismissed.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        TextView txt_JumlahSoal = (TextView)findViewById(R.id.JumlahSoal);
        TextView txt_JawabanBenar = (TextView)findViewById(R.id.JawabanBenar) ;
        TextView txt_Nilai = (TextView)findViewById(R.id.Nilai) ;
        TextView txt_Judul = (TextView)findViewById(R.id.judulkelas) ;

        // Missing int extras read as 0 and a missing "kelas" as null; the Intent is expected to
        // carry all three.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // The percentage is truncated, not rounded: 2 of 3 gives about 66.67, shown as 66. With
        // jumlahsoal 0 the float division gives NaN (shown as 0) when score is 0, and Infinity
        // (shown as 2147483647) otherwise.
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));



        // The load requested above finishes asynchronously, so an ad shows here only if isLoaded
        // is already true.
        displayInterstitial();
    }

    /**
     * Does not finish this screen, so it stays on the back stack; the public void (View) shape
     * matches what android:onClick handlers need.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, FuturePerfectContinuousActivity.class);
        startActivity(intent);

        displayInterstitial();
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }
    /**
     * Builds a new default request on every call, one per reload.
     */
    public AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Sends a fixed "kelas" title rather than the received judul; finish() runs last, after the
     * next screen is started and the ad attempt is made.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilFuturePerfectCont.this, CekJawabanFuturePerfectCont.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Future Perfect Continuous");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();
    }
}
