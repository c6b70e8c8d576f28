/*
 * Shows a score result: onCreate pulls the score, jumlahsoal and title from the launching Intent,
 * writes them and a percentage into four TextViews, and starts a banner ad and an interstitial ad.
 * The click handlers open PastPerfectContinuousActivity or forward the same numbers to
 * CekJawabanPastPerfectCont, each trying to show the interstitial.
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

public class HasilPastPerfectCont extends AppCompatActivity {
    /**
     * score and jumlahsoal are set from the extras in onCreate and read back by TombolCekJawaban;
     * judul is only displayed.
     */
    int score;
    int jumlahsoal;
    String judul;
    /**
     * Created once in onCreate and kept loaded by its close listener, so later displayInterstitial
     * calls can find a fresh ad.
     */
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_past_perfect_cont);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Once an ad closes, the listener requests the next one.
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

        // An absent int extra reads as 0 and an absent "kelas" as null, so the caller is expected
        // to put all three.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // Truncated, not rounded: 2 of 3 is about 66.67, shown as 66. When jumlahsoal is 0, score
        // 0 gives NaN (shown as 0) and any other score gives Infinity (shown as 2147483647).
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));

        // The load started above is asynchronous, so the ad shows here only if isLoaded is already
        // true.
        displayInterstitial();
    }

    /**
     * No finish call, so this screen remains on the back stack; the public void (View) signature
     * is what android:onClick handlers require.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, PastPerfectContinuousActivity.class);
        startActivity(intent);

        displayInterstitial();
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    /**
     * Each call builds a new default request, one per reload.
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
     * Sends the fixed "kelas" title rather than judul; finish() is the last step, after the next
     * screen starts and the ad attempt is made.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilPastPerfectCont.this, CekJawabanPastPerfectCont.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Past Perfect Continuous");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();

    }
}
