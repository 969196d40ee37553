/*
 * Spinner adapter whose rows show centred black text. Rows in the open dropdown also get a white
 * background, while the selected-item view keeps the layout's background. CenteredDropdownAdapter
 * applies the same styling.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredSpinnerAdapter extends ArrayAdapter {
	final AdapterFactory factory;

	CenteredSpinnerAdapter(AdapterFactory adapterFactory, Context context, int xmlRow, String[] list) {
		super(context, xmlRow, list);
		this.factory = adapterFactory;
	}

	/**
	 * super builds or reuses the row view, and the cast to TextView holds only if the row layout's
	 * root is a TextView.
	 */
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View v = super.getDropDownView(position, convertView, parent);
		((TextView) v).setGravity(Gravity.CENTER);
		((TextView) v).setBackgroundColor(Color.WHITE);
		((TextView) v).setTextColor(Color.BLACK);
		return v;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = super.getView(position, convertView, parent);
		((TextView) v).setGravity(Gravity.CENTER);
		((TextView) v).setTextColor(Color.BLACK);
		return v;
	}
}
