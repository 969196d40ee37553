/*
 * Calls the number in the contact activity's number field. The trimmed text is used as a tel: URI
 * for an ACTION_CALL intent, and a failure only shows a toast.
 */
package true_.caller.search.loacation.address;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class CallContactListener implements OnClickListener {
	final Tadka_Contact_CallActivity activity;
	 CallContactListener(Tadka_Contact_CallActivity activity){
		 this.activity=activity;
	 }
	@Override
	public void onClick(View arg0) {
		 try{
	            Intent intent = new Intent(Intent.ACTION_CALL);
	            // Whitespace around the number is trimmed before it goes into the URI.
	            String tel="tel:"+activity.numberText.getText().toString().trim();
	            intent.setData(Uri.parse(tel));
	            activity.startActivity(intent);
	        }catch(Exception ex){
	            Toast.makeText(activity,"Sorry, Exception Occured",Toast.LENGTH_SHORT).show();
	        }
		
	}

}
