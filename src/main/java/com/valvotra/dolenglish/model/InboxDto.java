/*
 * Represents a message thread or a message, listed through InBox and InBoxDetail in replies; the
 * one-argument constructor sets only ContentMess.
 */
package com.valvotra.dolenglish.model;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.valvotra.dolenglish.common.Utils;

import java.util.List;

public class InboxDto {
    public String ContentMess;
    public InboxDto(){

    }

    public InboxDto(String ContentMess){
        this.ContentMess = ContentMess;
    }
    public String Status;
    public int Code;
    public String Message;
    public List<InboxDto> InBox;
    public int MessID;
    public int FID;
    public boolean MessNew;
    public String FullName;
    public String Avata;
    public String CreatedDate;
    public int type;
    public List<InboxDto> InBoxDetail;

    @BindingAdapter({"android:avatar"})
    public static void loadImage(ImageView view, String imageUrl) {
        Utils.loadImageFromURL(view.getContext(), imageUrl, view);
    }

    /**
     * Maps the avatar name onto the Avata field so binding to avatar reaches it; loadImage passes
     * that URL to Utils.loadImageFromURL.
     */
    public String getAvatar() {
        return Avata;
    }

    public void setAvatar(String Avata) {
        this.Avata = Avata;
    }

}
