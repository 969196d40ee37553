/*
 * Saves the settings spinner's selected position as a string under the pos preference, for example
 * "2" for the third item.
 */
package true_.caller.search.loacation.address;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
	final Tadka_SettingActivity activity;

	SpinnerItemListener(Tadka_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
		SharedPreferences.Editor editor = activity.preferences.edit();
		editor.putString("pos", String.valueOf(position));
		editor.commit();
		
	}

	/**
	 * Leaves the saved position unchanged when the selection becomes empty.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
