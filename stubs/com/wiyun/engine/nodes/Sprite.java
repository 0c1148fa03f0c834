// Stand-in for the engine's sprite (not served by any registry): a node the size of its drawable.
package com.wiyun.engine.nodes;

public class Sprite extends Node {
	public static Sprite make(int resId) {
		Sprite sprite = new Sprite();
		sprite.setImage(resId);
		return sprite;
	}

	public void setAutoFit(boolean autoFit) {
	}

	public void setBlend(boolean blend) {
	}
}
