/*
 * Robolectric tests that call the extension's functions by name on a context from
 * ChartboostExtention. The context has a fresh Activity and a shadowed ConnectivityManager, so a
 * test can take the network away. Most calls go through call(), which drains the main looper, so
 * queued ad answers and status events have finished before any assertion runs. Shown ads are
 * detected from log lines, the banner from the Activity's content view, and the exit dialog from
 * the latest AlertDialog.
 */
package com.dalvara.extensions.android.chartboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import air.com.rosellc.Zombiessurgery.GetVersionCode;
import com.adobe.air.AndroidBitmapData;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChartboostExtentionTest {
    private Activity activity;
    private FREContext context;
    private Map<String, FREFunction> functions;
    private ShadowConnectivityManager network;
    private NetworkInfo online;

    @Before
    public void setUp() {
        // The helpers keep static fields, and Robolectric reuses classes between tests.
        ChartboostBanner.adView = null;
        ChartboostBanner.globalView = null;
        // The interstitial fields must start as null, because one test waits for
        // admob_interstitial to become non-null.
        AndroidBitmapData.inmobi_interstitial = null;
        AndroidBitmapData.admob_interstitial = null;
        // Cleared so that a dialog left from an earlier test does not carry its state into the
        // next one.
        ChartboostAdListener.bExit = false;
        activity = Robolectric.setupActivity(Activity.class);
        context = new ChartboostExtention().createContext("");
        context.setActivity(activity);
        functions = context.getFunctions();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        network = shadowOf(cm);
        // Kept so that a test can restore the connected network after setting it to null.
        online = cm.getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that has already disposed the context itself.
        context.dispose();
    }

    private void call(String name, FREObject... args) {
        functions.get(name).call(context, args);
        // Without this, answers posted by the call would still be waiting when the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ads that the SDK stand-ins logged as shown, as "SDK: ad shown". */
    private static List<String> shown() {
        // Any log line containing " shown" counts as an ad shown; for example, the InMobi stub
        // logs "interstitial <id> shown".
        return ShadowLog.getLogs().stream().filter(l -> l.msg.contains(" shown"))
                .map(l -> l.tag + ": " + l.msg).collect(Collectors.toList());
    }

    private static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** The one banner that shows on the Activity's content. */
    private AdView banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<AdView> banners = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof AdView) {
                banners.add((AdView) child);
            }
        }
        // Fails when an old banner is still attached next to a new one, or when none is attached.
        assertEquals(1, banners.size());
        return banners.get(0);
    }

    private static int gravity(AdView banner) {
        return ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity;
    }

    private AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Message", shadowOf(dialog).getTitle().toString());
        assertEquals("Exit this game?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void extensionMakesAContextWithTheSixFunctions() {
        // The key set must match exactly, including the registered spelling "onDestory".
        assertEquals(Set.of("onStart", "onStop", "onPause", "ANEMore", "onDestory", "onResume"), functions.keySet());
    }

    @Test
    public void onStartShowsBannerAndInterstitialAndCachesChartboost() {
        call("onStart");
        AdView banner = banner();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Gravity.RIGHT | Gravity.TOP, gravity(banner));
        // The dp sizes scale by display density; at 1.5 the width is (int)(320 * 1.5) = 480 px.
        assertEquals((int) (320 * density), banner.getLayoutParams().width);
        assertEquals((int) (50 * density), banner.getLayoutParams().height);
        // On start only the InMobi interstitial is shown; the Chartboost ads are only cached.
        assertEquals(List.of("InMobi: interstitial YOUR_INMOBI_PROPERTY_ID shown"), shown());
        assertTrue(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT));
        assertTrue(Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT));
    }

    @Test
    public void onStopRebuildsTheBannerAtTheChosenCorner() {
        call("onStart");
        AdView old = banner();
        // The int 3 chooses the left-bottom corner.
        call("onStop", FREObject.newObject(3));
        assertNotSame(old, banner());
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, gravity(banner()));
        // The replaced banner must be detached from the view tree.
        assertNull(old.getParent());
    }

    @Test
    public void onStopIgnoresAStringAndTakesRightBottomOutsideZeroToFour() {
        call("onStart");
        AdView old = banner();
        call("onStop", FREObject.newObject("left"));
        // A string argument leaves the same banner in place with its old gravity.
        assertSame(old, banner());
        assertEquals(Gravity.RIGHT | Gravity.TOP, gravity(old));
        call("onStop", FREObject.newObject(7));
        // 7 lies outside 0 to 4 and so falls back to right-bottom.
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, gravity(banner()));
    }

    @Test
    public void onPauseAndANEMoreShowOneAd() {
        call("onStart");
        ShadowLog.clear();
        call("onPause");
        assertEquals(1, shown().size());
        // Either network may supply the one ad, so the pattern accepts both.
        assertTrue(shown().get(0), shown().get(0).matches("Chartboost: interstitial shown at Default|InMobi: .*"));
        ShadowLog.clear();
        call("ANEMore");
        assertEquals(1, shown().size());
        assertTrue(shown().get(0), shown().get(0).matches("Chartboost: more-apps shown at Default|InMobi: .*"));
    }

    @Test
    public void onDestoryShowsTheCachedAdAndItsBackPressOpensTheExitDialog() {
        call("onStart");
        ShadowLog.clear();
        call("onDestory");
        assertEquals(List.of("Chartboost: interstitial shown at Default"), shown());
        // The first call shows the cached interstitial and opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        call("onDestory");
        // The second call, with the interstitial still open, brings up the exit dialog.
        dialog();
    }

    @Test
    public void withNothingCachedTheExitDialogOpensAtOnceAndOnlyYesDeliversGameStatus() {
        // With no network, nothing is cached, so onDestory goes straight to the dialog.
        network.setActiveNetworkInfo(null);
        call("onStart");
        call("onDestory");
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Status events are posted, so the looper must run before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), context.deliveredEvents);
        call("onDestory");
        dialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the neutral button delivered an event, with code "GameStatus" and level
        // "ondestroy".
        assertEquals(List.of("GameStatus/ondestroy"), context.deliveredEvents);
    }

    @Test
    public void inMobiFailureHandsOverToAdMob() {
        network.setActiveNetworkInfo(null);
        // Called directly, without draining the looper, so that tasks can run one at a time.
        functions.get("onStart").call(context, new FREObject[0]);
        // Stops once the failed InMobi load has created the AdMob interstitial, giving up after 10
        // tasks.
        for (int i = 0; i < 10 && AndroidBitmapData.admob_interstitial == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The network returns before AdMob's own load answer runs, so that load succeeds and the
        // ad is shown.
        network.setActiveNetworkInfo(online);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("AdMob: interstitial YOUR_ADMOB_INTERSTITIAL_UNIT_ID shown"), shown());
    }

    @Test
    public void onResumeResumesTheSessions() {
        call("onResume");
        // Chartboost must log exactly one message, with nothing besides the resume.
        assertEquals(List.of("session resumed"), messages("Chartboost"));
        assertTrue(messages("Umeng").get(0).startsWith("session started"));
    }

    @Test
    public void disposeDropsTheCacheAndEndsTheSession() {
        call("onStart");
        context.dispose();
        assertFalse(Chartboost.hasInterstitial(CBLocation.LOCATION_DEFAULT));
        assertFalse(Chartboost.hasMoreApps(CBLocation.LOCATION_DEFAULT));
        // Index 1 expects the session end to follow one earlier Umeng message.
        assertTrue(messages("Umeng").get(1).startsWith("session ended after"));
    }

    @Test
    public void getVersionCodePrintsTheVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            GetVersionCode.main(new String[0]);
        } finally {
            // Restored in finally, so a throwing main() cannot leave System.out captured.
            System.setOut(out);
        }
        // Trimmed to drop the line break that println adds.
        assertEquals("1.0.0", printed.toString().trim());
    }
}
