/*
 * Holds account fields plus response Code, Message and Status and a nested InfoAcc, and makes the
 * avatar observable for data binding: setAvatar notifies bound views, and loadImage, bound to
 * android:avatar, passes the URL to Utils.loadImageFromURL.
 */
package com.valvotra.dolenglish.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.valvotra.dolenglish.common.Utils;

public class AccountDto extends BaseObservable {
    public int ID;
    public int RoleID;
    public String Username;
    public String Password;
    public String Email;
    public String Phone;
    public String Avatar;
    public String Birthday;
    public String FullName;
    public String Address;
    public String Status;
    public int Code;
    public String Message;
    public int Gender;
    public boolean TeacherAttendance;
    public AccountDto InfoAcc;

    public AccountDto() {

    }

    @Bindable
    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
        // Notifies through BaseObservable by a fixed numeric id; assigning the public Avatar field
        // directly skips this, so bound views keep the old image.
        notifyPropertyChanged(2);
    }

    @BindingAdapter({"android:avatar"})
    public static void loadImage(ImageView view, String imageUrl) {
        Utils.loadImageFromURL(view.getContext(), imageUrl, view);
    }
}
