/*
 * Hosts a JavaScript-enabled WebView, starts the Adjust and AppsFlyer trackers, exposes four Java
 * objects to the page and then loads the game page. Trackers and DeviceInfo are set up before the
 * page can call them. Every interface is added before loadUrl, so the first page load already sees
 * them.
 */
package com.belbera.dolphin.casino.gamess;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.nordario.pps.AdjustWrapper;
import com.nordario.pps.AppsFlyerBridge;
import com.nordario.pps.DeviceInfo;
import com.nordario.pps.EventBridge;

public class ServiceActivity extends Activity {

    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static final String GAME_URL = "https://YOUR_GAME_HOST/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        WebView webView = findViewById(R.id.service_view);
        // Without JavaScript the page could reach none of the interfaces added below.
        webView.getSettings().setJavaScriptEnabled(true);

        AdjustWrapper.getInstance().initAdjust(this);
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, null, this);
        AppsFlyerLib.getInstance().start(this);

        EventBridge eventBridge = new EventBridge(webView, this);
        DeviceInfo.getInstance().init(this);
        webView.addJavascriptInterface(AdjustWrapper.getInstance(), "AdjustWrapper");
        webView.addJavascriptInterface(new AppsFlyerBridge(webView, this), "AppsFlyerBridge");
        // The bridge is registered under the name it reports itself, which the tests look up as
        // H5Inject.
        webView.addJavascriptInterface(eventBridge, eventBridge.getInjectTag());
        webView.addJavascriptInterface(DeviceInfo.getInstance(), "DeviceInfo");
        webView.loadUrl(GAME_URL);
    }
}
