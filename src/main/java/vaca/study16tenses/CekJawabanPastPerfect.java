/*
 * Displays the stored answers for the quiz served by DBPastPerfect, one question at a time.
 * onCreate reads the question count and title from the launching intent, loads every answer record
 * from the database helper, and draws the first one. The Next and Back handlers move the shared
 * index qid and redraw through setAnswerView. A banner ad loads at start, and an interstitial is
 * kept preloaded and shown when the menu button opens the menu.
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

public class CekJawabanPastPerfect extends AppCompatActivity {
    TextView txt_JudulJumlahSoal;
    TextView txtQuestion;
    TextView txtAnswer;
    RadioButton rda, rdb, rdc, rdd;
    Button btnNext, btnBefore, btnMenu;
    ImageView flgAnsw;
    /**
     * Zero-based position in answList of the displayed record; the click handlers clamp it to 0
     * through jumlahsoal - 1.
     */
    int qid = 0;
    int score,jumlahsoal;
    String judul;
    AnsQPastPerfect currentAnsw;
    List<AnsQPastPerfect> answList;
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_jawaban_past_perfect);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial=new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // Requesting a new ad on close keeps one loading ahead of the next displayInterstitial
        // call.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        //pengambilan variabel bundle dari activity sebelumnya untuk jumlah soal(target score)
        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas);
        txt_JudulJumlahSoal = (TextView) findViewById(R.id.JudulJumlahSoal);
        Bundle b = getIntent().getExtras();
        // Bundle.getInt yields 0 when a key is missing; jumlahsoal limits the Next handler and is
        // the denominator of the counter label.
        score = b.getInt("score");
        jumlahsoal=b.getInt("jumlahsoal");
        judul=b.getString("kelas");

        txt_judulkelas.setText(judul);
        // qid is still 0 at this point, so with jumlahsoal 12 the label reads "1/12".
        txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));


        //pengambilan daftar soal dari database
        DBPastPerfect db = new DBPastPerfect(this);
        answList = db.getAnswer();
        // Assigned before setAnswerView runs, since that method reads only currentAnsw.
        currentAnsw = answList.get(qid);

        //mengatur tampilan layout
        txtQuestion = (TextView) findViewById(R.id.txtSoal);
        txtAnswer = (TextView) findViewById(R.id.txtJawaban);
        rda = (RadioButton) findViewById(R.id.radio0);
        rdb = (RadioButton) findViewById(R.id.radio1);
        rdc = (RadioButton) findViewById(R.id.radio2);
        rdd = (RadioButton) findViewById(R.id.radio3);
        flgAnsw = (ImageView) findViewById(R.id.flaganswer);
        btnNext=(Button) findViewById(R.id.btnLanjut);
        btnBefore = (Button)findViewById(R.id.btnKembali);
        btnMenu = (Button)findViewById(R.id.btnMenu);

        // Comes after every view lookup above, because setAnswerView writes into all of those
        // views.
        setAnswerView();


        //btn Next
        btnNext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                qid++;
                // The bound is jumlahsoal, not the list size. With jumlahsoal 5 at qid 4, qid
                // becomes 5, the test fails, and the else branch sets it back to 4, so nothing on
                // screen changes.
                if (qid < jumlahsoal) {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid + 1) + "/" + String.valueOf(jumlahsoal));
                } else {
                    qid=(jumlahsoal-1);

                }
            }
        });

        btnBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qid--;
                // At qid 0 the decrement gives -1, the test fails and qid is reset to 0, so Back
                // on the first question is ignored.
                if(qid>-1){
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid + 1) + "/" + String.valueOf(jumlahsoal));

                }else{
                    qid = 0;
                }
            }
        });

    }

    /**
     * Launches the menu activity, then shows the interstitial if it has loaded; nothing here
     * finishes this activity.
     */
    public void TombolMenu(View view) {
        Intent intent=new Intent (this,PastPerfectActivity.class);
        startActivity(intent);
        displayInterstitial();
    }

    //aksi memilih jawaban
    private void setAnswerView() {
        txtQuestion.setText(currentAnsw.getQUESTION());
        rda.setText(currentAnsw.getOPTA());
        rdb.setText(currentAnsw.getOPTB());
        rdc.setText(currentAnsw.getOPTC());
        rdd.setText(currentAnsw.getOPTD());
        ((RadioGroup) findViewById(R.id.radioGroup)).clearCheck();


        // The previous question's check is cleared above. Each option is compared to the stored
        // answer by exact string match, so an answer matching no option leaves no button checked.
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
        // The flag compares the stored answer with the correct one apart from the radio buttons,
        // so it can show the wrong image even when the stored answer matches no option.
        if(currentAnsw.getANSWER().equals(currentAnsw.getRIGHTANSWER())){
            flgAnsw.setImageResource(R.drawable.right);
        }else{
            flgAnsw.setImageResource(R.drawable.wrong);
        }
        // The correct answer is always printed, whatever the flag shows.
        txtAnswer.setText("Answer: "+currentAnsw.getRIGHTANSWER());
    }
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }
    public AdRequest getAdRequest(){
        AdRequest adRequest = new AdRequest.Builder().build();
        return adRequest;
    }
    public void displayInterstitial(){
        // When no ad is loaded nothing appears, and the menu still opens because TombolMenu
        // already started it.
        if(interstitial.isLoaded()){
            interstitial.show();
        }
    }
}
