/*
 * Creates or opens the app-private lookup database and runs each non-blank line of the SQL asset
 * inside one transaction. A failing statement therefore rolls back every earlier one, and the
 * exception propagates. The finally block ends the transaction and closes the database and reader
 * whether or not the import succeeded.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Builds "truecalldatabase" from the SQL text asset, one statement a line.
 */
class OldDataImporter {
	final Context context;

	OldDataImporter(Context context) {
		this.context = context;
	}

	void importData() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("truecalldatabase.sql"), "UTF-8"));
		SQLiteDatabase database = context.openOrCreateDatabase("truecalldatabase", Context.MODE_PRIVATE, null);
		database.beginTransaction();
		try {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.trim().length() > 0) {
					database.execSQL(line);
				}
			}
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			database.close();
			reader.close();
		}
	}
}
