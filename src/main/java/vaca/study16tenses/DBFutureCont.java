/*
 * Keeps a SQLite database with a question table and an answer table. It seeds eleven
 * multiple-choice questions when the database is first created, and returns them as QFutureCont
 * lists filtered by kelas or in random order. Answers are inserted as rows that hold a question
 * id. getAnswer joins those rows back to the question text, options and correct answer for review.
 * The field dbase is shared state: addQuestion, addAnswer and DeleteAnswer write through whatever
 * handle was last stored there, so onCreate or one of the read methods must run before them.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBFutureCont extends SQLiteOpenHelper {
    /**
     * Handle reused by the write methods. It is set in onCreate and again by each
     * getReadableDatabase call in the read methods; rowcount uses its own local handle and leaves
     * this unchanged.
     */
    private SQLiteDatabase dbase;


    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database, which
     * reseeds the question table.
     */
    private static final int DATABASE_VERSION = 10;
    private static final String DATABASE_NAME = "DBFutureCont";
    private static final String TABLE_QUEST = "tblPertanyaan";
    private static final String TABLE_ANSWER = "tblAnswer";

    /**
     * The read methods fetch columns by position, so they depend on the column order in the CREATE
     * TABLE statement: id 0, kelas 1, question 2, answer 3, opta to optd 4 to 7.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_KELAS = "kelas";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    private static final String KEY_ID_ANSWER = "id";
    private static final String KEY_ID_QUEST = "id_quest";
    private static final String KEY_KELAS_ANSWER = "kelas";
    private static final String KEY_ANSWER_USER = "answer";

    public DBFutureCont(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // addQuestion inserts through dbase, so the field must hold this handle before the seeding
        // call below.
        dbase = db;

        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_KELAS
                + " INTEGER, " + KEY_QUES + " TEXT, " + KEY_ANSWER
                + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";
        db.execSQL(sql);
        // Seeding runs before the answer table exists; it touches only the question table, so this
        // order is harmless.
        addFutureContQuestion();

        // id_quest stores a question id by value with no foreign-key constraint, and the column is
        // named by KEY_ANSWER, which has the same text "answer" as the question table's
        // correct-answer column.
        sql = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " ( "
                + KEY_ID_ANSWER + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_ID_QUEST
                + " INTEGER, " + KEY_ANSWER + " TEXT)";
        db.execSQL(sql);

    }

    private void addFutureContQuestion() { //MASUKKAN SATTEMENT DISINI

        // Arguments are kelas, question text with "...." marking the blank, options a to d, and
        // the correct answer. The correct answer is written out as option text, because the review
        // compares strings rather than letters.
        QFutureCont q1 = new QFutureCont(1, "I will be .... for her when her plane arrives tonight."
                ,"wait"         //a
                ,"waits"        //b
                ,"waiting"        //c
                ,"waited"         //d
                ,"waiting");       //rightanswer

        // Every seeded question has kelas 1. On a new table, AUTOINCREMENT gives them ids 1 to 11
        // in this insertion order.
        addQuestion(q1);
        QFutureCont q2 = new QFutureCont(1,"Kaesha .... not be wating."
                ,"will"         //a
                ,"has"        //b
                ,"have"        //c
                ,"is"         //d
                ,"will");       //rightanswer
        addQuestion(q2);
        QFutureCont q3 = new QFutureCont(1,"I will be .... when they arrive tonight"
                ,"sleep"         //a
                ,"sleeping"        //b
                ,"slept"        //c
                ,"sleeps"         //d
                ,"sleeping");       //rightanswer
        addQuestion(q3);
        QFutureCont q4 = new QFutureCont(1,"Tonight at 7 PM, I am .... be eating dinner."
                ,"go"         //a
                ,"gone"        //b
                ,"going to"        //c
                ,"goes"         //d
                ,"going to");       //rightanswer
        addQuestion(q4);
        QFutureCont q5 = new QFutureCont(1,"He will be .... at library tonight, so he will not see Vanya when she arrives."
                ,"studying"         //a
                ,"study"        //b
                ,"studies"        //c
                ,"studied"         //d
                ,"studying");       //rightanswer
        addQuestion(q5);
        QFutureCont q6 = new QFutureCont(1,"My teacher .... thingking that give us homework in weekend."
                ,"will be"         //a
                ,"would"        //b
                ,"will"        //c
                ,"are"         //d
                ,"will be");       //rightanswer
        addQuestion(q6);
        QFutureCont q7 = new QFutureCont(1,"John will be .... letter for his girlfriend."
                ,"write"         //a
                ,"writes"        //b
                ,"writing"        //c
                ,"wrote"         //d
                ,"writing");       //rightanswer
        addQuestion(q7);
        QFutureCont q8 = new QFutureCont(1,"She will be .... at home."
                ,"stay"         //a
                ,"stayed"        //b
                ,"is stay"        //c
                ,"staying"         //d
                ,"staying");       //rightanswer
        addQuestion(q8);
        QFutureCont q9 = new QFutureCont(1,"Vero and I .... spending our time to shopping."
                ,"will"         //a
                ,"would"        //b
                ,"will be"        //c
                ,"could"         //d
                ,"will be");       //rightanswer
        addQuestion(q9);
        QFutureCont q10 = new QFutureCont(1,"He .... driving in vacation."
                ,"will"         //a
                ,"will be"        //b
                ,"would"        //c
                ,"could"         //d
                ,"will be");       //rightanswer
        addQuestion(q10);
        QFutureCont q11 = new QFutureCont(1,"Coco will be .... English"
                ,"speaks"         //a
                ,"speak"        //b
                ,"will speak"        //c
                ,"speaking"         //d
                ,"speaking");       //rightanswer
        addQuestion(q11);

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

        // Only the question table is dropped; onCreate then recreates and reseeds it. Its CREATE
        // IF NOT EXISTS skips the existing answer table, so stored answers survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        onCreate(db);
    }
////////////////////////////////////////

    // Masukan pertanyaannya
    public void addQuestion(QFutureCont quest) {
        // Maps the object's fields to the question columns; the id is left out so SQLite assigns
        // it. dbase must already be set.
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


    //Getting All Questions
    public List<QFutureCont> getAllQuestions(int kelas) {
        List<QFutureCont> quesList = new ArrayList<QFutureCont>();
        // kelas is passed as a bound argument. When no row matches, moveToFirst returns false and
        // an empty list is returned.
        dbase = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = ?";
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

        if (cursor.moveToFirst()) {
            do {
                QFutureCont quest = new QFutureCont();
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


    //getting random Question
    public List<QFutureCont> getRandomQuestions(int jmlPertanyaan, int kelas){
        // Returns at most jmlPertanyaan rows from the whole question table, shuffled by SQLite's
        // random() function. For example, 5 gives five of the eleven seeded rows, and 20 gives all
        // eleven in random order.
        List<QFutureCont> quesList = new ArrayList<QFutureCont>();
        // select query
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + "  order by Random() Limit " + jmlPertanyaan;
        dbase =this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QFutureCont quest = new QFutureCont();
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
        // return quest list
        return quesList;
    }



    //count rows
    public int rowcount(int kelas) {
        // Counts by building a full cursor and reading its size. For example, kelas 1 gives 11
        // after seeding and any other kelas gives 0.
        int row = 0;
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = " + Integer.toString(kelas);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }



/////ANSWER

    public void addAnswer(AnsFutureCont answ) {
        // Stores only the question id and the chosen text; the row id comes from AUTOINCREMENT.
        // dbase must already be set by onCreate or a read method.
        ContentValues values = new ContentValues();

        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER, answ.getANSWER());


        dbase.insert(TABLE_ANSWER, null, values);
    }

    public List<AnsQFutureCont> getAnswer() {
        List<AnsQFutureCont> answerList = new ArrayList<AnsQFutureCont>();
        // Joins each answer to its question, renaming the question's correct answer to rightanswer
        // at index 8. The inner join drops answers whose id_quest matches no question. Ordering by
        // answer id returns answers in the order they were inserted.
        String selectQuery = "SELECT  a.id, a.id_quest, a.answer, b.question, b.opta, b.optb, b.optc, b.optd, b.answer as rightanswer FROM " + TABLE_ANSWER
                + " a inner join " + TABLE_QUEST + " b where a." + KEY_ID_QUEST + " = b.id" + " order by a."+KEY_ID;
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AnsQFutureCont answquest = new AnsQFutureCont();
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
        // return quest list
        return answerList;
    }


    //Deleting All Answer
    public void DeleteAnswer(){
        // Removes every stored answer but keeps the table. AUTOINCREMENT does not reuse ids, so
        // later answers still sort after earlier ones; dbase must already be set.
        String sql = "Delete From "+TABLE_ANSWER;
        dbase.execSQL(sql);
    }

}
