// Stand-in for the ad SDK's AdDefines: only its string unscrambling, which the SDK's AdEncryption does.
package com.tortabex;

public class AdDefines {

	public static String unscramble(final String s) {
		return AdEncryption.unscramble(s);
	}
}
