// Stand-in for the ads SDK's start-up listener: told once when the start-up has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
