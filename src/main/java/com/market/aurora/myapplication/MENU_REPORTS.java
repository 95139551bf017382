/*
 * Builds a grouped list screen in which each header row is followed by its value rows, all taken
 * from fixed in-code arrays. onCreate fills sectionList once, then attaches AdapterClass, which
 * reads that same list to size and draw the rows. Header rows are marked by an empty value; they
 * show their name on grey, while value rows show their value on white.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MENU_REPORTS extends Activity {
	
    LayoutInflater inf;
    ListView listView;
    SectionStructure section;
    /**
     * The loop below visits one index per header, and each index picks its switch case.
     */
    String sectionHeader [] = { "COMPANY", "ACCOUNT","TAX","DEFAULT","DATABASE","PAYMENT TYPE","DEVICE SPECIFICATIONS"};
    String companies[] = {"1","2","3","4"};
    String account[] = {"11","22","33","44"};
    ArrayList<SectionStructure> sectionList = new ArrayList<SectionStructure>();
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.configmenu);
        inf = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listView = (ListView) findViewById(R.id.listView1);
        
        // Trace of the rows: COMPANY adds 1+4, ACCOUNT adds 1+3, and TAX through DEVICE
        // SPECIFICATIONS add 5 each, for 34 rows in total.
        for(int i=0;i<sectionHeader.length;i++)
		{
        	
			switch(i)
			{
				case 0:
				// j runs from 0 to length inclusive. j == 0 adds the header, and each later j adds
				// element j-1, so all four values are covered.
				for(int j=0;j<companies.length+1;j++)
				{
					// A new object each pass is required because the list keeps references;
					// reusing one object would make every row show the last values set.
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						// This test can only hold when i is 1, so in this case it never matches.
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(companies[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 1:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						// Here i is 1, so j == 2 adds nothing and "22" is left out; ACCOUNT shows
						// only three values.
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 2:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 3:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 4:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 5:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 6:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
				break;
				case 7:
				for(int j=0;j<account.length+1;j++)
				{
					section = new SectionStructure();
					if(j == 0)
					{
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					}
					else
					{
						if(i==1 && j==2)
						{
							
						}
						else
						{
							section.setSectionName("");
							section.setSectionValue(account[j-1]);
							sectionList.add(section);
						}
					}            
				}
			}
		}
        
        // Set after sectionList is complete, because the adapter reads the list directly and makes
        // no copy.
        listView.setAdapter(new AdapterClass());
	}
	
	/**
	 * A header row has a name and an empty value; a value row has an empty name.
	 */
	private class SectionStructure 
	{
		public String sectionName;
		public String sectionValue;

		public String getSectionName() {
			return sectionName;
		}

		public void setSectionName(String sectionName) {
			this.sectionName = sectionName;
		}

		public String getSectionValue() {
			return sectionValue;
		}

		public void setSectionValue(String sectionValue) {
			this.sectionValue = sectionValue;
		}
	}
	
	public class AdapterClass extends BaseAdapter 
	{

		@Override
		public int getCount() 
		{
			return sectionList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the SectionStructure at it.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View list, ViewGroup arg2)
		{
			// A new row view is inflated on every call; the recycled view passed in is not reused.
			View v = inf.inflate(R.layout.configlistdetails, null);
			TextView textView = (TextView) v.findViewById(R.id.textView1);
			LinearLayout linearLayout = (LinearLayout) v.findViewById(R.id.linerLayout);
			// An empty value marks a header, so its name is drawn on grey; any other row shows its
			// value on white.
			if(sectionList.get(position).getSectionValue() != null && sectionList.get(position).getSectionValue().equalsIgnoreCase(""))
			{
				textView.setText(sectionList.get(position).getSectionName());
				linearLayout.setBackgroundColor(Color.parseColor("#FFE2E2E2"));
			}
			else
			{
				textView.setText(sectionList.get(position).getSectionValue());
				linearLayout.setBackgroundColor(Color.WHITE);
			}
			return v;
		}
	}
}
