// Stand-in for the ad SDK's AdController: with no ad network here, an interstitial that is asked for is never shown.
package com.tortabex;

import android.content.Context;

public class AdController {

	public AdController(final Context context) {
	}

	public static String unscramble(final String s) {
		return AdEncryption.unscramble(s);
	}

	/** Asks the ad network for an interstitial; there is none here, so no ad is shown. */
	public void loadAd() {
	}
}
