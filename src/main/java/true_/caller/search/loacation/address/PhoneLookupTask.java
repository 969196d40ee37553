/*
 * Looks up a phone number prefix off the UI thread, then fills the search activity's result views.
 * onPreExecute shows a non-cancelable dialog, doInBackground stores the matches in the activity's
 * searchResults, and onPostExecute closes the dialog and picks a path. With the country spinner's
 * item id 3 it decides by the number's first two digits alone; otherwise it shows the stored
 * entries. The activity's prefix and number must be set before execute().
 */
package true_.caller.search.loacation.address;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

class PhoneLookupTask extends AsyncTask<String, Void, String> {
	final Tadka_Search_CallActivity activity;

	PhoneLookupTask(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

		// The dialog is stored on the activity so onPostExecute can dismiss it; being
		// non-cancelable, it stays until the task finishes.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.setMessage("Please wait...");
		activity.progressDialog.show();

	}

	@Override
	protected String doInBackground(String... params) {
		try {
			// A failure here leaves searchResults empty, so no earlier search's result is shown.
			activity.searchResults = new NumberLookup(activity).searchByPrefix(activity.prefix);
			
		} catch (Exception e) {
			activity.searchResults = new ArrayList();
		}
		return activity.prefix;
	}

	@Override
	protected void onPostExecute(String result) {
		try {

			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.dismiss();
			}

			// Pakistan numbers are resolved by their two-digit operator prefix
			if (activity.countrySpinner.getSelectedItemId() == 3) {
				// Overwrites activity.prefix with the first two digits: "3451234567" gives "34",
				// which selects icon index 2. A number shorter than two characters throws here,
				// and the outer catch swallows it, so the views stay as they were once the dialog
				// closes.
				activity.prefix = activity.number.substring(0, 2);
				// Only prefixes 30 to 35 are known; any other, such as "36", shows the not-found
				// message.
				if (activity.prefix.equals("31") || activity.prefix.equals("32")
						|| activity.prefix.equals("33") || activity.prefix.equals("34")
						|| activity.prefix.equals("35") || activity.prefix.equals("30")) {

					if (activity.prefix.equals("30")) {
						activity.operatorTextView.setText("Mobilink");
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[1]));

					} else if (activity.prefix.equals("31")) {
						activity.operatorTextView.setText("ZONG");
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[5]));

					} else if (activity.prefix.equals("32")) {
						activity.operatorTextView.setText("Warid");
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[4]));

					} else if (activity.prefix.equals("33")) {
						activity.operatorTextView.setText("Ufone");
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[3]));

					} else if (activity.prefix.equals("34")) {
						activity.operatorTextView.setText("Telenor");
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[2]));

					} else if (activity.prefix.equals("35")) {
						activity.operatorTextView.setText("SCOM");
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.pakistanOperatorIcons[0]));

					}					
					activity.stateTextView.setText("Pakistan");
					activity.addressTextView.setVisibility(View.GONE);
					activity.countryTextView.setVisibility(View.GONE);
					activity.resultLayout.setVisibility(View.VISIBLE);
					activity.detailLayout.setVisibility(View.VISIBLE);
					
					
					// Fixed coordinates go into the activity's static fields, which showOnMap then
					// receives.
					Tadka_Search_CallActivity.latitude = "24.8600";
					Tadka_Search_CallActivity.longitude = "67.0100";
					Tadka_Search_CallActivity.placeName = "Pakistan";
					
					activity.showOnMap(Tadka_Search_CallActivity.latitude, Tadka_Search_CallActivity.longitude, Tadka_Search_CallActivity.placeName);
					
				} else {
					activity.showMessage("Phone number not found.");
					return;
				}

			} else if (activity.searchResults.size() > 0) {
				try {
					activity.operatorImageView.setVisibility(View.VISIBLE);
					// Each entry writes to the same views, so after the loop they show the last
					// entry, while showOnMap runs once per entry.
					for (ContactEntry entry : (List<ContactEntry>) activity.searchResults) {

						// This concatenation is used only for the debug log below.
						String name = entry.getName() + entry.getNumber() + entry.getCode();
						activity.stateTextView.setText("State: ");
						activity.operatorTextView.setText(entry.getName());
						activity.stateTextView.setText(entry.getNumber());
						// The map coordinates come from the entry's operator and state fields.
						// findAddress() reads them, so they are set before it runs.
						Tadka_Search_CallActivity.latitude = entry.getOperator();
						Tadka_Search_CallActivity.longitude = entry.getState();
						Tadka_Search_CallActivity.placeName = entry.getNumber();
						try {
							activity.findAddress();
							// A null address shows the country spinner's current item in place of
							// the address. An exception from findAddress is swallowed, and the
							// entry's remaining views are still filled.
							if (activity.address != null) {
								activity.addressTextView.setVisibility(View.VISIBLE);
								activity.addressTextView.setText(activity.address.toString());
								activity.countryTextView.setVisibility(View.GONE);
								
							} else {
								activity.address = null;
								activity.addressTextView.setVisibility(View.GONE);
								activity.countryTextView.setText(activity.countrySpinner.getSelectedItem().toString());
								activity.countryTextView.setVisibility(View.VISIBLE);
							}

						} catch (Exception e) {

						}
						activity.detailLayout.setVisibility(View.VISIBLE);
						activity.resultLayout.setVisibility(View.VISIBLE);
						// getCode() indexes operatorIcons. A code outside the array throws, the
						// catch below turns that into a toast, and the loop stops.
						activity.operatorImageView.setImageDrawable(activity.getResources().getDrawable(activity.operatorIcons[entry.getCode()]));						
						
						Log.d("Name: ", name);
						
						activity.showOnMap(Tadka_Search_CallActivity.latitude, Tadka_Search_CallActivity.longitude, Tadka_Search_CallActivity.placeName);

					}	
					
				} catch (Exception e) {
					Toast.makeText(activity.getApplicationContext(), "Exception at map", Toast.LENGTH_SHORT).show();
				}
				
			} else {
				// An empty result list, including the one left by a failed search, ends here.
				activity.showMessage("Phone number not found.");
				return;
			}

		} catch (Exception e) {
			
		}

	}

}
