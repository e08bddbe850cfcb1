/*
 * Shows a bottom sheet whose text field is prefilled with an existing comment, and opens the
 * keyboard. The sheet shows itself from its constructor. OK passes the trimmed text to the
 * callback and closes the sheet. A lifted touch outside the focused field closes the sheet when
 * the field is empty, or asks through a confirmation dialog when text would be lost. The dismiss
 * listener hides the keyboard on any close.
 */
package com.valvotra.dolenglish.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.CommentCallBack;
import com.valvotra.dolenglish.view.confirmDialog.ConfirmDialog;
import com.valvotra.dolenglish.view.confirmDialog.DialogConfirm;

public class CommentDialog  extends BottomSheetDialog implements View.OnClickListener {

    private String TAG = CommentDialog.class.getSimpleName();
    private EditText edCommentNote;
    private Button btnOk;
    private CommentCallBack callBack;

    private Context context;

    public CommentDialog(@NonNull Context context, String msg, CommentCallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;

        // A null message becomes empty so that setText and setSelection(msg.length()) have a value
        // to work with. The cursor then sits at the end of any existing text.
        if(msg == null )msg = "";

        setContentView(R.layout.comment_dialog);
        edCommentNote = (EditText) findViewById(R.id.edCommentNote);
        btnOk = (Button) findViewById(R.id.btnOk);

        edCommentNote.setText(msg);
        edCommentNote.setSelection(msg.length());

        btnOk.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Utils.hideKeyboardFrom(context, edCommentNote);
                dismiss();
            }
        });

        Utils.showKeyBoard(context);

        // Outside touches cannot cancel the sheet by themselves; dispatchTouchEvent decides
        // instead, so text is not silently discarded.
        setCanceledOnTouchOutside(false);

        // Constructing the dialog already displays it, so callers do not need to call show.
        show();
    }


    @Override
    public void onClick(View v) {
        if(v == btnOk){
            // With no callback, OK does nothing and the sheet stays open.
            if(callBack!=null){
                callBack.onCallBack(edCommentNote.getText().toString().trim());
                Utils.hideKeyboardFrom(context, edCommentNote);
                dismiss();
            }
        }
    }

    /**
     * A touch outside the focused EditText closes the sheet directly when it is empty, and asks
     * for confirmation when text would be lost, once when the finger lifts.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        View v = getCurrentFocus();
        // Only a lifted finger counts, and only while a non-WebView EditText has focus. Otherwise
        // the event passes straight through.
        if (v != null && ev.getAction() == MotionEvent.ACTION_UP && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            Log.d(TAG, "view != null");
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // This maps the raw screen touch into the field's parent coordinates. For example,
            // with left 20 and the field on screen at x 120, a touch at raw x 110 gives 110 + 20 −
            // 120 = 10, which is less than 20 and so outside.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                Log.d(TAG, "dispatchTouchEvent");
                String txt = edCommentNote.getText().toString().trim();
                if(txt.length()>0){
                    dialogConfirm(this);

                }else{
                    Utils.hideKeyboardFrom(context, edCommentNote);
                    dismiss();
                }
            }
        }
        // The event is still dispatched, so the touch also reaches the views under it.
        return  super.dispatchTouchEvent(ev);
    }

    /**
     * Takes the sheet as a parameter so the confirm action can dismiss it. Cancel leaves the sheet
     * open with its text intact.
     */
    private void dialogConfirm(final Dialog dialog) {
        final DialogConfirm  dialogConfirm = new DialogConfirm(context, Utils.getMsg(context, R.string.app_name),  Utils.getMsg(context, R.string.remove_cmt), Utils.getMsg(context, R.string.ok),Utils.getMsg(context, R.string.cancel),  new ConfirmDialog() {
            @Override
            public void onConfirm() {
                Utils.hideKeyboardFrom(context, edCommentNote);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialogConfirm.create().show();
    }
}
