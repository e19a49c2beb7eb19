/*
 * Shows a searchable list of fixed topic titles and opens tampilan_anak with the tapped title.
 * onCreate sets a text watcher on the search box, then fills the list from val. Each edit either
 * restores the full list through loadData or filters it through searchData. Both methods replace
 * the adapter and the click listener together, so the "nama" extra always comes from the array
 * currently on screen.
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

public class listview_anak extends Activity {
	/**
	 * Titles are kept in upper case because searchData upper-cases only the query, never these
	 * entries.
	 */
	final String[] val = 			{"DIARE ",
											"DEMAM KEJANG",
											"DEMAM BERDARAH DENGUE",
 											"HISCHPRUNG",
											"DIFTERIA",
											"PNEUMOIA",
											"TETANUS",
											"MENINGITIS",
											"SINDROMA NEFROTIK"
	};
 	String[] val2=val;
 	
	ArrayAdapter<String> adapter;	
	EditText search;
	ListView listView;
	int jumlah=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.listview_anak);
			search= (EditText) findViewById(R.id.editSearchAnak);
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
			
			// listView has to be found before loadData runs, because loadData sets its adapter and
			// listener.
			listView = (ListView)findViewById(R.id.list);
			loadData(val);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	private void loadData(final String[] v) {
        
		adapter  = new ArrayAdapter<String> ( this, android.R.layout.simple_list_item_1,v);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent in=new Intent(listview_anak.this,tampilan_anak.class);
				in.putExtra("nama",v[position]);
				startActivity(in);
			}
		});
	}	
	private void searchData(String key) {
		
		// The first pass copies matches, in their original order, into a full-size scratch array
		// and counts them in jum; for example "demam" becomes "DEMAM", matches two titles, and jum
		// ends at 2.
		String[] v = new String[val.length];
		int jum=0;
		for(int i=0;i<val.length;i++){
			if (val[i].contains(key.toUpperCase(Locale.US))) {
				v[jum]=val[i];
				jum++;
			}
		}
		// Copying into exactly jum slots keeps the unused null slots of v out of the adapter; when
		// nothing matches, the list shows empty.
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
				Intent in=new Intent(listview_anak.this,tampilan_anak.class);
				in.putExtra("nama",v2[position]);
				startActivity(in);
			} 
		});
	}
}
