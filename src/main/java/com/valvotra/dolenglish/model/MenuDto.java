/*
 * Builds a menu row either from a MenuEnum, title and bold flag or from a title, icon and
 * OpenFromEnum; fields the chosen constructor skips keep their defaults.
 */
package com.valvotra.dolenglish.model;

public class MenuDto {
    public MenuDto(MenuEnum menuEnum, String title, boolean isBold) {
        this.menuEnum = menuEnum;
        this.title = title;
        this.isBold = isBold;
    }

    public MenuDto(String title, int icon, OpenFromEnum openFromEnum) {
        this.title = title;
        this.icon = icon;
        this.openFromEnum = openFromEnum;
    }

    public MenuEnum menuEnum;
    public String title = "";
    public boolean isBold = false;
    public int icon;
    public int type;
    public OpenFromEnum openFromEnum;
}
