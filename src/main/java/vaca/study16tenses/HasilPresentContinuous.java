/*
 * Shows a score result: onCreate reads the score, jumlahsoal and title from the launching Intent,
 * shows them with a percentage in four TextViews, and starts a banner ad and an interstitial ad.
 * The click handlers either open PresentContinuousActivity or pass the numbers to
 * CekJawabanPresentContinuous, and each tries the interstitial.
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

public class HasilPresentContinuous extends AppCompatActivity {
    /**
     * score and jumlahsoal are assigned from the extras in onCreate and forwarded by
     * TombolCekJawaban; judul is only shown.
     */
    int score;
    int jumlahsoal;
    String judul;
    /**
     * Created once in onCreate and reloaded by its close listener, so displayInterstitial can find
     * a new ad after each one is shown.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_present_continuous);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // On close, a new ad load is requested.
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

        // Missing int extras give 0 and a missing "kelas" gives null; the caller is expected to
        // supply all three.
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

        // The load requested earlier completes asynchronously, so an ad appears only if isLoaded
        // is already true.
        displayInterstitial();
    }

    /**
     * Leaves this screen on the back stack because it does not finish; the public void (View)
     * shape is the one android:onClick handlers use.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, PresentContinuousActivity.class);
        startActivity(intent);

        displayInterstitial();
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    /**
     * Returns a newly built default request on each call, so each reload gets its own.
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
     * Forwards the fixed "kelas" title, not the received judul; finish() follows startActivity and
     * the ad attempt.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilPresentContinuous.this, CekJawabanPresentContinuous.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Present Continuous");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();

    }
}
