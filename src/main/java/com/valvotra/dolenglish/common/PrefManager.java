/*
 * Persists the signed-in user's profile and session values in one private SharedPreferences file
 * and reads them back. The constructor opens the file and keeps one Editor, and every setter puts
 * one value on it and commits at once. Getters read straight from the preferences and return a
 * fixed default when a key is absent: 0 for ints, an empty string for most strings, "0" for the
 * store ID and false for the remember flag. After clearData, every getter returns these defaults.
 */
package com.valvotra.dolenglish.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // shared pref mode
    int PRIVATE_MODE = 0;
    // Sharedpref file name
    private String PREF_NAME = "Dol_English";

    /**
     * Each of these strings is the key a value is stored under, not the value itself; renaming one
     * leaves earlier saved data under the old key, where the getters no longer find it.
     */
    private String userId = "userId";
    private String userName = "userName";
    private String fullName = "fullName";
    private String Email = "Email";
    private String userPw = "userPw";
    private String userPhone = "userPhone";
    private String userRoleID = "userRoleID";
    private String userStoreID = "userStoreID";
    private String userRoleName = "userRoleName";
    private String regId = "regId";
    private String SubjectID = "SubjectID";
    private String GradeId = "GradeId";
    private String GradeName = "GradeName";
    private String socialId = "socialId";
    private String socialLogin = "socialLogin";
    private String Avatar = "Avatar";
    private String Address = "Address";
    private String Birthday = "Birthday";
    private String Gender = "Gender";
    private String Remember = "Remember";
    SharedPreferences pref;
    /**
     * One Editor is created in the constructor and shared by all setters and clearData, each of
     * which commits right after its change.
     */
    SharedPreferences.Editor editor;

    public PrefManager(Context _context) {
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void clearData() {
        // clear() removes every key in the file, including the remember flag, so afterwards
        // getUserId returns 0 and the string getters return their defaults.
        editor.clear();
        // commit() writes synchronously on the calling thread; its boolean result is discarded.
        editor.commit();
    }

    public void setUserId(int id) {
        editor.putInt(userId, id);
        editor.commit();
    }

    public int getUserId() {
        // Returns 0 when no ID has been stored, for example right after clearData.
        return pref.getInt(userId, 0);
    }

    public void setUserName(String userName) {
        // The parameter shadows the key field, so this.userName is needed to pick the key;
        // setUserName("x") stores "x" under the key "userName".
        editor.putString(this.userName, userName);
        editor.commit();
    }

    public String getUserName() {
        return pref.getString(userName, "");
    }

    public void setFullName(String fullName) {
        editor.putString(this.fullName, fullName);
        editor.commit();
    }

    public String getFullName() {
        return pref.getString(fullName, "");
    }

    public void setUserPhone(String userPhone) {
        editor.putString(this.userPhone, userPhone);
        editor.commit();
    }

    public String getUserPhone() {
        return pref.getString(userPhone, "");
    }

    public void setUserRoleID(int userRoleID) {
        editor.putInt(this.userRoleID, userRoleID);
        editor.commit();
    }

    public int getUserRoleID() {
        return pref.getInt(userRoleID, 0);
    }

    public void setUserPw(String userPw) {
        editor.putString(this.userPw, userPw);
        editor.commit();
    }

    public String getUserPw() {
        return pref.getString(userPw, "");
    }

    public void setUserStoreID(String storeId) {
        editor.putString(userStoreID, storeId);
        editor.commit();
    }

    public String getUserStoreID() {
        // Unlike the other string getters, the fallback here is "0" rather than an empty string.
        return pref.getString(userStoreID, "0");
    }

    public void setUserRoleName(String userRoleName) {
        editor.putString(this.userRoleName, userRoleName);
        editor.commit();
    }

    public String getUserRoleName() {
        return pref.getString(userRoleName, "");
    }

    public String getRegId() {
        return pref.getString(regId, "");
    }

    public void setRegId(String data) {
        editor.putString(regId, data);
        editor.commit();
    }

    public void setSubjectID(int subjectID) {
        editor.putInt(SubjectID, subjectID);
        editor.commit();
    }

    public int getSubjectID() {
        return pref.getInt(SubjectID, 0);
    }

    public void setGradeId(int gradeID) {
        editor.putInt(GradeId, gradeID);
        editor.commit();
    }

    public int getGradeId() {
        return pref.getInt(GradeId, 0);
    }

    public void setGradeName(String gradeName) {
        editor.putString(GradeName, gradeName);
        editor.commit();
    }

    public String getGradeName() {
        return pref.getString(GradeName, "");
    }

    public void setEmail(String email) {
        editor.putString(this.Email, email);
        editor.commit();
    }

    public String getEmail() {
        return pref.getString(Email, "");
    }

    public void setSocialId(String sid) {
        editor.putString(socialId, sid);
        editor.commit();
    }

    public String getSocialId() {
        return pref.getString(socialId, "");
    }

    public void setSocialLogin(int social) {
        editor.putInt(this.socialLogin, social);
        editor.commit();
    }

    public int getSocialLogin() {
        return pref.getInt(socialLogin, 0);
    }

    public void setAvatar(String avatar) {
        editor.putString(Avatar, avatar);
        editor.commit();
    }

    public String getAvatar() {
        return pref.getString(Avatar, "");
    }

    public void setAddress(String address) {
        editor.putString(Address, address);
        editor.commit();
    }

    public String getAddress() {
        return pref.getString(Address, "");
    }

    public void setBirthday(String birthday) {
        editor.putString(Birthday, birthday);
        editor.commit();
    }

    public String getBirthday() {
        return pref.getString(Birthday, "");
    }

    public void setGender(int gender) {
        editor.putInt(Gender, gender);
        editor.commit();
    }

    public int getGender() {
        return pref.getInt(Gender, 0);
    }

    public void setRemember(boolean b) {
        editor.putBoolean(Remember, b);
        editor.commit();
    }

    public boolean isRemember() {
        // Returns false when the flag was never set or the data was cleared.
        return pref.getBoolean(Remember, false);
    }
}
