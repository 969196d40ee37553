/*
 * Lists contacts from CallBlockDatabase.getContacts in a ListView backed by ContactCursorAdapter.
 * The fragment opens the database in onCreateView and closes it in onDestroyView. It holds the
 * cursor, palette and row view fields that the adapter reads and writes. The list is filled on
 * each resume, after the views exist.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ContactsListFragment extends Fragment {
	 public Context context;
	 ListView listView;
	 RelativeLayout itemLayout;
	 TextView emptyView;
	 TextView letterView;
	 ContactCursorAdapter adapter;
	 CallBlockDatabase db;
	 Cursor cursor;
	 Integer position;
	 /**
	  * Row tints; the adapter picks colors[position % 8].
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
	 * In this class loadData runs only from onResume(), not from onCreateView.
	 */
	@Override
	public void onResume(){
		super.onResume();

		// Load errors are swallowed, so the list keeps whatever it showed before.
		try{
			loadData();
		}catch(Exception ex){
		}
		
	}
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
		 context = this.getActivity().getApplicationContext();
		 View rootView=inflater.inflate(R.layout.blocked_contacts_fragment, container, false);
		 db=new CallBlockDatabase(getActivity());
		 // Opened here because onResume runs afterwards and queries the database in loadData.
		 db.open();
		 listView=(ListView)rootView.findViewById(R.id.list_shared);
		 emptyView=(TextView)rootView.findViewById(R.id.empty_view);
		 return rootView;
		 
	 }
	 @Override
	 public void onDestroyView(){
		 super.onDestroyView();
		 db.close();
	 }
	 /**
	  * The cursor is replaced before the adapter is built, because the adapter's getCount reads
	  * fragment.cursor. The cursor it replaces is closed first.
	  */
	 void loadData(){
		 try{
			 if(cursor!=null){
				 cursor.close();
			 }
			 cursor=db.getContacts();
			 adapter=new ContactCursorAdapter(this,getActivity());
			 try{
				 // The empty view shows only when there are no contacts.
				 if(cursor.getCount()>0){
					 emptyView.setVisibility(View.GONE);
				 }else{
					 emptyView.setVisibility(View.VISIBLE);
				 }
			 }catch(Exception ex){
				 
			 }
			 listView.setAdapter(adapter);
		 }catch(Exception e){
			 
		 }
	 }

	


}
