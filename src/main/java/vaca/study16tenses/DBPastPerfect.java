/*
 * Keeps a Past Perfect quiz in an on-device SQLite database: one table of multiple-choice
 * questions, seeded with ten items when the database is first created, and one table of answers
 * the user picked. The dbase field is the shared handle. onCreate and the three read methods
 * assign it, while addQuestion, addAnswer and DeleteAnswer write through it, so one of the
 * assigning methods must run first on each instance. getAnswer joins each stored answer back to
 * its question's text, options and correct answer, and DeleteAnswer empties the answer table.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBPastPerfect extends SQLiteOpenHelper {

    /**
     * Stays null until onCreate, getAllQuestions, getRandomQuestions or getAnswer assigns it; the
     * insert and delete methods depend on it.
     */
    private SQLiteDatabase dbase; // DB Handler

    // Database Name dan verison
    // Jika versi database tidak cocok, maka akan terjadi
    // upgrade database
    private static final int DATABASE_VERSION = 9;
    /**
     * The file name differs from the continuous-tense helper's, so both databases can use the same
     * table names without sharing rows.
     */
    private static final String DATABASE_NAME = "DBPastPerfect";

    // Link table menggunakan KEY variable
    private static final String TABLE_QUEST = "tblPertanyaan";
    /**
     * Holds one row per recorded answer, linked to a question only by its id_quest value; no
     * foreign key is declared.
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
     * Holds the id of the question row this answer belongs to; getAnswer joins on it.
     */
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_ANSWER_USER = "answer";

    /**
     * Opening is lazy: SQLiteOpenHelper only records the name and version here, and onCreate or
     * onUpgrade runs at the first getReadableDatabase or getWritableDatabase call.
     */
    public DBPastPerfect(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Assigned before seeding because addQuestion inserts through dbase, not through the db
        // parameter; without it the seed inserts would hit a null handle.
        this.dbase = db;

        // The readers fetch SELECT * results by position, so the column order here (id, kelas,
        // question, answer, opta to optd) must stay in step with their index numbers.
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

        // Seeding sits between the two CREATE statements, so it runs once per fresh database and
        // again after each onUpgrade; the question table must already exist here.
        addPastPerfectQuestion();

        String CREATE_ANSWER_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " ( "
                + KEY_ID_ANSWER + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_ID_QUEST + " INTEGER, "
                + KEY_ANSWER_USER + " TEXT)";
        // IF NOT EXISTS matters on upgrade: onUpgrade drops only the question table, so an answer
        // table from the older version is kept with its rows.
        db.execSQL(CREATE_ANSWER_TABLE);

    }

    /**
     * Inserts ten fixed questions, all with kelas 1, so rowcount(1) gives 10 on a freshly seeded
     * database and any other kelas gives 0. In each call the last string repeats one of the four
     * option strings before it; for example, q2 lists saw, see, seen and has see, then ends with
     * seen.
     */
    private void addPastPerfectQuestion() {
        QPastPerfect q1 = new QPastPerfect(1, "She had .... English before she moved to London", "study", "studied", "studying", "will study", "studied");
        this.addQuestion(q1);
        QPastPerfect q2 = new QPastPerfect(1, "I'd .... him", "saw", "see", "seen", "has see", "seen");
        this.addQuestion(q2);
        QPastPerfect q3 = new QPastPerfect(1, "We .... done it", "hadn't", "hasn't", "isn't", "wasn't", "hadn't");
        this.addQuestion(q3);
        QPastPerfect q4 = new QPastPerfect(1, ".... you finished it ?", "Will", "Has", "was", "Had", "Had");
        this.addQuestion(q4);
        QPastPerfect q5 = new QPastPerfect(1, "They had .... it", "eat", "eats", "eaten", "is eating", "eaten");
        this.addQuestion(q5);
        QPastPerfect q6 = new QPastPerfect(1, "It .... gone", "have", "will", "had", "were", "had");
        this.addQuestion(q6);
        QPastPerfect q7 = new QPastPerfect(1, "She had .... when somebody knocked the door", "sleep", "sleeps", "slept", "is sleep", "slept");
        this.addQuestion(q7);
        QPastPerfect q8 = new QPastPerfect(1, "He .... worked when Vanya came", "have not", "had not", "is not", "will not", "had not");
        this.addQuestion(q8);
        QPastPerfect q9 = new QPastPerfect(1, ".... Kaesha lived in Yogyakarta ?", "Have", "Are", "Had", "Were", "Had");
        this.addQuestion(q9);
        QPastPerfect q10 = new QPastPerfect(1, "Vero had .... my car", "repair", "repaired", "repairs", "is repairing", "repaired");
        this.addQuestion(q10);
    }

    /**
     * Runs when the stored version is below DATABASE_VERSION. Dropping the question table first
     * keeps onCreate from adding ten more seed rows next to the old ones, because its CREATE would
     * otherwise keep the existing table.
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
    public void addQuestion(QPastPerfect quest) {
        // The id column is left out so that AUTOINCREMENT assigns the next value.
        ContentValues values = new ContentValues();

        values.put(KEY_KELAS, quest.getKELAS());
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // On an instance where onCreate did not run, a read method must have assigned dbase before
        // this insert.
        dbase.insert(TABLE_QUEST, null, values);
    }

    // Read
    public List<QPastPerfect> getAllQuestions(int kelas) {
        List<QPastPerfect> quesList = new ArrayList<QPastPerfect>();
        dbase = this.getReadableDatabase();
        // SELECT * FROM TABLE_QUEST where KELAS = kelas
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = ?";
        // The kelas value is bound as text, and SQLite applies the column's integer affinity when
        // comparing, so kelas 1 matches rows stored with 1.
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

        // moveToFirst returns false on an empty result, so a kelas with no rows yields an empty
        // list.
        if (cursor.moveToFirst()) {
            do {
                QPastPerfect quest = new QPastPerfect();
                // Indexes follow the CREATE order: 0 id, 1 kelas, 2 question, 3 answer, and 4 to 7
                // for opta to optd.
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

        // Only the cursor is closed; the handle stays in dbase for later writes.
        cursor.close();
        return quesList;
    }

    // random read
    public List<QPastPerfect> getRandomQuestions(int jmlPertanyaan, int kelas) {
        List<QPastPerfect> quesList = new ArrayList<QPastPerfect>();
        // Ordering by Random() before Limit picks a fresh subset and order from the whole question
        // table on each call. With the ten seed rows, 5 yields five distinct questions and 15
        // yields all ten.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " " +
                " order by Random() Limit " + jmlPertanyaan;
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                QPastPerfect quest = new QPastPerfect();
                // Same positional mapping as getAllQuestions, since both read SELECT * from the
                // same table.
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
        // Counts by loading every matching row and reading getCount; kelas is written into the SQL
        // text as a decimal integer.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = " + Integer.toString(kelas);
        // Uses a local handle and leaves dbase untouched, so calling rowcount alone does not
        // prepare the insert methods.
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        int row = cursor.getCount();

        cursor.close();
        return row;
    }

    // answer user
    // Adding Answer
    public void addAnswer(AnsPastPerfect answ) {
        ContentValues values = new ContentValues();

        // Only id_quest and the chosen text are stored; the AUTOINCREMENT id later fixes the order
        // that getAnswer returns.
        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER_USER, answ.getANSWER());

        // Needs dbase already assigned, as in addQuestion.
        dbase.insert(TABLE_ANSWER, null, values);
    }

    // get Answer
    // Read
    public List<AnsQPastPerfect> getAnswer() {
        // The inner join keeps only answers whose id_quest matches an existing question id,
        // ordered by answer id and therefore by insertion order. Both tables have an answer
        // column, so the question's one is aliased rightanswer.
        List<AnsQPastPerfect> answerList = new ArrayList<AnsQPastPerfect>();
        // Inner join tbl Pertanyaan
        String selectQuery = "SELECT  a.id, a.id_quest, a.answer, " +
                "b.question, b.opta, b.optb, b.optc, b.optd, b.answer as rightanswer " +
                "FROM " + TABLE_ANSWER + " a inner join " + TABLE_QUEST + " b " +
                "where a.id_quest = b.id order by a.id";
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                AnsQPastPerfect answquest = new AnsQPastPerfect();
                // Positions follow the select list: 0 answer id, 1 id_quest, 2 user's answer, 3
                // question, 4 to 7 options, and 8 correct answer.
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
        // Removes every answer row but keeps the table and all questions; it runs through dbase,
        // so that handle must be assigned first.
        String sql = "Delete From " + TABLE_ANSWER;
        dbase.execSQL(sql);
    }

}
