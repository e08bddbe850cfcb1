/*
 * Reports which menu entry the user picked from the list.
 */
package com.valvotra.dolenglish.view.menuBottom;

import com.valvotra.dolenglish.model.MenuDto;

public interface MenuDialogCallBack {
    void onSelect(MenuDto menuDto);
}
