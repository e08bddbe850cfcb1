/*
 * A bottom sheet listing menu entries in a vertical RecyclerView. Picking an entry closes the
 * sheet first, then forwards the choice to the caller's callback. The constructor does not show
 * the sheet, so the caller must call show.
 */
package com.valvotra.dolenglish.view.menuBottom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.model.MenuDto;

import java.util.List;

public class MenuDialog extends BottomSheetDialog implements View.OnClickListener {

    private String TAG = MenuDialog.class.getSimpleName();
    private RecyclerView recyclerView;
    private MenuDialogAdapter adapter;
    private Context context;

    public MenuDialog(@NonNull Context context, List<MenuDto> menuDtoList, MenuDialogCallBack callBack) {
        super(context);
        this.context = context;
        // The content view must be set before init, because findViewById searches the content.
        setContentView(R.layout.menu_dialog);
        init(context, menuDtoList, callBack);
    }


    private void init(Context context, List<MenuDto> menuDtoList, MenuDialogCallBack callBack) {
        // Wraps the caller's callback so each selection dismisses the sheet before the caller
        // handles it. callBack must be non-null, or a tap throws once the sheet is gone.
        adapter = new MenuDialogAdapter(context, menuDtoList, new MenuDialogCallBack() {
            @Override
            public void onSelect(MenuDto menuDto) {
                dismiss();
                callBack.onSelect(menuDto);
            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

    }


}
