/*
 * Supplies rows for ContactsListFragment's list from the fragment's cursor. Each row reads column
 * 0 as the name, column 1 as the number and column 2 as the operator text. It shows the
 * upper-cased first letter of the name as a badge and tints its background from the fragment's
 * palette by position.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class ContactCursorAdapter extends BaseAdapter {
  Context context;
  final ContactsListFragment fragment;
  public ContactCursorAdapter(ContactsListFragment fragment,Context context) {
    super();
    this.fragment=fragment;
    this.context = context;
  }

  /**
   * This constructor leaves context null, so the inflater lookup in getView throws and convertView
   * is returned.
   */
  public ContactCursorAdapter(ContactsListFragment fragment,ContactsListFragment source) {
    super();
    this.fragment=fragment;
  }

  @Override
  public int getCount() {
    return fragment.cursor.getCount();
  }
  @Override
  public Object getItem(int position) {
    return null;
  }
  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater inflater = null;
     View vi=convertView;
    try{
    	inflater = (LayoutInflater) (this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    	// Every call inflates a new row, and convertView is returned only when that fails.
    	vi = inflater.inflate(R.layout.home_fragment_item, parent, false);
    }catch(Exception ex){
    	Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
    	return convertView;
    }
    try{
    	// The shared cursor is moved to this row before any column is read.
    	fragment.cursor.moveToPosition(position);
    	fragment.itemLayout=(RelativeLayout)vi.findViewById(R.id.item);
        fragment.letterView=(TextView)vi.findViewById(R.id.letter);
        
        
    	TextView nameText=(TextView)vi.findViewById(R.id.nameText);
        TextView numberText=(TextView)vi.findViewById(R.id.numberText);

        TextView operatorText=(TextView)vi.findViewById(R.id.operatorText);
        nameText.setText(fragment.cursor.getString(0));
        numberText.setText(fragment.cursor.getString(1));
        operatorText.setText(fragment.cursor.getString(2));
        
        
        
        try{
        // A null or empty name throws here, and the row falls back to U and Unknown.
        fragment.letterView.setText(fragment.cursor.getString(0).substring(0,1).toUpperCase().trim());
        }catch(Exception ex){
        	fragment.letterView.setText("U");
        	nameText.setText("Unknown");
        }
       
    }catch(Exception e){
    	Toast.makeText(fragment.getActivity(), "exception at listview.", Toast.LENGTH_SHORT).show();
    	// On a read failure, the partly filled row is returned without its color tint.
    	return vi;
    }
      
       // Colors cycle with modulo, so with 8 colors position 9 uses colors[1]. A background that
       // is not the expected layer list is ignored.
       try{
					 ((GradientDrawable) ((LayerDrawable) fragment.itemLayout
								.getBackground()).findDrawableByLayerId(R.id.shape_id))
								.setColor(fragment.colors[position % fragment.colors.length]);
       }catch(Exception h){}

    return vi;
  }
}
