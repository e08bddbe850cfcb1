/*
 * Lists the fixed menu actions a MenuDto can carry.
 */
package com.valvotra.dolenglish.model;

public enum MenuEnum {
    Cancel,
    Send_to_Navi,
    Register_Favorite,
    Sharing,
    Spot_Info,
    See_Map,
    Send_Now,
    Schedule,
    MIN_30,
    MIN_60,
    MIN_90
}
