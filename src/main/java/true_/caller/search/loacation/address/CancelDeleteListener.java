/*
 * Negative-button handler for the delete confirmation. It does nothing, so the dialog closes and
 * the contact stays.
 */
package true_.caller.search.loacation.address;

import android.content.DialogInterface;

class CancelDeleteListener implements android.content.DialogInterface.OnClickListener {
	final DeleteContactClickListener owner;

	CancelDeleteListener(DeleteContactClickListener owner){
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		
		
	}

}
