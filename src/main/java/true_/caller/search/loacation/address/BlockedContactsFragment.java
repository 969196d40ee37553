/*
 * Shows the blocked contacts stored in CallBlockDatabase as a list and lets the user add or delete
 * entries. The fragment owns the database connection, which is opened in onCreateView and closed
 * in onDestroyView. It also owns the cursor that BlockedContactsAdapter reads, and the listener
 * classes use its package-level fields directly. loadData rebuilds the cursor and adapter, and it
 * runs again after a save or delete made from this fragment. onActivityResult fills the add
 * dialog's inputs from a contact the user picked.
 */
package true_.caller.search.loacation.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedContactsFragment extends Fragment {
	/**
	 * Compared in onActivityResult, and this class never assigns it.
	 */
	protected int requestCode;
	 public Context appContext;
	 ListView listView;
	 RelativeLayout itemLayout;
	 BlockedContactsAdapter adapter;
	 TextView emptyView;
	 TextView letterView;
	 TextView subtitleView;
	 Button pickButton;
	 Button saveButton;
	 Button cancelButton;
	 ImageView addIcon;
	 EditText nameInput;
	 EditText numberInput;
	 CallBlockDatabase db;
	 Cursor cursor;
	 Integer count;
	 
	 /**
	  * Row tint palette of 8 colors, indexed by position modulo its length.
	  */
	 int[] colors = {Color.parseColor("#00FFFF"),
							Color.parseColor("#DDA0DD"),
							Color.parseColor("#9ACD32"),
							Color.parseColor("#CD853F"),
							Color.parseColor("#6495ED"),
							Color.parseColor("#FFC0CB"),
							Color.parseColor("#8FBC8F"),
							Color.parseColor("#E9967A")};
	/**
	 * onResume() reloads the list on top of the load done in onCreateView.
	 */
	@Override
	public void onResume(){
		super.onResume();

		// Errors from loadData are swallowed, so a failed reload does not stop onResume.
		try{
			loadData();
		}catch(Exception ex){
		}
		
	}
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
	    	appContext = this.getActivity().getApplicationContext();
		 View rootView=inflater.inflate(R.layout.contact_block_fragment, container, false);
		 db=new CallBlockDatabase(getActivity());
		 // The database must be open before loadData queries it just below, and it stays open
		 // until onDestroyView.
		 db.open();
		 listView=(ListView)rootView.findViewById(R.id.block_list_shared);
		 emptyView=(TextView)rootView.findViewById(R.id.empty_block_view);
		 loadData();
		 
		 addIcon=(ImageView)rootView.findViewById(R.id.add_block_contact);
		 // The add listener keeps this fragment so the dialog it opens can write into nameInput,
		 // numberInput and the button fields.
		 addIcon.setOnClickListener(new AddContactClickListener(this));
		 return rootView;
		 
	 }
	 @Override
	 public void onDestroyView(){
		 super.onDestroyView();
		 db.close();
	 }
	 /**
	  * The cursor is replaced before the adapter is built, because BlockedContactsAdapter reads
	  * fragment.cursor for both count and rows. The cursor it replaces is closed first.
	  */
	 void loadData(){
		 try{
			 if(cursor!=null){
				 cursor.close();
			 }
			 cursor=db.getBlockedContacts();
			 adapter=new BlockedContactsAdapter(this,getActivity());
			 try{
				 // The empty view is shown only when the query returns no rows.
				 if(cursor.getCount()>0){
					 emptyView.setVisibility(View.GONE);
				 }else{
					 emptyView.setVisibility(View.VISIBLE);
				 }
			 }catch(Exception ex){
				 
			 }
			 // Setting the new adapter makes the list redraw against the new cursor.
			 listView.setAdapter(adapter);
		 }catch(Exception e){
			 
		 }
	 }
	 @Override
	    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);
	        // Only results matching this fragment's requestCode that the user confirmed are
	        // handled, so a cancelled pick leaves the inputs untouched.
	        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
	        	try{
	            Uri contactData = data.getData();
	            // This local cursor shadows the list's cursor field, so the list data is not
	            // touched.
	            Cursor cursor =  this.getActivity().getContentResolver().query(contactData, null, null, null, null);
	            if(cursor.getCount() > 0)
	            {
	                // If several rows come back, each pass overwrites the inputs, so the last
	                // row's name and number remain.
	                while(cursor.moveToNext())
	                {       
	                    String name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
	                    String number = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
	                     
	                    //set to label
	                    nameInput.setText(name);
	                    numberInput.setText(number);
	                    
	                }
	            }
	            cursor.close();
	        	}catch(Exception e){}
	        }
	    }
	


}
