/*
 * Callback that passes a single int index to its listener.
 */
package com.valvotra.dolenglish.common.interfaces;

public interface AnserIndexCallBack {
    void onIndex(int index);
}
