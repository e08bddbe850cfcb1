/*
 * Callback that hands a single path string to its listener.
 */
package com.valvotra.dolenglish.common.interfaces;

public interface AudioPathCallBack {
    void onPath(String path);
}
