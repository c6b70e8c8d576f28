/*
 * Shows a quiz result. It takes score, jumlahsoal and kelas from the intent extras, writes them to
 * four text views, and shows score as a truncated percent of jumlahsoal. A banner ad loads at
 * once, and one interstitial ad is kept loading and shown only when ready: on opening and after
 * either button. TombolMenu opens the tense menu, and TombolCekJawaban passes the numbers on to
 * the answer-check screen and closes this one.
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

public class HasilFuturePerfect extends AppCompatActivity {
    /** The interstitial ad. */
    private InterstitialAd interstitial;

    String judul;
    int score,jumlahsoal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_future_perfect);

        //iklan banner
        final AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        //iklan full screen
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Requesting a new ad on close keeps one loading, ready for the next button press.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        TextView txt_JumlahSoal = (TextView) findViewById(R.id.JumlahSoal);
        TextView txt_JawabanBenar = (TextView) findViewById(R.id.JawabanBenar);
        TextView txt_Nilai = (TextView) findViewById(R.id.Nilai);
        TextView txt_Judul = (TextView) findViewById(R.id.judulkelas);



        // The intent must include the extras score, jumlahsoal and kelas; an absent int key gives
        // 0.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");



        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));

        txt_JawabanBenar.setText(String.valueOf(score));

        txt_Judul.setText(judul);

        // The result is truncated, not rounded: 5 of 6 gives 0.8333333 × 100 = 83.33333, shown as
        // 83, and 0 of 0 gives NaN, which casts to 0.
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));

        //tampilkan iklan
        displayInterstitial();


    }

    /**
     * Starts the Future Perfect menu and keeps this screen on the back stack.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, FuturePerfectActivity.class);
        startActivity(intent);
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

    /**
     * Does nothing until a requested ad has finished loading.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


    /**
     * Sends the same score and count with the fixed title Future Perfect, then finishes this
     * activity so that back does not return here.
     */
    public void TombolCekJawaban(View view) {
        Intent intent = new Intent(this, CekJawabanFuturePerfect.class);
        Bundle b = new Bundle();
        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Future Perfect");
        intent.putExtras(b);
        startActivity(intent);
        displayInterstitial();
        finish();
    }
}
