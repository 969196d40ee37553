/*
 * Deletes the row the user confirmed. It moves the blocked-contacts cursor to the stored position,
 * passes column 0 of that row to deleteBlockedContact, then reloads the fragment's list.
 */
package true_.caller.search.loacation.address;

import android.content.DialogInterface;
import android.widget.Toast;

class ConfirmDeleteListener implements android.content.DialogInterface.OnClickListener {
	
	final DeleteContactClickListener owner;
	private final int position;
	ConfirmDeleteListener(DeleteContactClickListener owner,int position){
		this.owner=owner;
		this.position=position;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		try{
			// The position is the row captured when its delete button was bound, so the cursor
			// must still be the one the list was built from.
			owner.adapter.fragment.cursor.moveToPosition(position);
			  owner.adapter.fragment.db.deleteBlockedContact(owner.adapter.fragment.cursor.getString(0));
			  // Reloading replaces the cursor, so the list and the row positions match the
			  // database again.
			  owner.adapter.fragment.loadData();
		 }catch(Exception ex){
			 Toast.makeText(owner.adapter.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
		 }
	}
	
	}
