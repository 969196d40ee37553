/*
 * Binds the all-contacts list to rows, each showing an icon, name, state, number and operator. The
 * count and items come from the items list passed in. getView instead reads row data by position
 * from the static Tadka_All_ContactsActivity.contactList, whose entries are maps keyed icon, name,
 * state, no and operator. Row views are recycled, with a ContactViewHolder stored as the view tag.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactListAdapter extends BaseAdapter {
	private ArrayList items;
	private LayoutInflater inflater;
	final Tadka_All_ContactsActivity activity;
	
	

	public ContactListAdapter(Tadka_All_ContactsActivity activity, Context context, ArrayList items) {
        super();
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

	@Override
	public int getCount() {
		
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
	
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
	
		// The position doubles as the item id.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder = null;
		// A new row and holder are built only when there is no view to reuse; otherwise the holder
		// saved in the tag is reused.
		if (convertView == null){
			try{
				// The row is inflated with a null parent, so the layout root's parent-dependent
				// parameters are not applied.
				convertView = inflater.inflate(R.layout.all_contacts_list_content, null);
				holder = new ContactViewHolder(this);
				holder.badgeImage = (ImageView)convertView.findViewById(R.id.badge);
				holder.iconImage = (ImageView)convertView.findViewById(R.id.icon);
				holder.nameText = (TextView)convertView.findViewById(R.id.name);
				holder.extraText = (TextView)convertView.findViewById(R.id.extra);
				holder.stateText = (TextView)convertView.findViewById(R.id.state);
				holder.numberText = (TextView)convertView.findViewById(R.id.contact_no);
				holder.operatorText = (TextView)convertView.findViewById(R.id.operator);
				convertView.setTag(holder);
			}catch(Exception ex){
				
			}
		}else{
			holder = (ContactViewHolder)convertView.getTag();
		}
		try{
			// The icon value must be an Integer drawable resource id. A missing key or wrong type
			// throws, and the catch leaves the remaining fields as they were. On a reused view,
			// that means the previous row's values still show.
			holder.iconImage.setImageDrawable(activity.getResources().getDrawable((Integer)((HashMap)Tadka_All_ContactsActivity.contactList.get(position)).get("icon")));
			holder.nameText.setText(((HashMap)Tadka_All_ContactsActivity.contactList.get(position)).get("name").toString());
			// The extra text and the badge are hidden on every bound row.
			holder.extraText.setVisibility(View.GONE);
			holder.badgeImage.setVisibility(View.GONE);
			holder.stateText.setText(((HashMap)Tadka_All_ContactsActivity.contactList.get(position)).get("state").toString());
			holder.numberText.setText(((HashMap)Tadka_All_ContactsActivity.contactList.get(position)).get("no").toString());
			holder.operatorText.setText(((HashMap)Tadka_All_ContactsActivity.contactList.get(position)).get("operator").toString());
		}catch(Exception ex){
			
		}

		return convertView;
	}

}
