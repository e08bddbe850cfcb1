/*
 * Receives the spot the user tapped in a spot list.
 */
package com.valvotra.dolenglish.view.spotDialog;

import com.valvotra.dolenglish.model.SpotDto;

public interface SpotCallBack {
    void  onSelectSpot(SpotDto spotDto);
}
