// Stand-in for the engine's glyph map (not served by any registry): the rect of each character in
// an atlas texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYRect;

import java.util.HashMap;
import java.util.Map;

public class CharMap {
	private final Map<Integer, WYRect> rects = new HashMap<>();

	public static CharMap make() {
		return new CharMap();
	}

	public CharMap autoRelease() {
		return this;
	}

	public void mapChar(WYRect rect, int c) {
		rects.put(c, rect);
	}

	float height() {
		float h = 0;
		for (WYRect r : rects.values()) {
			h = Math.max(h, r.height);
		}
		return h;
	}
}
