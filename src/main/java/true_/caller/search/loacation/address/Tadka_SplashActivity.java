/*
 * Chooses on launch between a first-run data import and the usual start. Without the "isOlddata2"
 * flag it runs DataMigrationTask. Otherwise it requests an interstitial and schedules
 * SplashTimerTask three seconds out. proceed() clears canContinue, opens the search screen and
 * finishes the splash, and the other paths can check that flag.
 */
package true_.caller.search.loacation.address;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

/**
 * The launcher. On first start it imports the lookup data, then opens the search screen; later it
 * shows the interstitial or, failing that, opens the search screen after a pause.
 */
public class Tadka_SplashActivity extends Activity {
	ProgressDialog progressDialog;
	SharedPreferences preferences;
	boolean oldDataLoaded;
	/** Cleared once the search screen is opened, or the ad is about to open it. */
	volatile boolean canContinue = true;
	InterstitialAd interstitialAd;
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		oldDataLoaded = preferences.getBoolean("isOlddata2", false);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new SplashAdListener(this));
		if (!oldDataLoaded) {
			new DataMigrationTask(this).execute();
		} else {
			// The ad is asked for only once the data is in: closing it opens the search screen.
			interstitialAd.loadAd();
			timer = new Timer();
			// java.util.Timer runs its task on a background thread, so canContinue is volatile to
			// be seen across threads.
			timer.schedule(new SplashTimerTask(this), 3000);
		}
	}

	void proceed() {
		canContinue = false;
		startActivity(new Intent(this, Tadka_Search_CallActivity.class));
		finish();
	}
}
