/*
 * Exposes Adjust SDK tracking to JavaScript in a WebView through one lazily created shared
 * instance. initAdjust stores a sandbox-environment config in the public adjustConfig field,
 * attaches listeners that only log, clears session-wide callback and partner parameters, and
 * starts the SDK. It then requests the Google advertising id, which arrives later in a static
 * field. Each JavascriptInterface tracking method builds one AdjustEvent and passes it to
 * Adjust.trackEvent, while the getters return the stored advertising id or the attribution's
 * Adjust id. The tracking methods do not check whether initAdjust has run.
 */
package com.landatro.idf;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeviceIdsRead;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;

public class AdjustWrapper {

    /**
     * Null until initAdjust runs, and replaced by a new config on every call to it.
     */
    public AdjustConfig adjustConfig;
    public static final String ADJUST_TAG = "ADJUST";
    public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";
    /**
     * Static and written only by the advertising id callback in initAdjust, so it keeps its
     * initial value until that callback fires.
     */
    private static String gps_adid = "";
    /**
     * Assigned in initAdjust and read only there, for the advertising id request.
     */
    private Context sContext;

    private static AdjustWrapper _instance = null;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static AdjustWrapper getInstance() {
        if (_instance == null) {
            _instance = new AdjustWrapper();
        }
        return _instance;
    }

    public void initAdjust(Context context) {
        sContext = context;
        // Uses ADJUST_APP_TOKEN as the token and fixes the environment to sandbox.
        adjustConfig =new AdjustConfig(context, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_SANDBOX);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);  // set log level to verbose
        adjustConfig.setSendInBackground(true);      // enable SendInBackground

        // The three listeners only log under ADJUST_TAG; no state in this class changes when
        // attribution or event tracking results arrive.
        adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                Log.d(ADJUST_TAG, "Attribution callback called!");
                Log.d(ADJUST_TAG, "Attribution: " + attribution.toString());
            }
        });

        adjustConfig.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
            @Override
            public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
                Log.d(ADJUST_TAG, "Event success callback called!");
                Log.d(ADJUST_TAG, "Event success data: " + eventSuccessResponseData.toString());
            }
        });
        adjustConfig.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
                Log.d(ADJUST_TAG, "Event failure callback called!");
                Log.d(ADJUST_TAG, "Event failure data: " + eventFailureResponseData.toString());
            }
        });
        // These resets happen before the SDK starts, so later events carry only the per-event
        // parameters added below and no earlier session-wide ones.
        Adjust.resetSessionCallbackParameters();
        Adjust.resetSessionPartnerParameters();
        // The listeners must already be set on adjustConfig at this point, because this is the
        // config the SDK starts with.
        Adjust.onCreate(adjustConfig);
        Log.d(ADJUST_TAG, "yyyyyyyyyyy222 ");
        // The id is delivered through a callback that may run after initAdjust returns, so
        // getGoogleAdId can return the initial value for a while after initialization.
        Adjust.getGoogleAdId(sContext, new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                gps_adid = googleAdId;
            }
        });
    }


    /**
     * Android calls JavascriptInterface methods on a background thread, not the UI thread.
     */
    @JavascriptInterface
    public void trackEvent(String eventName) {
        Log.d(ADJUST_TAG, "trackEvent " + eventName);
        // The event has only its name, with no revenue or parameters.
        AdjustEvent event = new AdjustEvent(eventName);

        Adjust.trackEvent(event);
    }

    @JavascriptInterface
    public void trackRevenueEvent(String eventName, String currency, double revenue, String orderId) {
        AdjustEvent event = new AdjustEvent(eventName);
        event.setRevenue(revenue, currency); // 销售⾦额
        // The order id is set only when it is non-null and non-empty; for example, orderId ""
        // sends the revenue with no order id.
        if (orderId != null && orderId.length() > 0) {
            event.setOrderId(orderId); // orderid
        }
        Adjust.trackEvent(event);
    }

    @JavascriptInterface
    public void trackEventCallbackId(String eventName, String callbackId) {
        Log.d(ADJUST_TAG, "trackEventCallbackId " + eventName + " id " + callbackId);
        AdjustEvent event = new AdjustEvent(eventName);
        event.setCallbackId(callbackId);
        Adjust.trackEvent(event);
    }

    @JavascriptInterface
    public void trackCallbackParameterEvent(String eventName, String key, String value) {
        Log.d(ADJUST_TAG, "trackCallbackParameterEvent " + eventName + " " + key + "==== " + value);
        AdjustEvent event = new AdjustEvent(eventName);
        // Exactly one callback key-value pair is attached per call, so several parameters need one
        // event each through this bridge.
        event.addCallbackParameter(key, value);
        Adjust.trackEvent(event);
    }

    @JavascriptInterface
    public void trackPartnerParameterEvent(String eventName, String key, String value) {
        AdjustEvent event = new AdjustEvent(eventName);
        // As with callback parameters, a single partner key-value pair goes with each tracked
        // event.
        event.addPartnerParameter(key, value);
        Adjust.trackEvent(event);
    }

    @JavascriptInterface
    public String getGoogleAdId() {
        return gps_adid;
    }

    @JavascriptInterface
    public String getAdId() {
        // The literal unknownAdjustId comes back only when the SDK has no attribution yet;
        // otherwise the attribution's adid field is returned unchanged.
        AdjustAttribution attribution = Adjust.getAttribution();
        String adid = "unknownAdjustId";
        if (attribution != null) {
            adid = attribution.adid;
        }
        return adid;
    }
}
