/*
 * Shows a score result: onCreate reads the score, jumlahsoal and title from the launching Intent,
 * displays them with a percentage in four TextViews, and starts a banner ad and an interstitial
 * ad. The click handlers open PresentPerfectContinuousActivity or send the same numbers to
 * CekJawabanPresentPerfectCont, each trying to show the interstitial first.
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

public class HasilPresentPerfectCont extends AppCompatActivity {
    /**
     * score and jumlahsoal are filled from the extras in onCreate and read again by
     * TombolCekJawaban; judul is only displayed.
     */
    int score;
    int jumlahsoal;
    String judul;
    /**
     * Created once in onCreate and reloaded by its close listener, so every later
     * displayInterstitial call may find a fresh ad.
     */
    private InterstitialAd interstitial;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_present_perfect_cont);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // A closed ad triggers loading of the next one.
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
        // to send all three.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");
        jumlahsoal = b.getInt("jumlahsoal");
        judul = b.getString("kelas");

        txt_JumlahSoal.setText(String.valueOf(jumlahsoal));
        txt_JawabanBenar.setText(String.valueOf(score));
        txt_Judul.setText(judul);
        // Truncates rather than rounds: 2 of 3 is about 66.67, shown as 66. When jumlahsoal is 0,
        // score 0 gives NaN (shown as 0) and any other score gives Infinity (shown as 2147483647).
        txt_Nilai.setText(String.valueOf((int)(((float)score/jumlahsoal)*100)));


        // The load started above is asynchronous, so an ad is shown here only if isLoaded already
        // returns true.
        displayInterstitial();
    }

    /**
     * No finish here, so this screen stays on the back stack; the public void (View) shape is what
     * android:onClick handlers need.
     */
    public void TombolMenu(View view) {
        Intent intent = new Intent(this, PresentPerfectContinuousActivity.class);
        startActivity(intent);

        displayInterstitial();
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    /**
     * Makes a new default request every call, so each reload gets its own.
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
     * Passes a fixed "kelas" title, not the received judul; finish() runs after startActivity and
     * the ad attempt, removing this screen.
     */
    public void TombolCekJawaban(View v){
        Intent intent = new Intent(HasilPresentPerfectCont.this, CekJawabanPresentPerfectCont.class);
        Bundle b = new Bundle();

        b.putInt("score", score);
        b.putInt("jumlahsoal", jumlahsoal);
        b.putString("kelas", "Present Perfect Continuous");

        intent.putExtras(b);

        startActivity(intent);
        displayInterstitial();
        finish();


    }
}
