// Stand-in for the engine's bitmap-font label (not served by any registry): it holds its text, and
// its height is that of the glyph rects in its CharMap.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class AtlasLabel extends Label {
	private AtlasLabel(String text, CharMap map) {
		super(text);
		setContentSize(0, map.height());
	}

	public static AtlasLabel make(String text, Texture2D texture, CharMap map) {
		return new AtlasLabel(text, map);
	}
}
