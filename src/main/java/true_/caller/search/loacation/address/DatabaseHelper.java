/*
 * Opens the callblocking SQLite database at version 1. On first creation, onCreate runs the two
 * table statements held by CallBlockDatabase, in that order.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper{
	final CallBlockDatabase holder;
	
	public DatabaseHelper(CallBlockDatabase holder,Context context) {
		super(context, "callblocking", null, 1);
		this.holder = holder;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(holder.createTableQuery);
		System.out.println("databasetable created....");
		db.execSQL(holder.createSecondTableQuery);
		
		System.out.println("databasetable created....");
		
		
	}

	/**
	 * Empty; SQLiteOpenHelper calls this only when the constructor's version exceeds the stored
	 * one.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		
	}
}
