// Stand-in for AndEngine's Background: what a scene shows behind its children; the scene updates it.
package org.andengine.entity.scene.background;

public class Background {

	public void onUpdate(final float pSecondsElapsed) {
	}
}
