// Stand-in for the engine's scene (not served by any registry): the window-sized root the Director runs.
package com.wiyun.engine.nodes;

public class Scene extends Node {
	private Scene() {
		fillWindow();
	}

	public static Scene make() {
		return new Scene();
	}
}
