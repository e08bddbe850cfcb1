/*
 * Wraps a single title string given to the constructor.
 */
package com.valvotra.dolenglish.model;

public class AreaDto {
    public AreaDto(String title) {
        this.title = title;
    }

    public String title;
}
