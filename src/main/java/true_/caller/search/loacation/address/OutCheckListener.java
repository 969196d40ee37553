/*
 * Click listener that stores the outgoing checkbox's state as outChecked. It reads isChecked()
 * after the click has toggled the box, so the saved value matches what the box shows.
 */
package true_.caller.search.loacation.address;

import android.view.View;

class OutCheckListener implements View.OnClickListener {
	final Tadka_SettingActivity activity;

	OutCheckListener(Tadka_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.outgoingCheckBox.isChecked()) {
			activity.editor.putBoolean("outChecked", true);
			activity.editor.commit();
		} else {
			activity.editor.putBoolean("outChecked", false);
			activity.editor.commit();
		}
	}
}
