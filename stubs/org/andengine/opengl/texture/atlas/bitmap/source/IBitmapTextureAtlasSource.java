// Stand-in for AndEngine's IBitmapTextureAtlasSource: an image a texture atlas is built from.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
