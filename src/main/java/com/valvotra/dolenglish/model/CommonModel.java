/*
 * Shared base for replies that carry Code, Message and Status fields.
 */
package com.valvotra.dolenglish.model;

public class CommonModel {
    public int Code;
    public String Message;
    public String Status;
}
