/*
 * Runs read-only queries on the lookup database in the app's databases directory and turns the
 * rows into arrays or lists of ContactEntry. Every public method goes through query(), which opens
 * its own connection and ties its closing to the cursor's. So each method closes its cursor when
 * done, and no connection stays open between calls.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the lookup data that OldDataImporter puts in "truecalldatabase": mobile series and area
 * codes by prefix, and cities with their STD codes.
 */
public class NumberLookup {
	private final String path;

	public NumberLookup(Context context) {
		path = context.getDatabasePath("truecalldatabase").getPath();
	}

	/** Each query opens the database and closes it with its cursor. */
	private Cursor query(String sql, String... args) {
		final SQLiteDatabase database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
		return new CursorWrapper(database.rawQuery(sql, args)) {
			public void close() {
				super.close();
				database.close();
			}
		};
	}

	public String[] getCities() {
		Cursor cursor = query("SELECT city FROM cities ORDER BY city");
		// getCount is known before the loop, so the array is sized exactly and each row lands at
		// its cursor position; no cities gives an empty array.
		String[] cities = new String[cursor.getCount()];
		while (cursor.moveToNext()) {
			cities[cursor.getPosition()] = cursor.getString(0);
		}
		cursor.close();
		return cities;
	}

	/**
	 * Each entry's code is the city's STD code and its number the city name.
	 */
	public List findByCity(String city) {
		List results = new ArrayList();
		Cursor cursor = query("SELECT city, code FROM cities WHERE city = ?", city);
		while (cursor.moveToNext()) {
			results.add(new ContactEntry(cursor.getString(0), cursor.getInt(1)));
		}
		cursor.close();
		return results;
	}

	/**
	 * Entries as PhoneLookupTask reads them: name is the operator, number the state or region, code
	 * the index into operatorIcons, operator the latitude and state the longitude.
	 */
	public List searchByPrefix(String prefix) {
		List results = new ArrayList();
		// Matches the prefix exactly, so callers must pass as many digits as the series rows hold.
		// A miss gives an empty list, which lets a caller retry with a shorter prefix.
		Cursor cursor = query("SELECT operator, region, icon, latitude, longitude FROM series WHERE prefix = ?", prefix);
		while (cursor.moveToNext()) {
			results.add(new ContactEntry(0, cursor.getString(0), cursor.getString(1), cursor.getInt(2),
					cursor.getString(3), cursor.getString(4)));
		}
		cursor.close();
		return results;
	}
}
