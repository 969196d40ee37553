/*
 * Tests the contacts list and both call screens under Robolectric. setUp imports the lookup data
 * from the asset and makes async tasks run inline. PhoneContacts serves the contacts authority and
 * returns the rows given to have() for any query. openContacts idles the main looper so the
 * loading task's results reach the list before the assertions run.
 */
package true_.caller.search.loacation.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	/** The phone's contacts: every query gets these rows. */
	public static class PhoneContacts extends ContentProvider {
		/**
		 * Replaced by each have() call; every query receives this same cursor object.
		 */
		static MatrixCursor rows;

		static void have(String... namesAndNumbers) {
			rows = new MatrixCursor(new String[] { Phone.DISPLAY_NAME, Phone.NUMBER });
			// Arguments alternate name then number, so an odd count throws at i + 1.
			for (int i = 0; i < namesAndNumbers.length; i += 2) {
				rows.addRow(new Object[] { namesAndNumbers[i], namesAndNumbers[i + 1] });
			}
			// Registers the provider under the contacts authority, so queries on Phone.CONTENT_URI
			// reach it.
			Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
		}

		public boolean onCreate() {
			return true;
		}

		/**
		 * Projection, selection and order are ignored, so rows come back in the order given to
		 * have(), not sorted by name.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return rows;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUp() throws Exception {
		// Builds the lookup database from the asset before each test.
		new OldDataImporter(RuntimeEnvironment.getApplication()).importData();
		// AsyncTask work runs on the calling thread, so LoadContactsTask finishes without a
		// background thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	Tadka_All_ContactsActivity openContacts() {
		Tadka_All_ContactsActivity activity = Robolectric.buildActivity(Tadka_All_ContactsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void contactsShowTheirOperatorAndStateAndARowOpensTheCallScreen() {
		// The first number reduces to "9810012345" and matches on prefix "9810". The second falls
		// back to the three-digit area code "212". The third is checked only for its name and raw
		// number.
		PhoneContacts.have("Asha", "+91 98100 12345", "Ben", "212-555-0100", "Cleo", "5550001111");
		Tadka_All_ContactsActivity activity = openContacts();
		assertEquals(3, activity.listView.getAdapter().getCount());
		View row = activity.listView.getAdapter().getView(0, null, activity.listView);
		assertEquals("Asha Airtel Delhi +91 98100 12345", text(row, R.id.name) + " " + text(row, R.id.operator) + " "
				+ text(row, R.id.state) + " " + text(row, R.id.contact_no));
		row = activity.listView.getAdapter().getView(1, null, activity.listView);
		assertEquals("Area code New York", text(row, R.id.operator) + " " + text(row, R.id.state));
		row = activity.listView.getAdapter().getView(2, null, activity.listView);
		assertEquals("Cleo 5550001111", text(row, R.id.name) + " " + text(row, R.id.contact_no));

		// The clicked position indexes contactList, and the extra holds the raw stored number.
		activity.listView.performItemClick(row, 2, 2);
		assertEquals("5550001111", shadowOf(activity).getNextStartedActivity().getStringExtra("no"));
	}

	@Test
	public void callAContactCallsItsNumber() {
		Intent picked = new Intent().putExtra("no", "5550001111");
		Tadka_Contact_CallActivity call = Robolectric.buildActivity(Tadka_Contact_CallActivity.class, picked).setup().get();
		assertEquals("5550001111", call.numberText.getText().toString());
		call.findViewById(R.id.call_btn).performClick();
		Intent dial = shadowOf(call).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL + " tel:5550001111", dial.getAction() + " " + dial.getData());
	}

	@Test
	public void noContactsSaysSo() {
		PhoneContacts.have();
		Tadka_All_ContactsActivity activity = openContacts();
		assertEquals("NO CONTACTS EXISTS.", activity.messageText.getText().toString());
		assertEquals(View.VISIBLE, activity.messageText.getVisibility());
	}

	@Test
	public void callScreenCallsTheTypedNumber() {
		Tadka_CallActivity activity = Robolectric.buildActivity(Tadka_CallActivity.class).setup().get();
		// The surrounding spaces do not reach the dialled tel: URI, which carries only the bare
		// digits.
		activity.numberText.setText(" 9810012345 ");
		activity.findViewById(R.id.call_btn).performClick();
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL + " tel:9810012345", dial.getAction() + " " + dial.getData());
	}
}
