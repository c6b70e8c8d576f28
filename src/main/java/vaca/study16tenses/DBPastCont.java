/*
 * Stores a ten-item fill-in-the-blank quiz on the past continuous tense in a local SQLite database
 * and records the user's answers. onCreate makes the question table, seeds it through addQuestion
 * and then makes the answer table. Questions are read in full by kelas or as a random sample, each
 * answer is saved with addAnswer, getAnswer lists answers beside their questions, and DeleteAnswer
 * clears them. The dbase field is set by onCreate and by each read method except rowcount, and
 * addQuestion, addAnswer and DeleteAnswer depend on it already being set.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBPastCont extends SQLiteOpenHelper {

    /**
     * Shared connection: written by onCreate, getAllQuestions, getRandomQuestions and getAnswer,
     * and read by the insert and delete methods.
     */
    private SQLiteDatabase dbase;

    // Database Version
    // pada DBase hal ini dipakai untuk upgrade database
    private static final int DATABASE_VERSION = 9;

    // Database Name
    private static final String DATABASE_NAME = "DBPastContinuous";

    // Table Name
    private static final String TABLE_QUEST = "tblPertanyaan";
    /**
     * Holds user answers keyed to questions through id_quest; it is not dropped on upgrade.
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
     * Question id an answer belongs to, matched against the question table's id in getAnswer.
     */
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_KELAS_ANSWER = "kelas";
    private static final String KEY_ANSWER_USER = "answer";

    /**
     * With version 9, an installed database stored under a lower version is passed to onUpgrade on
     * first open, which reseeds the questions.
     */
    public DBPastCont(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set first because the seeding step inserts through dbase, not through db.
        dbase = db;
        String createTable1 = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_KELAS + " INTEGER, " + KEY_QUES + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";
        db.execSQL(createTable1);
        // Seeds the ten questions after their table exists; on a fresh table they get ids 1 to 10.
        addPastContQuestion();
        String createTable2 = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " ( "
                + KEY_ID_ANSWER + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_ID_QUEST + " INTEGER, " +
                KEY_ANSWER_USER + " TEXT)";

        // After an upgrade this finds the answer table still present and leaves it and its rows as
        // they were.
        db.execSQL(createTable2);
    }

    /**
     * Fixed seed data: each entry passes 1, the sentence with its blank, four choices, and a last
     * string equal to one of those choices.
     */
    private void addPastContQuestion() {
        QPastCont q1 = new QPastCont(1, "We .... studying when she called",
                "was", "were", "had", "has", "were");
        this.addQuestion(q1);

        QPastCont q2 = new QPastCont(1, "She were .... a book",
                "reading", "read", "reads", "will read", "reading");
        this.addQuestion(q2);

        QPastCont q3 = new QPastCont(1, ".... were waiting",
                "she", "he", "it", "we", "we");
        this.addQuestion(q3);

        QPastCont q4 = new QPastCont(1, "What .... he doing when she saw him ?",
                "were", "is", "are", "was", "was");
        this.addQuestion(q4);

        QPastCont q5 = new QPastCont(1, "They .... watching tv when she came",
                "were", "was", "has", "is", "were");
        this.addQuestion(q5);

        QPastCont q6 = new QPastCont(1, ".... was watching tv when he called",
                "we", "I", "they", "the doctors", "I");
        this.addQuestion(q6);

        QPastCont q7 = new QPastCont(1, "When the phone rang, he was .... a tv",
                "watch", "watching", "watched", "been watch", "watching");
        this.addQuestion(q7);

        QPastCont q8 = new QPastCont(1, "You .... not listening to me when I told you about the news",
                "were", "was", "will", "had", "were");
        this.addQuestion(q8);

        QPastCont q9 = new QPastCont(1, "While she was .... last night, someone stole her bicycle",
                "sleep", "sleeping", "sleeps", "slept", "sleeping");
        this.addQuestion(q9);

        QPastCont q10 = new QPastCont(1, "While I .... playing a game, the computer suddenly went off",
                "was", "were", "had", "has", "was");
        this.addQuestion(q10);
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
    public void addQuestion(QPastCont quest) {

        ContentValues values = new ContentValues();
        // No id is put, so the AUTOINCREMENT key numbers each row.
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
    public List<QPastCont> getAllQuestions(int kelas) {
        List<QPastCont> quesList = new ArrayList<QPastCont>();
        // Replaces the shared handle that addAnswer and DeleteAnswer later use.
        dbase = this.getReadableDatabase();
        // Only rows of the given kelas are read.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = ?";

        // The kelas argument is bound as a string and compared with the INTEGER column after
        // SQLite's numeric conversion.
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QPastCont quest = new QPastCont();
                // Indexes 0 to 7 follow the CREATE TABLE column order.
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

    // Getting random questions sebanyak arg1 (kelas is not used)
    public List<QPastCont> getRandomQuestions(int jmlPertanyaan, int kelas) {
        List<QPastCont> quesList = new ArrayList<QPastCont>();
        // LIMIT takes the concatenated count: 3 gives three distinct random rows, a count above 10
        // gives all ten shuffled, 0 gives none, a negative value applies no limit.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST +
                " " +
                " order by Random() Limit " + jmlPertanyaan;

        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QPastCont quest = new QPastCont();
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
     * Returns the size of a cursor over all matching rows, not a COUNT(*) result.
     */
    public int rowcount(int kelas) {
        int row = 0;
        // Like getAllQuestions, this uses the kelas argument; the seeded data gives 10
        // for kelas 1 and 0 for any other value.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = " +
                Integer.toString(kelas);
        // Opens a local handle and does not touch dbase.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        row = cursor.getCount();

        cursor.close();
        return row;
    }

    // Query for saving user answer
    public void addAnswer(AnsPastCont answ) {

        // Inserts through dbase, so onCreate or a read method must have run on this instance
        // first; KEY_ANSWER names the same column as KEY_ANSWER_USER.
        ContentValues values = new ContentValues();
        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER, answ.getANSWER());

        // Inserting Row
        dbase.insert(TABLE_ANSWER, null, values);
        //2nd argument is String containing nullColumnHack
    }

    /**
     * Pairs every saved answer with its question, in saving order through a.id.
     */
    public List<AnsQPastCont> getAnswer() {
        List<AnsQPastCont> answerList = new ArrayList<AnsQPastCont>();
        // Answers joined with their questions
        String selectQuery = "SELECT  a.id, a.id_quest, a.answer, b.question, b.opta, b.optb, " +
                "b.optc, b.optd, b.answer as rightanswer FROM " + TABLE_ANSWER + " a inner join " +
                TABLE_QUEST + " b where a.id_quest = b.id order by a.id";

        // Answers whose id_quest has no question row drop out of this inner join.
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AnsQPastCont answquest = new AnsQPastCont();
                // Indexes follow the select list; index 2 is the user's choice and index 8 the
                // correct answer from the question row.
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
        // Removes all answer rows but leaves the table and the questions; runs through the shared
        // dbase.
        String sql = "Delete From " + TABLE_ANSWER;
        dbase.execSQL(sql);
    }
}
