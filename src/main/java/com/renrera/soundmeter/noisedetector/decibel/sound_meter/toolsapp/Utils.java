/*
 * Static helpers for an Android app: typed reads and writes of key-value settings, a network
 * check, a themed dialog context, one shared progress dialog, and millisecond-to-text formatting.
 * Every preference method opens the same private SharedPreferences file named after the package,
 * so a value written by a setPref overload is read back by the getPref overload of the same type
 * and key. The progress dialog lives in one static field, so progressDialog and
 * progressDialogDismiss act on whichever dialog was shown last.
 */
package com.renrera.soundmeter.noisedetector.decibel.sound_meter.toolsapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.ContextThemeWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    private static final String TAG = "Utils";
     /**
      * Holds only the most recent dialog, shared by all callers, and keeps a reference to the
      * Activity it was built with until it is replaced.
      */
     static ProgressDialog progressDialog;

    /*Get and set preference*/
    public static void setPref(Context c, String pref, String val) {
        try {
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sp.edit();
            spe.putString(pref, val);

            // apply updates the in-memory store at once, so getPref sees the value right away,
            // while the disk write happens later and its failure is not reported here.
            spe.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns val when the key is absent; reading a key stored under another type throws
     * ClassCastException, which, unlike in the setters, is not caught.
     */
    public static String getPref(Context c, String pref, String val) {
        SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        return sp.getString(pref, val);
    }

    public static void setPref(Context c, String pref, int val) {
        try {
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sp.edit();
            spe.putInt(pref, val);

            spe.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getPref(Context c, String pref, int val) {
        SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        return sp.getInt(pref, val);
    }

    public static void setPref(Context c, String pref, long val) {
        try {
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sp.edit();
            spe.putLong(pref, val);

            spe.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getPref(Context c, String pref, long val) {
        SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        return sp.getLong(pref, val);
    }

    /**
     * A null val fails while unboxing inside the try, so the NullPointerException is printed and
     * nothing is stored.
     */
    public static void setPref(Context c, String pref, Boolean val) {
        try {
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sp.edit();
            spe.putBoolean(pref, val);

            spe.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null default is unboxed when passed to getBoolean and throws NullPointerException to the
     * caller.
     */
    public static boolean getPref(Context c, String pref, Boolean val) {
        SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
        return sp.getBoolean(pref, val);
    }

    public static void delPref(Context c, String pref) {
        try {
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sp.edit();
            spe.remove(pref);
            spe.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every key in this store, whatever overload wrote it.
     */
    public static void ClearAllPreference(Context c) {
        try {
            SharedPreferences sp = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor spe = sp.edit();
            spe.clear();
            spe.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*Check internet connection  is available*/
    public static boolean isInternetConnected(Context mContext) {
        try {
            // Mobile is checked before Wi-Fi, and a connecting network counts, so true can come
            // back before traffic can flow; a missing service or any exception gives false.
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (info != null && info.isConnectedOrConnecting()) {
                    return true;
                } else if (wifi != null && wifi.isConnectedOrConnecting()) {
                    return true;
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return false;
    }


    /*Set Context Wrapper for Custom Dialog*/
    public static ContextThemeWrapper GetDialogContext(Activity act) {
        ContextThemeWrapper ctw;
        // API 11 and later get the Holo light dialog theme without an action bar; older devices
        // fall back to the light no-title theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ctw = new ContextThemeWrapper(act, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        else
            ctw = new ContextThemeWrapper(act, android.R.style.Theme_Light_NoTitleBar);
        return ctw;
    }



    /*For Progress Dialog */
    public static void progressDialog(Activity activtiy) {
        // The old dialog is dismissed before the field is overwritten, otherwise it would stay on
        // screen with no handle left to close it.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
        progressDialog = new ProgressDialog(activtiy);
        progressDialog.setTitle(null);
        // Only touches outside are blocked; cancelable is left at its default, so the back button
        // can still close the dialog.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Please Wait...");
        progressDialog.show();
    }

    public static void progressDialogDismiss() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public static String format(long milliseconds, String format) {
        // An invalid pattern throws IllegalArgumentException here, before the try, so it reaches
        // the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        try {
            // Uses the default time zone; with "mm:ss", 90000 ms gives "01:30" wherever the offset
            // is whole hours.
            return formatter.format(new Date(milliseconds));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return "";
    }

}
