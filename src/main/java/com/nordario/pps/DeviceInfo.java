/*
 * Exposes the app's package name and version code to page JavaScript through a shared instance
 * whose context must be set by init before either getter is called.
 */
package com.nordario.pps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

public class DeviceInfo {
    private static DeviceInfo _instance = null;
    private Context sContext;
    public static DeviceInfo getInstance()
    {
        if (_instance == null){
            _instance = new DeviceInfo();
        }
        return  _instance;
    }

    public void init(Context context) {
        sContext = context;
    }

    @JavascriptInterface
    public String getPackageName(){
        return sContext.getPackageName();
    }

    @JavascriptInterface
    public int getVersionCode() {
        try {
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to 1 when the package manager cannot find the app's own package.
        return 1;
    }
}
