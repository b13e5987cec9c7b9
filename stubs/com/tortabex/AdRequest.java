// Stand-in for the ad SDK's AdRequest: only its string unscrambling, which the SDK's AdEncryption does.
package com.tortabex;

public class AdRequest {

	public static String unscramble(final String s) {
		return AdEncryption.unscramble(s);
	}
}
