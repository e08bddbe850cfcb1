/*
 * Holds a bare reply status: Status, Code and Message fields.
 */
package com.valvotra.dolenglish.model;

public class HttpRequestDto{
    public String Status;
    public int Code;
    public String Message;
}
