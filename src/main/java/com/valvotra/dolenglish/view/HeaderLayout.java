/*
 * A toolbar row built in code that forwards taps on its back, profile, GPS and text-menu controls
 * to one listener. It starts with back and menu hidden and an empty title. The owning screen then
 * calls showBack, showTextMenu and setTitle to configure it.
 */
package com.valvotra.dolenglish.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.HeadlerListener;

public class HeaderLayout extends LinearLayout implements View.OnClickListener {
    private String TAG = HeaderLayout.class.getSimpleName();

    private ImageView ivBack, ivProfile, ivGPS;
    private TextView tvMenu, tvTitle;

    private HeadlerListener callBack;
    private Context context;

    public HeaderLayout(Context context, HeadlerListener callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        init(context);
    }



    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.header_layout, this, true);

        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMenu = (TextView) findViewById(R.id.tvMenu);
        ivProfile = (ImageView) findViewById(R.id.ivProfile);
        ivGPS = (ImageView) findViewById(R.id.ivGPS);

        ivBack.setOnClickListener(this);
        ivProfile.setOnClickListener(this);
        ivGPS.setOnClickListener(this);


        // These are the default header states. Because showBack and showTextMenu use GONE, hidden
        // controls take no space in the row.
        showBack(false);
        setTitle("");
        showTextMenu(false, "");
        tvMenu.setOnClickListener(this);


    }



    @Override
    public void onClick(View v) {
        // Views are matched by identity against the stored fields. When the listener is null,
        // every tap is ignored.
        if(v == ivBack){
            if(callBack!=null){
                callBack.onBack();
            }
        }else if(v == tvMenu){
            if(callBack!=null){
                callBack.onTextMenu();
            }
        }else if(v == ivProfile){
            if(callBack!=null){
                callBack.onProfile();
            }
        }else if(v == ivGPS) {
            if (callBack != null) {
                callBack.onGPS();
            }
        }
    }


    public void showBack(boolean isBack){
        // The null check makes the call a no-op if the view is missing from the inflated layout.
        if(ivBack!=null)
        ivBack.setVisibility(isBack ? VISIBLE : GONE);
    }


    public void showTextMenu(boolean isShow, String txt){
        if(tvMenu!=null) {
            tvMenu.setText(txt);
            tvMenu.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * This overload only toggles visibility and keeps whatever text was set last.
     */
    public void showTextMenu(boolean isShow){
        if(tvMenu!=null) {
            tvMenu.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setTitle(String txt){
        if(tvTitle!=null) {
            tvTitle.setText(txt);
        }

    }

}
