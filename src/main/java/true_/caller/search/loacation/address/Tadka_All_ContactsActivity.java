/*
 * Lists the phone's contacts with the operator and state found for each in the lookup database.
 * onCreate wires the list and starts LoadContactsTask with this activity. loadContacts appends one
 * HashMap per contact to the static contactList. The click handler reads the row at the clicked
 * position back from that list and sends its number to the call screen.
 */
package true_.caller.search.loacation.address;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the phone's contacts with the operator and state of each number. A row opens the call
 * screen for that contact.
 */
public class Tadka_All_ContactsActivity extends Activity {
	static ArrayList contactList = new ArrayList();
	String resultMessage;
	ProgressDialog progressDialog;
	TextView messageText;
	ListView listView;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_contacts);
		context = this;
		messageText = (TextView) findViewById(R.id.message);
		listView = (ListView) findViewById(R.id.contacts_list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(Tadka_All_ContactsActivity.this, Tadka_Contact_CallActivity.class);
				// The raw stored number is sent, not the digits used for the lookup.
				intent.putExtra("no", ((HashMap) contactList.get(position)).get("no").toString());
				startActivity(intent);
			}
		});
		new LoadContactsTask(this).execute();
	}

	/**
	 * Fills contactList from the phone's contacts. Each number is looked up by its first four
	 * digits, as an Indian series, else by its first three, as an area code.
	 */
	void loadContacts() {
		NumberLookup lookup = new NumberLookup(this);
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[] { Phone.DISPLAY_NAME, Phone.NUMBER },
				null, null, Phone.DISPLAY_NAME);
		while (cursor.moveToNext()) {
			String no = cursor.getString(1);
			// Drops every non-digit, so "+91 98100 12345" becomes "919810012345", and the next
			// line keeps "9810012345".
			String digits = no.replaceAll("\\D", "");
			// Only the last ten digits count, so a country code in front is dropped.
			digits = digits.substring(Math.max(0, digits.length() - 10));
			// Four digits are tried first, here "9810"; only with no match are three tried, e.g.
			// "212" from "212-555-0100". Shorter numbers are searched with the digits they have.
			List found = lookup.searchByPrefix(digits.substring(0, Math.min(4, digits.length())));
			if (found.isEmpty()) {
				found = lookup.searchByPrefix(digits.substring(0, Math.min(3, digits.length())));
			}
			HashMap row = new HashMap();
			row.put("name", cursor.getString(0));
			row.put("no", no);
			// These defaults give an unmatched number every key, with a generic call icon and a
			// blank operator and state.
			row.put("icon", android.R.drawable.ic_menu_call);
			row.put("state", "");
			row.put("operator", "");
			if (!found.isEmpty()) {
				ContactEntry entry = (ContactEntry) found.get(0);
				// The code indexes operatorIcons; number holds the state and name the operator, as
				// searchByPrefix fills them.
				row.put("icon", Tadka_Search_CallActivity.operatorIcons[entry.getCode()]);
				row.put("state", entry.getNumber());
				row.put("operator", entry.getName());
			}
			contactList.add(row);
		}
		cursor.close();
	}
}
