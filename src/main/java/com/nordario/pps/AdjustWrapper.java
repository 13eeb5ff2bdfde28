/*
 * Bridges page JavaScript to the Adjust SDK. A lazily created shared instance is set up once
 * through initAdjust, which builds the config, attaches listeners that only log attribution and
 * event results, starts the SDK and asynchronously caches the Google advertising id. Each method
 * marked @JavascriptInterface builds an AdjustEvent from its string arguments. It may add revenue,
 * an order id, a callback id or one callback or partner parameter before handing the event to
 * Adjust.trackEvent. The id getters read either the cached advertising id or the SDK's current
 * attribution, so initAdjust must run before they can return anything but their fallbacks.
 */
package com.nordario.pps;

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

    public static final String ADJUST_TAG = "ADJUST";
    private Context sContext;
    public static final String ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN";
    /**
     * Static, so the id written by the asynchronous callback in initAdjust is shared by every
     * instance; it stays empty until that callback runs.
     */
    private static String gps_adid = "";
    private static AdjustWrapper _instance = null;
    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static AdjustWrapper getInstance()
    {
        if (_instance == null)
        {
            _instance = new AdjustWrapper();
        }
        return _instance;
    }

    /*
     * Adjust config
     */
    private AdjustConfig adjustConfig;

    /**
     * Call this once before any tracking method, because the events and id lookups rely on the SDK
     * being started here.
     */
    public void initAdjust(Context context)
    {
        sContext = context;

        adjustConfig = new AdjustConfig(context, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_SANDBOX);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        adjustConfig.setSendInBackground(true);
        adjustConfig.setOnAttributionChangedListener(
                new OnAttributionChangedListener() {
                    @Override
                    public void onAttributionChanged(AdjustAttribution attribution) {
                        Log.d(ADJUST_TAG,"Attribution callback called!");
                        Log.d(ADJUST_TAG,"Attribution: " + attribution.toString());
                    }
                });
        adjustConfig.setOnEventTrackingSucceededListener(
                new OnEventTrackingSucceededListener() {
                    @Override
                    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
                        Log.d(ADJUST_TAG, "Event success callback called!");
                        Log.d(ADJUST_TAG, "Event success data: " + eventSuccessResponseData.toString());
                    }
                });
        adjustConfig.setOnEventTrackingFailedListener(
                new OnEventTrackingFailedListener() {
                    @Override
                    public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
                        Log.d(ADJUST_TAG, "Event failure callback called!");
                        Log.d(ADJUST_TAG, "Event failure data: " + eventFailureResponseData.toString());
                    }
                });

        // Clears the session-wide callback and partner parameters before the SDK starts, so none
        // carry over into the new session.
        Adjust.resetSessionCallbackParameters();
        Adjust.resetSessionPartnerParameters();
        Adjust.onCreate(adjustConfig);

        Log.d(ADJUST_TAG, "yyyyyyyyyyy222 ");
        // The id arrives later through the callback, so getGoogleAdId can still return an empty
        // string right after initAdjust returns.
        Adjust.getGoogleAdId(sContext, new OnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                gps_adid = googleAdId;
            }
        });
    }

    @JavascriptInterface
    public void trackEvent(String name)
    {
        Log.d(ADJUST_TAG, "trackEvent " + name);
        AdjustEvent event = new AdjustEvent(name);
        Adjust.trackEvent(event);
    }
    @JavascriptInterface
    public void trackRevenueEvent(String name, String currency, double revenue, String orderID)
    {
        AdjustEvent event = new AdjustEvent(name);
        event.setRevenue(revenue, currency);
        // A null or empty order id is skipped, so the event is still sent with its revenue but
        // without an order id.
        if (orderID != null && orderID.length() > 0) {
            event.setOrderId(orderID);
        }
        Adjust.trackEvent(event);
    }
    @JavascriptInterface
    public  void trackEventCallbackId(String name, String customId)
    {
        Log.d(ADJUST_TAG, "trackEventCallbackId " + name + " id " + customId);
        AdjustEvent event = new AdjustEvent(name);
        event.setCallbackId(customId);
        Adjust.trackEvent(event);
    }
    @JavascriptInterface
    public  void trackCallbackParameterEvent(String name, String key, String value)
    {
        Log.d(ADJUST_TAG, "trackCallbackParameterEvent " + name + " " + key + "==== " + value);
        AdjustEvent event = new AdjustEvent(name);
        event.addCallbackParameter(key, value);
        Adjust.trackEvent(event);
    }
    @JavascriptInterface
    public  void trackPartnerParameterEvent(String eventToken, String key, String value)
    {
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addPartnerParameter(key, value);
        Adjust.trackEvent(event);
    }
    @JavascriptInterface
    public String getGoogleAdId()
    {
        return gps_adid;

    }
    public AdjustConfig getAdjustConfig()
    {
        return  adjustConfig;
    }

    /**
     * Returns the adid from the current attribution, or the text unknownAdjustId when the SDK has
     * no attribution yet; an attribution whose adid is null yields null.
     */
    @JavascriptInterface
    public String getAdId()
    {
        AdjustAttribution adjustAttribution = Adjust.getAttribution();
        String result = "unknownAdjustId";
        if (adjustAttribution != null)
        {
            result =  adjustAttribution.adid;
        }
        return result;
    }
}
