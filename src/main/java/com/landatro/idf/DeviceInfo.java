/*
 * A lazily created shared object whose JavaScript-facing getters return fixed constants rather
 * than reading the installed package.
 */
package com.landatro.idf;

import android.webkit.JavascriptInterface;

// 设备信息
public class DeviceInfo {
    private static DeviceInfo _instance = null;

    public static DeviceInfo getInstance() {
        if (_instance == null) {
            _instance = new DeviceInfo();
        }
        return _instance;
    }

    /**
     * 获取包名
     */
    @JavascriptInterface
    public String getPackageName(){
       return "";
    }

    @JavascriptInterface
    public int getVersionCode() {
        // This is always 1, regardless of the installed version.
        return 1;
    }
}
