/*
 * Shows a read-only review of stored quiz answers, one question at a time. It reads the class
 * title and question count from the launching intent and loads the joined answer list from
 * DBSimplePresent. The index qid is the shared cursor into that list. The next and previous
 * handlers move qid, keep it within 0..jumlahsoal-1 and redraw through setAnswerView, which marks
 * the user's choice and shows a right or wrong flag. A banner ad loads on create, and an
 * interstitial is kept loaded so the menu handler can show it.
 */
package vaca.study16tenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class CekJawabanSimplePresent extends AppCompatActivity {
    /**
     * Zero-based position in answList of the entry on screen; the counter text shows it as qid+1.
     */
    int qid = 0;
    /**
     * Upper bound for navigation, taken from the intent rather than from answList.size(), so
     * answList needs at least this many entries for every index the buttons can reach.
     */
    int jumlahsoal;
    String judul;
    int score;
    AnsQSimplePresent currentAnsw;
    TextView txt_JudulJumlahSoal;
    TextView txtQuestion;
    TextView txtAnswer;
    RadioButton rda,rdb,rdc,rdd;
    Button btnNext,btnBefore,btnMenu;
    ImageView flgAnsw;

    private InterstitialAd interstitial;
    List<AnsQSimplePresent> answList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_jawaban_simple_present);

        //ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is loaded once here and reloaded after each close, so a later
        // displayInterstitial call usually finds one ready.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Listener untuk iklan
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdClosed (){
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas);
        txt_JudulJumlahSoal = (TextView) findViewById(R.id.JudulJumlahSoal);

        // Bundle.getInt returns 0 for a missing key, so without a "jumlahsoal" extra the counter
        // reads "1/0" and the next button can never advance.
        Bundle b = getIntent().getExtras();
        score = b.getInt("score");   // ambil nilai benar
        jumlahsoal =b.getInt("jumlahsoal");
        judul =  b.getString("kelas"); // ambil judul kelas

        txt_judulkelas.setText(judul);
        // Counter such as "1/10" for the first of ten questions.
        txt_JudulJumlahSoal.setText(String.valueOf(qid + 1) + "/" + String.valueOf(jumlahsoal));

        DBSimplePresent db = new DBSimplePresent(this);
        answList = db.getAnswer();

        // The screen opens on the first stored answer, so at least one answer row must exist.
        currentAnsw = answList.get(qid); // ambil data di qid

        txtQuestion = (TextView) findViewById(R.id.txtSoal);
        txtAnswer = (TextView) findViewById(R.id.txtJawaban);
        rda = (RadioButton) findViewById(R.id.radio0);
        rdb = (RadioButton) findViewById(R.id.radio1);
        rdc = (RadioButton) findViewById(R.id.radio2);
        rdd = (RadioButton) findViewById(R.id.radio3);
        flgAnsw = (ImageView) findViewById(R.id.flaganswer);
        btnNext = (Button) findViewById(R.id.btnLanjut) ;
        btnBefore = (Button) findViewById(R.id.btnKembali) ;
        btnMenu  = (Button) findViewById(R.id.btnMenu) ;

        setAnswerView(); // ambil data soal dan jawaban
        //next
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with jumlahsoal 10 on the last question: qid 9 becomes 10, the test
                // fails, and qid is set back to 9 with the view unchanged.
                qid++;
                if (qid<jumlahsoal)  // untuk mengontrol button
                {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid + 1) + "/" + String.valueOf(jumlahsoal));
                }
                else
                    qid = jumlahsoal-1;
            }
        });

        //previous
        btnBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing previous on the first question makes qid -1; the else branch puts it
                // back to 0 without redrawing.
                qid--;
                if (qid>-1)
                {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid + 1) + "/" + String.valueOf(jumlahsoal));
                }
                else
                    qid = 0;
            }
        });
    }
//tombol menu
    public void TombolMenu(View view){
        // Opens the Simple Present menu and then shows the interstitial only if one has finished
        // loading; otherwise nothing is shown.
        Intent intent = new Intent(this, SimplePresentActivity.class);
        startActivity(intent);
        displayInterstitial();
    }


    // menampilkan soal, jawaban pengguna dan jawaban benar pada posisi qid
    private void setAnswerView() {

        // Redraws every view from currentAnsw, so the caller must set currentAnsw to
        // answList.get(qid) first.
        txtQuestion.setText(currentAnsw.getQUESTION());
        rda.setText(currentAnsw.getOPTA());
        rdb.setText(currentAnsw.getOPTB());
        rdc.setText(currentAnsw.getOPTC());
        rdd.setText(currentAnsw.getOPTD());
        ((RadioGroup) findViewById(R.id.radioGroup)).clearCheck();


            // The group was cleared just above, so no mark from the previous question remains.
            // Each option text is compared with the stored user answer and the matching radio is
            // checked; because the radios share one group, a later match replaces an earlier one.
            if (currentAnsw.getOPTA().equals(currentAnsw.getANSWER())) {
                rda.setChecked(true);
            }
            if (currentAnsw.getOPTB().equals(currentAnsw.getANSWER())) {
                rdb.setChecked(true);
            }

            if (currentAnsw.getOPTC().equals(currentAnsw.getANSWER())) {
                rdc.setChecked(true);
            }

            if (currentAnsw.getOPTD().equals(currentAnsw.getANSWER())) {
                rdd.setChecked(true);
            }

        // The flag compares the user's answer with the correct one by exact string equality, so a
        // difference in case or spacing shows the wrong image.
        if(currentAnsw.getANSWER().equals(currentAnsw.getRIGHTANSWER())){
            //benar
            flgAnsw.setImageResource(R.drawable.right);
        }
        else{
            flgAnsw.setImageResource(R.drawable.wrong);
        }
            // The correct answer is always printed, whether the user got it right or not.
            txtAnswer.setText("Answer: " + currentAnsw.getRIGHTANSWER());

    }

    /**
     * Each request is a fresh, empty AdRequest built by getAdRequest.
     */
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    public AdRequest getAdRequest (){
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }


    public void displayInterstitial() {
        // Showing is skipped silently while no ad is loaded, so the menu action never waits for an
        // ad.
        if (interstitial.isLoaded()){
            interstitial.show();
        }

    }
}
