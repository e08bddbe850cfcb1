/*
 * Lists the setting entries a SettingDto can carry, from Login_Logout to How_to_Use, in declared
 * order.
 */
package com.valvotra.dolenglish.model;

public enum SettingEnum {

    Login_Logout,

    OTA_Setting,

    Alexa_Link_Setting,

    Registration_information,

    Family_Registration,

    Notification_Setting,

    Annouce,

    Smartphone_Link_Debug_screen,

    Version_Information,

    Terms_of_use_License,

    Disclaimer,

    Privacy_policy,

    Open_source_license,

    How_to_Use
}
