/*
 * Binds one row of the admin document tree. It sets the row's data-binding model, indents the row
 * by its depth, and turns the arrow icon when the row has children. Tapping a non-detail row
 * passes the row and its position to the adapter's GetDocumentByCourseID. On a detail row, only
 * the download button reacts: it starts a download of the document URL.
 */
package com.valvotra.dolenglish.controller.tabOne.docs.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.docs.DocsAdminAdapter;
import com.valvotra.dolenglish.databinding.DocAdminItemBinding;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;

public class DocAdminItemVH extends RecyclerView.ViewHolder {
    private DocAdminItemBinding binding;
    private GetDocumentByCourseIDSelected callBack;
    /**
     * Receives taps on non-detail rows; when it is null those taps do nothing.
     */
    private DocsAdminAdapter adminAdapter;
    /**
     * Resolves the indent dimension and, cast to Activity, starts downloads, so detail rows need
     * an Activity here.
     */
    private Context context;
    private String TAG = "DocAdminItemVH";
    public DocAdminItemVH(final DocAdminItemBinding itemView, Context context,
                 GetDocumentByCourseIDSelected callBack,
                 DocsAdminAdapter adminAdapter) {
        super(itemView.getRoot());
        this.context = context;
        this.binding = itemView;
        this.callBack = callBack;
        this.adminAdapter = adminAdapter;
    }
    /**
     * The listeners capture position as it was at bind time, and that value is what the adapter
     * receives.
     */
    public  void bind(final GetDocumentByCourseIDDto obj, final int position){
        binding.setViewModel(obj);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
                );
        // indent the row according to its depth in the document tree
        int marginLeft = Utils.getDimenInPx(context, R.dimen.docs_item_margin_left);
        // Each depth level adds one docs_item_margin_left, so level 0 sits flush left and level 2
        // is indented by twice that dimension.
        layoutParams.setMargins(obj.level * marginLeft, 0, 0, 0);
        binding.root.setLayoutParams(layoutParams);
        // Rows with children show the arrow turned 90 degrees; all others are reset to 0, clearing
        // a rotation left by a recycled row.
        binding.ivDetails.setRotation(obj.isExistChild ? 90f : 0f);
        if(!obj.isDetails) {
            // A recycled holder may still hold a document's download tap.
            binding.btnDownload.setOnClickListener(null);
            binding.btnDownload.setClickable(false);
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adminAdapter != null) {
                        adminAdapter.GetDocumentByCourseID(obj, position);
                    }
                }
            });
        }else{
            // Clears a row tap that a recycled non-detail row may have set, so only the download
            // button answers on detail rows.
            binding.root.setOnClickListener(null);
            // Setting a listener makes the button clickable again, undoing setClickable(false)
            // from an earlier non-detail bind.
            binding.btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view){
                    // A null, empty or whitespace-only UrlDocument makes the tap do nothing.
                    if(obj.UrlDocument!=null && obj.UrlDocument.trim().length()!=0) {
                        // Plain concatenation adds no separator, so the root and the stored path
                        // must fit together as they are.
                        String url = Statics.ROOT_URL_FOR_IMAGE+obj.UrlDocument;
                        Log.d(TAG, "Download:"+url);
                        // The cast throws ClassCastException when the holder was built with a
                        // non-Activity context.
                        Utils.downloadFile((Activity)context, url);
                    }
                }
            });
        }
    }
}
