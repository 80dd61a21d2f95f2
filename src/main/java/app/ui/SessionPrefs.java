/*
 * Keeps the signed-in user's session on the device in two stores. A private login-check file holds
 * the login flag and the app category. The default shared preferences hold the profile, the token
 * and the user id; these are read directly and written through PrefsTextHelper. getInstance lazily
 * creates one shared object from the application context. saveSignIn writes every field of a
 * sign-in response. clearPreferences wipes both stores except last_userid, which setUserId
 * compares against to decide whether downloads should be cleared.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

import java.util.Iterator;

import input.InputTextReader;
import logging.Logger2;

public final class SessionPrefs {
    public static SessionPrefs instance;
    /**
     * One editor is shared by setAppCategory, setLoggedOut and saveSignIn; each writes with
     * commit, which stores synchronously.
     */
    public SharedPreferences.Editor editor;
    public Context mcontext;
    public SharedPreferences prefs;

    public SessionPrefs(Context cont) {
        this.mcontext = cont;
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = cont.getSharedPreferences("login-check", 0);
        this.prefs = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    /**
     * The first call creates the instance from Appx.appContext, and later calls return that same
     * object.
     */
    public static SessionPrefs getInstance() {
        if (instance == null) {
            instance = new SessionPrefs(Appx.appContext);
        }
        return instance;
    }

    /**
     * Default-preference keys are removed one at a time so that last_userid survives. The
     * login-check file is then cleared completely, which also drops islogin1, so isLoggedIn reads
     * its default of true again.
     */
    public final void clearPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.mcontext);
        Iterator<String> it = defaultSharedPreferences.getAll().keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!next.equals("last_userid")) {
                InputTextReader.removeKey(defaultSharedPreferences, next);
            }
        }
        this.prefs.edit().clear().apply();
    }

    public final String getAppCategory() {
        // When parseIntList yields an empty list, "-1" is returned instead of the stored string.
        String str = this.prefs.getString("app_category", "-1");
        return AppUtils.isEmptyList(AppUtils.parseIntList(str)) ? "-1" : str;
    }

    public final void setAppCategory(String value) {
        this.editor.putString("app_category", value);
        this.editor.commit();
    }

    public final String getEmail() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("emailid", "");
    }

    public final String getFbToken() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("fbtoken", "");
    }

    public final boolean getIsTester() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getBoolean("is_tester", false);
    }

    public final String getName() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("name", "");
    }

    public final int getUnreadNotification() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getInt("unreadNotification", 0);
    }

    public final void setUnreadNotification(int count) {
        PreferenceManager.getDefaultSharedPreferences(this.mcontext).edit().putInt("unreadNotification", count).apply();
    }

    public final String getDeviceId() {
        // ANDROID_ID, the per-device identifier kept in Settings.Secure.
        return Settings.Secure.getString(this.mcontext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final String getDeviceName() {
        // Returns the manufacturer; the model comes from getDeviceModel.
        return Build.MANUFACTURER;
    }

    public final String getDeviceModel() {
        return Build.MODEL;
    }

    public final String getAppVersion() {
        try {
            // versionName of this app's own package; an empty string is returned if the package
            // manager cannot find it.
            return this.mcontext.getPackageManager().getPackageInfo(this.mcontext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public final String getPhone() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("phone", "");
    }

    public final String getPhoto() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("photo", "");
    }

    public final String getReportUrl() {
        String string = PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("report_url", "");
        // A non-empty value is passed through UrlResolver.resolve before it is returned; a null or
        // empty value is returned unchanged.
        return !AppUtils.isNullOrEmpty(string) ? UrlResolver.resolve(string) : string;
    }

    public final String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("token", "");
    }

    public final String getUserId() {
        // Returns "-2" when no user id has been saved.
        return PreferenceManager.getDefaultSharedPreferences(this.mcontext).getString("userid", "-2");
    }

    public final boolean isLoggedIn() {
        // Defaults to true when the flag was never written; setLoggedOut stores false.
        return this.prefs.getBoolean("islogin1", true);
    }

    /**
     * The login flag is set to false first, then every profile field is written from the response;
     * islogin1 is not set back to true here.
     */
    public final void saveSignIn(SignInModel response) {
        Logger2.log(response.toString());
        setLoggedOut();
        String appCategory = response.getAppCategory();
        SharedPreferences.Editor editor = this.editor;
        editor.putString("app_category", appCategory);
        editor.commit();
        setToken(response.getToken());
        // setUserId runs here, so signing in as someone other than the last user sets
        // CLEAR_DOWNLOADS to true.
        setUserId(response.getId());
        setReportUrl(response.getReportUrl());
        setEmail(response.getEmail());
        setName(response.getName());
        setPhone(response.getPhone());
        setUsername(response.getUsername());
        setCd(response.getCd());
        boolean isTester = response.getIsTester();
        // is_tester and photo are written straight to the default preferences with apply, not
        // through a setter.
        PreferenceManager.getDefaultSharedPreferences(this.mcontext).edit().putBoolean("is_tester", isTester).apply();
        String photo = response.getPhoto();
        PreferenceManager.getDefaultSharedPreferences(this.mcontext).edit().putString("photo", photo).apply();
        setState(response.getState());
        String district = response.getDistrict();
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "district", district);
    }

    public final void setCd(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "cd", value);
    }

    public final void setEmail(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "emailid", value);
    }

    public final void setFbToken(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "fbtoken", value);
    }

    public final void setLoggedOut() {
        this.editor.putBoolean("islogin1", false);
        this.editor.commit();
    }

    public final void setName(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "name", value);
    }

    public final void setPhone(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "phone", value);
    }

    public final void setReportUrl(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "report_url", value);
    }

    public final void setState(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "state", value);
    }

    public final void setToken(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "token", value);
    }

    public final void setUserId(String value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.mcontext);
        // Example: last_userid "12" and a new value "15" store CLEAR_DOWNLOADS true, and signing
        // in again as "15" stores false. With no earlier id, the "" default differs from any
        // non-empty id, so the flag is true.
        String lastUserId = defaultSharedPreferences.getString("last_userid", "");
        // downloads are cleared when a different user signs in
        AppUtils.getAppPreferences(Appx.appContext).edit().putBoolean("CLEAR_DOWNLOADS", !lastUserId.equals(value)).apply();
        // Both keys receive the same value, but only last_userid survives clearPreferences.
        defaultSharedPreferences.edit().putString("last_userid", value).apply();
        defaultSharedPreferences.edit().putString("userid", value).apply();
    }

    public final void setUsername(String value) {
        com.google.common.base.PrefsTextHelper.putString(this.mcontext, "username", value);
    }
}
