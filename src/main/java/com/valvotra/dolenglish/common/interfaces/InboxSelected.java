/*
 * Listener invoked with the InboxDto the user picked.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.InboxDto;

public interface InboxSelected {
	void onSelected(InboxDto model);
}
