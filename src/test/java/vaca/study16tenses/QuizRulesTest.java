package vaca.study16tenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

    @Test
    public void konfirmMenolakIsianKosongDanLebihDariSepuluh() {
        for (Class<?> kelas : KONFIRM) {
            Activity konfirm = Layar.buka(kelas.asSubclass(Activity.class), null);
            EditText jmlSoal = (EditText) konfirm.findViewById(R.id.JmlSoal);
            Layar.klik(konfirm, "Next");
            assertEquals(kelas.getSimpleName(), "Input Number!", String.valueOf(jmlSoal.getError()));
            jmlSoal.setText("11");
            Layar.klik(konfirm, "Next");
            assertEquals(kelas.getSimpleName(), "Max # of Questions = 10", String.valueOf(jmlSoal.getError()));
            assertNull(kelas.getSimpleName(), shadowOf(konfirm).getNextStartedActivity());
            assertFalse(kelas.getSimpleName(), konfirm.isFinishing());
        }
    }

    @Test
    public void soalTanpaPilihanTetapDiSoalItu() {
        for (Class<?> kelas : SOAL) {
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
            Activity soal = Layar.buka(kelas.asSubclass(Activity.class), jumlah(kelas, "0"));
            Intent hasil = shadowOf(soal).getNextStartedActivity();
            assertTrue(kelas.getSimpleName(), hasil.getComponent().getShortClassName().startsWith(".Hasil"));
            assertEquals(0, hasil.getIntExtra("jumlahsoal", -1));
            assertTrue(soal.isFinishing());
        }
    }

    /** Seperti layar konfirmasi: jumlah sebagai teks di bawah konstanta JumlahSoal. */
    private static Intent jumlah(Class<?> soal, String jml) {
        return new Intent(RuntimeEnvironment.getApplication(), soal)
                .putExtra(konfirm_jml_soal_simple_present.JumlahSoal, jml);
    }
}
