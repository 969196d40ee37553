/*
 * Validates and saves a blocked contact from the activity's dialog, then restarts the activity so
 * its list shows the new entry. Name and number are trimmed first. An empty name, an empty number,
 * or a number shorter than 10 characters sets an error on that field instead of saving.
 */
package true_.caller.search.loacation.address;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

@SuppressWarnings("ALL")
class SaveBlockedContactListener implements OnClickListener {
	 final Tadka_Contact_BlockActivity activity;
		private final Dialog dialog;

		SaveBlockedContactListener(Tadka_Contact_BlockActivity activity,Dialog dialog) {
			this.activity = activity;
			this.dialog = dialog;
		}
	 @Override
		public void onClick(View v) {
		 try{
			 String name= activity.nameInput.getText().toString().trim();
			 String no= activity.numberInput.getText().toString().trim();
			 if(name!=null&& !name.isEmpty()){
				 if(no!=null&& !no.isEmpty()){
					 // Length counts characters, not digits, so '98765 4321' has 10 and passes,
					 // while '987654321' has 9 and fails.
					 if(no.length()>0&&no.length()<10){
						 activity.numberInput.setError("Enter atleast 10 digits");
					 }else{
						 activity.db.addBlockedContact(name,no);
                       Toast.makeText(activity.getApplicationContext(), "saved successfulluy",
                               Toast.LENGTH_SHORT).show();
                       dialog.dismiss();

                       // Starting a fresh instance and finishing this one reloads the list from
                       // the database.
                       activity.startActivity(new Intent(activity, Tadka_Contact_BlockActivity.class));
                       activity.finish();

					 }
				 }else{
					 activity.numberInput.setError("Please enter number");
				 }
			 }else{
				 activity.nameInput.setError("Please enter name");
			 }
			 
		 }catch(Exception ex){
			 
		 }
	 }
 }
