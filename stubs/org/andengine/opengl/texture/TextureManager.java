// Stand-in for AndEngine's TextureManager: the textures loaded to the (absent) hardware.
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {
	private final HashSet<Object> mTexturesLoaded = new HashSet<Object>();

	public void loadTexture(final Object pTexture) {
		this.mTexturesLoaded.add(pTexture);
	}

	public void unloadTexture(final Object pTexture) {
		this.mTexturesLoaded.remove(pTexture);
	}
}
