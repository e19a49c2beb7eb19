/*
 * Builds the SQLite database the first time it is opened. onCreate makes one table for each pair
 * in TABEL, then reads the askep.txt asset line by line and inserts each line into the table named
 * in its first field. The screens then read rows through selectQuery. The database version is 1,
 * and onUpgrade is empty.
 */
package com.belvevio.askep;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The askep database: five tables of topics, each row a name, its explanation (PENJELASAN) and the
 * name of its picture's drawable (gambar). They are filled from assets/askep.txt, one row a line:
 * table, name, explanation and picture, separated by tabs.
 */
public class DataBaseHandler extends SQLiteOpenHelper {
	/** Each table with the column that holds its topic names. */
	private static final String[][] TABEL = {
			{"askep_anak", "askep_anak"},
			{"askep_bedah", "askep_bedah"},
			{"ASKEP_PENYAKIT_DALAM", "ASKEP_P_DALAM"},
			{"askep_maternitas", "askep_maternitas"},
			{"p3k", "p3k"}
	};
	private final Context context;

	public DataBaseHandler(Context context) {
		super(context, "askep.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// PENJELASAN in capitals and gambar in lower case: the screens read the columns by these
		// names, and a bare result column is named as it is declared.
		for (String[] t : TABEL) {
			// The table name and the name column from TABEL are joined straight into the SQL. The
			// other two columns are the same in every table.
			db.execSQL("create table " + t[0] + " (" + t[1] + " text, PENJELASAN text, gambar text)");
		}
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("askep.txt"), "UTF-8"));
			String baris;
			while ((baris = in.readLine()) != null) {
				// Fields after the fourth are ignored. A line with fewer than four fields throws
				// ArrayIndexOutOfBoundsException and ends onCreate.
				String[] v = baris.split("\t");
				// Only the table name is concatenated. The three values are bound as arguments, so
				// tabs or quotes in an explanation never reach the SQL text.
				db.execSQL("insert into " + v[0] + " values (?,?,?)", new Object[] {v[1], v[2], v[3]});
			}
			in.close();
		} catch (IOException e) {
			// A failed read is rethrown unchecked, so opening the database fails rather than
			// leaving the tables half filled without notice.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The query is run as given, with no bound arguments. The caller owns the returned Cursor.
	 */
	public Cursor selectQuery(String query) {
		return getReadableDatabase().rawQuery(query, null);
	}
}
