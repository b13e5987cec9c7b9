// Stand-in for AndEngine's ScrollDetector: a touch that moves is a scroll, reported by the distance of each move.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ScrollDetector {
	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mScrolling;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(final IScrollDetectorListener pScrollDetectorListener) {
		this.mScrollDetectorListener = pScrollDetectorListener;
	}

	public boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		final float x = this.getX(pSceneTouchEvent);
		final float y = this.getY(pSceneTouchEvent);
		final float distanceX = x - this.mLastX;
		final float distanceY = y - this.mLastY;
		this.mLastX = x;
		this.mLastY = y;
		if (pSceneTouchEvent.isActionDown()) {
			this.mScrolling = false;
		} else if (pSceneTouchEvent.isActionMove()) {
			// Any move starts a scroll here; AndEngine first waits for the touch to move beyond a
			// minimum distance.
			if (!this.mScrolling) {
				this.mScrolling = true;
				this.mScrollDetectorListener.onScrollStarted(this, 0, distanceX, distanceY);
			} else {
				this.mScrollDetectorListener.onScroll(this, 0, distanceX, distanceY);
			}
		} else if (this.mScrolling) {
			this.mScrolling = false;
			this.mScrollDetectorListener.onScrollFinished(this, 0, distanceX, distanceY);
		}
		return true;
	}

	protected float getX(final TouchEvent pTouchEvent) {
		return pTouchEvent.getX();
	}

	protected float getY(final TouchEvent pTouchEvent) {
		return pTouchEvent.getY();
	}

	public interface IScrollDetectorListener {
		public void onScrollStarted(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY);

		public void onScroll(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY);

		public void onScrollFinished(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX, final float pDistanceY);
	}
}
