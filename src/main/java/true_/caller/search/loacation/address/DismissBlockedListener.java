/*
 * Closes the dialog passed in at construction when the bound view is tapped, without saving
 * anything from it.
 */
package true_.caller.search.loacation.address;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissBlockedListener implements OnClickListener {
	 final Tadka_Contact_BlockActivity activity;
		private final Dialog dialog;

		DismissBlockedListener(Tadka_Contact_BlockActivity activity,Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}
	 @Override
		public void onClick(View v) {
		 dialog.dismiss();
	 }
 }
