/*
 * Shows a centred, full-width dialog that lists spots in a RecyclerView and routes a tapped spot
 * according to spotMode. All work happens during construction: init inflates the layout, builds
 * the three-entry menu, connects a SpotAdapter whose callback is this dialog, fills it with sample
 * spots and shows the window. A tap reaches onSelectSpot through the adapter, and the choice made
 * in the follow-up MenuDialog returns through handlerMenuSelected.
 */
package com.valvotra.dolenglish.view.spotDialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.model.MenuDto;
import com.valvotra.dolenglish.model.MenuEnum;
import com.valvotra.dolenglish.model.SpotDto;
import com.valvotra.dolenglish.view.menuBottom.MenuDialog;
import com.valvotra.dolenglish.view.menuBottom.MenuDialogCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog listing spots; it acts as the adapter's callback and either opens a menu or forwards the
 * spot, depending on spotMode.
 */
public class SpotDialog extends Dialog implements View.OnClickListener, SpotCallBack {
    private String TAG = "SpotDialog";
    private Context context;
    private int spotMode = Statics.SEND_TO_NAVI;//SEND_TO_NAVI: show menu, SPOT_INFO or VIEW_MAP: pass the spot to callBack
    private RecyclerView recyclerView;
    private SpotAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvCancel;
    private List<MenuDto> menuDtoList;
    private SpotCallBack callBack;
    private List<SpotDto> spotDtoList;

    /**
     * Uses SEND_TO_NAVI, so a tapped spot opens the menu and no outer callback is set.
     */
    public SpotDialog(@NonNull Context context) {

        super(context);
        init(context);
    }

    public SpotDialog(@NonNull Context context, int spotMode, SpotCallBack callBack) {
        super(context);
        this.spotMode = spotMode;
        this.callBack = callBack;
        init(context);
    }

    /**
     * The context is stored before initMenuList runs, because the menu labels are read through it.
     */
    private void init(Context context) {
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.spot_dialog_layout);
        initMenuList();

        tvCancel = (TextView) findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The adapter starts with an empty list and this dialog as its callback, and initDB fills
        // it in afterwards.
        adapter = new SpotAdapter(context, new ArrayList<SpotDto>(), this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Rows are loaded before show(), so the dialog opens already filled.
        initDB();
        this.setCanceledOnTouchOutside(false);
        show();
        // The current window attributes are copied first, so only the width and gravity change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onSelectSpot(SpotDto spotDto) {
        // The spot is stamped with spotMode before it leaves this dialog, so receivers can tell
        // which mode produced it.
        spotDto.type = spotMode;
        // Closed before acting; any other spotMode value only closes the dialog.
        dismiss();
        if (spotMode == Statics.SEND_TO_NAVI) {
            menuSelected(spotDto);
        } else if (spotMode == Statics.SPOT_INFO || spotMode == Statics.VIEW_MAP) {
            if (callBack != null) {
                callBack.onSelectSpot(spotDto);
            }
        }

    }

    private void initMenuList() {
        menuDtoList = new ArrayList<>();
        menuDtoList.add(new MenuDto(MenuEnum.Send_Now, Utils.getMsg(context, R.string.Send_Now), false));
        menuDtoList.add(new MenuDto(MenuEnum.Schedule, Utils.getMsg(context, R.string.Schedule), false));
        menuDtoList.add(new MenuDto(MenuEnum.Cancel, Utils.getMsg(context, R.string.cancel), false));
    }

    /**
     * This runs after onSelectSpot has dismissed the dialog, so the MenuDialog is shown on its
     * own.
     */
    private void menuSelected(SpotDto spotDto) {
        new MenuDialog(context, menuDtoList, new MenuDialogCallBack() {
            @Override
            public void onSelect(MenuDto menuDto) {
                handlerMenuSelected(menuDto);
            }
        }).show();
    }

    private void handlerMenuSelected(MenuDto menuDto) {
        // Send_Now and Schedule only show a message for now, while Cancel calls dismiss on this
        // dialog.
        switch (menuDto.menuEnum) {
            case Send_Now:
                Utils.showMsg(context, "Send_Now");
                break;
            case Schedule:
                Utils.showMsg(context, "Schedule");
                break;
            case Cancel:
                dismiss();
                break;
        }
    }

    private void initDB() {
        // Fills the list with five sample entries, each titled "Spot".
        List<SpotDto> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            SpotDto spotDto = new SpotDto("Spot");
            list.add(spotDto);
        }
        adapter.updateList(list);
        // The data was loaded synchronously just above, so the progress bar is hidden right away.
        showLoading(false);
    }


    private void showLoading(boolean isShow) {
        // The null check keeps this call harmless when the layout has no progress bar.
        if (progressBar != null) {
            progressBar.setVisibility((isShow) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view has this listener, so any other view is ignored.
        if (v == tvCancel) {
            dismiss();
        }
    }
}
