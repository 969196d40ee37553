/*
 * Save handler for the fragment's add dialog. It checks the trimmed name and number, stores them
 * with addBlockedContact, closes the dialog and reloads the fragment's list.
 */
package true_.caller.search.loacation.address;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class SaveContactListener implements OnClickListener {
	 final AddContactClickListener owner;
		private final Dialog dialog;

		SaveContactListener(AddContactClickListener owner,Dialog dialog) {
			this.owner = owner;
			this.dialog = dialog;
		}
	 @Override
		public void onClick(View v) {
		 try{
			 String name=owner.fragment.nameInput.getText().toString().trim();
			 String no=owner.fragment.numberInput.getText().toString().trim();
			 if(name!=null&&name.length()>0){
				 if(no!=null&&no.length()>0){
					 // Numbers of 1 to 9 characters are rejected; 10 or more are saved as typed,
					 // e.g. '+919876543210' with 13.
					 if(no.length()>0&&no.length()<10){
						 owner.fragment.numberInput.setError("Enter atleast 10 digits");
					 }else{
						 owner.fragment.db.addBlockedContact(name,no);
						 Toast.makeText(owner.fragment.getActivity(), "saved successfulluy", Toast.LENGTH_SHORT).show();
						 dialog.dismiss();
						 // The list is reloaded after the insert so the new row appears and the
						 // empty view hides.
						 owner.fragment.loadData();
					 }
				 }else{
					 owner.fragment.numberInput.setError("Please enter number");
				 }
			 }else{
				 owner.fragment.nameInput.setError("Please enter name");
			 }
			 
		 }catch(Exception ex){
			 
		 }
	 }
 }
