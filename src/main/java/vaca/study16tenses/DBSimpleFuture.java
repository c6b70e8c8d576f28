/*
 * Holds a simple future quiz in its own SQLite database, laid out like the other tense databases:
 * a seeded question table plus an answer table keyed by question id. onCreate stores the
 * connection in dbase, creates the question table, inserts the fixed items through addQuestion,
 * then creates the answer table. The read methods replace dbase with getReadableDatabase before
 * querying. The answer writers rely on whatever connection is already in dbase, so they must run
 * after onCreate or a read on the same instance. getAnswer rejoins each saved answer with its
 * question text, options and correct answer.
 */
package vaca.study16tenses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBSimpleFuture extends SQLiteOpenHelper 
{
	/**
	 * Changing this number on an installed app triggers onUpgrade, which drops and reseeds the
	 * questions.
	 */
	private static final int DATABASE_VERSION = 10;
	private static final String DATABASE_NAME = "DBSimpleFuture";
	
	private static final String TABLE_QUEST = "tblPertanyaan";
	private static final String TABLE_ANSWER = "tblAnswer";
	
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
	private static final String KEY_ANSWER_USER = "answer";
	private static final String KEY_KELAS_ANSWER = "kelas";
	
	/**
	 * Shared connection used by addQuestion, addAnswer and DeleteAnswer. It is null until onCreate
	 * or a read method assigns it.
	 */
	private SQLiteDatabase dbase;
	
	public DBSimpleFuture(Context context) 
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		// Seeding happens inside onCreate, where the passed-in db is the only usable handle;
		// storing it in dbase first lets addQuestion reach it.
		dbase = db;
		
		String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " (" 
							+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " 
							+ KEY_KELAS + " INTEGER, "
							+ KEY_QUES + " TEXT, " 
							+ KEY_ANSWER + " TEXT, " 
							+ KEY_OPTA + " TEXT, " 
							+ KEY_OPTB + " TEXT, " 
							+ KEY_OPTC + " TEXT, " 
							+ KEY_OPTD + " TEXT" + ")";
		db.execSQL(CREATE_TABLE);
		
		// The question table already exists at this point. The answer table comes after seeding
		// and uses IF NOT EXISTS, so an upgrade keeps it.
		addSimpleFutureQuestion();
		
		CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_ANSWER + " (" 
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " 
				+ KEY_ID_QUEST + " INTEGER, " 
				+ KEY_ANSWER_USER + " TEXT)";
		db.execSQL(CREATE_TABLE);
	}
	
	/**
	 * Inserts eleven fixed items, each with kelas 1, and in each the last argument repeats one of
	 * the four options.
	 */
	private void addSimpleFutureQuestion()
	{
		QSimpleFuture q = new QSimpleFuture(1,"Mira .... all of her friends to the celebration next week.", 
											"will invite", "invite", "invites", 
											"invited", "will invite");
		this.addQuestion(q);
		q = new QSimpleFuture(1,
				"Lena and Tomas will not .... in music competition at school next month.", 
				"participates", "participate", "participating", "participated", "participate");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"I .... there tomorrow.", "am", "was", "will", "will be", "will be");
		this.addQuestion(q);
		q = new QSimpleFuture(1,".... call you when I come to my office.", "I'll", "aren't", "are", "isn't", "I'll");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"I will .... to Yogyakarta next week.", "gone", "go", "came", "went", "go");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"Mira will .... to this music in the next 2 hours.", "listened", 
				"listen", "listening", "be listen", "listen");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"Lena will .... the floor this afternoon.", "swept", "sweep", "sweeps", "sweeped", "sweep");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"The students will .... hard tomorrow.", "study", 
				"studied", "be study", "studying", "study");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"I believe Tomas .... an excellent student next year.", "will", 
				"is going", "will be", "is", "will be");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"She will .... a book to your house tonight.", 
				"bring", "brought", "brings", "bringing", "bring");
		this.addQuestion(q);
		q = new QSimpleFuture(1,"My teacher will .... me about this mathematic next year", 
				"taught", "teaching", "teaches", "teach", "teach");
		this.addQuestion(q);
		
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		// Drops the question table but not tblAnswer; onCreate then rebuilds the questions and
		// seeds them again.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
		
		onCreate(db);
	}

	public void addQuestion(QSimpleFuture quest) 
	{
		ContentValues values = new ContentValues();
		values.put(KEY_KELAS, quest.getKELAS()); 
		values.put(KEY_QUES, quest.getQUESTION()); 
		values.put(KEY_ANSWER, quest.getANSWER()); 
		values.put(KEY_OPTA, quest.getOPTA()); 
		values.put(KEY_OPTB, quest.getOPTB()); 
		values.put(KEY_OPTC, quest.getOPTC()); 
		values.put(KEY_OPTD, quest.getOPTD());
		
		// The row id returned by insert is discarded.
		dbase.insert(TABLE_QUEST, null, values);
	}
	
	public List<QSimpleFuture> getAllQuestions(int kelas) 
	{
		List<QSimpleFuture> quesList = new ArrayList<QSimpleFuture>();
		dbase = this.getReadableDatabase();
		// The kelas value goes through a bound parameter. The INTEGER affinity of the column turns
		// "1" into 1 for the comparison.
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = ?";

		Cursor cursor = dbase.rawQuery(selectQuery, new String[]{Integer.toString(kelas)});

		// An empty result makes moveToFirst false, and the method returns an empty list.
		if (cursor.moveToFirst()) 
		{
			do 
			{
				QSimpleFuture quest = new QSimpleFuture();
				// SELECT * returns columns in table order: id, kelas, question, answer, then optA
				// to optD at indices 4 to 7.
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
	
	public List<QSimpleFuture> getRandomQuestions(int jmlPertanyaan, int kelas)
	{
		List<QSimpleFuture> quesList = new ArrayList<QSimpleFuture>();
		// The count is concatenated in as LIMIT. With eleven rows, asking for 5 returns five
		// random rows and asking for 15 returns all eleven.
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST + "  order by Random() Limit " + jmlPertanyaan;
		
		this.dbase = this.getReadableDatabase();
		Cursor cursor = dbase.rawQuery(selectQuery, null);
		
		if (cursor.moveToFirst()) 
		{
			do 
			{
				QSimpleFuture quest = new QSimpleFuture();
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
	
	public int rowcount(int kelas)
	{
	       int row=0;
	       // The row count of the selected result is the number of questions with that kelas,
	       // which is 11 for kelas 1 right after creation.
	       String selectQuery = "SELECT  * FROM " + TABLE_QUEST + " where kelas = " + Integer.toString(kelas);
	       SQLiteDatabase db = this.getWritableDatabase();
	       Cursor cursor=db.rawQuery(selectQuery, null);
	       row = cursor.getCount();
	       cursor.close();
	       return row;
	}
	
	public void addAnswer(AnsSimpleFuture answ)
	{
		ContentValues values = new ContentValues();
		values.put(KEY_ID_QUEST, answ.getID_QUEST());
		values.put(KEY_ANSWER_USER, answ.getANSWER());
		
		// Relies on dbase being set beforehand, because no connection is opened here. The stored
		// row keeps only the question id and the chosen text.
		dbase.insert(TABLE_ANSWER, null, values);
	}
	
	public List<AnsQSimpleFuture> getAnswer()
	{
		List<AnsQSimpleFuture> answerList = new ArrayList<AnsQSimpleFuture>();

		// Aliasing b.answer as rightanswer keeps it apart from the user's a.answer. The join keeps
		// only answers that match an existing question id, and a.id order follows the order of
		// insertion.
		String selectQuery = "SELECT  a.id, a.id_quest, a.answer, b.question, b.opta, b.optb, b.optc, b.optd, b.answer as rightanswer" + 
				" FROM tblAnswer a inner join tblPertanyaan b where a.id_quest = b.id order by a.id";
		
		this.dbase = this.getReadableDatabase();
		Cursor cursor = this.dbase.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) 
		{
			do 
			{
				AnsQSimpleFuture answquest = new AnsQSimpleFuture();
				
				// Positions match the SELECT list: indices 0 to 2 are the answer row, 3 to 7 the
				// question and options, and 8 the correct answer.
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
	
	public void DeleteAnswer()
	{
		// Clears every saved answer while keeping the questions. It uses dbase as set earlier,
		// just as addAnswer does.
		String sql = "Delete From tblAnswer";
		dbase.execSQL(sql);
	}
}
