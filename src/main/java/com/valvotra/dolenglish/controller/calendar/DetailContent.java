/*
 * Inflates the detail layout into this LinearLayout and shows one ContentDto's text on its
 * background color.
 */
package com.valvotra.dolenglish.controller.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.ContentDto;

public class DetailContent extends LinearLayout {

    String TAG = "DetailContent";

    public DetailContent(Context context, ContentDto obj) {
        super(context);
        init(context, obj);

    }

    private void init(Context context, ContentDto obj) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching with true makes this view the parent, so the findViewById call below can reach
        // the inflated TextView.
        inflater.inflate(R.layout.detail_content_layout, this, true);
        TextView tv = (TextView) findViewById(R.id.tv);
        tv.setText(obj.getContent());
        tv.setBackgroundColor(obj.getColor());
    }
}
