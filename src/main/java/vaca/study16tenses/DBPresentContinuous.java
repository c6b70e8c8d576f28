/*
 * Stores a present continuous multiple-choice quiz in SQLite: a question table seeded with ten
 * items when the database is first created, and an answer table holding the user's choice for each
 * question. Callers read questions by kelas or in random order. They record answers one row at a
 * time with addAnswer, read them back joined to their questions with getAnswer, and clear them
 * with DeleteAnswer. Writes go through the shared dbase handle, which onCreate or one of the read
 * methods sets. One of those must have run on this instance before addQuestion, addAnswer or
 * DeleteAnswer.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBPresentContinuous extends SQLiteOpenHelper {
	
	 /**
	  * Handle shared by all methods here. onCreate stores the one it is given and the query
	  * methods replace it with getReadableDatabase, while addQuestion, addAnswer and DeleteAnswer
	  * only use it and need it already set.
	  */
	 private SQLiteDatabase dbase;
	 // Database Name
	 private static final String DATABASE_NAME = "DBPresentContinuous";
	 
	 // Pertanyaan table name
	 private static final String TABLE_QUEST = "tblPertanyaan";
	 /**
	  * Answer table; its id_quest column holds the id of a question row, which getAnswer uses to
	  * join the two tables.
	  */
	 private static final String TABLE_ANSWER = "tblAnswer";
	 
	 // Pertanyaan Table Columns names
	 private static final String KEY_ID = "id";
	 /**
	  * Group number of a question; every seeded row uses 1, so getAllQuestions(1) and rowcount(1)
	  * cover all ten.
	  */
	 private static final String KEY_KELAS = "kelas";
	 private static final String KEY_QUES = "question";
	 private static final String KEY_ANSWER = "answer";
	 private static final String KEY_OPTA = "opta";
	 private static final String KEY_OPTB = "optb";
	 private static final String KEY_OPTC = "optc";
	 private static final String KEY_OPTD = "optd";
	 
	 // Answer Table Columns names
	 private static final String KEY_ID_ANSWER = "id";
	 private static final String KEY_ID_QUEST = "id_quest";
	 private static final String KEY_ANSWER_USER = "answer";
	 private static final String KEY_KELAS_ANSWER = "kelas";
	 /**
	  * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops and
	  * re-seeds the question table.
	  */
	 private static final int DATABASE_VERSION = 9;
	 
	 public DBPresentContinuous(Context context) {
	 	
	 	// SQLiteOpenHelper opens the database lazily, so onCreate or onUpgrade runs on the first
	 	// getReadableDatabase or getWritableDatabase call, not here.
	 	super(context, DATABASE_NAME, null, DATABASE_VERSION);

	 }
	 
	 // Membuat Tabel
	 @Override
	 public void onCreate(SQLiteDatabase db) {
	 	
	 	// Must come before seeding, because addQuestion inserts through dbase rather than through
	 	// db.
	 	dbase = db;
	 	// Column order here fixes the indexes the read methods use: 0 id, 1 kelas, 2 question, 3
	 	// answer, 4 to 7 opta to optd.
	 	String sql = "CREATE TABLE IF NOT EXISTS "+ TABLE_QUEST +" ( "+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_KELAS+" INTEGER, "+KEY_QUES+" TEXT, "+KEY_ANSWER+" TEXT, "+KEY_OPTA+" TEXT, "+KEY_OPTB+" TEXT, "+KEY_OPTC+" TEXT, "
	 			+ KEY_OPTD+" TEXT)";
	 	db.execSQL(sql);
	 	
	 	// Seeding happens before the answer table exists; that order is harmless since the inserts
	 	// touch only the question table.
	 	addPresentContinuousQuestion();
	 	
	 	// IF NOT EXISTS lets onUpgrade call onCreate again without error, and an answer table that
	 	// was not dropped keeps its rows.
	 	sql = "CREATE TABLE IF NOT EXISTS "+ TABLE_ANSWER +" ( "+KEY_ID_ANSWER+" INTEGER PRIMARY KEY AUTOINCREMENT, "+KEY_ID_QUEST+" INTEGER, "+KEY_ANSWER_USER+" TEXT)";
	 	db.execSQL(sql);
	 }

	 /**
	  * Inserts ten fixed questions, all with kelas 1, in this order, so on a fresh database they
	  * get ids 1 to 10.
	  */
	 private void addPresentContinuousQuestion() {
         QPresentContinuous quest1 = new QPresentContinuous(1, "He .... his dog now", "is feeding", "feed","feeds","to feed","is feeding");
         addQuestion(quest1);
         QPresentContinuous quest2 = new QPresentContinuous(1, "Listen! Vero .... to Vanya right now", "talk", "talks","are talking","is talking","is talking");
         addQuestion(quest2);
         QPresentContinuous quest3 = new QPresentContinuous(1, "Q: What is the gardener doing ? \nA: He .... the flower", "water", "to water","is watering","are watering","is watering");
         addQuestion(quest3);
         QPresentContinuous quest4 = new QPresentContinuous(1, "Q: What is your sister doing ? \nA: She .... a concert", "is practicing", "practice", "practiced", "are practicing","is practicing");
         addQuestion(quest4);
         QPresentContinuous quest5 = new QPresentContinuous(1, "Q: What are your brothers doing ? \nA: They .... a concert", "is practicing", "practice", "practiced", "are practicing", "are practicing");
         addQuestion(quest5);
         QPresentContinuous quest6 = new QPresentContinuous(1, "The boys .... football in the field now", "play", "is playing", "plays", "are playing", "are playing");
         addQuestion(quest6);
         QPresentContinuous quest7 = new QPresentContinuous(1, "They .... math in library right now.", "are studying","are study", "is study","is studying", "are studying");
         addQuestion(quest7);
         QPresentContinuous quest8 = new QPresentContinuous(1, ".... are buying many shoes at the moment.", "The teacher", "The gardener", "Father","The old women", "The old women");
         addQuestion(quest8);
         QPresentContinuous quest9 = new QPresentContinuous(1, "Kaesha and I .... working in Big Company", "am","is", "are", "will", "are");
         addQuestion(quest9);
         QPresentContinuous quest10 = new QPresentContinuous(1, "Who .... in front of your boss ?", "sitting is","sit", "is sitting", "do sit", "is sitting");
         addQuestion(quest10);
		
	}

	 // Upgrading database
	 @Override
	 public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	 	
	 	// Drop older table if exist
	 	db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
	 	
	 	// Create tables again
	 	onCreate(db);
	 }
	 
	 /**
	  * All CRUD Operations
	  */
	 // Menambahkan Pertanyaan
	 public void addQuestion(QPresentContinuous quest) {
	 	 
	 	// Membuat instance ContentValue
	 	ContentValues values = new ContentValues();
	 	
	 	// No id is put, so each inserted row takes its id from AUTOINCREMENT.
	 	values.put(KEY_KELAS, quest.getKELAS());
	 	values.put(KEY_QUES, quest.getQUESTION());
	 	values.put(KEY_ANSWER, quest.getANSWER());
	 	values.put(KEY_OPTA, quest.getOPTA());
	 	values.put(KEY_OPTB, quest.getOPTB());
	 	values.put(KEY_OPTC, quest.getOPTC());
	 	values.put(KEY_OPTD, quest.getOPTD());
	 	// Menambahkan row
	 	dbase.insert(TABLE_QUEST, null, values);
	 	
	 }
	 
	 // Mendapatkan semua pertanyaan
	 public List<QPresentContinuous> getAllQuestions(int kelas) {
	 	List<QPresentContinuous> quesList = new ArrayList<QPresentContinuous>();
	 	
	 	// Also refreshes the shared handle, which lets later addAnswer and DeleteAnswer calls work
	 	// when onCreate did not run in this instance.
	 	dbase = this.getReadableDatabase(); 
	 	// Only rows of the kelas that is passed in are read.
	 	String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where "+ KEY_KELAS +" = ?";
	 	
	 	
	 	// kelas is bound as a string argument; SQLite applies the INTEGER column's affinity to it,
	 	// so "1" still matches the stored 1.
	 	Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});
	 	
	 	// Mencari soal
	 	if (cursor.moveToFirst()) {
	 		// moveToFirst returns false on an empty result, so the loop never reads from an empty
	 		// cursor and an empty list comes back.
	 		do {
	 			QPresentContinuous quest = new QPresentContinuous();
	 			// These indexes rely on SELECT * returning columns in the CREATE TABLE order.
	 			quest.setID(cursor.getInt(0));
	 			quest.setKELAS(cursor.getInt(1));
	 			quest.setQUESTION(cursor.getString(2));
	 			quest.setANSWER(cursor.getString(3));
	 			quest.setOPTA(cursor.getString(4));
	 			quest.setOPTB(cursor.getString(5));
	 			quest.setOPTC(cursor.getString(6));
	 			quest.setOPTD(cursor.getString(7));
	 			// Menambahkan ke list pertanyaan
	 			quesList.add(quest);
	 		} while (cursor.moveToNext());
	 	}
	 	
	 	cursor.close();
	 	// Return the list of questions
	 	return quesList;
	 }
	 
	 // Mendapatkan pertanyaan secara acak
	 public List<QPresentContinuous> getRandomQuestions(int jmlPertanyaan, int kelas) {
		 	List<QPresentContinuous> quesList = new ArrayList<QPresentContinuous>();
		 	// Rows are taken from the whole question table in a new random order each call, and
		 	// LIMIT caps the count: with ten rows, 5 gives five distinct questions and 20 gives
		 	// all ten.
		 	String selectQuery = "SELECT  * FROM " + TABLE_QUEST + "  order by Random() Limit "+ jmlPertanyaan;
		 	dbase = this.getReadableDatabase(); 	
		 	Cursor cursor = dbase.rawQuery(selectQuery, null);	 	
		 	// Mencari soal
		 	if (cursor.moveToFirst()) {
		 		do {
		 			QPresentContinuous quest = new QPresentContinuous();
		 			quest.setID(cursor.getInt(0));
		 			quest.setKELAS(cursor.getInt(1));
		 			quest.setQUESTION(cursor.getString(2));
		 			quest.setANSWER(cursor.getString(3));
		 			quest.setOPTA(cursor.getString(4));
		 			quest.setOPTB(cursor.getString(5));
		 			quest.setOPTC(cursor.getString(6));
		 			quest.setOPTD(cursor.getString(7));
		 			// Menambahkan ke list pertanyaan
		 			quesList.add(quest);
		 		} while (cursor.moveToNext());
		 	}	 	
		 	cursor.close();
		 	// Return the list of questions
		 	return quesList;
		 }
	 
	 // Mendapatkan jumlah pertanyaan
	 public int rowcount(int kelas)
	 {
	 	int row=0;
	 	// kelas is appended as its decimal text, so only digits and an optional minus sign reach
	 	// the query.
	 	String selectQuery = "SELECT  * FROM " + TABLE_QUEST+" where "+KEY_KELAS +" = "+ Integer.toString(kelas);
	 	SQLiteDatabase db = this.getWritableDatabase();
	 	Cursor cursor = db.rawQuery(selectQuery, null);
	 	// Counts by fetching every matching row and reading the cursor's count; with only the seed
	 	// data, rowcount(1) is 10 and any other kelas gives 0.
	 	row = cursor.getCount(); 
	 	cursor.close();
	 	return row;
	 }

	 // Menambahkan Jawaban User
	 public void addAnswer(AnsPresentContinuous answ) {
	 	 
	 	// Membuat instance ContentValue
	 	ContentValues values = new ContentValues();
	 	 
	 	// Key/value
	 	values.put(KEY_ID_QUEST, answ.getID_QUEST());
	 	// Only id_quest and the chosen text are stored; the answer's own id comes from
	 	// AUTOINCREMENT and fixes the order getAnswer returns.
	 	values.put(KEY_ANSWER_USER, answ.getANSWER());

	 	// Menambahkan row
	 	dbase.insert(TABLE_ANSWER, null, values);
	 	
	 }
	 
	// Mendapatkan semua jawaban beserta pertanyaannya
	 public List<AnsQPresentContinuous> getAnswer() {
	 	List<AnsQPresentContinuous> answerList = new ArrayList<AnsQPresentContinuous>();
	 	
	 	// Select All Query
	 	String selectQuery = "SELECT  a."+ KEY_ID_ANSWER 
                                +", a."+ KEY_ID_QUEST
                                +", a."+ KEY_ANSWER_USER
                                +", b."+ KEY_QUES
                                +", b."+ KEY_OPTA
                                +", b."+ KEY_OPTB
                                +", b."+ KEY_OPTC
                                +", b."+ KEY_OPTD
                                +", b."+ KEY_ANSWER +" as rightanswer FROM " 
                    + TABLE_ANSWER +" a inner join "+ TABLE_QUEST +" b where a."+ KEY_ID_QUEST +" = b."+ KEY_ID
                    +" order by a."+ KEY_ID_ANSWER;
	 
	 	dbase = this.getReadableDatabase();
	 	// The join condition sits in the WHERE clause, so only answers whose id_quest matches a
	 	// question id come back, oldest first, with the question's answer under the alias
	 	// rightanswer.
	 	Cursor cursor = dbase.rawQuery(selectQuery, null);
	 	 
	 	if (cursor.moveToFirst()) {
	 		do {
	 			AnsQPresentContinuous answquest = new AnsQPresentContinuous();
	 			answquest.setID(cursor.getInt(0));
	 			answquest.setID_QUEST(cursor.getInt(1));
	 			answquest.setANSWER(cursor.getString(2));
	 			answquest.setQUESTION(cursor.getString(3));
	 			answquest.setOPTA(cursor.getString(4));
	 			answquest.setOPTB(cursor.getString(5));
	 			answquest.setOPTC(cursor.getString(6));
	 			answquest.setOPTD(cursor.getString(7));
	 			// Index 8 is the rightanswer alias, which the caller can compare with the user's
	 			// answer at index 2.
	 			answquest.setRIGHTANSWER(cursor.getString(8));

	 			// Menambahkan ke list jawaban
	 			answerList.add(answquest);
	 		} while (cursor.moveToNext());
	 	}
	 	
	 	cursor.close();
	 	// Return the list of answers
	 	return answerList;
	 }
	 
	 //Hapus Semua Jawaban
	 public void DeleteAnswer()
	 {
	 	// Empties the answer table but keeps the questions; AUTOINCREMENT keeps counting past the
	 	// highest id used, so new answers do not reuse old ids.
	 	String sql="Delete From "+TABLE_ANSWER;
	 	dbase.execSQL(sql);
	 }

}
