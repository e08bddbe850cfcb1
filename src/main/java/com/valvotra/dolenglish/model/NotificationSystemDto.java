/*
 * Holds a notification and, through Notifi, the reply listing them; Type and type are two separate
 * fields.
 */
package com.valvotra.dolenglish.model;

import java.util.List;

public class NotificationSystemDto {
    public int ID;
    public int Type;
    public String Title;
    public String Notifytion;
    public String CreatedDate;
    public boolean NotifyNew;
    public String Status ;
    public int Code;
    public String Message;
    public List<NotificationSystemDto> Notifi;
    public int type;

}
