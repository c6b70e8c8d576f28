/*
 * Keeps a SQLite store of past-tense multiple-choice questions and the answers a user gives, and
 * reads them back as QSimplePast and AnsQSimplePast objects. The first time the file is opened,
 * onCreate builds the question table, seeds it with eleven kelas 1 questions, and then builds the
 * answer table. Each read method reopens the database and stores the handle in dbase. The insert
 * and delete methods write through that same field, so onCreate or a read method must have run on
 * this instance before addQuestion, addAnswer or DeleteAnswer. getAnswer joins each stored answer
 * back to its question, so a caller can set the chosen option beside the right one.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBSimplePast extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade the next time a file with a lower
     * version is opened.
     */
    private static final int DATABASE_VERSION = 10;
    private static final String DATABASE_NAME = "DBSimplePast";
    /**
     * Question rows are created with columns in the order id, kelas, question, answer, opta to
     * optd. The read methods index the cursor by that position.
     */
    private static final String TABLE_QUEST = "tblPertanyaan";
    private static final String KEY_ID = "id";
    private static final String KEY_KELAS = "kelas";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    /**
     * Holds one row per answer a user gives, linked to a question row by id_quest.
     */
    private static final String TABLE_ANSWER = "tblAnswer";
    private static final String KEY_ID_ANSWER = "id";
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_ANSWER_USER = "answer";
    private static final String KEY_KELAS_ANSWER = "kelas";



    /**
     * Handle used by every write method; onCreate sets it, and each read method replaces it with a
     * fresh one.
     */
    private SQLiteDatabase dbase;

    public DBSimplePast(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must be set before seeding, because addQuestion inserts through dbase and not through
        // the db parameter.
        dbase = db;
        String sql = "CREATE TABLE IF NOT EXISTS "
                + TABLE_QUEST
                + " ( "
                + KEY_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_KELAS
                + " INTEGER, "
                + KEY_QUES
                + " TEXT, "
                + KEY_ANSWER
                + " TEXT, "
                + KEY_OPTA
                + " TEXT, "
                + KEY_OPTB
                + " TEXT, "
                + KEY_OPTC
                + " TEXT, "
                + KEY_OPTD
                + " TEXT)";
        db.execSQL(sql);
        // Seeding runs after the question table exists and inside the creation pass, so the eleven
        // rows are added only when the file is created or when onUpgrade rebuilds the table.
        addSimplePastQuestion();
        
        // The answer table has no kelas column; its answer column stores the option text the user
        // picked.
        String sql_answer = "CREATE TABLE IF NOT EXISTS "
                + TABLE_ANSWER
                + " ( "
                + KEY_ID_ANSWER
                + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_ID_QUEST
                + " INTEGER, "
                + KEY_ANSWER_USER
                + " TEXT)";
        db.execSQL(sql_answer);
    }

    /**
     * Each call passes 1, a prompt, four option strings and, last, a string equal to one of those
     * four options; for example, q1 ends with "walked", its third option.
     */
    private void addSimplePastQuestion() {
        QSimplePast q1 = new QSimplePast(1,"She .... to the school yesterday","walk","walks","walked","walking","walked");
        this.addQuestion(q1);
        QSimplePast q2 = new QSimplePast(1,"I .... in this restaurant 3 days ago", "ate","eat","eaten","eating","ate");
        this.addQuestion(q2);
        QSimplePast q3 = new QSimplePast(1,"We .... each other 3 years ago","love","loved","loves","are love","loved");
        this.addQuestion(q3);
        QSimplePast q4 = new QSimplePast(1,".... she read novel last night ?", "do","done","did","are","did");
        this.addQuestion(q4);
        QSimplePast q5 = new QSimplePast(1,"I .... to Yogyakarta 3 weeks ago","gone","go","come","went","went");
        this.addQuestion(q5);
        QSimplePast q6 = new QSimplePast(1,"Vanya .... to this music 4 hours ago","listened","listen","listening","be listen","listened");
        this.addQuestion(q6);
        QSimplePast q7 = new QSimplePast(1,"Kaesha .... this floor yesterday","swept","sweep","sweeps","sweeped","swept");
        this.addQuestion(q7);
        QSimplePast q8 = new QSimplePast(1,"The students .... hard last night","study","studied","was study","studying","studied");
        this.addQuestion(q8);
        QSimplePast q9 = new QSimplePast(1,"Vero .... an active student last year","were","was","is","are","was");
        this.addQuestion(q9);
        QSimplePast q10 = new QSimplePast(1,"She .... a book to your house last night.","bring","brought","brings","bringing","brought");
        this.addQuestion(q10);
        QSimplePast q11 = new QSimplePast(1,"My teacher .... me about this mathematic last year","taught","teaching","teaches","teach","taught");
        this.addQuestion(q11);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Only the question table is dropped. onCreate then recreates and reseeds it, while its IF
        // NOT EXISTS leaves the answer table and its rows in place.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        onCreate(db);

    }

    /**
     * Inserts one question row; the id column is filled by AUTOINCREMENT, so any id held by the
     * object is not stored.
     */
    public void addQuestion(QSimplePast quest) {
        ContentValues values = new ContentValues();
        values.put(KEY_KELAS, quest.getKELAS());
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());
        dbase.insert(TABLE_QUEST, null, values);
    }

    /**
     * Reads every question of one kelas in table order and copies the columns by position into new
     * QSimplePast objects. It returns an empty list when no row matches.
     */
    public List<QSimplePast> getAllQuestions(int kelas) {
        List<QSimplePast> quesList = new ArrayList<QSimplePast>();
        dbase = getReadableDatabase();
        // Only rows of the kelas given as the argument are read.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = ?";
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});
        // moveToFirst is false on an empty result, which skips the do-while that would otherwise
        // read a row that is not there.
        if (cursor.moveToFirst()) {
            do {
                QSimplePast quest = new QSimplePast();
                quest.setID(cursor.getInt(0));
                // Index 1 is kelas, following the column order of the CREATE TABLE statement.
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
     * Draws rows from the whole question table in random order, at most jmlPertanyaan of them.
     * With the eleven seeded rows, a request of 5 gives 5 distinct rows and a request of 20 gives
     * all 11.
     */
    public List<QSimplePast> getRandomQuestions(int jmlPertanyaan,int kelas) {
        List<QSimplePast> quesList = new ArrayList<QSimplePast>();
        // The limit is joined into the SQL text, and SQLite reads a negative limit such as -1 as
        // no limit.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + "  order by Random() Limit " + jmlPertanyaan;
        dbase = getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                QSimplePast quest = new QSimplePast();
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
     * Counts one kelas by loading every matching row and taking the cursor's row count. With only
     * the seeded data, kelas 1 gives 11 and any other value gives 0.
     */
    public int rowcount(int kelas) {
        int row=0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = " + Integer.toString(kelas) ;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }
    
    /**
     * Stores one user answer; AUTOINCREMENT gives rising ids, so rows keep the order in which they
     * were added.
     */
    public void addAnswer(AnsSimplePast answ) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER, answ.getANSWER());
        dbase.insert(TABLE_ANSWER, null, values);
    }

    /**
     * Joins each answer to the question whose id equals its id_quest and orders the result by
     * answer id. An answer whose id_quest matches no question is left out of the list.
     */
    public List<AnsQSimplePast> getAnswer(){
        List<AnsQSimplePast> answerList = new ArrayList<AnsQSimplePast>();
        // Both tables have a column named answer, so the question's value is aliased to
        // rightanswer and read at index 8, while the user's answer is read at index 2.
        String selectQuery = "SELECT " +
                " a." + KEY_ID +
                ", a." + KEY_ID_QUEST +
                ", a." + KEY_ANSWER +
                ", b." + KEY_QUES +
                ", b." + KEY_OPTA +
                ", b." + KEY_OPTB +
                ", b." + KEY_OPTC +
                ", b." + KEY_OPTD +
                ", b." + KEY_ANSWER + " as rightanswer" +
                " FROM " + 
                TABLE_ANSWER + " a inner join " + 
                TABLE_QUEST + " b where " + 
                "a." + KEY_ID_QUEST + " = " + 
                "b." + KEY_ID + " order by a." + KEY_ID ;
         dbase = getReadableDatabase();
          Cursor cursor = dbase.rawQuery(selectQuery, null);
          if (cursor.moveToFirst()) {
                  do {
                      AnsQSimplePast answquest = new AnsQSimplePast();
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
    
    /**
     * Removes every stored answer but keeps the table and all questions. AUTOINCREMENT still keeps
     * new answer ids above the deleted ones.
     */
    public void DeleteAnswer() {
        String sql = "Delete From " + TABLE_ANSWER;
        dbase.execSQL(sql);
    }
}
