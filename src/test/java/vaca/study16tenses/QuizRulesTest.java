/*
 * Checks the edge rules of the quiz for all twelve tenses in one pass per rule: input checks on
 * the confirmation screen, a Next click with no option chosen, a quiz of zero questions, and how
 * the review screen shows a saved answer that matches no option. The four arrays list the tenses
 * in the same order, so index i in CEK and BANK refers to the same tense. Screens are opened
 * directly with hand-built intents, skipping the screens that would normally lead to them.
 */
package vaca.study16tenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Aturan yang menjadi pijakan kuis, untuk setiap tense. */
@RunWith(RobolectricTestRunner.class)
public class QuizRulesTest {

    private static final Class<?>[] KONFIRM = {
            konfirm_jml_soal_simple_present.class, KonfirmJmlSoalPresentContinuous.class,
            KonfirmJmlSoalPresentPerfect.class, KonfirmJmlSoalPresentPerfectCont.class,
            KonfirmJmlSoalSimplePast.class, KonfirmJmlSoalPastCont.class, KonfirmJmlSoalPastPerfect.class,
            KonfirmJmlSoalPastPerfectCont.class, KonfirmJmlSoalSimpleFuture.class, KonfirmJmlSoalFutureCont.class,
            KonfirmJmlSoalFuturePerfect.class, KonfirmJmlSoalFuturePerfectCont.class};

    private static final Class<?>[] SOAL = {
            SoalSimplePresent.class, SoalPresentContinuous.class, SoalPresentPerfect.class,
            SoalPresentPerfectCont.class, SoalSimplePast.class, SoalPastContinuous.class, SoalPastPerfect.class,
            SoalPastPerfectCont.class, SoalSimpleFuture.class, SoalFutureCont.class, SoalFuturePerfect.class,
            SoalFuturePerfectCont.class};

    private static final Class<?>[] CEK = {
            CekJawabanSimplePresent.class, CekJawabanPresentContinuous.class, CekJawabanPresentPerfect.class,
            CekJawabanPresentPerfectCont.class, CekJawabanSimplePast.class, CekJawabanPastContinuous.class,
            CekJawabanPastPerfect.class, CekJawabanPastPerfectCont.class, CekJawabanSimpleFuture.class,
            CekJawabanFutureCont.class, CekJawabanFuturePerfect.class, CekJawabanFuturePerfectCont.class};

    /**
     * These constructor references are typed as Function<Context, SQLiteOpenHelper>, so each bank
     * can be opened here as a plain SQLite helper for raw inserts.
     */
    private static final List<Function<Context, SQLiteOpenHelper>> BANK = List.of(
            DBSimplePresent::new, DBPresentContinuous::new, DBPresentPerfect::new, DBPresentPerfectCont::new,
            DBSimplePast::new, DBPastCont::new, DBPastPerfect::new, DBPastPerfectCont::new,
            DBSimpleFuture::new, DBFutureCont::new, DBFuturePerfect::new, DBFuturePerfectCont::new);

    @Test
    public void konfirmMenolakIsianKosongDanLebihDariSepuluh() {
        for (Class<?> kelas : KONFIRM) {
            Activity konfirm = Layar.buka(kelas.asSubclass(Activity.class), null);
            EditText jmlSoal = (EditText) konfirm.findViewById(R.id.JmlSoal);
            // Both bad inputs are tried on one screen: first the empty field, then 11. Each must
            // set an error on the field itself.
            Layar.klik(konfirm, "Next");
            // String.valueOf turns the CharSequence error into text that can be compared, and
            // turns a missing error into "null".
            assertEquals(kelas.getSimpleName(), "Input Number!", String.valueOf(jmlSoal.getError()));
            jmlSoal.setText("11");
            Layar.klik(konfirm, "Next");
            assertEquals(kelas.getSimpleName(), "Max # of Questions = 10", String.valueOf(jmlSoal.getError()));
            // One null check covers both clicks, because the queue would still hold an intent
            // started by either of them.
            assertNull(kelas.getSimpleName(), shadowOf(konfirm).getNextStartedActivity());
            assertFalse(kelas.getSimpleName(), konfirm.isFinishing());
        }
    }

