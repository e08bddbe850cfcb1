/*
 * Shows a course's documents and categories as one flat list that acts as an expandable tree,
 * where each row's level gives its depth. GetDocumentByCourseID toggles a row. If the row is open,
 * it removes the rows below it that are deeper than it. Otherwise it posts CourseID, CateID and
 * tyle to the GetDocumentByCourseID endpoint and inserts the returned documents and categories
 * right after the row, one level deeper. A row's isLoadChild flag marks a request in flight and
 * its isExistChild flag marks an expanded row; updateItemAfterCallApi clears the first on every
 * outcome.
 */
package com.valvotra.dolenglish.controller.tabOne.docs;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.HttpRequest;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDCallBack;
import com.valvotra.dolenglish.common.interfaces.GetDocumentByCourseIDSelected;
import com.valvotra.dolenglish.common.interfaces.Statics;
import com.valvotra.dolenglish.controller.tabOne.docs.vh.DocAdminItemVH;
import com.valvotra.dolenglish.databinding.DocAdminItemBinding;
import com.valvotra.dolenglish.model.GetDocumentByCourseIDDto;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocsAdminAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GetDocumentByCourseIDDto> GetDocumentByCourseIDDtoList;
    private GetDocumentByCourseIDSelected callBack;
    /**
     * A course ID of 0 makes GetDocumentByCourseID do nothing: it neither expands nor collapses.
     */
    private int CourseID;
    private String TAG = DocsAdminAdapter.class.getSimpleName();
    private int tyle;

    public DocsAdminAdapter(Context context,
                            List<GetDocumentByCourseIDDto> GetDocumentByCourseIDDtoList,
                            GetDocumentByCourseIDSelected callBack, int CourseID, int tyle) {
        this.context = context;
        this.GetDocumentByCourseIDDtoList = GetDocumentByCourseIDDtoList;
        this.callBack = callBack;
        this.CourseID = CourseID;
        this.tyle = tyle;
    }

    public void updateItem(int pos) {
        notifyItemChanged(pos);
    }

    /**
     * Replaces the list by reference and redraws all rows. The list must be non-null, since
     * getItemCount calls size() on it.
     */
    public void update(List<GetDocumentByCourseIDDto> GetDocumentByCourseIDDtoList) {
        this.GetDocumentByCourseIDDtoList = GetDocumentByCourseIDDtoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Every view type uses the document row layout.
        switch (viewType) {
            case 1:
            default:
                DocAdminItemBinding binding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.doc_admin_item, parent, false);
                // The holder receives this adapter as well as the context and the callback.
                vh = new DocAdminItemVH(binding, context, callBack, this);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetDocumentByCourseIDDto mdl = GetDocumentByCourseIDDtoList.get(position);
        if (holder instanceof DocAdminItemVH)
            ((DocAdminItemVH) holder).bind(mdl, position);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row's type field. onCreateViewHolder maps every value to the same
        // layout.
        GetDocumentByCourseIDDto mdl = GetDocumentByCourseIDDtoList.get(position);
        int rs = mdl.type;
        return rs;
    }

    @Override
    public int getItemCount() {
        int size = GetDocumentByCourseIDDtoList.size();
        return size;
    }

    /**
     * Matches by CateID rather than by position, since rows may have been inserted or removed
     * while the request ran. Only the first row with that CateID is redrawn.
     */
    private void updateItemAfterCallApi(GetDocumentByCourseIDDto obj) {
        obj.isLoadChild = false;
        for (int i = 0; i < GetDocumentByCourseIDDtoList.size(); i++) {
            if (GetDocumentByCourseIDDtoList.get(i).CateID == obj.CateID) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void GetDocumentByCourseID(final GetDocumentByCourseIDDto obj, int index) {
        if (CourseID == 0)
            return;
        // An expanded row collapses instead of loading again, with no network call.
        if (obj.isExistChild) {
            obj.isExistChild = false;
            // Walks down from the next row and removes every deeper row until it reaches one at
            // the same or a shallower level. For example, with the parent at index 2 and level 0
            // and rows at levels 1, 1, 2 and 0 below it, the first three are removed, each at
            // index 3, and the loop stops at the level-0 row.
            for (int i = index + 1; i < GetDocumentByCourseIDDtoList.size(); i++) {
                GetDocumentByCourseIDDto dto = GetDocumentByCourseIDDtoList.get(i);
                if (dto.level <= obj.level) {
                    break;
                } else {
                    GetDocumentByCourseIDDtoList.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, getItemCount());
                    // The removal shifted the next row into index i, so i is stepped back to check
                    // that index again.
                    i--;
                }
            }
            notifyItemChanged(index);
            return;
        }
        // While a request is already running for this row, further taps are ignored.
        if (obj.isLoadChild)
            return;
        // The row is redrawn right after the flag is set, before the request is sent.
        obj.isLoadChild = true;
        notifyItemChanged(index);
        Map<String, String> params = new HashMap<String, String>();
        params.put("CourseID", "" + CourseID);
        params.put("CateID", "" + obj.CateID);
        params.put("tyle", "" + tyle);
        Log.d(TAG, "GetDocumentByCourseID params:" + new Gson().toJson(params));
        new HttpRequest().GetDocumentByCourseID(context,
                Request.Method.POST,
                params,
                Statics.GetDocumentByCourseID,
                new GetDocumentByCourseIDCallBack() {
                    public void onSuccess(GetDocumentByCourseIDDto getDocumentByCourseIDDto) {
                        // With a null context the response is dropped before any row changes.
                        if (context == null)
                            return;
                        // Children are inserted only if the response has at least one document or
                        // category. Otherwise a no-data message shows and isExistChild stays
                        // false, so the next tap sends the request again.
                        if ((getDocumentByCourseIDDto.lDocument != null
                                && getDocumentByCourseIDDto.lDocument.size() > 0) ||
                                (getDocumentByCourseIDDto.lCategory != null &&
                                        getDocumentByCourseIDDto.lCategory.size() > 0)) {
                            for (int i = 0; i < GetDocumentByCourseIDDtoList.size(); i++) {
                                GetDocumentByCourseIDDto dto = GetDocumentByCourseIDDtoList.get(i);
                                // The parent is found again by CateID, since the index captured at
                                // the tap may be stale. If no row matches, nothing is inserted.
                                if (dto.CateID == obj.CateID) {
                                    int index = i;

                                    if (getDocumentByCourseIDDto.lDocument != null
                                            && getDocumentByCourseIDDto.lDocument.size() > 0) {
                                        for (GetDocumentByCourseIDDto mdl :
                                                getDocumentByCourseIDDto.lDocument) {
                                            // Only document rows are marked isDetails; category
                                            // rows are not.
                                            mdl.isDetails = true;
                                            // Inserts go after i, so get(i) is still the parent.
                                            // Documents go first and then categories, each right
                                            // after the last insert. With the parent at index 2
                                            // and level 1, two documents and one category land at
                                            // indexes 3, 4 and 5, all at level 2.
                                            mdl.level = GetDocumentByCourseIDDtoList.get(i).level + 1;
                                            index++;
                                            GetDocumentByCourseIDDtoList.add(index, mdl);
                                            obj.isExistChild = true;
                                            notifyItemInserted(index);
                                            notifyItemRangeChanged(index, getItemCount());
                                        }
                                    }
                                    if (getDocumentByCourseIDDto.lCategory != null
                                            && getDocumentByCourseIDDto.lCategory.size() > 0) {
                                        for (GetDocumentByCourseIDDto mdl :
                                                getDocumentByCourseIDDto.lCategory) {
                                            mdl.level = GetDocumentByCourseIDDtoList.get(i).level + 1;
                                            index++;
                                            GetDocumentByCourseIDDtoList.add(index, mdl);
                                            obj.isExistChild = true;
                                            notifyItemInserted(index);
                                            notifyItemRangeChanged(index, getItemCount());
                                        }
                                    }
                                    break;
                                }
                            }
                        } else
                            Utils.showMsg(context, Utils.getMsg(context, R.string.no_data));
                        // Runs on both branches and clears isLoadChild after any children are in
                        // place.
                        updateItemAfterCallApi(obj);
                    }

                    // A failed call or a network error adds no rows and only ends the loading
                    // state, so the row can be tapped again.
                    public void onFail(GetDocumentByCourseIDDto getDocumentByCourseIDDto) {
                        updateItemAfterCallApi(obj);
                    }

                    public void onVolleyError(VolleyError error) {
                        updateItemAfterCallApi(obj);
                    }
                });
    }

}
