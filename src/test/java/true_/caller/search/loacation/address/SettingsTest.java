/*
 * Tests that the two call checkboxes and the country choice on the settings screen survive a
 * rebuild of the activity. A value only counts as saved if a freshly built activity shows it. The
 * saved country also becomes the starting selection of the search screen.
 */
package true_.caller.search.loacation.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	Tadka_SettingActivity open() {
		Tadka_SettingActivity activity = Robolectric.buildActivity(Tadka_SettingActivity.class).setup().get();
		// Work posted during setup, such as restoring saved values, is drained before the caller
		// reads the views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void checkboxesAndCountryAreKeptAndTheSearchOpensOnTheCountry() throws Exception {
		Tadka_SettingActivity settings = open();
		Spinner country = (Spinner) settings.findViewById(R.id.settings_country);
		assertFalse(settings.incomingCheckBox.isChecked());
		assertFalse(settings.outgoingCheckBox.isChecked());
		assertEquals(0, country.getSelectedItemPosition());

		settings.incomingCheckBox.performClick();
		settings.outgoingCheckBox.performClick();
		country.setSelection(2);
		// The spinner reports a new selection through a posted message, so the looper is drained
		// for the choice to be saved.
		shadowOf(Looper.getMainLooper()).idle();
		// A new instance is built so the asserts read stored values, not the state of the old
		// views.
		settings = open();
		assertTrue(settings.incomingCheckBox.isChecked());
		assertTrue(settings.outgoingCheckBox.isChecked());
		assertEquals("Canada", ((Spinner) settings.findViewById(R.id.settings_country)).getSelectedItem());

		settings.outgoingCheckBox.performClick();
		// Unchecking is saved as well, not only checking.
		assertFalse(open().outgoingCheckBox.isChecked());

		// The import is needed before building the search screen, as in SearchTest. Position 2 is
		// the Canada choice made above.
		new OldDataImporter(RuntimeEnvironment.getApplication()).importData();
		assertEquals(2, Robolectric.buildActivity(Tadka_Search_CallActivity.class).setup().get().countrySpinner.getSelectedItemPosition());
	}
}
