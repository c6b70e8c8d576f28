/*
 * Runs one full quiz per tense through the real screens: the tense screen, Quiz, count
 * confirmation, three questions, the result, the answer review, and then back to the tense screen.
 * The shared kuis method takes the five screen classes, the title each screen must show, and a
 * function that reads the correct answer from the question screen's currentQ field. Each step
 * starts the next screen from the intent that the previous click produced, so the data passed
 * between screens is what gets checked. In every run the second question is answered wrong and the
 * others right, so each run must end at 2 of 3.
 */
package vaca.study16tenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Satu kuis per tense, seperti pengguna: layar tense, Quiz, 3 soal (benar, salah, benar), hasil,
 * lalu cek jawaban.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {

    @Test
    public void simplePresent() {
        // The lambda reads currentQ at the moment it is applied, so it returns the key of the
        // question being shown, not of the first one.
        kuis(SimplePresentActivity.class, konfirm_jml_soal_simple_present.class, SoalSimplePresent.class,
                HasilSimplePresent.class, CekJawabanSimplePresent.class, "Simple Present",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void presentContinuous() {
        kuis(PresentContinuousActivity.class, KonfirmJmlSoalPresentContinuous.class, SoalPresentContinuous.class,
                HasilPresentContinuous.class, CekJawabanPresentContinuous.class, "Present Continuous",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void presentPerfect() {
        kuis(PresentPerfectActivity.class, KonfirmJmlSoalPresentPerfect.class, SoalPresentPerfect.class,
                HasilPresentPerfect.class, CekJawabanPresentPerfect.class, "Present Perfect",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void presentPerfectContinuous() {
        kuis(PresentPerfectContinuousActivity.class, KonfirmJmlSoalPresentPerfectCont.class,
                SoalPresentPerfectCont.class, HasilPresentPerfectCont.class, CekJawabanPresentPerfectCont.class,
                "Present Perfect Continuous", s -> s.currentQ.getANSWER());
    }

    @Test
    public void simplePast() {
        kuis(SimplePastActivity.class, KonfirmJmlSoalSimplePast.class, SoalSimplePast.class,
                HasilSimpelPast.class, CekJawabanSimplePast.class, "Simple Past",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void pastContinuous() {
        kuis(PastContinuousActivity.class, KonfirmJmlSoalPastCont.class, SoalPastContinuous.class,
                HasilPastContinuous.class, CekJawabanPastContinuous.class, "Past Continuous",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void pastPerfect() {
        kuis(PastPerfectActivity.class, KonfirmJmlSoalPastPerfect.class, SoalPastPerfect.class,
                HasilPastPerfect.class, CekJawabanPastPerfect.class, "Past Perfect",
                s -> s.currentQ.getANSWER());
    }

    /** Juga: Menu di hasil kembali ke Past Perfect Continuous, bukan Past Perfect. */
    @Test
    public void pastPerfectContinuous() {
        kuis(PastPerfectContinuousActivity.class, KonfirmJmlSoalPastPerfectCont.class, SoalPastPerfectCont.class,
                HasilPastPerfectCont.class, CekJawabanPastPerfectCont.class, "Past Perfect Continuous",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void simpleFuture() {
        kuis(SimpleFutureActivity.class, KonfirmJmlSoalSimpleFuture.class, SoalSimpleFuture.class,
                HasilSimpleFuture.class, CekJawabanSimpleFuture.class, "Simple Future",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void futureContinuous() {
        kuis(FutureContinuousActivity.class, KonfirmJmlSoalFutureCont.class, SoalFutureCont.class,
                HasilFutureCont.class, CekJawabanFutureCont.class, "Future Continuous",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void futurePerfect() {
        kuis(FuturePerfectActivity.class, KonfirmJmlSoalFuturePerfect.class, SoalFuturePerfect.class,
                HasilFuturePerfect.class, CekJawabanFuturePerfect.class, "Future Perfect",
                s -> s.currentQ.getANSWER());
    }

    @Test
    public void futurePerfectContinuous() {
        kuis(FuturePerfectContinuousActivity.class, KonfirmJmlSoalFuturePerfectCont.class,
                SoalFuturePerfectCont.class, HasilFuturePerfectCont.class, CekJawabanFuturePerfectCont.class,
                "Future Perfect Continuous", s -> s.currentQ.getANSWER());
    }

    /**
     * These are in the order the question screen fills them, so radio0 to radio3 show options A to
     * D.
     */
    private static final int[] RADIO = {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3};

    private <S extends Activity> void kuis(Class<? extends Activity> tense, Class<? extends Activity> konfirm,
            Class<S> soal, Class<? extends Activity> hasil, Class<? extends Activity> cek, String kelas,
            Function<S, String> jawabanBenar) {
        Activity layarTense = Layar.buka(tense, null);
        Activity layarKonfirm = Layar.buka(konfirm, Layar.klikMembuka(layarTense, "Quiz", konfirm));
        ((EditText) layarKonfirm.findViewById(R.id.JmlSoal)).setText("3");
        Intent intent = Layar.klikMembuka(layarKonfirm, "Next", soal);
        // The confirmation screen must close itself once it has started the quiz.
        assertTrue(layarKonfirm.isFinishing());

        S layarSoal = Layar.buka(soal, intent);
        assertEquals(kelas, Layar.teks(layarSoal, R.id.judulkelas));
        List<String> dipilih = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The counter is checked before answering; it shows the 1-based position, so after two
            // Next clicks it reads 3/3.
            assertEquals((i + 1) + "/3", Layar.teks(layarSoal, R.id.JudulJumlahSoal));
            String benar = jawabanBenar.apply(layarSoal);
            for (int id : RADIO) {
                RadioButton r = (RadioButton) layarSoal.findViewById(id);
                // soal kedua dijawab salah, yang lain benar
                if (r.getText().toString().equals(benar) != (i == 1)) {
                    Layar.klik(layarSoal, r.getText().toString());
                    dipilih.add(r.getText().toString());
                    break;
                }
            }
            // The third Next is left to klikMembuka below, which also checks that it opens the
            // result screen.
            if (i < 2) {
                Layar.klik(layarSoal, "Next");
            }
        }
        intent = Layar.klikMembuka(layarSoal, "Next", hasil);
        // The question screen must close once it has started the result screen.
        assertTrue(layarSoal.isFinishing());

        Activity layarHasil = Layar.buka(hasil, intent);
        assertEquals(kelas, Layar.teks(layarHasil, R.id.judulkelas));
        assertEquals("3", Layar.teks(layarHasil, R.id.JumlahSoal));
        assertEquals("2", Layar.teks(layarHasil, R.id.JawabanBenar));
        // 2 right out of 3 is 66.67 percent; the expected "66" means the score is cut down rather
        // than rounded up to 67.
        assertEquals("66", Layar.teks(layarHasil, R.id.Nilai));
        // Menu must lead back to the tense screen this run began at; only the click's intent is
        // checked, and no screen is started from it.
        Layar.klikMembuka(layarHasil, "Menu", tense);
        intent = Layar.klikMembuka(layarHasil, "Check answers", cek);

        Activity layarCek = Layar.buka(cek, intent);
        assertEquals(kelas, Layar.teks(layarCek, R.id.judulkelas));
        // Question 1 was answered right, so the review must show the chosen option checked and the
        // right flag.
        cekJawaban(layarCek, 1, dipilih.get(0), R.drawable.right);
        // Previous on the first question and Next on the last must leave the position where it is
        // instead of moving out of range.
        Layar.klik(layarCek, "Previous"); // soal pertama: tetap
        cekJawaban(layarCek, 1, dipilih.get(0), R.drawable.right);
        Layar.klik(layarCek, "Next");
        cekJawaban(layarCek, 2, dipilih.get(1), R.drawable.wrong);
        Layar.klik(layarCek, "Next");
        Layar.klik(layarCek, "Next"); // soal terakhir: tetap
        cekJawaban(layarCek, 3, dipilih.get(2), R.drawable.right);
        Layar.klik(layarCek, "Previous");
        cekJawaban(layarCek, 2, dipilih.get(1), R.drawable.wrong);
        Layar.klikMembuka(layarCek, "Menu", tense);
    }

    /**
     * Checks one review page: the counter, that only the option chosen during the quiz is checked,
     * and which flag image is shown.
     */
    private void cekJawaban(Activity layarCek, int nomor, String jawaban, int tanda) {
        assertEquals(nomor + "/3", Layar.teks(layarCek, R.id.JudulJumlahSoal));
        List<String> tercentang = new ArrayList<>();
        for (int id : RADIO) {
            RadioButton r = (RadioButton) layarCek.findViewById(id);
            if (r.isChecked()) {
                tercentang.add(r.getText().toString());
            }
        }
        // Comparing with a one-element list also fails when a second option is checked or when
        // none is.
        assertEquals(List.of(jawaban), tercentang);
        ImageView flag = (ImageView) layarCek.findViewById(R.id.flaganswer);
        // Robolectric records which resource a drawable was loaded from, so the flag is matched by
        // resource id rather than by its image.
        assertEquals(tanda, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }
}
