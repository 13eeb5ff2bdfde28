/*
 * Forwards JSON events from page JavaScript to AppsFlyer, taking the event name from the eventKey
 * field and sending the whole parsed map, eventKey included, as the event values.
 */
package com.nordario.pps;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;

import java.util.Map;

public class EventBridge {
    private WebView webView;
    private Activity activity;
    private String eventKey;

    public String getInjectTag() {
        return "H5Inject";
    }
    public EventBridge(WebView webView, Activity activity){
        this.webView = webView;
        this.activity = activity;
    }
    @JavascriptInterface
    public void onEvent(String eventJson){

        Gson gson = new Gson();
        try {
            // Gson parses JSON numbers into Double here; bad JSON or a non-string eventKey throws
            // and is caught below, so that event is skipped.
            Map<String,Object> eventValues = gson.fromJson(eventJson,Map.class);
            eventKey = (String)eventValues.get("eventKey");
            AppsFlyerLib.getInstance().logEvent(activity, eventKey, eventValues);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
