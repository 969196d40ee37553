/*
 * Starts the system picker over phone numbers from the owner's fragment with that fragment's
 * requestCode, so the result comes back to the fragment rather than the activity.
 */
package true_.caller.search.loacation.address;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the phone's contact picker. BlockedContactsFragment.onActivityResult fills the dialog with
 * the picked name and number.
 */
class PickContactClickListener implements OnClickListener {
	final AddContactClickListener owner;

	PickContactClickListener(AddContactClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI),
				owner.fragment.requestCode);
	}
}
