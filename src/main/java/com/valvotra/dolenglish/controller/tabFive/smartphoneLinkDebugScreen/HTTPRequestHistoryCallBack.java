/*
 * Called by HTTPRequestHistoryAdapter with the dto of the row whose button was clicked.
 */
package com.valvotra.dolenglish.controller.tabFive.smartphoneLinkDebugScreen;

import com.valvotra.dolenglish.model.HTTPRequestHistoryDto;

public interface HTTPRequestHistoryCallBack {
    void onHTTPRequestHistorySelected(HTTPRequestHistoryDto dto);
}
