// Stand-in for AndEngine's TexturedPolygon: a position, sized by its vertex lists (relative to that position).
package org.andengine.entity.primitive;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TexturedPolygon extends Shape {

	public TexturedPolygon(final float pX, final float pY, final float[] pVertexX, final float[] pVertexY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, max(pVertexX), max(pVertexY));
	}

	private static float max(final float[] pValues) {
		float max = 0;
		for (final float value : pValues) {
			max = Math.max(max, value);
		}
		return max;
	}
}
