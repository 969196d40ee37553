package true_.caller.search.loacation.address;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Gives spinner rows a left indent and dropdown rows a white background. Both take their text
 * colour from the same colour resource.
 */
class ColoredSpinnerAdapter extends ArrayAdapter {
	final AdapterFactory factory;

	ColoredSpinnerAdapter(AdapterFactory adapterFactory, Context context, int xmlRow, String[] list) {
		super(context, xmlRow, list);
		this.factory = adapterFactory;
	}

	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View v = super.getDropDownView(position, convertView, parent);
		((TextView) v).setBackgroundColor(Color.WHITE);
		((TextView) v).setTextColor(getContext().getResources().getColor(R.color.spinner_text));
		return v;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// setPadding takes pixels, not dp, so the 10 indent changes with screen density.
		View v = super.getView(position, convertView, parent);
		((TextView) v).setTextColor(getContext().getResources().getColor(R.color.spinner_text));
		((TextView) v).setPadding(10, 0, 0, 0);
		return v;
	}
}
