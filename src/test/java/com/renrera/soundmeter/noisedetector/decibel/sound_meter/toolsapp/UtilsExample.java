/*
 * Drives every Utils helper once against a Robolectric activity and prints each outcome. Four
 * setting types are written and read back, then one is deleted and the rest are cleared. After
 * that come the network check, the dialog context's theme name, the progress dialog's show and
 * dismiss, and time formatting.
 */
package com.renrera.soundmeter.noisedetector.decibel.sound_meter.toolsapp;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An example, not a test: an app's screen calling Utils, with Robolectric doing the phone's part.
 * Run it with {@code mvn -q test -Dtest=UtilsExample}; each job's result is printed on its own line.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Utils.setPref(activity, "unit", "dB");
        Utils.setPref(activity, "samples", 42);
        Utils.setPref(activity, "startedAt", 1700000000000L);
        Utils.setPref(activity, "vibrate", Boolean.TRUE);
        System.out.println("String setting: " + Utils.getPref(activity, "unit", ""));
        System.out.println("int setting: " + Utils.getPref(activity, "samples", 0));
        System.out.println("long setting: " + Utils.getPref(activity, "startedAt", 0L));
        System.out.println("Boolean setting: " + Utils.getPref(activity, "vibrate", Boolean.FALSE));

        Utils.delPref(activity, "unit");
        System.out.println("after delPref, unit: " + Utils.getPref(activity, "unit", "(none)"));
        Utils.ClearAllPreference(activity);
        // samples was never deleted on its own, so reading back -1 shows that ClearAllPreference
        // wiped it.
        System.out.println("after ClearAllPreference, samples: " + Utils.getPref(activity, "samples", -1));

        System.out.println("online: " + Utils.isInternetConnected(activity));
        // getResourceEntryName turns the theme's resource id into its name for printing.
        System.out.println("dialog context theme: "
                + activity.getResources().getResourceEntryName(Utils.GetDialogContext(activity).getThemeResId()));

        Utils.progressDialog(activity);
        // The latest dialog Robolectric recorded is the one Utils has just shown.
        System.out.println("progress dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        Utils.progressDialogDismiss();
        System.out.println("progress dialog showing after dismiss: " + ShadowDialog.getLatestDialog().isShowing());

        // Unlike UtilsTest, nothing pins the default time zone here, so the printed text may vary
        // by machine.
        System.out.println("formatted: " + Utils.format(1700000000000L, "yyyy-MM-dd HH:mm:ss z"));
    }
}
