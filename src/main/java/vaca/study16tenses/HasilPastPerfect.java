/*
 * Shows a score result: onCreate takes the score, jumlahsoal and title from the launching Intent,
 * shows them with a computed percentage in four TextViews, and starts a banner ad and an
 * interstitial ad. The two click handlers open PastPerfectActivity or hand the same numbers to
 * CekJawabanPastPerfect, each trying to show the interstitial on the way.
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

public class HasilPastPerfect extends AppCompatActivity {

    /**
     * Built once in onCreate; the close listener reloads it so the next displayInterstitial call
     * has a fresh ad to show.
     */
    private InterstitialAd interstitial;

    /**
     * score and jumlahsoal come from the extras in onCreate and are sent on again by
     * TombolCekJawaban; judul is only displayed.
     */
    int score;
    int jumlahsoal;
    String judul;



    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_past_perfect);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Each dismissal triggers a new load, keeping an ad queued.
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

        // Missing int extras default to 0 and a missing "kelas" to null; all three are expected
        // from the caller.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // Result is truncated: 2 of 3 is about 66.67 and shows 66. With jumlahsoal 0, score 0
        // yields NaN (shown as 0) and any other score yields Infinity (shown as 2147483647).
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));



        // Because the load requested above is asynchronous, this shows an ad only if one has
        // already finished loading.
        displayInterstitial();
    }

    /**
     * This screen is not finished here and stays on the back stack; the public void (View) shape
     * fits android:onClick handlers.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, PastPerfectActivity.class);
        startActivity(intent);

        displayInterstitial();
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }
    /**
     * Builds a fresh default request each time requestNewInterstitial runs.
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
     * Uses a fixed "kelas" title, not the received judul; finish() runs only after the next screen
     * is started and the ad attempt is made.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilPastPerfect.this, CekJawabanPastPerfect.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Past Perfect");

        intent.putExtras(b);

        startActivity(intent);

        displayInterstitial();
        finish();

    }
}
