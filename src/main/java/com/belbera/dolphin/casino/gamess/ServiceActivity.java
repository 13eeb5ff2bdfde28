package com.belbera.dolphin.casino.gamess;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLib;
import com.nordario.pps.AdjustWrapper;
import com.nordario.pps.KLYHGTF;
import com.nordario.pps.UHB;
import com.nordario.pps.UHBR;

public class ServiceActivity extends Activity {

    public static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static final String GAME_URL = "https://YOUR_GAME_HOST/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        WebView webView = findViewById(R.id.service_view);
        webView.getSettings().setJavaScriptEnabled(true);

        AdjustWrapper.getInstance().initAdjust(this);
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, null, this);
        AppsFlyerLib.getInstance().start(this);

        UHBR h5Inject = new UHBR(webView, this);
        UHB.getInstance().init(this);
        webView.addJavascriptInterface(AdjustWrapper.getInstance(), "AdjustWrapper");
        webView.addJavascriptInterface(new KLYHGTF(webView, this), "AppsFlyerBridge");
        webView.addJavascriptInterface(h5Inject, h5Inject.GHUILKJH());
        webView.addJavascriptInterface(UHB.getInstance(), "DeviceInfo");
        webView.loadUrl(GAME_URL);
    }
}
