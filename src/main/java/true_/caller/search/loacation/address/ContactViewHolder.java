/*
 * Caches a list row's image and text views, so ContactListAdapter can refill a recycled row
 * without repeating the view lookups.
 */
package true_.caller.search.loacation.address;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder{
	final ContactListAdapter adapter;

	ContactViewHolder(ContactListAdapter adapter){
		this.adapter=adapter;
	}
    ImageView badgeImage;
    ImageView iconImage;
    TextView nameText;
    TextView extraText;
    TextView stateText;
    TextView numberText;
    TextView operatorText;
}
