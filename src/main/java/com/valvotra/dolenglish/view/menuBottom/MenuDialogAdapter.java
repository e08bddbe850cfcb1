/*
 * Adapts a list of menu entries into title rows for a RecyclerView and reports taps through a
 * callback. The list is held by reference, and updateList swaps in a new one and redraws every
 * row. Each bind sets the row's title, weight and click target from the entry at that position.
 */
package com.valvotra.dolenglish.view.menuBottom;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.MenuDto;

import java.util.List;

public class MenuDialogAdapter extends RecyclerView.Adapter<MenuDialogAdapter.MyViewHolder> {
    private String TAG = MenuDialogAdapter.class.getSimpleName();
    private Context context;
    private List<MenuDto> menuDtoList;
    private MenuDialogCallBack callBack;


    public MenuDialogAdapter(Context context, List<MenuDto> menuDtoList, MenuDialogCallBack callBack) {
        this.context = context;
        // The list is not copied, so changes the caller makes show up only after a notify call.
        this.menuDtoList = menuDtoList;
        this.callBack = callBack;
    }

    public List<MenuDto> getList() {
        return menuDtoList;
    }

    public void update(MenuDto dto) {
    }

    public void add(MenuDto dto) {
    }

    public void updateList(List<MenuDto> menuDtoList) {
        this.menuDtoList = menuDtoList;
        // This triggers a full rebind of all rows rather than item-level animations.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.menu_dialog_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MenuDto dto = menuDtoList.get(position);
        // Binding by position means the row always shows the entry now at that index.
        holder.handler(dto, position);
    }

    @Override
    public int getItemCount() {
        return menuDtoList.size();
    }


    /**
     * Caches the title and root views so binding does not search the row each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private RelativeLayout root;

        public MyViewHolder(View view) {
            super(view);

            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            root = (RelativeLayout) view.findViewById(R.id.root);

        }

        public void handler(final MenuDto dto, final int position) {
            tvTitle.setText(dto.title);
            // Restyles from the normal form of the current typeface on every bind, so a recycled
            // bold row becomes normal when isBold is false.
            tvTitle.setTypeface(Typeface.create(tvTitle.getTypeface(), Typeface.NORMAL), dto.isBold ? Typeface.BOLD : Typeface.NORMAL);
            // A new listener is set on every bind and captures this entry, so a recycled row
            // reports its current item, not an earlier one.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onSelect(dto);
                }
            });


        }


    }
}
