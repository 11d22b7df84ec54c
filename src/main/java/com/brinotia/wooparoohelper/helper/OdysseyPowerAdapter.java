/*
 * Turns each OdysseyPowerItem into one list row that shows a power icon and a row of up or down
 * markers. It inflates odyssey_power_item only when the ListView supplies no recycled row, and it
 * caches the row's child views in a WooparooViewHolder stored as the row's tag. Rows at positions
 * 0 to 9 show layoutPart1 with cells 01 to 10, and later rows show layoutPart2 with cells 11 to
 * 15. Whether up and down markers appear depends on two flags in shared preferences. getView
 * rereads both flags on every call, so a notifyDataSetChanged from the page is enough to apply a
 * changed flag.
 */
package com.brinotia.wooparoohelper.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brinotia.wooparoohelper.R;
import com.brinotia.wooparoohelper.util.WooparooHelperSettings;

import java.util.ArrayList;

public class OdysseyPowerAdapter extends BaseAdapter {

	private final String TAG = "OdysseyPowerAdapter";
	/**
	 * Used both to inflate rows and as the context for reading the power flags from shared
	 * preferences.
	 */
	private Activity mActivity;
	/**
	 * Held by reference, not copied: getCount, getItem and getView all read this same list, so the
	 * caller's changes to it show up after notifyDataSetChanged.
	 */
	private ArrayList<OdysseyPowerItem> mList;

