/*
 * Holds a title set by the constructor and an int type left at 0.
 */
package com.valvotra.dolenglish.model;

public class SpotDto {
    public String title;
    public int type;
    public SpotDto(String title) {
        this.title = title;
    }
}
