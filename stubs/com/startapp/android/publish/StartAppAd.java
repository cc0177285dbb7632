/*
 * Both members have empty bodies and keep no state.
 */
package com.startapp.android.publish;

import android.app.Activity;

/**
 * Stand-in for the StartApp ad SDK, which no registry serves. It shows no ads: it only keeps the
 * two members the app calls, so the app builds and runs.
 */
public class StartAppAd {

	public StartAppAd(Activity activity) {
	}

	/** The SDK's hook for the back key; the stand-in shows nothing. */
	public void onBackPressed() {
	}
}
