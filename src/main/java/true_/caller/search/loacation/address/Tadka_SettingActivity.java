/*
 * Shows the saved incoming and outgoing settings and the default country from the default shared
 * preferences. Changes go to listeners built with this activity, which reach the preferences and
 * the single editor kept in fields. The "pos" key holds the spinner position as text and is the
 * same key the search screen reads for its starting country.
 */
package true_.caller.search.loacation.address;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.Spinner;

/**
 * The incoming and outgoing call settings and the default country of the search, each shown with
 * its saved value.
 */
public class Tadka_SettingActivity extends Activity {
	CheckBox incomingCheckBox;
	CheckBox outgoingCheckBox;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		incomingCheckBox = (CheckBox) findViewById(R.id.incoming);
		outgoingCheckBox = (CheckBox) findViewById(R.id.outgoing);
		incomingCheckBox.setChecked(preferences.getBoolean("inChecked", false));
		outgoingCheckBox.setChecked(preferences.getBoolean("outChecked", false));
		incomingCheckBox.setOnClickListener(new InCheckListener(this));
		outgoingCheckBox.setOnClickListener(new OutCheckListener(this));
		Spinner countrySpinner = (Spinner) findViewById(R.id.settings_country);
		countrySpinner.setAdapter(new AdapterFactory().createColoredAdapter(getResources().getStringArray(R.array.countries), this));
		// A stored "pos" that is not a number would make parseInt throw here.
		countrySpinner.setSelection(Integer.parseInt(preferences.getString("pos", "0")));
		countrySpinner.setOnItemSelectedListener(new SpinnerItemListener(this));
	}
}
