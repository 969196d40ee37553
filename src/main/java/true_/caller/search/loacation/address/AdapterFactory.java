/*
 * Builds ArrayAdapters over a string array for spinners. Two centre their rows using the
 * custom_list_row layout, and one colours its rows using the platform's simple_spinner_item
 * layout. Each adapter keeps a reference back to this factory.
 */
package true_.caller.search.loacation.address;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class AdapterFactory {
	
	public AdapterFactory() {
		
	}
	
	public ArrayAdapter createCenteredAdapter(String[] list, Context context) {
		return new CenteredSpinnerAdapter(this, context, R.layout.custom_list_row, list);
	}
	
	public ArrayAdapter createCenteredDropdownAdapter(String[] list, Context context) {
		return new CenteredDropdownAdapter(this, context, R.layout.custom_list_row, list);
	}
	
	public ArrayAdapter createColoredAdapter(String[] list, Context context) {
		return new ColoredSpinnerAdapter(this, context, android.R.layout.simple_spinner_item, list);
	}

}
