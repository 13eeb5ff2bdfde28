// Stand-in for the Adjust SDK: its attribution servers cannot be reached from here and must never be
// contacted, so this plain replacement keeps only what the app calls and answers on this device alone.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
