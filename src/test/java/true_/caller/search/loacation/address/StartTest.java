/*
 * Tests the launch path: the splash screen must always lead to the search screen. The first launch
 * imports the lookup data and sets the isOlddata2 preference. Because that flag stays set, a later
 * launch with the database file deleted does not import again.
 */
package true_.caller.search.loacation.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Starts the launcher and lets its task, timers and ad run until it opens the next screen. */
	static Intent start() throws Exception {
		Tadka_SplashActivity splash = Robolectric.buildActivity(Tadka_SplashActivity.class).setup().get();
		// At most 400 passes with 50 ms sleeps, about 20 seconds of wall time, before the test
		// fails. The real sleeps give work that runs on time or on other threads a chance to
		// finish between idles.
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(splash).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("the splash opened no screen");
	}

	@Test
	public void firstStartImportsTheDataAndALaterStartSkipsTheImport() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(Tadka_Search_CallActivity.class.getName(), start().getComponent().getClassName());
		assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isOlddata2", false));
		// Exactly one Delhi entry shows that the import completed before the next screen opened.
		assertEquals(1, new NumberLookup(context).findByCity("Delhi").size());

		File database = context.getDatabasePath("truecalldatabase");
		// The file is removed while the flag stays set in preferences.
		assertTrue(database.delete());
		assertEquals(Tadka_Search_CallActivity.class.getName(), start().getComponent().getClassName());
		// The file is not recreated, which shows the second launch skipped the import.
		assertFalse(database.exists());
	}
}
