/*
 * Receives the SettingDto whose menu button SettingAdapter reported as clicked.
 */
package com.valvotra.dolenglish.controller.tabFive.menu;

import com.valvotra.dolenglish.model.SettingDto;

public interface SettingMenuCallBack {
    void onSelectMenu(SettingDto dto);
}
