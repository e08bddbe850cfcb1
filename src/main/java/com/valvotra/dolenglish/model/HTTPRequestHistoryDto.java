/*
 * Wraps a single title string given to the constructor.
 */
package com.valvotra.dolenglish.model;

public class HTTPRequestHistoryDto {

    public String title;

    public HTTPRequestHistoryDto(String title){
        this.title = title;
    }


}
