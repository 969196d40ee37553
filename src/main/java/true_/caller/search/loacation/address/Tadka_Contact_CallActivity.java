/*
 * Shows the number passed in the launching intent's "no" extra and hands this activity to
 * CallContactListener for the call button; without that extra the field shows empty.
 */
package true_.caller.search.loacation.address;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the number of the contact picked in the contacts list, with a Call button.
 */
public class Tadka_Contact_CallActivity extends Activity {
	TextView numberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call);
		numberText = (TextView) findViewById(R.id.call_number);
		numberText.setText(getIntent().getStringExtra("no"));
		findViewById(R.id.call_btn).setOnClickListener(new CallContactListener(this));
	}
}