	public OdysseyPowerAdapter(Activity activity,
			ArrayList<OdysseyPowerItem> list) {
		mActivity = activity;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just its position, so an id does not stay with an item if the list is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A non-null convertView is a row this adapter inflated earlier, so its tag already holds
		// a WooparooViewHolder.
		View view = convertView;
		final WooparooViewHolder holder;

		// Only new rows pay for the findViewById lookups below; every recycled row takes the else
		// branch.
		if (convertView == null) {
			view = View.inflate(mActivity, R.layout.odyssey_power_item, null);

			holder = new WooparooViewHolder();
			
			// Both part layouts and all fifteen cells are looked up even though a row shows only
			// one part, because a recycled row can later be shown at a position in the other
			// group.
			holder.ivPower = view.findViewById(R.id.ivPower);
			
			holder.layoutPart1 = view.findViewById(R.id.layoutPart1);
			holder.layoutPart2 = view.findViewById(R.id.layoutPart2);
			
			holder.layoutState01 = view.findViewById(R.id.layoutState01);
			holder.ivState01 = view.findViewById(R.id.ivState01);
			
			holder.layoutState02 = view.findViewById(R.id.layoutState02);
			holder.ivState02 = view.findViewById(R.id.ivState02);

			holder.layoutState03 = view.findViewById(R.id.layoutState03);
			holder.ivState03 = view.findViewById(R.id.ivState03);

			holder.layoutState04 = view.findViewById(R.id.layoutState04);
			holder.ivState04 = view.findViewById(R.id.ivState04);

			holder.layoutState05 = view.findViewById(R.id.layoutState05);
			holder.ivState05 = view.findViewById(R.id.ivState05);

			holder.layoutState06 = view.findViewById(R.id.layoutState06);
			holder.ivState06 = view.findViewById(R.id.ivState06);

			holder.layoutState07 = view.findViewById(R.id.layoutState07);
			holder.ivState07 = view.findViewById(R.id.ivState07);

			holder.layoutState08 = view.findViewById(R.id.layoutState08);
			holder.ivState08 = view.findViewById(R.id.ivState08);

			holder.layoutState09 = view.findViewById(R.id.layoutState09);
			holder.ivState09 = view.findViewById(R.id.ivState09);

			holder.layoutState10 = view.findViewById(R.id.layoutState10);
			holder.ivState10 = view.findViewById(R.id.ivState10);

			holder.layoutState11 = view.findViewById(R.id.layoutState11);
			holder.ivState11 = view.findViewById(R.id.ivState11);

			holder.layoutState12 = view.findViewById(R.id.layoutState12);
			holder.ivState12 = view.findViewById(R.id.ivState12);

			holder.layoutState13 = view.findViewById(R.id.layoutState13);
			holder.ivState13 = view.findViewById(R.id.ivState13);

			holder.layoutState14 = view.findViewById(R.id.layoutState14);
			holder.ivState14 = view.findViewById(R.id.ivState14);

			holder.layoutState15 = view.findViewById(R.id.layoutState15);
			holder.ivState15 = view.findViewById(R.id.ivState15);

			// The holder must be stored as the tag here, or the recycled path would read a null
			// holder and fail on its first field access.
			view.setTag(holder);
		} else {
			holder = (WooparooViewHolder) convertView.getTag();
		}
		
		// Read on every call rather than kept in a field, which is what lets the page's check
		// boxes take effect through notifyDataSetChanged alone.
		boolean powerUp = WooparooHelperSettings.getPowerUpFromSharedPref(mActivity);
		
		boolean powerDown = WooparooHelperSettings.getPowerDownFromSharedPref(mActivity);
		
		// The group is chosen by position, not by item.no, so the list must keep the page's order:
		// entries 0 to 9 carry state01 to state10, and the rest carry state11 to state15 with the
		// other fields left null.
		OdysseyPowerItem item = mList.get(position);
		
		// The first ten rows use states 01-10, the remaining rows use states 11-15
		if (position < 10) {

			// Both visibilities are set on every call because a recycled row may come from the
			// other group with the opposite part still showing.
			holder.layoutPart1.setVisibility(View.VISIBLE);
			holder.layoutPart2.setVisibility(View.GONE);

			// An item.no outside 1 to 10 matches no case and leaves ivPower with the image the
			// recycled row last showed.
			switch (item.no) {
			case 1:
				holder.ivPower.setImageResource(R.drawable.element_01_forest_normal);
				break;
			case 2:
				holder.ivPower.setImageResource(R.drawable.element_02_land_normal);
				break;
			case 3:
				holder.ivPower.setImageResource(R.drawable.element_03_fire_normal);
				break;
			case 4:
				// Numbers 4 and 7 map to the drawables named 06 and 04, so item.no does not follow
				// the numbering in the drawable names.
				holder.ivPower.setImageResource(R.drawable.element_06_water_normal);
				break;
			case 5:
				holder.ivPower.setImageResource(R.drawable.element_05_thunder_normal);
				break;
			case 6:
				holder.ivPower.setImageResource(R.drawable.element_07_wind_normal);
				break;
			case 7:
				holder.ivPower.setImageResource(R.drawable.element_04_ice_normal);
				break;
			case 8:
				holder.ivPower.setImageResource(R.drawable.element_08_magic_normal);
				break;
			case 9:
				holder.ivPower.setImageResource(R.drawable.element_09_sugar_normal);
				break;
			case 10:
				holder.ivPower.setImageResource(R.drawable.element_10_steel_normal);
				break;
			}

			// Each cell follows the same rules: "up" shows power_up only while the up flag is on,
			// "down" shows power_down only while the down flag is on, and "none" or "equal" always
			// hide the cell. For example, state01 "down" with powerDown false sets the down icon
			// but leaves layoutState01 GONE; turning the flag on and refreshing makes it VISIBLE.
			switch (item.state01) {
			case "up":
				holder.ivState01.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState01.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState01.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState01.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState01.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState01.setVisibility(View.GONE);
				}

				break;
			// "none" and "equal" have the same outcome and neither sets an icon, so the hidden
			// ImageView may still hold an icon from a recycled row, which stays unseen while the
			// cell is GONE.
			case "none":
				holder.layoutState01.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState01.setVisibility(View.GONE);
				break;
			}
			
			// Cell 02 and the cells after it repeat the state01 rules, each touching only its own
			// layout and image pair.
			switch (item.state02) {
			case "up":
				holder.ivState02.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState02.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState02.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState02.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState02.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState02.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState02.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState02.setVisibility(View.GONE);
				break;
			}

			// A null state string makes the switch throw NullPointerException, so every row in
			// this group needs all ten of state01 to state10 set.
			switch (item.state03) {
			case "up":
				holder.ivState03.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState03.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState03.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState03.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState03.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState03.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState03.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState03.setVisibility(View.GONE);
				break;
			}
			
			switch (item.state04) {
			case "up":
				holder.ivState04.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState04.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState04.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState04.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState04.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState04.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState04.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState04.setVisibility(View.GONE);
				break;
			}

			switch (item.state05) {
			case "up":
				holder.ivState05.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState05.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState05.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState05.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState05.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState05.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState05.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState05.setVisibility(View.GONE);
				break;
			}

			// A value other than the four listed matches no case, so the cell keeps the icon and
			// visibility from whatever item the recycled row showed before; matching is exact and
			// case-sensitive.
			switch (item.state06) {
			case "up":
				holder.ivState06.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState06.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState06.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState06.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState06.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState06.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState06.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState06.setVisibility(View.GONE);
				break;
			}

			switch (item.state07) {
			case "up":
				holder.ivState07.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState07.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState07.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState07.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState07.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState07.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState07.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState07.setVisibility(View.GONE);
				break;
			}

			switch (item.state08) {
			case "up":
				holder.ivState08.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState08.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState08.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState08.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState08.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState08.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState08.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState08.setVisibility(View.GONE);
				break;
			}

			switch (item.state09) {
			case "up":
				holder.ivState09.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState09.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState09.setVisibility(View.GONE);
				}

				break;
			case "down":
				holder.ivState09.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState09.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState09.setVisibility(View.GONE);
				}

