/*
 * Fills a ListView with a fixed, sectioned settings menu that is built once in onCreate. Each of
 * the seven headers becomes a header row followed by value rows, all stored as SectionStructure
 * objects in sectionList in display order. AdapterClass reads that list by position and tells
 * headers from values by their value field: headers show their name on a shaded band, and value
 * rows show their value on white. The list is complete before the adapter is attached, and nothing
 * changes it afterwards.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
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

public class CONF_MENU extends Activity {

	/**
	 * Value rows for the COMPANY block only; every other block draws from account.
	 */
	String companies[] = { "1", "2", "3", "4" };
	String account[] = { "11", "22", "33", "44" };
	

	/**
	 * The switch in onCreate keys on each header's index, so reordering headers changes which case
	 * builds a block, and an index past 6 reaches default and adds nothing.
	 */
	String sectionHeader[] = { "COMPANY", "ACCOUNT", "TAX", "DEFAULT",
			"DATABASE", "PAYMENT TYPE", "DEVICE SPECIFICATIONS" };

	LayoutInflater inflater;
	ListView listView;
	SectionStructure section;
	/**
	 * Shared with AdapterClass, which reads rows by position, so list order is display order.
	 */
	ArrayList<SectionStructure> sectionList = new ArrayList<CONF_MENU.SectionStructure>();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.configmenu);

		// Kept in a field because AdapterClass.getView inflates every row with it.
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		listView = (ListView) findViewById(R.id.listView1);

		
		// Each index adds one block headed sectionHeader[i].
		for (int i = 0; i < sectionHeader.length; i++) {
			switch (i) {
			case 0:

				// Runs length + 1 times: j 0 adds the header and j 1 to 4 add companies[j - 1]; i
				// is 0 here, so the skip below never fires and the block has five rows.
				for (int j = 0; j < companies.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						if (i == 1 && j == 2) {
							continue;
						}
						section.setSectionName("");
						section.setSectionValue(companies[j - 1]);
						sectionList.add(section);
					}
				}
				break;

			case 1:
				// Because of the skip below, this block has four rows where every other block has
				// five.
				for (int j = 0; j < account.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						// j == 2 (the value "22") is left out of the ACCOUNT block.
						if (i == 1 && j == 2)
							continue;
						section.setSectionName("");
						section.setSectionValue(account[j - 1]);
						sectionList.add(section);
					}
				}
				break;

			case 2:
				// Cases 2 to 6 repeat the ACCOUNT loop, but i is never 1 there, so each lists all
				// four account values; in total the list holds 5 + 4 + 5 × 5 = 34 rows.
				for (int j = 0; j < account.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						if (i == 1 && j == 2)
							continue;
						section.setSectionName("");
						section.setSectionValue(account[j - 1]);
						sectionList.add(section);
					}
				}
				break;

			case 3:
				for (int j = 0; j < account.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						if (i == 1 && j == 2)
							continue;
						section.setSectionName("");
						section.setSectionValue(account[j - 1]);
						sectionList.add(section);
					}
				}
				break;

			case 4:
				for (int j = 0; j < account.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						if (i == 1 && j == 2)
							continue;
						section.setSectionName("");
						section.setSectionValue(account[j - 1]);
						sectionList.add(section);
					}
				}
				break;

			case 5:
				for (int j = 0; j < account.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						if (i == 1 && j == 2)
							continue;
						section.setSectionName("");
						section.setSectionValue(account[j - 1]);
						sectionList.add(section);
					}
				}
				break;

			case 6:
				for (int j = 0; j < account.length + 1; j++) {
					section = new SectionStructure();

					if (j == 0) {
						section.setSectionName(sectionHeader[i]);
						section.setSectionValue("");
						sectionList.add(section);
					} else {
						if (i == 1 && j == 2)
							continue;
						section.setSectionName("");
						section.setSectionValue(account[j - 1]);
						sectionList.add(section);
					}
				}

			// Case 6 has no break and runs on into default, which only breaks.
			default:
				break;
			}
		}
		listView.setAdapter(new AdapterClass());

	}

	/**
	 * One list row: a header has a name and an empty value, and a value row has an empty name.
	 */
	private class SectionStructure {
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

	public class AdapterClass extends BaseAdapter {

		@Override
		public int getCount() {
			return sectionList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the SectionStructure; row data comes from
			// sectionList.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertview, ViewGroup parent) {

			// A fresh row is inflated on every call, and the incoming convertview is replaced.
			convertview = inflater.inflate(R.layout.configlistdetails, null);

			TextView sectionHeader = (TextView) convertview
					.findViewById(R.id.textView1);
			LinearLayout l = (LinearLayout) convertview
					.findViewById(R.id.linerLayout);

			// The null check comes first, so equalsIgnoreCase is never called on null; header rows
			// are the ones onCreate built with an empty value.
			if (sectionList.get(position).getSectionValue() != null
					&& sectionList.get(position).getSectionValue()
							.equalsIgnoreCase("")) {
				sectionHeader.setText(sectionList.get(position)
						.getSectionName());
				l.setBackgroundColor(Color.parseColor("#E2E2E2"));
			} else {
				sectionHeader.setText(sectionList.get(position)
						.getSectionValue());
				l.setBackgroundColor(Color.WHITE);
			}
			return convertview;
		}
	}
}
