// Stand-in for AndEngine's ClickDetector: a touch released where it went down is a click.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ClickDetector {
	private final IClickDetectorListener mClickDetectorListener;
	private boolean mDown;

	public ClickDetector(final IClickDetectorListener pClickDetectorListener) {
		this.mClickDetectorListener = pClickDetectorListener;
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (pSceneTouchEvent.isActionDown()) {
			this.mDown = true;
		} else if (pSceneTouchEvent.isActionUp() && this.mDown) {
			this.mDown = false;
			// Always reports pointer 0 and sets no time limit, unlike AndEngine's timed,
			// per-pointer click.
			this.mClickDetectorListener.onClick(this, 0, pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return true;
		}
		return false;
	}

	public interface IClickDetectorListener {
		public void onClick(final ClickDetector pClickDetector, final int pPointerID, final float pSceneX, final float pSceneY);
	}
}
