package com.valvotra.dolenglish.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvotra.dolenglish.common.interfaces.WebViewClientCallBack;

/**
 * Keeps tapped links inside the page: instead of loading them it hands the link's key to the
 * callback. The key is the link's last path segment, the text after the last "/" once a
 * trailing "/" is dropped: "http://fix/abc", "http://abc" and "http://abc/" all give "abc".
 */
public class MyWebViewClient extends WebViewClient {
    private WebViewClientCallBack callBack;

    public MyWebViewClient(WebViewClientCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only one trailing slash is dropped.
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        key = key.substring(key.lastIndexOf('/') + 1);
        if (callBack != null) {
            callBack.onHttpUrl(key);
        }
        // Returning true stops the WebView loading the link, even when there is no callback.
        return true;
    }
}
