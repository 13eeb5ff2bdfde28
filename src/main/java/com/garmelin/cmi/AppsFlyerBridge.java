/*
 * Lets page JavaScript log an AppsFlyer event by passing one JSON object string. The event_type
 * key becomes the event name, and every other top-level key is copied into the event values.
 * Malformed JSON or a missing event_type throws a JSONException, which is caught and printed, and
 * then no event is logged.
 */
package com.garmelin.cmi;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppsFlyerBridge {
    private WebView webView;
    private Activity activity;

    public AppsFlyerBridge(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void appsFlyerEvent(String jsonEvent) {
        try {
            JSONObject eventdata = new JSONObject(jsonEvent);
            HashMap<String, Object> eventValues = new HashMap<>();

            Iterator<String> keys = eventdata.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!"event_type".equals(key))
                {
                    Object value = eventdata.get(key);
                    eventValues.put(key, value);
                }
            }

            // Nested objects and arrays are passed through as JSONObject or JSONArray values; for
            // example, {"event_type":"purchase","price":5} logs purchase with {price=5}.
            String eventName = eventdata.getString("event_type");
            AppsFlyerLib.getInstance().logEvent(activity,eventName , eventValues);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
