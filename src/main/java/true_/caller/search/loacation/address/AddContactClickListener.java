/*
 * Opens a dialog for adding a blocked contact when the fragment's add icon is tapped. The dialog's
 * name and number fields and its three buttons are stored on the owning BlockedContactsFragment.
 * The pick, save and cancel listeners created here each keep this object and reach those fields
 * through the fragment.
 */
package true_.caller.search.loacation.address;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddContactClickListener implements OnClickListener {

	 /**
	  * Fragment whose input and button fields are overwritten each time onClick builds a new
	  * dialog.
	  */
	 final BlockedContactsFragment fragment;
	 AddContactClickListener(BlockedContactsFragment fragment){
		 this.fragment=fragment;
	 }
	@Override
	 public void onClick(View arg0) {
		
		 try{
			 final Dialog dialog = new Dialog(fragment.getActivity());
			 dialog.setContentView(R.layout.blocked_contact_dialog);

			 dialog.setTitle("Add Blocked Contact");
             // Because these fields are replaced on every tap, SaveContactListener and
             // onActivityResult work with the inputs of the most recently opened dialog.
             fragment.nameInput=(EditText)dialog.findViewById(R.id.block_dialog_name);
             fragment.numberInput=(EditText)dialog.findViewById(R.id.block_dialog_no);
			 fragment.pickButton=(Button)dialog.findViewById(R.id.pick);
			 fragment.pickButton.setOnClickListener(new PickContactClickListener(this));
			 fragment.saveButton=(Button)dialog.findViewById(R.id.block_save_btn);
			 fragment.saveButton.setOnClickListener(new SaveContactListener(this,dialog));
			 dialog.show();
			 // The cancel button is looked up and wired after show(), and its listener only
			 // dismisses this dialog.
			 fragment.cancelButton=(Button)dialog.findViewById(R.id.block_cancel_btn);
			 fragment.cancelButton.setOnClickListener(new DismissDialogListener(this,dialog));
			 
		 }catch(Exception ex){
			 Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT).show();
		 }
	 }
}
