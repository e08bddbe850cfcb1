/*
 * Listener invoked with the MenuDto the user picked.
 */
package com.valvotra.dolenglish.common.interfaces;

import com.valvotra.dolenglish.model.MenuDto;

public interface LeftMenuSelected {
	void onSelected(MenuDto model);
}
