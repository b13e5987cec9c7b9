// Stand-in for AndEngine's AnimatedSprite: the tile index lives in its tiled region, as in AndEngine, and animate steps it.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private long mFrameDurationMillis;
	private boolean mLoop;
	private boolean mAnimationRunning;
	private float mAnimationSeconds;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public ITiledTextureRegion getTiledTextureRegion() {
		return (ITiledTextureRegion) this.getTextureRegion();
	}

	public int getCurrentTileIndex() {
		return this.getTiledTextureRegion().getCurrentTileIndex();
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		this.getTiledTextureRegion().setCurrentTileIndex(pCurrentTileIndex);
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, true);
	}

	public void animate(final long pFrameDurationEach, final boolean pLoop) {
		this.mFrameDurationMillis = pFrameDurationEach;
		this.mLoop = pLoop;
		this.mAnimationSeconds = 0;
		this.mAnimationRunning = true;
		this.setCurrentTileIndex(0);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mAnimationSeconds += pSecondsElapsed;
			final int tileCount = this.getTiledTextureRegion().getTileCount();
			int frame = (int) (this.mAnimationSeconds * 1000 / this.mFrameDurationMillis);
			if (this.mLoop) {
				frame %= tileCount;
			} else if (frame >= tileCount) {
				frame = tileCount - 1;
				this.mAnimationRunning = false;
			}
			this.setCurrentTileIndex(frame);
		}
		super.onUpdate(pSecondsElapsed);
	}
}
