/*
 * Dialog click listener whose onClick is empty, so a click adds no action, and the stored activity
 * is never read.
 */
package true_.caller.search.loacation.address;

import android.content.DialogInterface;

class AlertDismissListener implements DialogInterface.OnClickListener {
	final Tadka_Search_CallActivity activity;

	AlertDismissListener(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
