/*
 * Stores an eleven-item fill-in-the-blank quiz on the future perfect continuous tense in a local
 * SQLite database and records the user's answers to it. On first open, onCreate builds the
 * question table, seeds it through addQuestion, then builds the answer table. Quiz screens read
 * questions with getAllQuestions or getRandomQuestions, save each choice with addAnswer, list
 * results with getAnswer and clear them with DeleteAnswer. These methods share the dbase field:
 * onCreate and the three read methods set it, while addQuestion, addAnswer and DeleteAnswer write
 * through it, so one of the setters must run first on the same instance.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBFuturePerfectCont extends SQLiteOpenHelper {

    /**
     * Shared handle used by the insert and delete methods. It is assigned in onCreate and replaced
     * on every call to getAllQuestions, getRandomQuestions or getAnswer; rowcount uses its own
     * local handle and leaves this unchanged.
     */
    private SQLiteDatabase dbase;

    // Database Version
    // pada DBase hal ini dipakai untuk upgrade database
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "DBFuturePerfectCont";

    // Table Name
    private static final String TABLE_QUEST = "tblPertanyaan";
    /**
     * Holds the user's choices, one row per saved answer, each pointing at a question id through
     * id_quest.
     */
    private static final String TABLE_ANSWER = "tblAnswer";

    // Table questions Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_KELAS = "kelas";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    // Table answer Columns names
    private static final String KEY_ID_ANSWER = "id";
    /**
     * Links an answer row to the id of the question it was given for; getAnswer joins on this
     * column.
     */
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_KELAS_ANSWER = "kelas";
    /**
     * Same column name as KEY_ANSWER, which is why addAnswer can store the user's choice under
     * KEY_ANSWER.
     */
    private static final String KEY_ANSWER_USER = "answer";

    /**
     * SQLiteOpenHelper calls onCreate when no database file exists yet and onUpgrade when the
     * stored version is lower than DATABASE_VERSION; the file is opened lazily on the first
     * get...Database call.
     */
    public DBFuturePerfectCont(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be set before seeding, because addQuestion inserts through dbase rather than
        // through the db parameter.
        dbase = db;
        String createTable1 = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_KELAS + " INTEGER, " +
                KEY_QUES + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";
        db.execSQL(createTable1);
        // Runs between the two CREATE statements so the question table exists before rows go in;
        // on a fresh table AUTOINCREMENT gives the eleven rows ids 1 to 11.
        addFuturePerfectContQuestion();
        String createTable2 = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " ( "
                + KEY_ID_ANSWER + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_ID_QUEST +
                " INTEGER, " +
                KEY_ANSWER_USER + " TEXT)";

        // IF NOT EXISTS matters on upgrade: onUpgrade drops only the question table, so the answer
        // table and its rows survive and this statement then does nothing.
        db.execSQL(createTable2);
    }

    /**
     * Inserts the fixed question set in order through addQuestion. Each entry passes 1, the
     * question text, four choices and a fifth string that repeats one of those choices.
     */
    private void addFuturePerfectContQuestion() {
        QFuturePerfectCont q1 = new QFuturePerfectCont(1, "He .... have been waiting for more than 3 hours when her plane finally arrives.",
                "will", "was", "am", "is", "will");
        this.addQuestion(q1);

        QFuturePerfectCont q2 = new QFuturePerfectCont(1, "Next year .... have been working in the company for 5 years.",
                "isn't", "I'll", "wasn't", "it's", "I'll");
        this.addQuestion(q2);

        QFuturePerfectCont q3 = new QFuturePerfectCont(1, "I'll .... been working in the company for 3 years next month.",
                "has", "had", "have", "am", "have");
        this.addQuestion(q3);

        QFuturePerfectCont q4 = new QFuturePerfectCont(1, "She will .... been working in two different positions at the company by the end of the year.",
                "has", "had", "is", "have", "have");
        this.addQuestion(q4);

        QFuturePerfectCont q5 = new QFuturePerfectCont(1, "They will have been .... for over an hour by the time Rina arrives.",
                "talk", "talked", "talking", "are talk", "talking");
        this.addQuestion(q5);

        QFuturePerfectCont q6 = new QFuturePerfectCont(1, "Rina will .... teaching at the university for more than a year by the time she leaves for Asia.",
                "has been", "have been", "had", "have", "have been");
        this.addQuestion(q6);

        QFuturePerfectCont q7 = new QFuturePerfectCont(1, "I will not have been .... here that long.",
                "live", "lives", "lived", "living", "living");
        this.addQuestion(q7);

        QFuturePerfectCont q8 = new QFuturePerfectCont(1, "Dita's English will be perfect when she returns to Indonesia because she is going to have been .... English in London for over two years.",
                "study", "studies", "studying", "studied", "studying");
        this.addQuestion(q8);

        QFuturePerfectCont q9 = new QFuturePerfectCont(1, "You will have been .... for a few minutes when his plane arrives.",
                "wait", "waiting", "waits", "waited", "waiting");
        this.addQuestion(q9);

        QFuturePerfectCont q10 = new QFuturePerfectCont(1, "I will have been .... here for two years this year.",
                "teach", "teachs", "teaching", "was teach", "teaching");
        this.addQuestion(q10);

        QFuturePerfectCont q11 = new QFuturePerfectCont(1, "We will have .... 5 hours by the time we get home.",
                "to driving", "driving", "been driving", "be driving", "been driving");
        this.addQuestion(q11);

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older question table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);

        // Create tables again
        onCreate(db);
    }

    // Adding new question
    public void addQuestion(QFuturePerfectCont quest) {

        ContentValues values = new ContentValues();
        // The id is not put, so SQLite assigns it; only the question fields are stored.
        values.put(KEY_KELAS, quest.getKELAS());
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // Inserting Row
        dbase.insert(TABLE_QUEST, null, values);
        //2nd argument is String containing nullColumnHack
    }

    // Getting all questions of the given kelas
    public List<QFuturePerfectCont> getAllQuestions(int kelas) {
        List<QFuturePerfectCont> quesList = new ArrayList<QFuturePerfectCont>();
        // Reassigns the shared handle, which later addAnswer and DeleteAnswer calls write through.
        dbase = this.getReadableDatabase();
        // Only rows of the given kelas; every seeded question uses kelas 1.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = ?";

        // The kelas value is bound as text; SQLite's numeric affinity on the INTEGER column
        // converts it, so the string 1 matches kelas 1.
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QFuturePerfectCont quest = new QFuturePerfectCont();
                // Column indexes follow the CREATE TABLE order: id, kelas, question, answer, then
                // opta to optd.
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
        // Empty list when no row has that kelas.
        return quesList;
    }

    // Getting random questions sebanyak arg1 (kelas is not used)
    public List<QFuturePerfectCont> getRandomQuestions(int jmlPertanyaan, int kelas) {
        List<QFuturePerfectCont> quesList = new ArrayList<QFuturePerfectCont>();
        // The count is concatenated into LIMIT, so SQLite returns that many distinct rows in
        // random order: all eleven when it exceeds the row count, none for 0, no bound for a
        // negative value. For example, 5 yields five of the eleven questions, reshuffled on each
        // call.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST +
                " " +
                " order by Random() Limit " + jmlPertanyaan;

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QFuturePerfectCont quest = new QFuturePerfectCont();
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

    /**
     * Counts matching rows by loading them into a cursor and reading its size rather than with
     * COUNT(*).
     */
    public int rowcount(int kelas) {
        int row = 0;
        // Like getAllQuestions, this filter uses the kelas argument, so rowcount(2) counts rows
        // with kelas 2, which is 0 for the seeded data.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = " +
                Integer.toString(kelas);
        // A local handle, so the shared dbase is not set by this method.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        row = cursor.getCount();

        cursor.close();
        return row;
    }

    // Query for saving user answer
    public void addAnswer(AnsFuturePerfectCont answ) {

        // Writes through dbase, which onCreate or one of the read methods must already have set on
        // this instance.
        ContentValues values = new ContentValues();
        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER, answ.getANSWER());

        // Inserting Row
        dbase.insert(TABLE_ANSWER, null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * Returns each stored answer with its question text, options and correct answer, in the order
     * the answers were saved.
     */
    public List<AnsQFuturePerfectCont> getAnswer() {
        List<AnsQFuturePerfectCont> answerList = new ArrayList<AnsQFuturePerfectCont>();
        // Answers joined with their questions
        String selectQuery = "SELECT  a.id, a.id_quest, a.answer, b.question, b.opta, b.optb, " +
                "b.optc, b.optd, b.answer as rightanswer FROM " + TABLE_ANSWER + " a inner join " +
                TABLE_QUEST + " b where a.id_quest = b.id order by a.id";

        // The join condition sits in WHERE; an answer whose id_quest matches no question row is
        // left out of the result.
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AnsQFuturePerfectCont answquest = new AnsQFuturePerfectCont();
                // Indexes follow the select list, so index 8 is the question's answer column
                // renamed rightanswer, distinct from the user's answer at index 2.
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

    //Delete all table answer
    public void DeleteAnswer() {
        // Empties the answer table but keeps the table and all questions; it runs through dbase,
        // so onCreate or one of the read methods must have set it first.
        String sql = "Delete From " + TABLE_ANSWER;
        dbase.execSQL(sql);
    }
}
