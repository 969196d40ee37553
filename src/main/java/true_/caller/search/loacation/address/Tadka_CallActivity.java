/*
 * Shows a number field and a call button; the button's listener gets this activity, whose
 * numberText holds the typed number.
 */
package true_.caller.search.loacation.address;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Calls a typed number.
 */
public class Tadka_CallActivity extends Activity {
	EditText numberText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call);
		numberText = (EditText) findViewById(R.id.call_number);
		findViewById(R.id.call_btn).setOnClickListener(new CallButtonListener(this));
	}
}
