/*
 * Lets the user look up the code for a city. The input suggests city names loaded from
 * NumberLookup, and the search button hands off to SearchClickListener, which fills the result
 * views held in this fragment's fields. showError marks the input with a red message when a search
 * finds nothing.
 */
package true_.caller.search.loacation.address;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CitySearchFragment extends Fragment {
	AutoCompleteTextView cityInput;
	AdView adView;
	RelativeLayout resultLayout;
	Button searchButton;
	TextView codeView;
	TextView cityLabel;
	List results;
	NumberLookup database;
	 String[] cities;
	 int digitCount=3;
	 private static final String cityKey = "cityval";
	 private static final String isdCodeKey = "isdcodeval";
	 public Context appContext;
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) {
	    	// SearchClickListener also uses this application context to open a new NumberLookup
	    	// for each search.
	    	appContext = this.getActivity().getApplicationContext();
		 View rootView=inflater.inflate(R.layout.city_search_layout, container, false);
		 // All view lookups share one guard, so if one of them fails, the fields after it stay
		 // null.
		 try{
			 searchButton=(Button)rootView.findViewById(R.id.city_search_btn);
			 resultLayout=(RelativeLayout)rootView.findViewById(R.id.result);
			 cityLabel=(TextView)rootView.findViewById(R.id.city_label);
			 codeView=(TextView)rootView.findViewById(R.id.std_code);
			 cityInput=(AutoCompleteTextView)rootView.findViewById(R.id.city_input);
		 }catch(Exception ex){}
		 try{
			database = new NumberLookup(appContext);
			// The city names feed the autocomplete suggestions. If loading fails, a toast is shown
			// and the suggestions stay empty.
			cities=database.getCities();
			}catch(Exception ex){
				Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
				cities=new String[0];
			}
			// Suggestions come from cities and are shown with the cities_list_content row layout.
			cityInput.setAdapter(new ArrayAdapter<String>(appContext, R.layout.cities_list_content, cities));
			
	     // The search listener reads and writes this fragment's fields directly.
	     searchButton.setOnClickListener(new SearchClickListener(this));		
		 
		return rootView;
	 }
	 /**
	  * Builds the message as a red span covering the whole text, from 0 to msg.length(). It sets
	  * this as the input's error only when error is true, so passing false shows nothing. A null
	  * msg throws, and the exception is ignored.
	  */
	 protected void showError(boolean error, String msg)
		{
			try
			{
				ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
				SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
				ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
				if(error)
				{
					cityInput.setError(ssbuilder);
				}
	}
	catch(Exception ex)
	{ 	
	}
		}

}
