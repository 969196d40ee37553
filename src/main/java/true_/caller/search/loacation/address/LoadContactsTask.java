/*
 * Loads the contact list off the UI thread while a non-cancelable progress dialog is shown.
 * doInBackground clears the static contactList and calls the activity's loadContacts to refill it.
 * onPostExecute closes the dialog, then either shows a no-contacts message or sets a
 * ContactListAdapter on the activity's list.
 */
package true_.caller.search.loacation.address;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class LoadContactsTask extends AsyncTask<String,String,String>{
	final Tadka_All_ContactsActivity activity;
	LoadContactsTask(Tadka_All_ContactsActivity activity){
		this.activity=activity;
	}
	@Override
	protected String doInBackground(String... arg0) {
		try{Tadka_All_ContactsActivity.contactList.clear();}catch(Exception e){}
		try{
		activity.loadContacts();
		}catch(Exception ex){
		}
		// Whatever resultMessage holds is passed on, but showResult decides only from contactList.
		return activity.resultMessage;
	}


	@Override
	protected void onPostExecute(String result) {
		showResult(result);

	}


	@Override
	protected void onPreExecute() {
		try{
			activity.progressDialog=new ProgressDialog(activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		}catch(Exception ex){
		}

	}
	public void showResult(String result){
		try{
			if(activity.progressDialog.isShowing()){
				activity.progressDialog.dismiss();
			}
			// An empty list shows the message and leaves the list without a new adapter.
			if(Tadka_All_ContactsActivity.contactList.size()<=0){
				activity.messageText.setText("NO CONTACTS EXISTS.");
				activity.messageText.setVisibility(View.VISIBLE);
				return;
			}
		}catch(Exception ex){
			return;
		}
		try{
			// If building or setting the adapter throws, an error message is shown in its place.
			activity.listView.setAdapter(new ContactListAdapter(activity,activity.context ,Tadka_All_ContactsActivity.contactList));
		}catch(Exception ex){
			try{
				activity.messageText.setText("Exception occured while retriving your contacts.");
				activity.messageText.setVisibility(View.VISIBLE);
			}catch(Exception ex2){}
		}
	}
	
}
