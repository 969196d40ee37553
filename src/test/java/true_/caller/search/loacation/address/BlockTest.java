/*
 * Drives the call-blocker screen under Robolectric and reads the BlockedContactsFragment and
 * ContactsListFragment fields to check what they show. setUp builds a fresh activity, so each test
 * starts from an empty database. add clicks the fragment's add icon and fills the latest dialog,
 * and row renders one adapter row to read a text view. The tests cover adding and listing, the
 * dialog's input checks, filling from a picked contact, confirming a delete, the menu's add path
 * and the contacts table.
 */
package true_.caller.search.loacation.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockTest {
	Tadka_Contact_BlockActivity activity;
	BlockedContactsFragment blocked;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Tadka_Contact_BlockActivity.class).setup().get();
		blocked = (BlockedContactsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.blocked_contacts);
	}

	/** Fills the open dialog and presses one of its buttons. */
	void fill(String name, String number, int button) {
		// Works on whichever dialog opened last, so one must already be open; the add icon and the
		// menu both open one.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.block_dialog_name)).setText(name);
		((EditText) dialog.findViewById(R.id.block_dialog_no)).setText(number);
		dialog.findViewById(button).performClick();
	}

	void add(String name, String number) {
		blocked.addIcon.performClick();
		fill(name, number, R.id.block_save_btn);
	}

	String row(int position, int id) {
		// Renders the row afresh with no recycled view, so it reflects the adapter's current
		// cursor.
		return ((TextView) blocked.adapter.getView(position, null, blocked.listView).findViewById(id)).getText().toString();
	}

	@Test
	public void blockedContactsAreAddedAndListedWithTheirLetter() {
		// Before any insert, the empty view shows.
		assertEquals(View.VISIBLE, blocked.emptyView.getVisibility());
		add("asha", "9810012345");
		add("Ben", "2125550100");
		assertEquals(2, blocked.listView.getAdapter().getCount());
		assertEquals(View.GONE, blocked.emptyView.getVisibility());
		// Each row starts with the upper-cased first letter, so "asha" gives "A" while the name
		// stays as typed. In a blocked row, numberText holds the name and operatorText the number.
		assertEquals("A asha 9810012345", row(0, R.id.letter) + " " + row(0, R.id.numberText) + " " + row(0, R.id.operatorText));
		assertEquals("B Ben", row(1, R.id.letter) + " " + row(1, R.id.numberText));
	}

	@Test
	public void dialogRefusesAMissingNameOrNumberAndAShortNumber() {
		add("", "9810012345");
		// Each failing save sets an error on the matching input and leaves the dialog open, so the
		// next fill reuses it.
		assertEquals("Please enter name", blocked.nameInput.getError().toString());
		fill("Asha", "", R.id.block_save_btn);
		assertEquals("Please enter number", blocked.numberInput.getError().toString());
		// "98100-123" has eight digits, below the ten the dialog demands.
		fill("Asha", "98100-123", R.id.block_save_btn);
		assertEquals("Enter atleast 10 digits", blocked.numberInput.getError().toString());
		fill("Asha", "9810012345", R.id.block_cancel_btn);
		// Cancel discards even valid input, so nothing reaches the table.
		assertEquals(0, blocked.cursor.getCount());
	}

	@Test
	public void pickingAPhoneContactFillsTheDialog() {
		// Installs the test provider under the contacts authority, so the picked-contact query
		// returns this row.
		ContactsTest.PhoneContacts.have("Asha", "9810012345");
		blocked.addIcon.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.pick).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK + " " + Phone.CONTENT_URI, pick.getAction() + " " + pick.getData());
		// The result carries only a data URI; the name and number come from querying it.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Phone.CONTENT_URI));
		assertEquals("Asha 9810012345", blocked.nameInput.getText() + " " + blocked.numberInput.getText());
	}

	@Test
	public void deleteAsksAndOkRemovesTheRowWhileCancelKeepsIt() {
		add("Asha", "9810012345");
		add("Ben", "2125550100");
		blocked.adapter.getView(0, null, blocked.listView).findViewById(R.id.delete).performClick();
		// Negative keeps the row. The main looper is idled so any posted list refresh runs before
		// the count is read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, blocked.listView.getAdapter().getCount());
		blocked.adapter.getView(0, null, blocked.listView).findViewById(R.id.delete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, blocked.listView.getAdapter().getCount());
		assertEquals("Ben", row(0, R.id.numberText));
	}

	@Test
	public void menuAddSavesAndReopensTheScreen() {
		shadowOf(activity).clickMenuItem(0);
		fill("Asha", "9810012345", R.id.block_save_btn);
		// Saving from the menu's dialog finishes this screen and starts another. Rebuilding from
		// that intent then lists the new row from the database.
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		activity = Robolectric.buildActivity(Tadka_Contact_BlockActivity.class, next).setup().get();
		blocked = (BlockedContactsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.blocked_contacts);
		assertEquals("Asha", row(0, R.id.numberText));
	}

	@Test
	public void contactsTableIsListedWithTheirLetter() {
		ContactsListFragment contacts = (ContactsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contacts);
		assertEquals(View.VISIBLE, contacts.emptyView.getVisibility());
		// The row is inserted through the activity's open connection, because CallBlockDatabase
		// writes only to blocked. onResume is called by hand to requery.
		activity.db.database.execSQL("INSERT INTO contacts VALUES (?, ?, ?)", new Object[] { "Ben", "2125550100", "Area code" });
		contacts.onResume();
		View row = contacts.adapter.getView(0, null, contacts.listView);
		assertEquals(View.GONE, contacts.emptyView.getVisibility());
		assertEquals("B Ben 2125550100 Area code", ((TextView) row.findViewById(R.id.letter)).getText() + " "
				+ ((TextView) row.findViewById(R.id.nameText)).getText() + " "
				+ ((TextView) row.findViewById(R.id.numberText)).getText() + " "
				+ ((TextView) row.findViewById(R.id.operatorText)).getText());
	}
}
