/*
 * Feeds the blocked-contacts list from the cursor held by BlockedContactsFragment. The row count
 * comes straight from that cursor. Each row is filled by moving the cursor to its position, then
 * reading column 1 as the name and column 2 as the number. Each row is also tinted from the
 * fragment's palette and gets a delete button whose listener carries the row position.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedContactsAdapter extends BaseAdapter{
	  Context context;
	  final BlockedContactsFragment fragment;
	  public BlockedContactsAdapter(BlockedContactsFragment fragment,Context context) {
	    super();
	    this.fragment=fragment;
	    this.context = context;
	  }
	  /**
	   * This constructor leaves context unset, so the inflater lookup in getView throws and takes
	   * the catch branch.
	   */
	  public BlockedContactsAdapter(BlockedContactsFragment fragment,BlockedContactsFragment source) {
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
	    	// A fresh row is inflated on every call, so convertView is used only when inflation
	    	// throws.
	    	vi = inflater.inflate(R.layout.toast_row, parent, false);
	    }catch(Exception ex){
	    	Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
	    	// the delete button is still wired on the recycled view
	    	Button del_btn=(Button)vi.findViewById(R.id.delete);
	    	del_btn.setOnClickListener(new DeleteContactClickListener(this,position));
	    	return vi;
	    }
	    try{
	    	   
		        TextView nameText=(TextView)vi.findViewById(R.id.numberText);
		        TextView numberText=(TextView)vi.findViewById(R.id.operatorText);
		        // These fragment fields are overwritten by each getView call, so they point at the
		        // views of the last row built.
		        fragment.itemLayout=(RelativeLayout)vi.findViewById(R.id.item);
		        fragment.letterView=(TextView)vi.findViewById(R.id.letter);
		    	 // All rows share one cursor, so it must be repositioned before the getString
		    	 // calls below read this row.
		    	 fragment.cursor.moveToPosition(position);
		    	 // The palette index wraps with modulo, so with 8 colors position 10 gets
		    	 // colors[2]. Failures here, such as a background that is not a LayerDrawable, are
		    	 // ignored and leave the row's default color.
		    	 try{
							((GradientDrawable) ((LayerDrawable) fragment.itemLayout
									.getBackground()).findDrawableByLayerId(R.id.shape_id))
									.setColor(fragment.colors[position % fragment.colors.length]);
		    	 }catch(Exception ex){}
		    	 
		        nameText.setText(fragment.cursor.getString(1));
		        numberText.setText(fragment.cursor.getString(2));
		        try{
			        // The badge is the first character of the name, upper-cased. A null or empty
			        // name throws here, and the row then shows U and Unknown.
			        fragment.letterView.setText(fragment.cursor.getString(1).substring(0,1).toUpperCase().trim());
		        }catch(Exception ex){
		        	fragment.letterView.setText("U");
		        	nameText.setText("Unknown");
		        }
	       
		       
	    }catch(Exception e){
	    	Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
	    }
	    // The delete listener is attached even when filling the row's text failed.
	    Button del_btn=(Button)vi.findViewById(R.id.delete);
	    del_btn.setOnClickListener(new DeleteContactClickListener(this,position));
	    return vi;
	  }
}
