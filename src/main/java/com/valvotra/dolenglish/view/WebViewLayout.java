package com.valvotra.dolenglish.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.valvotra.dolenglish.R;
import com.valvotra.dolenglish.common.interfaces.Statics;

/**
 * View that shows the web page at the URL; links open inside it.
 */
public class WebViewLayout extends LinearLayout {
    private String TAG = "WebViewLayout";
    private WebView webView;

    public WebViewLayout(Activity activity, String url) {
        super(activity);
        init(activity, url);
    }

    private void init(Context context, String url) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout's views to this LinearLayout, so findViewById below can find them.
        inflater.inflate(R.layout.web_view_layout, this, true);
        webView = (WebView) findViewById(R.id.webViewContent);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this view instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * Stops any loading and leaves a blank page, so nothing keeps playing after the screen closes.
     */
    public void stopWebView() {
        webView.stopLoading();
        webView.loadUrl(Statics.ABOUT_BLANK);
    }
}
