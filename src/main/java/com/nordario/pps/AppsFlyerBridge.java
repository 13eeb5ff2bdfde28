/*
 * Receives an event as a JSON string from page JavaScript and logs it to AppsFlyer, using the
 * event_type field as the event name and all other fields as event values.
 */
package com.nordario.pps;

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
    public AppsFlyerBridge(WebView webView, Activity activity){
        this.webView = webView;
        this.activity = activity;
    }
    @JavascriptInterface
    public void appsFlyerEvent(String eventJson){

        try {
            JSONObject parameters = new JSONObject(eventJson);
            HashMap<String, Object> eventValues = new HashMap<String,Object>();
            Iterator<String> keys = parameters.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // The event_type field names the event, so it is left out of the values; for
                // {"event_type":"purchase","price":5} the values map is {price=5}.
                if ("event_type".equals(key) == false) {
                    Object valueObj = parameters.get(key);
                    eventValues.put(key, valueObj);
                }
            }
            AppsFlyerLib.getInstance().logEvent(activity, parameters.getString("event_type"), eventValues);

        } catch (JSONException e) {
            // Malformed JSON or a missing event_type field ends up here, and the event is dropped
            // after the stack trace is printed.
            e.printStackTrace();
        }

    }
}
