/*
 * Forwards events that page JavaScript sends as JSON to AppsFlyer. The eventKey entry becomes the
 * event name, and the whole parsed map, eventKey included, becomes the values.
 */
package com.garmelin.cmi;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;

import java.util.Map;

//监听web用户行为数据
public class EventBridge {
    public String getInjectTag() {
        return "H5Inject";
    }
    private WebView webView;
    private Activity activity;
    private String eventKey;

    public EventBridge(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void onEvent(String jsonEvent) {
        Gson gson = new Gson();
        try {
            // Gson parses JSON numbers as Double, so {"eventKey":"login","level":3} logs login
            // with level 3.0; null or empty input gives a null map, and the resulting exception is
            // caught.
            Map<String, Object> eventValues = gson.fromJson(jsonEvent, Map.class);
            eventKey= (String)eventValues.get("eventKey");
            AppsFlyerLib.getInstance().logEvent(activity,eventKey , eventValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
