// Stand-in for AndEngine's RatioResolutionPolicy: the ratio the surface would keep; without a renderer the view fills the window.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
