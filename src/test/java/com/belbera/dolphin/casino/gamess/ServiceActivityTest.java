/*
 * Builds ServiceActivity under Robolectric before each test, fetches the interfaces it registered
 * on its WebView, and calls them as the page would. Results are checked against the Android log:
 * assertLogged passes if any message logged under a tag so far contains the given text.
 */
package com.belbera.dolphin.casino.gamess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

import com.adjust.sdk.Adjust;
import com.nordario.pps.AdjustWrapper;
import com.nordario.pps.AppsFlyerBridge;
import com.nordario.pps.DeviceInfo;
import com.nordario.pps.EventBridge;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {
    private ServiceActivity activity;
    private WebView webView;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so onCreate has already
        // added the interfaces and loaded the page.
        activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        webView = activity.findViewById(R.id.service_view);
    }

    /**
     * Looks up the object passed to addJavascriptInterface under that name, as Robolectric's
     * WebView shadow records it.
     */
    private Object bridge(String name) {
        return Shadows.shadowOf(webView).getJavascriptInterface(name);
    }

    private List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Matches by substring, so text may be just the part of a longer log line that matters; a
     * failure lists every message logged for the tag.
     */
    private void assertLogged(String tag, String text) {
        assertTrue(tag + " logged no '" + text + "' in " + logged(tag),
                logged(tag).stream().anyMatch(msg -> msg.contains(text)));
    }

    @Test
    public void startLoadsThePageWithTheBridgesAndStartsAdjustAndAppsFlyer() {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(ServiceActivity.GAME_URL, Shadows.shadowOf(webView).getLastLoadedUrl());
        System.out.println("The WebView loaded " + Shadows.shadowOf(webView).getLastLoadedUrl());
        assertTrue(bridge("AdjustWrapper") instanceof AdjustWrapper);
        assertTrue(bridge("AppsFlyerBridge") instanceof AppsFlyerBridge);
        assertTrue(bridge("H5Inject") instanceof EventBridge);
        assertTrue(bridge("DeviceInfo") instanceof DeviceInfo);

        String adId = ((AdjustWrapper) bridge("AdjustWrapper")).getAdId();
        // Expects a real adid rather than unknownAdjustId, and the next check expects the
        // attribution log to carry that same adid.
        assertNotEquals("unknownAdjustId", adId);
        assertLogged(AdjustWrapper.ADJUST_TAG, "Attribution: AdjustAttribution{adid=" + adId + "}");
        // AppsFlyerLib.start logs the key given to init, so this shows init ran first.
        assertLogged("AppsFlyer", "start devKey=" + ServiceActivity.AF_DEV_KEY);
    }

    @Test
    public void adjustEventsCarryWhatThePageGives() {
        AdjustWrapper adjust = (AdjustWrapper) bridge("AdjustWrapper");
        adjust.trackEvent("ev1");
        // No revenue was set, so Adjust.trackEvent prints the event's Double revenue as null.
        assertLogged("Adjust", "token=ev1 revenue=null");
        adjust.trackRevenueEvent("ev2", "USD", 1.5, "order-7");
        assertLogged("Adjust", "token=ev2 revenue=1.5 currency=USD orderId=order-7 ");
        // An empty order id is expected to be dropped, so it logs as null.
        adjust.trackRevenueEvent("ev3", "EUR", 2.0, "");
        assertLogged("Adjust", "token=ev3 revenue=2.0 currency=EUR orderId=null ");
        adjust.trackEventCallbackId("ev4", "cb-1");
        assertLogged("Adjust", "token=ev4 revenue=null currency=null orderId=null callbackId=cb-1 ");
        // With a success listener set, Adjust.trackEvent reports the token, callback id and
        // start-time adid back through it, and the wrapper is expected to log that.
        assertLogged(AdjustWrapper.ADJUST_TAG,
                "Event success data: AdjustEventSuccess{eventToken=ev4, callbackId=cb-1, adid=" + adjust.getAdId() + "}");
        adjust.trackCallbackParameterEvent("ev5", "level", "3");
        assertLogged("Adjust", "token=ev5 revenue=null currency=null orderId=null callbackId=null callbackParameters={level=3} partnerParameters={}");
        adjust.trackPartnerParameterEvent("ev6", "source", "web");
        assertLogged("Adjust", "token=ev6 revenue=null currency=null orderId=null callbackId=null callbackParameters={} partnerParameters={source=web}");
    }

    @Test
    public void googleAdIdIsTheOneReadAtStart() {
        String[] deviceAdId = new String[1];
        // Adjust creates one ad id and keeps it, and its callback runs before the call returns, so
        // this id must equal the one the wrapper read at start.
        Adjust.getGoogleAdId(activity, id -> deviceAdId[0] = id);
        assertEquals(deviceAdId[0], ((AdjustWrapper) bridge("AdjustWrapper")).getGoogleAdId());
    }

    @Test
    public void pageEventsReachAppsFlyerByTheirNames() {
        ((AppsFlyerBridge) bridge("AppsFlyerBridge")).appsFlyerEvent("{\"event_type\":\"purchase\",\"amount\":5}");
        // event_type becomes the event name and is left out of the values, while onEvent names the
        // event by eventKey yet keeps it among the values.
        assertLogged("AppsFlyer", "logEvent purchase {amount=5}");
        ((EventBridge) bridge("H5Inject")).onEvent("{\"eventKey\":\"login\",\"user\":\"u1\"}");
        assertLogged("AppsFlyer", "logEvent login {eventKey=login, user=u1}");
    }

    @Test
    public void badPageEventsAreCaughtAndLogNothing() {
        ((AppsFlyerBridge) bridge("AppsFlyerBridge")).appsFlyerEvent("not json");
        ((AppsFlyerBridge) bridge("AppsFlyerBridge")).appsFlyerEvent("{\"amount\":5}");
        ((EventBridge) bridge("H5Inject")).onEvent("not json");
        // Invalid JSON and JSON with no event_type must log no event and throw nothing out of the
        // bridges.
        assertTrue(logged("AppsFlyer").stream().noneMatch(msg -> msg.startsWith("logEvent")));
    }

    @Test
    public void deviceInfoAnswersFromTheInstalledApp() {
        DeviceInfo deviceInfo = (DeviceInfo) bridge("DeviceInfo");
        assertEquals("com.belbera.dolphin.casino.gamess", deviceInfo.getPackageName());
        PackageInfo installed = Shadows.shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo("com.belbera.dolphin.casino.gamess");
        // Setting versionCode after start must still show up, so getVersionCode is expected to
        // read the package manager when called.
        installed.versionCode = 42;
        assertEquals(42, deviceInfo.getVersionCode());
    }
}
