/*
 * Listener with a selection hook for ItineraryDto and a reloadView hook.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.ItineraryDto;

public interface ItinerarySelected {
	void onSelected(ItineraryDto model);

	void reloadView();
}
