/*
 * Holds one month-title row of a calendar list, showing a MonthTimeEntity's year and month in a
 * bundled asset font.
 */
package com.callevan.magicstature.view.calendar;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevan.magicstature.R;

public class OuterRecycleViewHolder extends RecyclerView.ViewHolder {

	TextView txtMonth;
	ImageView image_arrow;
	private Typeface mTypeface;

	public OuterRecycleViewHolder(View itemView) {
		super(itemView);
		txtMonth = itemView.findViewById(R.id.plan_time_txt_month);
		image_arrow = itemView.findViewById(R.id.day_arrow);
		// The font is loaded once per holder, so recycled rows reuse it on every bind.
		mTypeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "DIN1451.ttf");
	}
	public void doBindData(MonthTimeEntity t) {
		// The stored month is shifted by one before formatting, so month 0 is shown as 1.
		String txt = itemView.getContext().getString(R.string.outer_title, String.valueOf(t.year), String.valueOf(t.month+ 1));
		txtMonth.setTypeface(mTypeface);
		txtMonth.setText(txt);
	}
}
