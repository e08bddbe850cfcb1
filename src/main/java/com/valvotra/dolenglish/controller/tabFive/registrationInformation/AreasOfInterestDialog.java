/*
 * Shows a full-width dialog without a title that steps through registration pages inside one
 * FrameLayout. It starts with an AreaListLayout. Each Next press raises count and passes it to
 * next, which on the first press swaps in a MoreInfoLayout; Skip closes the dialog. Creating the
 * dialog is enough to display it, since the constructor calls show.
 */
package com.valvotra.dolenglish.controller.tabFive.registrationInformation;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.valvotra.dolenglish.R;

public class AreasOfInterestDialog extends Dialog implements View.OnClickListener{
    private Button btnSkip, btnNext;
    /**
     * Counts Next presses so far. It keeps rising past 1, but next only acts on the value 1.
     */
    private int count = 0;
    private FrameLayout container;
    private Context context;

    public AreasOfInterestDialog( @NonNull Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.information_areas_of_interest_dialog_layout);
        container = (FrameLayout) findViewById(R.id.container);
        container.removeAllViews();
        container.addView(new AreaListLayout(context));
        btnSkip = (Button) findViewById(R.id.btnSkip);
        btnNext = (Button) findViewById(R.id.btnNext);
        btnSkip.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        // The dialog is shown first, and then its window is set to match the parent's width and
        // wrap its content's height.
        show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v == btnSkip) {
            dismiss();
        } else if (v == btnNext) {
            count++;
            next(count);
        }
    }

    /**
     * Indexes 2 and above match no case, so later Next presses leave the MoreInfoLayout showing.
     */
    private void next(int index) {
        switch (index) {
            case 1: {
                moreInfoLayout();
                break;
            }

        }
    }

    private void moreInfoLayout() {
        if (container != null) {
            container.removeAllViews();
            container.addView(new MoreInfoLayout(context));
        }
    }
}
