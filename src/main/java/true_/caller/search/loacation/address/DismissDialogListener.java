/*
 * Cancel handler for the add-blocked-contact dialog. Tapping it dismisses the dialog, so any typed
 * name or number is dropped unsaved.
 */
package true_.caller.search.loacation.address;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogListener implements OnClickListener {
	 final AddContactClickListener owner;
		private final Dialog dialog;

		DismissDialogListener(AddContactClickListener owner,Dialog dialog) {
			this.owner = owner;
			this.dialog = dialog;
		}
	 @Override
		public void onClick(View v) {
		 dialog.dismiss();
	 }
 }
