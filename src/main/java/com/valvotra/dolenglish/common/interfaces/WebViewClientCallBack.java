package com.valvotra.dolenglish.common.interfaces;

/**
 * Callback used to pass a tapped link's key from a WebViewClient to its owner.
 */
public interface WebViewClientCallBack {
    void onHttpUrl(String key);
}
