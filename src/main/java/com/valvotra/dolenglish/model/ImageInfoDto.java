/*
 * Pairs an image URL with its Bitmap and a flag that starts false.
 */
package com.valvotra.dolenglish.model;

import android.graphics.Bitmap;

public class ImageInfoDto {
    public ImageInfoDto(String url, Bitmap bitmap){
        this.url = url;
        this.bitmap = bitmap;
    }
    public boolean flag;
    public String url;
    public Bitmap bitmap;
}
