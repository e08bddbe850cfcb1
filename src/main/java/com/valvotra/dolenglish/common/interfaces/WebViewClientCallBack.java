package com.valvotra.dolenglish.common.interfaces;

/**
 * Callback used to pass a URL from a WebViewClient to its owner.
 */
public interface WebViewClientCallBack {
    void onHttpUrl(final String url);
}