				break;
			case "none":
				holder.layoutState09.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState09.setVisibility(View.GONE);
				break;
			}

			// Cell 10 is the last cell of part 1; cells 11 to 15 are not touched in this branch
			// because layoutPart2 is GONE.
			switch (item.state10) {
			case "up":
				holder.ivState10.setImageResource(R.drawable.power_up);

				if (powerUp) {
					holder.layoutState10.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState10.setVisibility(View.GONE);
				}
				
				break;
			case "down":
				holder.ivState10.setImageResource(R.drawable.power_down);

				if (powerDown) {
					holder.layoutState10.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState10.setVisibility(View.GONE);
				}
				
				break;
			case "none":
				holder.layoutState10.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState10.setVisibility(View.GONE);
				break;
			}
			
		} else {

			// Rows from position 10 on swap the parts and fill only cells 11 to 15; cells 01 to 10
			// keep their old contents inside the hidden layoutPart1.
			holder.layoutPart1.setVisibility(View.GONE);
			holder.layoutPart2.setVisibility(View.VISIBLE);

			// As in the first group, an item.no outside 11 to 15 leaves the previous power icon in
			// place.
			switch (item.no) {
			case 11:
				holder.ivPower.setImageResource(R.drawable.element_11_ray_normal);
				break;
			case 12:
				holder.ivPower.setImageResource(R.drawable.element_12_dark_normal);
				break;
			case 13:
				holder.ivPower.setImageResource(R.drawable.element_13_gold_normal);
				break;
			case 14:
				holder.ivPower.setImageResource(R.drawable.element_14_cloud_normal);
				break;
			case 15:
				holder.ivPower.setImageResource(R.drawable.element_15_rainbow_normal);
				break;
			}
			
			// For these rows state01 to state10 stay null and are never read, while state11 to
			// state15 must be non-null for the same reason as in the first group.
			switch (item.state11) {
			case "up":
				holder.ivState11.setImageResource(R.drawable.power_up);
				
				if (powerUp) {
					holder.layoutState11.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState11.setVisibility(View.GONE);
				}
				
				break;
			case "down":
				holder.ivState11.setImageResource(R.drawable.power_down);
				
				if (powerDown) {
					holder.layoutState11.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState11.setVisibility(View.GONE);
				}
				
				break;
			case "none":
				holder.layoutState11.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState11.setVisibility(View.GONE);
				break;
			}
			
			switch (item.state12) {
			case "up":
				holder.ivState12.setImageResource(R.drawable.power_up);
				
				if (powerUp) {
					holder.layoutState12.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState12.setVisibility(View.GONE);
				}
				
				break;
			case "down":
				holder.ivState12.setImageResource(R.drawable.power_down);
				
				if (powerDown) {
					holder.layoutState12.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState12.setVisibility(View.GONE);
				}
				
				break;
			case "none":
				holder.layoutState12.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState12.setVisibility(View.GONE);
				break;
			}

			switch (item.state13) {
			case "up":
				holder.ivState13.setImageResource(R.drawable.power_up);
				
				if (powerUp) {
					holder.layoutState13.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState13.setVisibility(View.GONE);
				}
				
				break;
			case "down":
				holder.ivState13.setImageResource(R.drawable.power_down);
				
				if (powerDown) {
					holder.layoutState13.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState13.setVisibility(View.GONE);
				}
				
				break;
			case "none":
				holder.layoutState13.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState13.setVisibility(View.GONE);
				break;
			}

			switch (item.state14) {
			case "up":
				holder.ivState14.setImageResource(R.drawable.power_up);
				
				if (powerUp) {
					holder.layoutState14.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState14.setVisibility(View.GONE);
				}
				
				break;
			case "down":
				holder.ivState14.setImageResource(R.drawable.power_down);
				
				if (powerDown) {
					holder.layoutState14.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState14.setVisibility(View.GONE);
				}
				
				break;
			case "none":
				holder.layoutState14.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState14.setVisibility(View.GONE);
				break;
			}

			switch (item.state15) {
			case "up":
				holder.ivState15.setImageResource(R.drawable.power_up);
				
				if (powerUp) {
					holder.layoutState15.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState15.setVisibility(View.GONE);
				}
				
				break;
			case "down":
				holder.ivState15.setImageResource(R.drawable.power_down);
				
				if (powerDown) {
					holder.layoutState15.setVisibility(View.VISIBLE);
				} else {
					holder.layoutState15.setVisibility(View.GONE);
				}
				
				break;
			case "none":
				holder.layoutState15.setVisibility(View.GONE);
				break;
			case "equal":
				holder.layoutState15.setVisibility(View.GONE);
				break;
			}

		}

		// The returned view is the one that was recycled or inflated, so its tag keeps the holder
		// for the next reuse.
		return view;
	}

	/**
	 * Caches a row's child views so a recycled row skips findViewById; one instance lives in the
	 * tag of each inflated row and is rebound by every getView call for that row.
	 */
	static class WooparooViewHolder {
		
		ImageView ivPower;
		
		/**
		 * Holds cells 01 to 10 and is shown only at positions 0 to 9; layoutPart2 holds cells 11
		 * to 15 for the later positions.
		 */
		LinearLayout layoutPart1;
		LinearLayout layoutPart2;
		
		/**
		 * Each layoutState field is what gets shown or hidden; the ImageView beside it only
		 * receives the up or down icon.
		 */
		RelativeLayout layoutState01;
		ImageView ivState01;
		
		RelativeLayout layoutState02;
		ImageView ivState02;

		RelativeLayout layoutState03;
		ImageView ivState03;
		
		RelativeLayout layoutState04;
		ImageView ivState04;
		
		RelativeLayout layoutState05;
		ImageView ivState05;
		
		RelativeLayout layoutState06;
		ImageView ivState06;
		
		RelativeLayout layoutState07;
		ImageView ivState07;
		
		RelativeLayout layoutState08;
		ImageView ivState08;
		
		RelativeLayout layoutState09;
		ImageView ivState09;
		
		RelativeLayout layoutState10;
		ImageView ivState10;
		
		RelativeLayout layoutState11;
		ImageView ivState11;
		
		RelativeLayout layoutState12;
		ImageView ivState12;
		
		RelativeLayout layoutState13;
		ImageView ivState13;
		
		RelativeLayout layoutState14;
		ImageView ivState14;
		
		RelativeLayout layoutState15;
		ImageView ivState15;

	}
}
