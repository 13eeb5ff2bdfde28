// Stand-in for the Adjust SDK: its attribution servers cannot be reached from here and must never be
// contacted, so this plain replacement keeps only what the app calls and answers on this device alone.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static AdjustConfig config;
    private static AdjustAttribution attribution;
    private static String googleAdId;

    /** Keeps the config and, in place of the service's first answer, attributes the install to a new adid. */
    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        attribution = new AdjustAttribution();
        attribution.adid = UUID.randomUUID().toString();
        if (config.onAttributionChangedListener != null) {
            config.onAttributionChangedListener.onAttributionChanged(attribution);
        }
    }

    public static void resetSessionCallbackParameters() {
        // The app adds no session callback parameters, so there is nothing to clear.
    }

    public static void resetSessionPartnerParameters() {
        // The app adds no session partner parameters, so there is nothing to clear.
    }

    /** Hands on the device's advertising id: without Google Play services, one random id kept for good. */
    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        if (googleAdId == null) {
            googleAdId = UUID.randomUUID().toString();
        }
        onDeviceIdsRead.onGoogleAdIdRead(googleAdId);
    }

    /**
     * This only logs, and the failure listener is never called.
     */
    public static void trackEvent(AdjustEvent event) {
        Log.d("Adjust", "Event token=" + event.eventToken + " revenue=" + event.revenue + " currency=" + event.currency
                + " orderId=" + event.orderId + " callbackId=" + event.callbackId
                + " callbackParameters=" + event.callbackParameters + " partnerParameters=" + event.partnerParameters);
        if (config != null && config.onEventTrackingSucceededListener != null) {
            AdjustEventSuccess success = new AdjustEventSuccess();
            success.eventToken = event.eventToken;
            success.callbackId = event.callbackId;
            success.adid = attribution.adid;
            config.onEventTrackingSucceededListener.onFinishedEventTrackingSucceeded(success);
        }
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }
}
