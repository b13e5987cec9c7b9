// Stand-in for AndEngine's TextOptions: the alignment a Text would be drawn with.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {

	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
