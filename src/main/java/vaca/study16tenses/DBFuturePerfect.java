/*
 * Holds quiz data in a SQLite database with a question table and an answer table. The question
 * table is created and seeded with eleven multiple-choice items on first creation. The read
 * methods turn rows into QFuturePerfect objects, either all rows of one kelas or a random subset.
 * addAnswer records a chosen option against a question id, and getAnswer joins those records with
 * their questions so a review screen gets the question, options, user choice and correct answer
 * together. The private dbase handle is shared between methods: it is set by onCreate or by the
 * read methods, and the insert and delete methods rely on it being set beforehand.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBFuturePerfect extends SQLiteOpenHelper {
    /**
     * Set in onCreate and replaced on every getReadableDatabase call in the read methods;
     * addQuestion, addAnswer and DeleteAnswer use whichever handle it currently holds.
     */
    private SQLiteDatabase dbase;


    /**
     * SQLiteOpenHelper compares this with the stored version and calls onUpgrade only when it is
     * raised above the stored value.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "DBFuturePerfect";
    private static final String TABLE_QUEST = "tblPertanyaan";
    private static final String TABLE_ANSWER = "tblAnswer";

    /**
     * Column order in the CREATE TABLE statement fixes the cursor indices the read methods use: id
     * 0, kelas 1, question 2, answer 3, opta to optd 4 to 7.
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

    public DBFuturePerfect(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db){
        // Must come before the seeding call, because addQuestion inserts through dbase rather than
        // through the db parameter.
        dbase = db;

        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_KELAS
                + " INTEGER, " + KEY_QUES + " TEXT, " + KEY_ANSWER
                + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";

        db.execSQL(sql);
        // Seeds the questions right after their table is created and before the answer table
        // exists; seeding touches only the question table.
        addFuturePerfectQuestion();

        // Answer rows keep the question id as a plain integer with no constraint, and the choice
        // goes in a column also named "answer".
        sql = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " ( "
                + KEY_ID_ANSWER + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_ID_QUEST
                + " INTEGER, " + KEY_ANSWER + " TEXT)";
        db.execSQL(sql);
    }

    private void addFuturePerfectQuestion() { //MASUKKAN SATTEMENT DISINI

        // Constructor order is kelas, question with "...." as the blank, options a to d, then the
        // correct answer as full option text; the review screen matches by exact string equality.
        QFuturePerfect q1 = new QFuturePerfect (1, "You .... perfected your English by the time you come back from London."
                ,"was"         //a
                ,"has been"        //b
                ,"will has"        //c
                ,"will have"         //d
                ,"will have");       //rightanswer

        // All eleven seeded questions use kelas 1. On a new table they receive ids 1 to 11 in the
        // order they are added.
        addQuestion(q1);
        QFuturePerfect q2 = new QFuturePerfect (1,"The movie will have .... by the time they get home."
                ,"started"         //a
                ,"start"        //b
                ,"starting"        //c
                ,"starts"         //d
                ,"started");       //rightanswer
        addQuestion(q2);
        QFuturePerfect q3 = new QFuturePerfect (1,".... she have finished it by the time I come back ?"
                ,"were"         //a
                ,"will"        //b
                ,"are"        //c
                ,"when"         //d
                 ,"will");    //rightanswer
        addQuestion(q3);
        QFuturePerfect q4 = new QFuturePerfect (1,"By next May, I will have .... my promotion."
                ,"receive"         //a
                ,"receiving"        //b
                ,"received"        //c
                ,"receives"         //d
                 ,"received");    //rightanswer
        addQuestion(q4);
        QFuturePerfect q5 = new QFuturePerfect (1,"By the time she gets home, he is .... have cleaned the entire house."
                ,"going to"         //a
                ,"go"        //b
                ,"went"        //c
                ,"gone"         //d
                ,"going to");    //rightanswer
        addQuestion(q5);
        QFuturePerfect q6 = new QFuturePerfect (1,"I .... not going to have finished this test by 4 o'clock."
                ,"are"         //a
                ,"is"        //b
                ,"am"        //c
                ,"was"         //d
                ,"am");    //rightanswer
        addQuestion(q6);
        QFuturePerfect q7 = new QFuturePerfect (1,".... Vanya have learned enough Indonesian to communicate before she moves to Jakarta?"
                ,"was"         //a
                ,"is"        //b
                ,"are"        //c
                ,"will"         //d
                ,"will");    //rightanswer
        addQuestion(q7);
        QFuturePerfect q8 = new QFuturePerfect (1,"Kaesha is probably going to have .... the proposal by the time she leaves this afternoon."
                ,"complete"         //a
                ,"completed"        //b
                ,"complete"        //c
                ,"is complete"         //d
                ,"completed");    //rightanswer
        addQuestion(q8);
        QFuturePerfect q9 = new QFuturePerfect (1,"By the time I finish this course, I will have .... 5 tests."
                ,"take"         //a
                ,"takes"        //b
                ,"taken"        //c
                ,"took"         //d
                ,"taken");    //rightanswer
        addQuestion(q9);
        QFuturePerfect q10 = new QFuturePerfect (1,"How many countries are you .... have visited by the time you turn 40 ?."
                ,"went"         //a
                ,"going to"        //b
                ,"go"        //c
                ,"gone"         //d
                ,"going to");    //rightanswer
        addQuestion(q10);
        QFuturePerfect q11 = new QFuturePerfect (1,"Vero .... have completed the project before the deadline."
                ,"will"         //a
                ,"was"        //b
                ,"is"        //c
                ,"are"         //d
                ,"will");    //rightanswer
        addQuestion(q11);


    }




    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {

        // Drops and reseeds only the question table. The answer table is kept, because the CREATE
        // IF NOT EXISTS in onCreate leaves it untouched.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        onCreate(db);
    }
////////////////////////////////////////


    // Masukan pertanyaannya
    public void addQuestion(QFuturePerfect quest) {
        // Copies every field except the id, which SQLite assigns. dbase must hold an open handle
        // when this runs.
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
    public List<QFuturePerfect> getAllQuestions(int kelas) {
        List<QFuturePerfect> quesList = new ArrayList<QFuturePerfect>();
        // The kelas value is bound through the ? placeholder. An empty result skips the loop and
        // returns an empty list.
        dbase = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = ?";
        Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

        if (cursor.moveToFirst()) {
            do {
                QFuturePerfect quest = new QFuturePerfect();
                // Reads by column position, so these indices must change with any change to the
                // table layout.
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
    public List<QFuturePerfect> getRandomQuestions(int jmlPertanyaan, int kelas){
        // The limit is appended to the SQL and rows come from the whole question table in random
        // order. For example, 3 returns three of the eleven seeded rows, and 50 returns all eleven
        // shuffled.
        List<QFuturePerfect> quesList = new ArrayList<QFuturePerfect>();
        // select query
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + "  order by Random() Limit " + jmlPertanyaan;
        dbase =this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QFuturePerfect quest = new QFuturePerfect();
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
        int row = 0;
        // The result is the size of the cursor over all matching rows. For example, kelas 1
        // returns 11 right after seeding, and kelas 2 returns 0.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where " + KEY_KELAS + " = " + Integer.toString(kelas);
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        row = cursor.getCount();
        cursor.close();
        return row;
    }



/////ANSWER

    public void addAnswer(AnsFuturePerfect answ) {
        // Writes the question id and the user's choice as a new answer row. The caller must have
        // set dbase through onCreate or a read method first.
        ContentValues values = new ContentValues();

        values.put(KEY_ID_QUEST, answ.getID_QUEST());
        values.put(KEY_ANSWER, answ.getANSWER());


        dbase.insert(TABLE_ANSWER, null, values);
    }


    //Getting All Answer
    public List<AnsQFuturePerfect> getAnswer() {
        List<AnsQFuturePerfect> answerList = new ArrayList<AnsQFuturePerfect>();
        // The alias rightanswer carries the question's correct option at index 8. Answers pointing
        // at a missing question id are excluded by the join, and rows come back in answer-id
        // order, which is insertion order.
        String selectQuery = "SELECT  a.id, a.id_quest, a.answer, b.question, b.opta, b.optb, b.optc, b.optd, b.answer as rightanswer FROM " + TABLE_ANSWER
                + " a inner join " + TABLE_QUEST + " b where a." + KEY_ID_QUEST + " = b.id" + " order by a."+KEY_ID;
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                AnsQFuturePerfect answquest = new AnsQFuturePerfect();
                answquest.setID(cursor.getInt(0));
                answquest.setID_QUEST(cursor.getInt(1));
                answquest.setANSWER(cursor.getString(2));
                answquest.setQUESTION(cursor.getString(3));
                answquest.setOPTA(cursor.getString(4));
                answquest.setOPTB(cursor.getString(5));
                answquest.setOPTC(cursor.getString(6));
                answquest.setOPTD(cursor.getString(7));
                // Column 8 holds the correct answer, while column 2 holds the user's choice.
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
        // Empties the answer table without dropping it; new answers afterwards get higher ids than
        // any deleted one. This needs dbase to be set already.
        String sql = "Delete From "+TABLE_ANSWER;
        dbase.execSQL(sql);
    }

}
