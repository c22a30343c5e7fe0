/*
 * Checks each Utils helper against a Robolectric activity built fresh in setUp. Settings of four
 * types round-trip, can be removed singly or all at once, and share one private file. The online
 * check is driven by faked mobile and Wi-Fi states set through setNetwork. The dialog context and
 * progress dialog are inspected through Robolectric shadows, and formatting is checked with the
 * default zone pinned to UTC. Utils holds the progress dialog statically, so tearDown dismisses it
 * after every test.
 */
package com.renrera.soundmeter.noisedetector.decibel.sound_meter.toolsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so each test gets a new,
        // resumed Activity to use as the Context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The tracked dialog is static: close it before the next test's looper replaces this one.
        Utils.progressDialogDismiss();
    }

    @Test
    public void storesAndReadsBackEachKindOfSetting() {
        Utils.setPref(activity, "name", "meter");
        Utils.setPref(activity, "count", 7);
        Utils.setPref(activity, "time", 1234567890123L);
        Utils.setPref(activity, "on", Boolean.TRUE);

        assertEquals("meter", Utils.getPref(activity, "name", ""));
        assertEquals(7, Utils.getPref(activity, "count", 0));
        assertEquals(1234567890123L, Utils.getPref(activity, "time", 0L));
        assertTrue(Utils.getPref(activity, "on", Boolean.FALSE));
        assertEquals("none", Utils.getPref(activity, "missing", "none"));
    }

    @Test
    public void delPrefRemovesOnlyThatSetting() {
        Utils.setPref(activity, "a", 1);
        Utils.setPref(activity, "b", 2);

        Utils.delPref(activity, "a");

        assertEquals(-1, Utils.getPref(activity, "a", -1));
        assertEquals(2, Utils.getPref(activity, "b", -1));
    }

    @Test
    public void clearAllPreferenceRemovesEverySetting() {
        Utils.setPref(activity, "a", "x");
        Utils.setPref(activity, "b", 2L);

        Utils.ClearAllPreference(activity);

        assertEquals("gone", Utils.getPref(activity, "a", "gone"));
        assertEquals(-1L, Utils.getPref(activity, "b", -1L));
    }

    @Test
    public void everyOverloadSharesOneFileNamedAfterThePackage() {
        Utils.setPref(activity, "key", "text");

        // Settings land in the SharedPreferences file named after the package and opened with
        // MODE_PRIVATE, so they can be read there directly.
        assertEquals("text", activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getString("key", null));
        // The int getter does no conversion: a stored String read as an int throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> Utils.getPref(activity, "key", 0));
    }

    @Test
    public void nullBooleanIsNotStoredAndNullDefaultThrows() {
        Utils.setPref(activity, "flag", Boolean.TRUE);

        // Passing null to the Boolean overload changes nothing, so the earlier TRUE survives.
        Utils.setPref(activity, "flag", (Boolean) null);

        assertTrue(Utils.getPref(activity, "flag", Boolean.FALSE));
        // A null default for a missing key fails with NullPointerException rather than returning
        // null.
        assertThrows(NullPointerException.class, () -> Utils.getPref(activity, "unset", (Boolean) null));
    }

    @Test
    public void isOnlineOverMobileOrWifiAndNotOtherwise() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        assertTrue(Utils.isInternetConnected(activity));

        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        assertTrue(Utils.isInternetConnected(activity));

        // Mobile is still DISCONNECTED from the earlier step, so once Wi-Fi is down too, no
        // network is left.
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        assertFalse(Utils.isInternetConnected(activity));
    }

    @Test
    public void aNetworkStillConnectingCountsAsOnline() {
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        // CONNECTING is not CONNECTED, yet the check returns true, so a network that is still
        // coming up counts.
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTING);

        assertTrue(Utils.isInternetConnected(activity));
    }

    @Test
    public void dialogContextWrapsTheActivityInTheHoloLightDialogTheme() {
        ContextThemeWrapper context = Utils.GetDialogContext(activity);

        assertSame(activity, context.getBaseContext());
        // The theme is always Holo Light Dialog without an action bar, whatever the activity's own
        // theme is.
        assertEquals(android.R.style.Theme_Holo_Light_Dialog_NoActionBar, context.getThemeResId());
    }

    @Test
    public void progressDialogShowsPleaseWaitAndIsDismissed() {
        Utils.progressDialog(activity);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertEquals("Please Wait...", Shadows.shadowOf(dialog).getMessage().toString());

        Utils.progressDialogDismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSecondProgressDialogClosesTheFirst() {
        Utils.progressDialog(activity);
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();

        // Utils keeps only the last dialog, and a new call closes the one it held before showing
        // another.
        Utils.progressDialog(activity);
        ProgressDialog second = (ProgressDialog) ShadowDialog.getLatestDialog();

        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    @Test
    public void formatsATimeWithThePattern() {
        // Pins the default zone so the expected text holds on any machine; the change is JVM-wide
        // and is not undone afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));

        // 1000000000000 ms after the epoch is 1000000000 s, which falls at 2001-09-09 01:46:40
        // UTC.
        assertEquals("2001-09-09 01:46:40", Utils.format(1000000000000L, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Fakes one network type's state on the activity's ConnectivityManager shadow. The detailed
     * state is the enum value of the same name, with subtype 0 and available set to true.
     */
    private void setNetwork(int type, NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
    }
}
