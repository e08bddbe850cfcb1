/*
 * Feeds a RecyclerView with one button per SettingDto, labelled with the dto's title.
 * onCreateViewHolder inflates the setting_adapter row, and MyViewHolder finds its btnMenu.
 * onBindViewHolder fetches the dto at the given position, and handler sets the label and a click
 * listener that forwards that dto to the SettingMenuCallBack given at construction. The list
 * reference is shared with the caller and can be swapped with updateList.
 */
package com.valvotra.dolenglish.controller.tabFive.menu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.SettingDto;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.MyViewHolder> {
    private String TAG = "SettingAdapter";
    private Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so it
     * must be non-null before the RecyclerView asks for items.
     */
    private List<SettingDto> settingDtoList;
    private SettingMenuCallBack callBack;

    public SettingAdapter(Context context, List<SettingDto> settingDtoList,SettingMenuCallBack callBack) {
        this.context = context;
        this.settingDtoList = settingDtoList;
        this.callBack = callBack;
    }

    public List<SettingDto> getList() {
        return settingDtoList;
    }

    /**
     * A null argument is ignored and the old list is kept; any other list replaces the reference
     * and every row is redrawn through notifyDataSetChanged.
     */
    public void updateList(List<SettingDto> settingDtoList) {
        if (settingDtoList != null) {
            this.settingDtoList = settingDtoList;
            notifyDataSetChanged();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private Button btnMenu;
        public MyViewHolder(View view) {
            super(view);
            btnMenu = (Button) view.findViewById(R.id.btnMenu);
        }
        /**
         * A new listener replaces the old one on each bind, so a recycled row reports the dto it
         * currently shows. A null dto leaves the row's previous text and listener in place.
         */
        public void handler(SettingDto dto, int position) {
            if (dto != null) {
                btnMenu.setText(dto.title);
                btnMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a null callback, clicks do nothing.
                        if(callBack!=null){
                            callBack.onSelectMenu(dto);
                        }
                    }
                });
            }
        }
    }

    @Override
    public SettingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.setting_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SettingDto dto = settingDtoList.get(position);
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return settingDtoList.size();
    }
}
