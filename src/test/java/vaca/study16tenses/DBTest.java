/*
 * Checks the twelve question-bank helpers directly, with no screen involved. Each test builds its
 * helpers on the Robolectric application context. Together they check the count each newly created
 * bank reports, that a random draw repeats no question, and that saved answers come back joined to
 * their questions in the order they were saved.
 */
package vaca.study16tenses;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bankSoalBaruTerisi() {
        // Each bank must report exactly the number written beside it, 11 or 10, from rowcount(1)
        // on a newly created helper.
        assertEquals(11, new DBSimplePresent(context).rowcount(1));
        assertEquals(10, new DBPresentContinuous(context).rowcount(1));
        assertEquals(10, new DBPresentPerfect(context).rowcount(1));
        assertEquals(10, new DBPresentPerfectCont(context).rowcount(1));
        assertEquals(11, new DBSimplePast(context).rowcount(1));
        assertEquals(10, new DBPastCont(context).rowcount(1));
        assertEquals(10, new DBPastPerfect(context).rowcount(1));
        assertEquals(10, new DBPastPerfectCont(context).rowcount(1));
        assertEquals(11, new DBSimpleFuture(context).rowcount(1));
        assertEquals(11, new DBFutureCont(context).rowcount(1));
        assertEquals(11, new DBFuturePerfect(context).rowcount(1));
        assertEquals(11, new DBFuturePerfectCont(context).rowcount(1));
    }

    @Test
    public void getRandomQuestionsMemberiNSoalBerbeda() {
        List<QSimplePresent> soal = new DBSimplePresent(context).getRandomQuestions(10, 1);
        // The IDs go into a set, so a repeated question would leave fewer than 10 entries and fail
        // the check.
        Set<Integer> id = new HashSet<>();
        for (QSimplePresent q : soal) {
            id.add(q.getID());
        }
        assertEquals(10, id.size());
    }

    @Test
    public void getAnswerMenggabungJawabanSesuaiUrutanSimpan() {
        DBSimplePresent db = new DBSimplePresent(context);
        List<QSimplePresent> soal = db.getRandomQuestions(3, 1);
        // This earlier answer must be removed by DeleteAnswer; if it survives, the size check of 3
        // below fails.
        db.addAnswer(new AnsSimplePresent(soal.get(0).getID(), "jawaban lama"));
        db.DeleteAnswer();
        // disimpan dari soal terakhir, agar urutan simpan berbeda dari urutan id soal
        String[] jawaban = {soal.get(2).getOPTA(), soal.get(1).getANSWER(), "salah"};
        // For i = 0, 1, 2 the answers are saved for questions 2, 1 and 0, so hasil.get(0) must
        // belong to soal.get(2) and not to the lowest question ID.
        for (int i = 0; i < 3; i++) {
            db.addAnswer(new AnsSimplePresent(soal.get(2 - i).getID(), jawaban[i]));
        }
        List<AnsQSimplePresent> hasil = db.getAnswer();
        assertEquals(3, hasil.size());
        for (int i = 0; i < 3; i++) {
            QSimplePresent q = soal.get(2 - i);
            assertEquals(q.getQUESTION(), hasil.get(i).getQUESTION());
            assertEquals(q.getOPTD(), hasil.get(i).getOPTD());
            assertEquals(jawaban[i], hasil.get(i).getANSWER());
            // On a joined row, getRIGHTANSWER must carry the question's own key, kept apart from
            // the answer the user saved.
            assertEquals(q.getANSWER(), hasil.get(i).getRIGHTANSWER());
        }
    }
}
