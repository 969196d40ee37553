/*
 * Asks the user to confirm deleting the blocked contact at a fixed row position. The ok button
 * gets a ConfirmDeleteListener carrying that position, and cancel gets a listener that does
 * nothing.
 */
package true_.caller.search.loacation.address;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class DeleteContactClickListener implements OnClickListener {
	
	final BlockedContactsAdapter adapter;
	
	/**
	 * Row index fixed when getView bound this button, and it does not follow later changes to the
	 * list.
	 */
	private final int position;
	DeleteContactClickListener(BlockedContactsAdapter adapter,int position){
		 this.adapter=adapter;
		 this.position=position;
	}
	@Override
	 public void onClick(View arg0) {
		try{
			    
					AlertDialog.Builder alert=new AlertDialog.Builder(adapter.fragment.getActivity());
					alert.setTitle("Delete");
					alert.setMessage("Do you want to delete block contact?");
					alert.setPositiveButton("ok",new ConfirmDeleteListener(this, position));
					alert.setNegativeButton("cancel",new CancelDeleteListener(this));
					alert.create().show();
				
			 }catch(Exception ex){
		 }
	}
}
