// Stand-in for AndEngine's ITiledTextureRegion: as in AndEngine, the region holds the current tile, so sprites that share one share it.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	public int getTileCount();

	public int getCurrentTileIndex();

	public void setCurrentTileIndex(final int pCurrentTileIndex);

	@Override
	public ITiledTextureRegion deepCopy();
}
