/*
 * A LinearLayout page that inflates registration_more_info_layout into itself and shows a date,
 * starting from today, as yyyy-MM-dd in tvDate. Tapping the date opens a date dialog seeded with
 * the stored calendar, and this layout is passed as the DateCallback. Its onDateSetected stores
 * the picked Calendar and rewrites the text. The family button only shows a message.
 */
package com.valvotra.dolenglish.controller.tabFive.registrationInformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.DateCallback;

import java.util.Calendar;

public class MoreInfoLayout extends LinearLayout implements View.OnClickListener, DateCallback {

    private Context context;
    private TextView tvDate;
    private LinearLayout btnAddingYourFamily;
    /**
     * Holds the date on display and is handed to the dialog, so the dialog opens on that date.
     */
    private Calendar calendar;

    public MoreInfoLayout(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes the inflated views children of this layout, so
        // the findViewById calls that follow can find them.
        inflater.inflate(R.layout.registration_more_info_layout, this, true);
        tvDate = (TextView) findViewById(R.id.tvDate);
        btnAddingYourFamily = (LinearLayout) findViewById(R.id.btnAddingYourFamily);
        btnAddingYourFamily.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        calendar = Calendar.getInstance();
        setTextDate(calendar.getTimeInMillis());
    }

    @Override
    public void onClick(View v) {
        if (v == tvDate) {
            Utils.showDateDialog(context, calendar, this);
        } else if (v == btnAddingYourFamily) {
            addingYourFamily();
        }
    }

    @Override
    public void onDateSetected(Calendar c) {
        // The returned Calendar replaces the field, so the next dialog opens on the picked date.
        calendar = c;
        setTextDate(calendar.getTimeInMillis());
    }

    private void setTextDate(long time) {
        if (tvDate != null) {
            tvDate.setText(Utils.formatTime(time, "yyyy-MM-dd"));
        }
    }

    private void addingYourFamily() {
        Utils.showMsg(context, "addingYourFamily");
    }
}
