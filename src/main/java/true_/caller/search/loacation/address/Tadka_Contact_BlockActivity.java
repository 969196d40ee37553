/*
 * Hosts the call blocker and owns one CallBlockDatabase for its lifetime, opened in onCreate and
 * closed in onDestroy, so anything using db must run between those. Any menu selection opens a
 * fresh add dialog and stores its two inputs in nameInput and numberInput. The save listener,
 * handed this activity, can read them there.
 */
package true_.caller.search.loacation.address;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

/**
 * The call blocker: the blocked numbers (BlockedContactsFragment) and the block database's
 * contacts (ContactsListFragment), with an Add item in the menu.
 */
public class Tadka_Contact_BlockActivity extends FragmentActivity {
	/**
	 * Replaced each time a dialog opens, so they always point at the latest one.
	 */
	EditText nameInput;
	EditText numberInput;
	CallBlockDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_block);
		db = new CallBlockDatabase(this);
		db.open();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Add").setIcon(android.R.drawable.ic_input_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is not checked, since Add is the only one.
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.blocked_contact_dialog);
		dialog.setTitle("Add Blocked Contact");
		nameInput = (EditText) dialog.findViewById(R.id.block_dialog_name);
		numberInput = (EditText) dialog.findViewById(R.id.block_dialog_no);
		dialog.findViewById(R.id.block_save_btn).setOnClickListener(new SaveBlockedContactListener(this, dialog));
		dialog.findViewById(R.id.block_cancel_btn).setOnClickListener(new DismissBlockedListener(this, dialog));
		dialog.show();
		return true;
	}
}
