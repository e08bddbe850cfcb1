/*
 * Pairs a SettingEnum with a title string, both set by the constructor.
 */
package com.valvotra.dolenglish.model;

public class SettingDto {
    public SettingDto(SettingEnum settingEnum, String title) {
        this.settingEnum = settingEnum;
        this.title = title;
    }

    public SettingEnum settingEnum;
    public String title;
}
