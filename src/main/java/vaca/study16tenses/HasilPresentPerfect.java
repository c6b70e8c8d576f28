/*
 * Shows a score result: onCreate reads the score, jumlahsoal and title from the launching Intent,
 * fills four TextViews with them and a percentage, and starts a banner ad and an interstitial ad.
 * The click handlers open PresentPerfectActivity or hand the same numbers to
 * CekJawabanPresentPerfect, each trying to show the interstitial.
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

public class HasilPresentPerfect extends AppCompatActivity {
    /**
     * score and jumlahsoal are set from the extras in onCreate and used again in TombolCekJawaban;
     * judul is only displayed.
     */
    int score;
    int jumlahsoal;
    String judul;
    /**
     * Built once in onCreate; the close listener reloads it so displayInterstitial can show a
     * fresh ad next time.
     */
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_present_perfect);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Dismissing an ad starts loading the next one.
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

        // An int extra that is absent reads as 0, and an absent "kelas" reads as null; all three
        // are expected.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // Truncation, not rounding: 2 of 3 gives about 66.67, shown as 66. If jumlahsoal is 0,
        // score 0 gives NaN (shown as 0) and any other score gives Infinity (shown as 2147483647).
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));


        // Since the load requested above is asynchronous, an ad shows here only if one is already
        // loaded.
        displayInterstitial();
    }

    /**
     * Does not finish, so this result screen stays on the back stack; the public void (View)
     * signature suits android:onClick handlers.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, PresentPerfectActivity.class);
        startActivity(intent);

        displayInterstitial();
    }
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }
    /**
     * Builds a new default request per call, one per reload.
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
     * Sends a fixed "kelas" title instead of judul; finish() comes after the next screen is
     * started and the ad attempt is made.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilPresentPerfect.this, CekJawabanPresentPerfect.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Present Perfect");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();

    }
}
