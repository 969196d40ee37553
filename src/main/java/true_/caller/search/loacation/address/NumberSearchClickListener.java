/*
 * Handles the search button by writing into the activity's shared fields. It stores the trimmed
 * number, checks its length against the selected spinner id, derives prefix and firstDigit, and
 * pads a three- or four-character input to ten. Only then does it start PhoneLookupTask, which
 * reads those fields. A rejected input shows a message and returns without a lookup.
 */
package true_.caller.search.loacation.address;

import android.view.View;
import android.widget.Toast;

/**
 * Checks the typed number, works out the lookup prefix, then starts PhoneLookupTask.
 */
class NumberSearchClickListener implements View.OnClickListener {
	final Tadka_Search_CallActivity activity;

	NumberSearchClickListener(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// Hide the previous result first, so a rejected input never leaves old details on
			// screen.
			activity.resultLayout.setVisibility(View.GONE);
			activity.detailLayout.setVisibility(View.GONE);
			activity.numberEditText.setError(null);
			activity.number = activity.numberEditText.getText().toString().trim();

			// After trim() an input of only spaces is empty and reaches the final else.
			if (activity.number != null && activity.number.length() > 0) {
				// Spinner ids 1 and up need at least 3 digits. Id 0 needs at least 4.
				if (activity.countrySpinner.getSelectedItemId() >= 1
						&& activity.number.length() > 0 && activity.number.length() < 3) {
					activity.showMessage("Please enter atlest 3 numbers.");
					return;
				} else if (activity.countrySpinner.getSelectedItemId() < 1
						&& activity.number.length() > 0 && activity.number.length() < 4) {
					activity.showMessage("Please enter atlest 4 numbers.");
					return;
				}
				// The prefix length matches the minimum just checked; for example, "9810012345"
				// with id 0 gives prefix "9810" and firstDigit 9.
				if (activity.countrySpinner.getSelectedItemId() >= 1
						&& activity.number.length() >= 3) {
					activity.prefix = activity.number.substring(0, 3);
					// This throws if the first character is not a digit. The outer catch then
					// shows a message instead of starting a lookup.
					activity.firstDigit = Integer.parseInt(activity.number.substring(0, 1));
				} else if (activity.countrySpinner.getSelectedItemId() < 1
						&& activity.number.length() >= 4) {
					activity.prefix = activity.number.substring(0, 4);
					activity.firstDigit = Integer.parseInt(activity.number.substring(0, 1));
				}

				// pad a bare prefix to a full-length number
				if (activity.number.length() == 3) {
					// For example, "987" becomes "987XXXXXXX", ten characters. A 4-digit input
					// also ends at ten.
					activity.number += "XXXXXXX";
				}
				// This cannot also fire after the 3-digit padding, which leaves ten characters;
				// inputs of five or more characters are kept as typed.
				if (activity.number.length() == 4) {
					activity.number += "XXXXXX";
				}
				
				try{
					new PhoneLookupTask(activity).execute();
				}catch(Exception e){
					Toast.makeText(activity.getApplicationContext(), "exeption at g", Toast.LENGTH_SHORT).show();
				}
				
				
			} else {
				activity.showMessage("Please enter any number.");
				return;

			}// else if end
		} catch (NumberFormatException e) {
			activity.showMessage("Please enter a valid number.");
		} catch (Exception e) {
		}

	}// on click end

}
