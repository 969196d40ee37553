/*
 * Robolectric tests for the number-search screen. Before each test the lookup data is imported
 * first and the activity is built after it. AsyncTask work is made to run inline. Each test then
 * clicks through the UI and checks the views, dialogs, toasts and started screens. The search
 * helper sets the country and number, clicks search, drains the main looper and reads the latest
 * dialog.
 */
package true_.caller.search.loacation.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	Tadka_Search_CallActivity activity;

	@Before
	public void setUp() throws Exception {
		// The city list is shown filled when the activity is built and empty when the database is
		// missing. So the import has to run before buildActivity.
		new OldDataImporter(RuntimeEnvironment.getApplication()).importData();
		// Background work then runs on the calling thread, so a click's lookup finishes before the
		// method returns. Results posted back to the main looper still wait for the idle() in
		// search.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		activity = Robolectric.buildActivity(Tadka_Search_CallActivity.class).setup().get();
	}

	/** Searches a number in a country as the user does and returns the message shown, if any. */
	String search(int country, String number) {
		// Country is a spinner position. 0 gives India, 2 gives Canada and 3 gives Pakistan, going
		// by what the tests below assert.
		activity.countrySpinner.setSelection(country);
		activity.numberEditText.setText(number);
		activity.findViewById(R.id.search_btn).performClick();
		// Without draining the looper, the result views and dialogs posted after the lookup would
		// not be there yet.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// ProgressDialog extends AlertDialog. So when the newest dialog is the search's progress
		// box, no message was raised and null is returned. A later message dialog is newer and its
		// text is returned.
		return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void indianNumberShowsOperatorStateCountryAndMap() {
		// 9810012345 in India resolves to Airtel in Delhi. It also loads a map whose URL holds
		// Delhi's coordinates followed by the label in brackets.
		assertEquals(null, search(0, "9810012345"));
		assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
		assertEquals("Airtel", activity.operatorTextView.getText().toString());
		assertEquals("Delhi", activity.stateTextView.getText().toString());
		assertEquals("India", activity.countryTextView.getText().toString());
		assertEquals(R.drawable.operator_airtel, shadowOf(activity.operatorImageView.getDrawable()).getCreatedFromResId());
		// Only that fragment of the URL is matched, so the rest of the map URL may change freely.
		assertTrue(shadowOf(activity.mapView).getLastLoadedUrl().contains("28.6139,77.2090(Delhi)"));
	}

	@Test
	public void cityShowsItsStdCodeAndAnUnknownCityAnError() {
		// The fragment sits in the activity layout under city_search, so it can be found by id
		// without a transaction.
		CitySearchFragment fragment = (CitySearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.city_search);
		// A filled adapter shows that the city names were read from the imported data.
		assertEquals("Ahmedabad", fragment.cityInput.getAdapter().getItem(0));
		fragment.cityInput.setText("Jaipur");
		fragment.searchButton.performClick();
		assertEquals("0141", fragment.codeView.getText().toString());
		assertEquals(View.VISIBLE, fragment.resultLayout.getVisibility());
		// This search runs after the Jaipur search on purpose. It checks that an unknown name sets
		// the field error and also hides the result that Jaipur had made visible.
		fragment.cityInput.setText("Atlantis");
		fragment.searchButton.performClick();
		assertEquals("Invalid City name.", fragment.cityInput.getError().toString());
		assertEquals(View.GONE, fragment.resultLayout.getVisibility());
	}

	@Test
	public void withoutLookupDataTheScreenOpensAndCitySearchSaysSo() {
		// setUp already built one activity with data. Only the activity rebuilt below sees the
		// deleted database.
		RuntimeEnvironment.getApplication().deleteDatabase("truecalldatabase");
		activity = Robolectric.buildActivity(Tadka_Search_CallActivity.class).setup().get();
		CitySearchFragment fragment = (CitySearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.city_search);
		assertEquals(0, fragment.cityInput.getAdapter().getCount());
		fragment.cityInput.setText("Jaipur");
		fragment.searchButton.performClick();
		// With no data the screen still opens. The failed city lookup is reported as this toast
		// instead.
		assertEquals("exception at db.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pakistanNumbersGoByTheirTwoDigitOperatorPrefix() {
		// Both numbers start with 3 and differ in the next two digits. 45 maps to Telenor, while
		// 91 has no entry and gives the not-found message.
		assertEquals(null, search(3, "3451234567"));
		assertEquals("Telenor", activity.operatorTextView.getText().toString());
		// For Pakistan the state field shows the country name.
		assertEquals("Pakistan", activity.stateTextView.getText().toString());
		assertEquals(R.drawable.pk_telenor, shadowOf(activity.operatorImageView.getDrawable()).getCreatedFromResId());
		assertEquals("Phone number not found.", search(3, "3912345678"));
	}

	@Test
	public void lengthRulesAndNotFound() {
		// An empty field and a too-short number are both rejected with a message before any
		// lookup.
		assertEquals("Please enter any number.", search(0, ""));
		// The minimum length depends on the country: India needs 4 digits, while position 1 needs
		// only 3.
		assertEquals("Please enter atlest 4 numbers.", search(0, "981"));
		assertEquals("Please enter atlest 3 numbers.", search(1, "21"));
		assertEquals("Phone number not found.", search(0, "1234567890"));
		// For Canada three digits are enough, and 416 resolves to Ontario.
		assertEquals(null, search(2, "416"));
		assertEquals("Ontario", activity.stateTextView.getText().toString());
		assertEquals("Canada", activity.countryTextView.getText().toString());
	}

	@Test
	public void spinnerRowsAreCenteredBlackOnWhite() {
		// Passing null as the recycled view forces the adapter to build and style a fresh row.
		TextView row = (TextView) activity.countrySpinner.getAdapter().getDropDownView(3, null, activity.countrySpinner);
		assertEquals("Pakistan", row.getText().toString());
		assertEquals(Gravity.CENTER, row.getGravity());
		assertEquals(Color.BLACK, row.getCurrentTextColor());
		assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void menuOpensContactsCallBlockerAndSettings() {
		Class[] screens = { Tadka_All_ContactsActivity.class, Tadka_CallActivity.class, Tadka_Contact_BlockActivity.class,
				Tadka_SettingActivity.class };
		// Menu item i must open screens[i], so the array order mirrors the menu order.
		for (int item = 0; item < screens.length; item++) {
			assertTrue(shadowOf(activity).clickMenuItem(item));
			assertEquals(screens[item].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
