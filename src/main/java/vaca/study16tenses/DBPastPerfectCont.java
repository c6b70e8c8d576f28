/*
 * Holds a Past Perfect Continuous quiz in its own SQLite database file. The file has a question
 * table seeded with ten multiple-choice items on creation and an answer table for the user's
 * choices. The field dbase carries one handle between methods. It is set by onCreate or by any of
 * the three readers, and the three writers (addQuestion, addAnswer, DeleteAnswer) use it, so each
 * instance needs one of those setters called before writing. getAnswer matches every saved answer
 * to its question and correct option, and DeleteAnswer clears the saved answers.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBPastPerfectCont extends SQLiteOpenHelper {

    /**
     * Null until onCreate, getAllQuestions, getRandomQuestions or getAnswer sets it; every insert
     * and the delete go through it.
     */
    private SQLiteDatabase dbase; // DB Handler

    // Database Name dan verison
    // Jika versi database tidak cocok, maka akan terjadi
    // upgrade database
    private static final int DATABASE_VERSION = 10;
    /**
     * Using a separate file name from the past perfect helper keeps the two identical schemas
     * apart.
     */
    private static final String DATABASE_NAME = "DBPastPerfectCont";

    // Link table menggunakan KEY variable
    private static final String TABLE_QUEST = "tblPertanyaan";
    /**
     * One row per saved answer, tied to a question only through id_quest, without a declared
     * foreign key.
     */
    private static final String TABLE_ANSWER = "tblAnswer";

    private static final String KEY_ID = "id";
    private static final String KEY_KELAS = "kelas";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    // untuk Answer
    private static final String KEY_ID_ANSWER = "id";
    private static final String KEY_KELAS_ANSWER = "kelas";
    /**
     * Carries the question id that getAnswer joins against the question table's id.
     */
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_ANSWER_USER = "answer";

    /**
     * SQLiteOpenHelper only remembers name and version here; the file is opened, and onCreate or
     * onUpgrade run, on the first getReadableDatabase or getWritableDatabase call.
     */
    public DBPastPerfectCont(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must come before seeding, because addQuestion writes through dbase rather than through
        // db and would otherwise find a null handle.
        this.dbase = db;

        // Reads later take SELECT * columns by index, so this order (id, kelas, question, answer,
        // opta, optb, optc, optd) must match the index numbers used there.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_KELAS + " INTEGER, "
                + KEY_QUES + " TEXT, "
                + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, "
                + KEY_OPTD + " TEXT)";
        db.execSQL(CREATE_QUESTIONS_TABLE);

        // Placed after the question table exists and before the answer table is made, so a fresh
        // database or an upgrade gets the ten seed rows once.
        addPastPerfectContQuestion();

        String CREATE_ANSWER_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " ( "
                + KEY_ID_ANSWER + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_ID_QUEST + " INTEGER, "
                + KEY_ANSWER_USER + " TEXT)";
        // On upgrade only the question table was dropped, so IF NOT EXISTS leaves the old answer
        // table and its rows in place.
        db.execSQL(CREATE_ANSWER_TABLE);

    }

    /**
     * Adds ten fixed questions, each with kelas 1, so a newly seeded database gives rowcount(1) of
     * 10 and 0 for other kelas values. Each call's final string equals one of its four options;
     * for example, q2 offers work, worked, works and working, then ends with working.
     */
    private void addPastPerfectContQuestion() {
        QPastPerfectCont q1 = new QPastPerfectCont(1, "Vanya .... waiting there for more than three hours when she finally arrived.", "had been", "has been", "have been", "has", "had been");
        this.addQuestion(q1);
        QPastPerfectCont q2 = new QPastPerfectCont(1, "Kaesha had been .... hard, so she felt very tired.", "work", "worked", "works", "working", "working");
        this.addQuestion(q2);
        QPastPerfectCont q3 = new QPastPerfectCont(1, "They had been .... television for over an hour before Vero arrived.", "watch", "watching", "watches", "watched", "watching");
        this.addQuestion(q3);
        QPastPerfectCont q4 = new QPastPerfectCont(1, "He .... working at that company for two years when it went out of business.", "will", "has been", "had been", "was", "had been");
        this.addQuestion(q4);
        QPastPerfectCont q5 = new QPastPerfectCont(1, "How long had you been .... to get on the bus ?", "waiting", "wait", "waits", "was wait", "waiting");
        this.addQuestion(q5);
        QPastPerfectCont q6 = new QPastPerfectCont(1, "John wanted to sit down because he had been .... all day at work.", "stand", "standing", "stands", "will stand", "standing");
        this.addQuestion(q6);
        QPastPerfectCont q7 = new QPastPerfectCont(1, "Bayu .... teaching at the university for more than a year before he left for Asia.", "have been", "has been", "had been", "has", "had been");
        this.addQuestion(q7);
        QPastPerfectCont q8 = new QPastPerfectCont(1, "I had not been .... Italian very long.", "studying", "study", "studied", "was study", "studying");
        this.addQuestion(q8);
        QPastPerfectCont q9 = new QPastPerfectCont(1, "Debby gained weight because she .... overeating.", "had been", "has", "have", "have been", "had been");
        this.addQuestion(q9);
        QPastPerfectCont q10 = new QPastPerfectCont(1, "Nina was tired because she .... exercising so hard.", "had been", "have been", "will", "was", "had been");
        this.addQuestion(q10);
    }

    /**
     * Called when the saved version is below DATABASE_VERSION. The question table is dropped first
     * because onCreate's CREATE would keep an existing table and the seeding would then double the
     * question rows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS tblPertanyaan");
        // Creating table again
        onCreate(db);
    }

    /**
     * Semua queries CRUD disini
     * Create, Read, Update, Delete
     */

    // Adding
    public void addQuestion(QPastPerfectCont quest) {
        // No id is put, so AUTOINCREMENT supplies it.
        ContentValues values = new ContentValues();

        values.put(KEY_KELAS, quest.getKELAS());
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // Depends on dbase being set; on an instance that skipped onCreate, call a read method
        // first.
        dbase.insert(TABLE_QUEST, null, values);
    }

    // Read
    public List<QPastPerfectCont> getAllQuestions(int kelas) {
        List<QPastPerfectCont> quesList = new ArrayList<QPastPerfectCont>();
        dbase = this.getReadableDatabase();
        // SELECT * FROM TABLE_QUEST where KELAS = kelas
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = ?";
        // kelas is passed as a bound string; SQLite's integer affinity on the column lets "1"
        // match a stored 1.
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

        // An empty result makes moveToFirst false, giving an empty list for a kelas with no rows.
        if (cursor.moveToFirst()) {
            do {
                QPastPerfectCont quest = new QPastPerfectCont();
                // Index order mirrors the CREATE statement: id at 0, kelas at 1, question at 2,
                // answer at 3, options at 4 to 7.
                quest.setID(cursor.getInt(0));
                quest.setKELAS(cursor.getInt(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOPTA(cursor.getString(4));
                quest.setOPTB(cursor.getString(5));
                quest.setOPTC(cursor.getString(6));
                quest.setOPTD(cursor.getString(7));

                quesList.add(quest);
            } while (cursor.moveToNext());
        }

        // The cursor is released while the database handle in dbase stays open.
        cursor.close();
        return quesList;
    }

    // random read
    public List<QPastPerfectCont> getRandomQuestions(int jmlPertanyaan, int kelas) {
        List<QPastPerfectCont> quesList = new ArrayList<QPastPerfectCont>();
        // Random() ordering plus Limit draws a new random selection from the whole question table
        // each call. For example, 3 yields three different seeded questions, and any value of 10
        // or more yields all ten.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " " +
                " order by Random() Limit " + jmlPertanyaan;
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                QPastPerfectCont quest = new QPastPerfectCont();
                // Uses the same positional layout as getAllQuestions because it reads SELECT *
                // from the same table.
                quest.setID(cursor.getInt(0));
                quest.setKELAS(cursor.getInt(1));
                quest.setQUESTION(cursor.getString(2));
                quest.setANSWER(cursor.getString(3));
                quest.setOPTA(cursor.getString(4));
                quest.setOPTB(cursor.getString(5));
                quest.setOPTC(cursor.getString(6));
                quest.setOPTD(cursor.getString(7));

                quesList.add(quest);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return quesList;
    }

    // hitung jumlah baris table quiz
    public int rowcount(int kelas) {
        // Fetches all rows for kelas and counts them with getCount; the number is placed into the
        // SQL as decimal text.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = " + Integer.toString(kelas);
        // A local handle is used, so dbase stays unset if rowcount is the only method called.
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        int row = cursor.getCount();

        cursor.close();
        return row;
    }

    // answer user
    // Adding Answer
    public void addAnswer(AnsPastPerfectCont answ) {
        ContentValues values = new ContentValues();

        // The row keeps just id_quest and the chosen text; its AUTOINCREMENT id decides the order
        // getAnswer returns.
        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER_USER, answ.getANSWER());

        // Like addQuestion, this needs dbase already set.
        dbase.insert(TABLE_ANSWER, null, values);
    }

    // get Answer
    // Read
    public List<AnsQPastPerfectCont> getAnswer() {
        // The inner join drops answers with no matching question id and sorts by answer id, which
        // follows insertion order. The question's answer column is renamed rightanswer to tell it
        // apart from the user's answer column.
        List<AnsQPastPerfectCont> answerList = new ArrayList<AnsQPastPerfectCont>();
        // Inner join tbl Pertanyaan
        String selectQuery = "SELECT  a.id, a.id_quest, a.answer, " +
                "b.question, b.opta, b.optb, b.optc, b.optd, b.answer as rightanswer " +
                "FROM " + TABLE_ANSWER + " a inner join " + TABLE_QUEST + " b " +
                "where a.id_quest = b.id order by a.id";
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                AnsQPastPerfectCont answquest = new AnsQPastPerfectCont();
                // Indexes follow the select list: 0 answer id, 1 id_quest, 2 chosen answer, 3
                // question text, 4 to 7 options, and 8 correct answer.
                answquest.setID(cursor.getInt(0));
                answquest.setID_QUEST(cursor.getInt(1));
                answquest.setANSWER(cursor.getString(2));
                answquest.setQUESTION(cursor.getString(3));
                answquest.setOPTA(cursor.getString(4));
                answquest.setOPTB(cursor.getString(5));
                answquest.setOPTC(cursor.getString(6));
                answquest.setOPTD(cursor.getString(7));
                answquest.setRIGHTANSWER(cursor.getString(8));

                answerList.add(answquest);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return answerList;
    }

    public void DeleteAnswer() {
        // Clears every saved answer while keeping the table and the questions; it needs dbase to
        // have been set.
        String sql = "Delete From " + TABLE_ANSWER;
        dbase.execSQL(sql);
    }

}
