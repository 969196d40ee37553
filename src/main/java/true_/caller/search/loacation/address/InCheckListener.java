/*
 * Click listener that copies the incoming-call checkbox's state into the inChecked preference;
 * commit() writes it synchronously, so the value is stored before onClick returns.
 */
package true_.caller.search.loacation.address;

import android.view.View;

class InCheckListener implements View.OnClickListener {
	final Tadka_SettingActivity activity;

	InCheckListener(Tadka_SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.incomingCheckBox.isChecked()) {
			activity.editor.putBoolean("inChecked", true);
			activity.editor.commit();
		} else {
			activity.editor.putBoolean("inChecked", false);
			activity.editor.commit();
		}
	}
}
