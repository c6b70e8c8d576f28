/*
 * Keeps a SQLite store of simple-present multiple-choice questions and the answers a user gives,
 * with the same schema and query code as DBSimplePast but its own database file name and version.
 * When the file is first created, onCreate makes the question table, seeds eleven kelas 1
 * questions, and then makes the answer table. The dbase field is shared: read methods set it from
 * getReadableDatabase, and addQuestion, addAnswer and DeleteAnswer use whatever handle it holds. A
 * read or onCreate must therefore come first on each instance. getAnswer pairs every saved answer
 * with its question and right answer so the results can be reviewed.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBSimplePresent extends SQLiteOpenHelper {
    /**
     * A device holding this file at a lower version has onUpgrade run on its next open.
     */
    private static final int DATABASE_VERSION = 9;
    /**
     * This file name differs from the one DBSimplePast opens, so each helper keeps its own
     * tblPertanyaan and tblAnswer, and their rows are never mixed.
     */
    private static final String DATABASE_NAME = "DBMatematika";
    /**
     * Columns are created as id, kelas, question, answer, opta, optb, optc, optd, and every read
     * method depends on that order by position.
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
     * Stores one row per chosen answer, pointing to its question through id_quest.
     */
    private static final String TABLE_ANSWER = "tblAnswer";
    private static final String KEY_ID_ANSWER = "id";
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_ANSWER_USER = "answer";
    private static final String KEY_KELAS_ANSWER = "kelas";



    /**
     * Handle used by the write methods; onCreate assigns it first, and every read method
     * overwrites it.
     */
    private SQLiteDatabase dbase;

    public DBSimplePresent(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Has to be assigned before the seeding call, since addQuestion writes through dbase and
        // not through db.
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
        // Seeding runs between creating the two tables, so the questions exist only after a fresh
        // create or after onUpgrade has rebuilt the question table.
        addSimplePresentQuestion();
        
        // There is no kelas column here; the answer column holds the option text the user chose.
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
     * Each call passes 1, a prompt, four option strings, and a final string equal to one of them.
     * Options with two words separated by a comma fill the two blanks of a prompt with two gaps.
     */
    private void addSimplePresentQuestion() {
        QSimplePresent q1 = new QSimplePresent(1,"He .... his dog everyday.","feeding","feed","feeds","to feed","feeds");
        this.addQuestion(q1);
        QSimplePresent q2 = new QSimplePresent(1,"I .... always .... to the doctor.", "do not, went","does not, go","do not, go","does not, went","do not, go");
        this.addQuestion(q2);
        QSimplePresent q3 = new QSimplePresent(1,"Vero and I .... .... together.","do eating","don't eating","do eats","don't eat","don't eat");
        this.addQuestion(q3);
        QSimplePresent q4 = new QSimplePresent(1,"They .... breakfast every day at 8 AM.", "ate","eat","to eat","eaten","eat");
        this.addQuestion(q4);
        // The \n in the prompt puts the answer line under the question line. Options a and d
        // differ only by the closing period, and the final string equals option a.
        QSimplePresent q5 = new QSimplePresent(1,"Q: Do you like to eat ? \nA: ....","Yes, I like to eat.","Yes, I likes to eat.","Yes, I am liking to eat.","Yes, I like to eat","Yes, I like to eat.");
        this.addQuestion(q5);
        QSimplePresent q6 = new QSimplePresent(1,"Q: When .... she .... a lunch ?","do, take","does, take","do, taking","does, took","does, take");
        this.addQuestion(q6);
        QSimplePresent q7 = new QSimplePresent(1,"Q: Does he like to sing ? \nA: ....","Yes, he like to sing","Yes, he liking to sing","Yes, he likes to sing","Yes, he is like to sing","Yes, he likes to sing");
        this.addQuestion(q7);
        QSimplePresent q8 = new QSimplePresent(1,"Q: Does she like to sing ? \nA: ....","No, she don't like to sing","No, she not liking to sing","No, she don't likes to sing","No, she does not like to sing","No, she does not like to sing");
        this.addQuestion(q8);
        QSimplePresent q9 = new QSimplePresent(1,"Q: Do you like to eat ? \nA: ....","No, I don't like to eat","No, I not like to eat","No, I am not like to eat","No, I doesn't like to eat","No, I don't like to eat");
        this.addQuestion(q9);
        QSimplePresent q10 = new QSimplePresent(1,"Q: How do you go to the office ? \nA: I .... a motorcycle to the office","riding","rides","ride","rode","ride");
        this.addQuestion(q10);
        QSimplePresent q11 = new QSimplePresent(1,"Our Math teacher always .... our homework every week","checks","check","checking","checked","checks");
        this.addQuestion(q11);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Only the question table is dropped. onCreate then recreates and reseeds it, and because
        // of IF NOT EXISTS the answer table and its saved rows survive.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        onCreate(db);

    }

    /**
     * Adds one question row; AUTOINCREMENT fills id, so an id set on the object is ignored.
     */
    public void addQuestion(QSimplePresent quest) {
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
     * Returns the questions of one kelas in table order, building each object column by column.
     * With no match, it returns an empty list.
     */
    public List<QSimplePresent> getAllQuestions(int kelas) {
        List<QSimplePresent> quesList = new ArrayList<QSimplePresent>();
        dbase = getReadableDatabase();
        // Only rows of the kelas given as the argument are read.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = ?";
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});
        // On an empty cursor moveToFirst returns false, so no row is read and the list stays
        // empty.
        if (cursor.moveToFirst()) {
            do {
                QSimplePresent quest = new QSimplePresent();
                quest.setID(cursor.getInt(0));
                // Position 1 holds kelas because of the column order in the CREATE TABLE
                // statement.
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
     * Picks up to jmlPertanyaan rows at random from the whole question table. For example, a
     * request of 4 against the eleven seeded rows gives four distinct rows, while 15 gives all
     * eleven in shuffled order.
     */
    public List<QSimplePresent> getRandomQuestions(int jmlPertanyaan,int kelas) {
        List<QSimplePresent> quesList = new ArrayList<QSimplePresent>();
        // The limit is concatenated into the SQL, and SQLite treats a negative limit as unbounded.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + "  order by Random() Limit " + jmlPertanyaan;
        dbase = getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                QSimplePresent quest = new QSimplePresent();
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
     * Returns the number of questions in one kelas by loading every matching row and asking the
     * cursor for its count. Seeded data gives 11 for kelas 1 and 0 for any other value.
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
     * Appends one user answer; rising AUTOINCREMENT ids keep the answers in the order they were
     * saved.
     */
    public void addAnswer(AnsSimplePresent answ) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER, answ.getANSWER());
        dbase.insert(TABLE_ANSWER, null, values);
    }

    /**
     * Returns each saved answer joined to the question whose id equals its id_quest, in answer-id
     * order. Answers pointing to a missing question do not appear.
     */
    public List<AnsQSimplePresent> getAnswer(){
        List<AnsQSimplePresent> answerList = new ArrayList<AnsQSimplePresent>();
        // The user's answer and the question's answer share the column name answer, so the latter
        // is renamed rightanswer and read at index 8, while the user's is read at index 2.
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
                	  AnsQSimplePresent answquest = new AnsQSimplePresent();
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
     * Empties the answer table while leaving the questions untouched; AUTOINCREMENT still gives
     * later answers ids above the removed ones.
     */
    public void DeleteAnswer() {
        String sql = "Delete From " + TABLE_ANSWER;
        dbase.execSQL(sql);
    }
}
