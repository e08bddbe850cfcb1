/*
 * Shows a one-field search page inside TabOneFragment. initView sets the title through the parent
 * tab and wires the button to this fragment, and onClick shows the trimmed input as a message.
 */
package com.valvotra.dolenglish.controller.tabOne.articleWebView.filter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.Utils;
import com.valvotra.dolenglish.controller.tabOne.TabOneFragment;

/**
 * Free word search form; the search button only shows the typed word as a message.
 */
public class SearchFromFreeWordFragment extends Fragment implements View.OnClickListener {
    private String TAG = "SearchFromFreeWordFragment";
    private EditText edFreeWord;
    private Button btnSearchFreeWord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.article_search_from_free_word, container, false);
        initView(v);
        return v;
    }

    @Override
    public void onClick(View v) {
        // This fragment is the button's listener, so the clicked view is compared by identity with
        // the stored button.
        if (v == btnSearchFreeWord) {
            // Leading and trailing spaces are trimmed before the text is shown.
            Utils.showMsg(getActivity(), edFreeWord.getText().toString().trim());
        }
    }

    /**
     * Assumes this fragment sits inside a TabOneFragment.
     */
    public void initView(View v) {
        ((TabOneFragment) getParentFragment()).setCommonInfo(Utils.getMsg(getActivity(), R.string.screen_search_free_word), true);
        // Views are looked up on the freshly inflated view, because getView() is still null inside
        // onCreateView.
        edFreeWord = (EditText) v.findViewById(R.id.edFreeWord);
        btnSearchFreeWord = (Button) v.findViewById(R.id.btnSearchFreeWord);
        // Clicks come back to onClick, which checks that the source is this button.
        btnSearchFreeWord.setOnClickListener(this);
    }
}
