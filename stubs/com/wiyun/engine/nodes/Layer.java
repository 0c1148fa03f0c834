// Stand-in for the engine's layer (not served by any registry): a window-sized node that takes
// touches once setTouchEnabled(true) is called.
package com.wiyun.engine.nodes;

public class Layer extends Node {
	public Layer() {
		fillWindow();
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}
}
