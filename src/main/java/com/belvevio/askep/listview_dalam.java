/*
 * Shows a filterable list of fixed internal-medicine topic titles and opens tampilan_dalam for the
 * chosen one. Typing in the search box triggers afterTextChanged, which calls loadData with the
 * full array for empty text and searchData otherwise. Each call builds a fresh adapter and a click
 * listener bound to the same array it shows, and the listener passes that array's entry as the
 * "nama" extra.
 */
package com.belvevio.askep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Locale;

public class listview_dalam extends Activity {
	/**
	 * Stored upper case to match searchData, which upper-cases the query with Locale.US and then
	 * does a case-sensitive contains.
	 */
	final String[] val = 			{"DECOMPENSASI CORDIS",
										"HIPERTENSI",
										"DIABETES MELLITUS",
										"MIOKARDIO INFARK (MCI)",
										"TUBERKULOSA PARU",
										"CEREBRO VASKULAR DISEASE/STROKE",
										"ASTHMA BRONKHIAL",
										"PANKREATITIS",
										"GASTROENTERITAS",
										"DISPEPSIA",
										"SIROSIS HEPATITIS",
										"HEPATITIS",
										"MALARIA",
										"TYPUS ABDOMINALIS"
	};
 	String[] val2=val;
 	
	ArrayAdapter<String> adapter;	
	EditText search;
	ListView listView;
	int jumlah=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Failures while setting up the screen are only printed, so the activity still opens.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.listview_dalam);
			search= (EditText) findViewById(R.id.editSearchdalam);
			search.addTextChangedListener(new TextWatcher(){
				@Override
				public void onTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {
					

				}
	
				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
						int arg3) {}	
				@Override
				public void afterTextChanged(Editable arg0) {
						if(search.getText().toString().length()==0){
							loadData(val);
						} else {
							searchData(search.getText().toString());
						}
				}
	
			});
			
			// listView is assigned before the first loadData, which needs it.
			listView = (ListView)findViewById(R.id.list);
			loadData(val);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * v is final so the listener can read it; the adapter and the listener always share one array,
	 * keeping position and title in step.
	 */
	private void loadData(final String[] v) {
        
		adapter  = new ArrayAdapter<String> ( this, android.R.layout.simple_list_item_1,v);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent in=new Intent(listview_dalam.this,tampilan_dalam.class);
				in.putExtra("nama",v[position]);
				startActivity(in);
			}
		});
	}	
	private void searchData(String key) {
		
		// Substring test, not prefix: "hepatitis" matches "SIROSIS HEPATITIS" and "HEPATITIS",
		// giving jum 2 with the cirrhosis entry first because val's order is kept.
		String[] v = new String[val.length];
		int jum=0;
		for(int i=0;i<val.length;i++){
			if (val[i].contains(key.toUpperCase(Locale.US))) {
				v[jum]=val[i];
				jum++;
			}
		}
		// Trims the scratch array to jum entries; for the hepatitis example v2 has length 2.
		final String[] v2 = new String[jum];
		for(int i=0;i<jum;i++){
			v2[i]=v[i];
		}
        
		adapter  = new ArrayAdapter<String> ( this, android.R.layout.simple_list_item_1,v2);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position indexes v2, so tapping row 1 in that example sends "HEPATITIS".
				Intent in=new Intent(listview_dalam.this,tampilan_dalam.class);
				in.putExtra("nama",v2[position]);
				startActivity(in);
			} 
		});
	}
}
