/*
 * A LinearLayout that acts as a radio group for Checkable views anywhere below it, not only for
 * direct children. Each added child is scanned depth first, and Checkables are recorded in
 * mCheckables in the order they are found. That position is the index used by the click callback,
 * setRadioCheckAtIndex, viewAnswer and getIndexChildrenChecked. Clicking one Checkable checks it
 * and unchecks all the others.
 */
package com.valvotra.dolenglish.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.AnserIndexCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyRadioGroup extends LinearLayout {
    private String TAG = MyRadioGroup.class.getSimpleName();

    private List<View> mCheckables = new ArrayList<View>();

    private AnserIndexCallBack callBack;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Overriding this overload covers all of ViewGroup's addView variants, because they route
     * through it.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        parseChild(child);
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Emptying the list here makes indices restart at 0 for the next set of views.
        mCheckables.clear();
    }

    public void setAnserIndexCallBack(AnserIndexCallBack anserIndexCallBack){
        this.callBack = anserIndexCallBack;
    }

    /**
     * A Checkable is registered itself and never descended into. A ViewGroup is scanned only at
     * the moment it is added, so Checkables added to it later are not registered. Registering
     * replaces the child's existing click listener.
     */
    public void parseChild(View child) {
        if (child instanceof Checkable) {
            mCheckables.add(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < mCheckables.size(); i++) {
                        Checkable view = (Checkable) mCheckables.get(i);
                        if (view == v) {
                            view.setChecked(true);
                            Log.d(TAG, "setOnClickListener at: "+ i);
                            // The callback fires inside the loop, before later entries are
                            // unchecked.
                            if(callBack!=null)callBack.onIndex(i);
                        } else {
                            view.setChecked(false);
                        }
                    }
                }
            });


        } else if (child instanceof ViewGroup) {
            parseChildren((ViewGroup) child);
        }
    }

    public void parseChildren(ViewGroup child) {
        for (int i = 0; i < child.getChildCount(); i++) {
            View grandChild = child.getChildAt(i);
            parseChild(grandChild);
        }
    }

    /**
     * An index outside the list, such as -1, unchecks every entry.
     */
    public void setRadioCheckAtIndex(int idx){
        for (int i = 0; i < mCheckables.size(); i++) {
            Checkable view = (Checkable) mCheckables.get(i);
            if(i == idx){
                view.setChecked(true);
            }else{
                view.setChecked(false);
            }
        }
    }

    public void clearBgViewAnswer(){
        for (int i = 0; i < mCheckables.size(); i++) {
            mCheckables.get(i).setBackgroundColor(Utils.getColor(getContext(), R.color.transparent));
        }
    }

    /**
     * Only the background at idx changes, and an out-of-range idx does nothing. Call
     * clearBgViewAnswer first to move a highlight.
     */
    public void viewAnswer(int idx){
        for (int i = 0; i < mCheckables.size(); i++) {
            if(i == idx){
                mCheckables.get(i).setBackgroundColor(Utils.getColor(getContext(), R.color.colorAnswer));
                break;
            }
        }
    }

    /**
     * Returns the first checked entry, or -1 when none is checked. With a list of three and only
     * the last checked, it returns 2.
     */
    public int getIndexChildrenChecked() {
        int index = -1;
        for (int i = 0; i < mCheckables.size(); i++) {
            Checkable view = (Checkable) mCheckables.get(i);
            if (view.isChecked()) {
                index = i;
                break;
            }
        }
        return index;
    }

}
