// Stand-in for the engine's coloured layer (not served by any registry): a layer; nothing is drawn.
package com.wiyun.engine.nodes;

import com.wiyun.engine.types.WYColor4B;

public class ColorLayer extends Layer {
	public ColorLayer() {
	}

	public ColorLayer(WYColor4B color) {
	}
}
