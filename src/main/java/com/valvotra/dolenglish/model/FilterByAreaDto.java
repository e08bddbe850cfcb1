/*
 * Wraps a single title string given to the constructor.
 */
package com.valvotra.dolenglish.model;

public class FilterByAreaDto {
    public String title;

    public FilterByAreaDto(String title) {
        this.title = title;
    }
}