    @Test
    public void soalTanpaPilihanTetapDiSoalItu() {
        for (Class<?> kelas : SOAL) {
            // With 2 questions, a wrong advance would make the counter read 2/2, so 1/2 shows the
            // screen stayed put.
            Activity soal = Layar.buka(kelas.asSubclass(Activity.class), jumlah(kelas, "2"));
            Layar.klik(soal, "Next");
            assertEquals(kelas.getSimpleName(), "1/2", Layar.teks(soal, R.id.JudulJumlahSoal));
            assertEquals("Choose an answer!", ShadowToast.getTextOfLatestToast());
            assertNull(kelas.getSimpleName(), shadowOf(soal).getNextStartedActivity());
        }
    }

    @Test
    public void soalNolLangsungKeHasil() {
        for (Class<?> kelas : SOAL) {
            // A count of 0 makes qid < jumlahsoal false at once, so onCreate goes straight to the
            // result screen and finishes before any question is shown.
            Activity soal = Layar.buka(kelas.asSubclass(Activity.class), jumlah(kelas, "0"));
            Intent hasil = shadowOf(soal).getNextStartedActivity();
            // getShortClassName gives the name relative to the app package, with a leading dot,
            // and every result class name begins with Hasil.
            assertTrue(kelas.getSimpleName(), hasil.getComponent().getShortClassName().startsWith(".Hasil"));
            assertEquals(0, hasil.getIntExtra("jumlahsoal", -1));
            assertTrue(soal.isFinishing());
        }
    }

    /** Jawaban yang tidak cocok dengan pilihan mana pun: centang soal sebelumnya tidak ikut tampil. */
    @Test
    public void cekJawabanTanpaPilihanCocokTidakMencentang() {
        for (int i = 0; i < CEK.length; i++) {
            String nama = CEK[i].getSimpleName();
            // Rows are written straight into tblAnswer without the quiz screens, and question 1
            // gets its own option a as its answer.
            SQLiteDatabase db = BANK.get(i).apply(RuntimeEnvironment.getApplication()).getWritableDatabase();
            // soal 1 dijawab dengan pilihan a, soal 2 tanpa jawaban
            db.execSQL("insert into tblAnswer (id_quest, answer) select id, opta from tblPertanyaan where id = ?",
                    new Object[] {1});
            db.execSQL("insert into tblAnswer (id_quest, answer) values (?, ?)", new Object[] {2, ""});
            Activity cek = Layar.buka(CEK[i].asSubclass(Activity.class),
                    new Intent(RuntimeEnvironment.getApplication(), CEK[i]).putExtra("jumlahsoal", 2));
            // Option a of question 1 is shown in radio0, so that button must be the checked one.
            assertTrue(nama, ((RadioButton) cek.findViewById(R.id.radio0)).isChecked());
            Layar.klik(cek, "Next");
            assertEquals(nama, "2/2", Layar.teks(cek, R.id.JudulJumlahSoal));
            for (int id : new int[] {R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3}) {
                // None of the four may be checked, so a check left on radio0 from question 1 fails
                // here.
                assertFalse(nama, ((RadioButton) cek.findViewById(id)).isChecked());
            }
        }
    }

    /** Seperti layar konfirmasi: jumlah sebagai teks di bawah konstanta JumlahSoal. */
    private static Intent jumlah(Class<?> soal, String jml) {
        // Every question class gets the count under the Simple Present confirmation screen's key,
        // so this depends on all confirmation screens sharing that key's value; it is a string
        // because the question screens read it with Integer.parseInt.
        return new Intent(RuntimeEnvironment.getApplication(), soal)
                .putExtra(konfirm_jml_soal_simple_present.JumlahSoal, jml);
    }
}
