/*
 * Shows a saved set of answered four-option questions one at a time for review, alongside a banner
 * ad and an interstitial ad. onCreate reads the question count and title from the launching
 * Intent, loads every record from DBPresentPerfect and shows record 0. The Next and Before
 * listeners move the shared index qid and pass the record at that index to setAnswerView through
 * currentAnsw. TombolMenu opens PresentPerfectActivity and then shows the interstitial if one is
 * ready.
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

public class CekJawabanPresentPerfect extends AppCompatActivity {

    TextView txtQuestion, txtAnswer,txt_JudulJumlahSoal;
    Button btnBefore, btnNext, btnMenu;
    RadioButton rda,rdb,rdc,rdd;
    ImageView flgAnsw;

    private InterstitialAd interstitial;

    List<AnsQPresentPerfect> answList;
    AnsQPresentPerfect currentAnsw;
    /**
     * qid is the zero-based index of the shown record and is kept within 0 to jumlahsoal-1;
     * jumlahsoal must not exceed the size of answList, or moving forward throws
     * IndexOutOfBoundsException.
     */
    int qid=0,score,jumlahsoal;
    String judul;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_jawaban_present_perfect);

        // Ad Mob
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(CekJawabanPresentPerfect.this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Loading a fresh ad after each close gives the next displayInterstitial call a loaded ad
        // to find.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        /** SETTING JUDUL KELAS **/
        TextView txt_judulkelas = (TextView) findViewById(R.id.judulkelas);
        txt_JudulJumlahSoal=(TextView)findViewById(R.id.JudulJumlahSoal);

        // getExtras returns null when the Intent has no extras, so this Activity must be started
        // with "score", "jumlahsoal" and "kelas" set; a missing int key reads as 0.
        Bundle b=getIntent().getExtras();
        score=b.getInt("score");
        jumlahsoal=b.getInt("jumlahsoal");
        judul=b.getString("kelas");

        txt_judulkelas.setText(judul);
        // With qid 0 and jumlahsoal 10 the counter reads "1/10".
        txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));

        DBPresentPerfect db= new DBPresentPerfect(this);

        answList=db.getAnswer();

        // Requires answList to hold at least one record; an empty list throws here before any view
        // is filled.
        currentAnsw=answList.get(qid);

        txtQuestion= (TextView) findViewById(R.id.txtSoal);
        txtAnswer= (TextView) findViewById(R.id.txtJawaban);

        rda=(RadioButton) findViewById(R.id.radio0);
        rdb=(RadioButton) findViewById(R.id.radio1);
        rdc=(RadioButton) findViewById(R.id.radio2);
        rdd=(RadioButton) findViewById(R.id.radio3);

        flgAnsw=(ImageView)findViewById(R.id.flaganswer);

        btnNext=(Button) findViewById(R.id.btnLanjut);
        btnBefore=(Button) findViewById(R.id.btnKembali);

        btnMenu=(Button)findViewById(R.id.btnMenu);

        setAnswerView();

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qid++;
                // At the last record, e.g. jumlahsoal 10 and qid 9, the click makes qid 10, fails
                // this test and is set back to 9, so the view stays unchanged.
                if(qid<jumlahsoal){
                    currentAnsw=answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));
                }else {
                    qid=jumlahsoal-1;
                }
            }
        });

        btnBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qid--;
                // On the first record qid drops to -1 and is reset to 0, so Before does nothing
                // there.
                if (qid > -1) {
                    currentAnsw = answList.get(qid);
                    setAnswerView();
                    txt_JudulJumlahSoal.setText(String.valueOf(qid+1)+"/"+String.valueOf(jumlahsoal));
                } else {
                    qid=0;
                }
            }
        });

    }

    public void TombolMenu(View view){
        Intent intent=new Intent(CekJawabanPresentPerfect.this, PresentPerfectActivity.class);
        startActivity(intent);
        // Runs after startActivity; if no interstitial has loaded yet, only the menu opens.
        displayInterstitial();
    }

    /**
     * Redraws the screen from currentAnsw, so currentAnsw and every view field must be assigned
     * first; the radio group is cleared before checking so the previous record's choice does not
     * carry over.
     */
    private void setAnswerView() {

        txtQuestion.setText(currentAnsw.getQUESTION());

        rda.setText(currentAnsw.getOPTA());
        rdb.setText(currentAnsw.getOPTB());
        rdc.setText(currentAnsw.getOPTC());
        rdd.setText(currentAnsw.getOPTD());
        ((RadioGroup) findViewById(R.id.radioGroup)).clearCheck();

        // Each match checks its radio button; if no option text equals the stored answer, nothing
        // is checked.
        if(currentAnsw.getOPTA().equals(currentAnsw.getANSWER())){
            rda.setChecked(true);
        }
        if(currentAnsw.getOPTB().equals(currentAnsw.getANSWER())){
            rdb.setChecked(true);
        }
        if(currentAnsw.getOPTC().equals(currentAnsw.getANSWER())){
            rdc.setChecked(true);
        }
        if(currentAnsw.getOPTD().equals(currentAnsw.getANSWER())){
            rdd.setChecked(true);
        }


        // Exact string equality decides the flag, so any difference in case or spacing between the
        // saved and correct answer shows the wrong image.
        if(currentAnsw.getANSWER().equals(currentAnsw.getRIGHTANSWER())){
            flgAnsw.setImageResource(R.drawable.right);
        }
        else {
            flgAnsw.setImageResource(R.drawable.wrong);
        }

        txtAnswer.setText("Answer: "+currentAnsw.getRIGHTANSWER());
    }

    // Request Interstisial
    private void requestNewInterstitial() {
        interstitial.loadAd(getAdRequest());
    }

    // Membuat AdRequest baru
    public AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        return adRequest;
    }

    // Menampilkan Interstitial ketika sudah load
    public void displayInterstitial() {
        // Shows nothing while the ad is still loading or after a failed load.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
