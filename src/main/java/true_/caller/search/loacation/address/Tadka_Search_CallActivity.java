/*
 * Hosts the number search and holds its state. onCreate finds the views and stores them in
 * package-visible fields that NumberSearchClickListener and PhoneLookupTask act on. Those two also
 * share the number, prefix, firstDigit, searchResults and address fields. The click listener fills
 * the input fields before starting the task, and showMessage, findAddress and showOnMap serve as
 * helpers for them. The static coordinates must hold numeric text before findAddress runs, and
 * menu item ids index menuScreens to pick the next screen.
 */
package true_.caller.search.loacation.address;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * The main screen: finds the operator, state and place of a number, with the STD code search
 * (CitySearchFragment) below it.
 */
public class Tadka_Search_CallActivity extends FragmentActivity {
	static String latitude;
	static String longitude;
	static String placeName;
	/** Indexed by the lookup data's icon column. */
	static int[] operatorIcons = { R.drawable.operator_airtel, R.drawable.operator_vodafone, R.drawable.operator_idea,
			R.drawable.operator_bsnl, R.drawable.operator_jio, R.drawable.operator_area_code };
	/** In the order PhoneLookupTask uses: SCOM, Mobilink, Telenor, Ufone, Warid, ZONG. */
	int[] pakistanOperatorIcons = { R.drawable.pk_scom, R.drawable.pk_mobilink, R.drawable.pk_telenor,
			R.drawable.pk_ufone, R.drawable.pk_warid, R.drawable.pk_zong };
	/** The screens of the options menu, by item id. */
	static final Class[] menuScreens = { Tadka_All_ContactsActivity.class, Tadka_CallActivity.class,
			Tadka_Contact_BlockActivity.class, Tadka_SettingActivity.class };
	LinearLayout resultLayout;
	LinearLayout detailLayout;
	EditText numberEditText;
	Spinner countrySpinner;
	ImageView operatorImageView;
	TextView operatorTextView;
	TextView stateTextView;
	TextView addressTextView;
	TextView countryTextView;
	WebView mapView;
	ProgressDialog progressDialog;
	String number;
	String prefix;
	int firstDigit;
	List searchResults;
	String address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_call);
		// Asks at start for contacts and calling, which the contacts list and the call screens
		// use.
		requestPermissions(new String[] { Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE }, 0);
		countrySpinner = (Spinner) findViewById(R.id.country_spinner);
		numberEditText = (EditText) findViewById(R.id.number_input);
		resultLayout = (LinearLayout) findViewById(R.id.number_result);
		detailLayout = (LinearLayout) findViewById(R.id.number_detail);
		operatorImageView = (ImageView) findViewById(R.id.operator_icon);
		operatorTextView = (TextView) findViewById(R.id.operator_name);
		stateTextView = (TextView) findViewById(R.id.state_name);
		addressTextView = (TextView) findViewById(R.id.address_text);
		countryTextView = (TextView) findViewById(R.id.country_name);
		mapView = (WebView) findViewById(R.id.map);
		// The map page runs scripts and its links stay inside the screen.
		mapView.getSettings().setJavaScriptEnabled(true);
		mapView.setWebViewClient(new WebViewClient());
		countrySpinner.setAdapter(new AdapterFactory().createCenteredAdapter(getResources().getStringArray(R.array.countries), this));
		// The saved position is a string under "pos", default "0". The settings screen reads the
		// same key, so the search opens on the chosen default country.
		countrySpinner.setSelection(Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("pos", "0")));
		findViewById(R.id.search_btn).setOnClickListener(new NumberSearchClickListener(this));
	}

	/**
	 * Returns as soon as the dialog is shown; callers return right after to end the search.
	 */
	void showMessage(String message) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", new AlertDismissListener(this)).show();
	}

	/**
	 * Loads a map page with a marker at the given place into the screen's WebView.
	 */
	void showOnMap(String latitude, String longitude, String placeName) {
		// Coordinates go in as text, and only the place name is encoded: 28.6, 77.2 and "New
		// Delhi" give q=28.6,77.2(New%20Delhi) at zoom 7.
		mapView.loadUrl("https://maps.google.com/maps?output=embed&z=7&q=" + latitude + "," + longitude + "(" + Uri.encode(placeName) + ")");
	}

	/**
	 * Sets address to the geocoder's first line for latitude and longitude, or null when it has none.
	 */
	void findAddress() {
		// Cleared first, so a failed lookup never leaves the previous number's address.
		address = null;
		try {
			// Asks for at most one result. An empty list makes get(0) throw, and like unparsable
			// coordinates that ends in the catch with address null.
			List<Address> found = new Geocoder(this).getFromLocation(Double.parseDouble(latitude), Double.parseDouble(longitude), 1);
			address = found.get(0).getAddressLine(0);
		} catch (Exception e) {
			// No geocoder, no network or no match: PhoneLookupTask shows the country instead.
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, "All Contacts");
		menu.add(0, 1, 1, "Call");
		menu.add(0, 2, 2, "Call Blocker");
		menu.add(0, 3, 3, "Settings");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Item id 2, for example, opens the block screen; a new menu item needs a matching
		// menuScreens entry at its id.
		startActivity(new Intent(this, menuScreens[item.getItemId()]));
		return true;
	}
}
