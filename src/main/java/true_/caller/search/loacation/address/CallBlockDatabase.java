/*
 * Keeps the call blocker's SQLite data behind one object. The DatabaseHelper made in the
 * constructor supplies the connection, and close() ends it. open() must run before any query or
 * write, because all of them use the database field it sets. Reads return raw cursors that callers
 * index by column position, and writes touch only the blocked table.
 */
package true_.caller.search.loacation.address;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The call-block database: a contacts table (name, number, operator) and the blocked numbers (id,
 * name, number), in the column order the list adapters read.
 */
public class CallBlockDatabase {
	String createTableQuery = "CREATE TABLE contacts (name TEXT, number TEXT, operator TEXT)";
	String createSecondTableQuery = "CREATE TABLE blocked (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)";
	final DatabaseHelper helper;
	SQLiteDatabase database;

	public CallBlockDatabase(Context context) {
		helper = new DatabaseHelper(this, context);
	}

	public void open() {
		database = helper.getWritableDatabase();
	}

	/** Closes the database connection that open() made. */
	public void close() {
		helper.close();
	}

	public Cursor getContacts() {
		return database.rawQuery("SELECT name, number, operator FROM contacts", null);
	}

	public Cursor getBlockedContacts() {
		// Ordering by id with AUTOINCREMENT returns the rows oldest first.
		return database.rawQuery("SELECT id, name, number FROM blocked ORDER BY id", null);
	}

	public void addBlockedContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		database.insert("blocked", null, values);
	}

	/**
	 * The id is bound as text; an id that matches no row deletes nothing.
	 */
	public void deleteBlockedContact(String id) {
		database.delete("blocked", "id = ?", new String[] { id });
	}
}
