// Stand-in for AndEngine's Camera: its centre, size, HUD and chase entity, and the conversion of touches between screen, scene and camera.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Camera {
	protected float mCenterX;
	protected float mCenterY;
	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;
	private Entity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mCenterX = pX + pWidth / 2;
		this.mCenterY = pY + pHeight / 2;
	}

	public float getCenterX() {
		return this.mCenterX;
	}

	public float getCenterY() {
		return this.mCenterY;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getZoomFactor() {
		return 1;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
		if (pHUD != null) {
			pHUD.setCamera(this);
		}
	}

	public void setChaseEntity(final Entity pChaseEntity) {
		this.mChaseEntity = pChaseEntity;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mHUD != null) {
			this.mHUD.onUpdate(pSecondsElapsed);
		}
		if (this.mChaseEntity != null) {
			// Centres on the entity's own x and y plus half its width and height, so any parent's
			// position and any scale or rotation are ignored, whereas AndEngine centres on the
			// entity's scene centre coordinates.
			this.setCenter(this.mChaseEntity.getX() + this.mChaseEntity.getWidth() / 2, this.mChaseEntity.getY() + this.mChaseEntity.getHeight() / 2);
		}
	}

	/** A point on a surface of the given size becomes a point in the scene this camera shows. */
	public void convertSurfaceToSceneTouchEvent(final TouchEvent pTouchEvent, final int pSurfaceWidth, final int pSurfaceHeight) {
		pTouchEvent.set(pTouchEvent.getX() * this.mWidth / pSurfaceWidth, pTouchEvent.getY() * this.mHeight / pSurfaceHeight);
		this.convertCameraSceneToSceneTouchEvent(pTouchEvent);
	}

	public void convertSceneToCameraSceneTouchEvent(final TouchEvent pTouchEvent) {
		final float zoom = this.getZoomFactor();
		pTouchEvent.set((pTouchEvent.getX() - this.mCenterX) * zoom + this.mWidth / 2, (pTouchEvent.getY() - this.mCenterY) * zoom + this.mHeight / 2);
	}

	public void convertCameraSceneToSceneTouchEvent(final TouchEvent pTouchEvent) {
		final float zoom = this.getZoomFactor();
		pTouchEvent.set(this.mCenterX + (pTouchEvent.getX() - this.mWidth / 2) / zoom, this.mCenterY + (pTouchEvent.getY() - this.mHeight / 2) / zoom);
	}
}
