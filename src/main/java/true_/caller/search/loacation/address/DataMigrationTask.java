/*
 * Runs a one-off import of old data on a background thread behind a modal progress dialog, then
 * hands off to a timer that later lets the splash activity proceed. It reads and writes the splash
 * activity's progressDialog, preferences and oldDataLoaded fields, so it must be started after
 * those are set.
 */
package true_.caller.search.loacation.address;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

@SuppressWarnings("rawtypes")
class DataMigrationTask extends AsyncTask {
	final Tadka_SplashActivity activity;
	Timer timer;

	DataMigrationTask(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();

	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			File file = activity.getApplicationContext().getDatabasePath("truecalldatabase");

			// Both branches set isOlddata2 before importing. When the old database file exists, it
			// is deleted and the import runs only if oldDataLoaded is false. When the file is
			// absent, the import always runs.
			if (file.exists()) {
				SharedPreferences.Editor editor = activity.preferences.edit();
				editor.putBoolean("isOlddata2", true);
				editor.commit();
				if (!activity.oldDataLoaded) {
					file.delete();
					new OldDataImporter(activity.getApplicationContext()).importData();
				}
			} else {
				SharedPreferences.Editor editor = activity.preferences.edit();
				editor.putBoolean("isOlddata2", true);
				editor.commit();
				new OldDataImporter(activity.getApplicationContext()).importData();
				
			}
		} catch (Exception e) {
		}
		// Import failures are swallowed, so navigation still follows.
		return null;
	}

	protected void onPostExecute(Object result) {
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		try {
			// Navigation waits 5000 ms after the dialog closes. The task cancels the timer once run.
			timer = new Timer();
			timer.schedule(new DelayedNavigationTask(this), 5000);
		} catch (Exception e) {
			
		}
	}

}
