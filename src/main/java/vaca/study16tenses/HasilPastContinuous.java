/*
 * Shows a score result: onCreate reads the score, jumlahsoal and title from the launching Intent,
 * fills four TextViews with them plus a percentage, and starts a banner ad and an interstitial ad.
 * The two click handlers either open PastContinuousActivity or pass the same numbers on to
 * CekJawabanPastContinuous, and each tries to show the interstitial.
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

public class HasilPastContinuous extends AppCompatActivity {

    /**
     * Created once in onCreate and reloaded by its close listener, so each later
     * displayInterstitial call can find a fresh ad.
     */
    private InterstitialAd interstitial;

    /**
     * score and jumlahsoal are filled from the extras in onCreate and reused by TombolCekJawaban;
     * judul is only shown.
     */
    int score;
    int jumlahsoal;
    String judul;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_past_continuous);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // After an ad is dismissed, this loads the next one.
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

        // Absent int extras come back as 0 and an absent "kelas" as null; the caller is expected
        // to supply all three.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // Truncates instead of rounding: 2 of 3 gives about 66.67, shown as 66. When jumlahsoal is
        // 0, score 0 gives NaN (shown as 0) and any other score gives Infinity (shown as
        // 2147483647).
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));



        // The load requested above completes asynchronously, so an ad appears here only if
        // isLoaded already reports true.
        displayInterstitial();
    }

    /**
     * Leaves this screen on the back stack because it does not call finish; the public void (View)
     * signature is the form android:onClick handlers take.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, PastContinuousActivity.class);
        startActivity(intent);

        displayInterstitial();
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }
    /**
     * A new default request is built on every call, one per reload.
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
     * Passes a fixed "kelas" title instead of the received judul; finish() comes after
     * startActivity and the ad attempt.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilPastContinuous.this, CekJawabanPastContinuous.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Past Continuous");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();

    }
}
