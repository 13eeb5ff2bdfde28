// Stand-in for the AppsFlyer SDK: its attribution servers cannot be reached from here and must never be
// contacted, so this plain replacement keeps only what the app calls and logs what it is handed.
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
