/*
 * Looks up the code for the typed city and shows it in the fragment's result area, or marks the
 * input with an error when nothing matches.
 */
package true_.caller.search.loacation.address;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class SearchClickListener implements OnClickListener {
	final CitySearchFragment fragment;
	 SearchClickListener(CitySearchFragment fragment){
		 this.fragment=fragment;
	 }
	@Override
	public void onClick(View v) {
         // The result area is hidden first, so a failed search does not leave the previous answer
         // showing.
         fragment.resultLayout.setVisibility(View.GONE);
			String cityString=fragment.cityInput.getText().toString().trim();
			fragment.database = new NumberLookup(fragment.appContext);
			try{
				fragment.results=fragment.database.findByCity(cityString);
			}catch(Exception ex){
				Toast.makeText(fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
				return;
			}
			if(fragment.results.size()>0){
				// With several matches, each pass overwrites the views, so the last entry's code
				// is shown.
				for(Object entry:fragment.results){
					ContactEntry o =(ContactEntry)entry;
					fragment.cityLabel.setText(cityString);
					// The stored code is an int, so a 0 is prefixed and code 22 shows as 022.
					fragment.codeView.setText("0"+String.valueOf(o.code));
					fragment.resultLayout.setVisibility(View.VISIBLE);
				}
			}else{
				fragment.showError(true,"Invalid City name.");
			}
		
		}
	 
}
