/*
 * Shows a score result: onCreate reads the score, jumlahsoal and title from the launching Intent,
 * writes them and a percentage into four TextViews, and starts a banner ad and an interstitial ad.
 * The click handlers open SimplePastActivity or forward the numbers to CekJawabanSimplePast, each
 * trying to show the interstitial.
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

public class HasilSimpelPast extends AppCompatActivity {

    /**
     * Created once in onCreate; its close listener reloads it so the next displayInterstitial call
     * can find a fresh ad.
     */
    private InterstitialAd interstitial;

    /**
     * score and jumlahsoal come from the extras in onCreate and are sent on by TombolCekJawaban;
     * judul is only displayed.
     */
    int score;
    int jumlahsoal;
    String judul;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_simpel_past);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Each dismissed ad is followed by a new load.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        //Text Views
        TextView txt_JumlahSoal = (TextView)findViewById(R.id.JumlahSoal);
        TextView txt_JawabanBenar = (TextView)findViewById(R.id.JawabanBenar) ;
        TextView txt_Nilai = (TextView)findViewById(R.id.Nilai) ;
        TextView txt_Judul = (TextView)findViewById(R.id.judulkelas) ;

        // Missing int extras read as 0 and a missing "kelas" as null; all three are expected from
        // the caller.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // The percentage is truncated: 2 of 3 is about 66.67, displayed as 66. With jumlahsoal 0,
        // score 0 gives NaN (displayed as 0) and any other score gives Infinity (displayed as
        // 2147483647).
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));

        // The load above finishes asynchronously, so an ad appears here only if one is already
        // loaded.
        displayInterstitial();
    }

    /**
     * Keeps this screen on the back stack since it does not finish; the public void (View)
     * signature fits android:onClick handlers.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, SimplePastActivity.class);
        startActivity(intent);
        displayInterstitial();
    }

    private void requestNewInterstitial() {

        interstitial.loadAd(getAdRequest());
    }

    /**
     * Builds a new default request on each call, one per reload.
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
     * Forwards a fixed "kelas" title rather than judul; finish() runs last, after the next screen
     * starts and the ad attempt is made.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilSimpelPast.this, CekJawabanSimplePast.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Simple Past");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();
    }
}
