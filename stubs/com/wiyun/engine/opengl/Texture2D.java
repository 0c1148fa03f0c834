// Stand-in for the engine's texture (not served by any registry): it holds its drawable's id;
// nothing is drawn.
package com.wiyun.engine.opengl;

public class Texture2D {
	private final int resId;

	private Texture2D(int resId) {
		this.resId = resId;
	}

	public static Texture2D makePNG(int resId) {
		return new Texture2D(resId);
	}

	public Texture2D autoRelease() {
		return this;
	}
}
