// Stand-in for the engine's physics renderer (not served by any registry): it draws nothing.
package com.wiyun.engine.box2d;

import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.opengl.Texture2D;

public class Box2DRender {
	public static Box2DRender make() {
		return new Box2DRender();
	}

	public void bindTexture(Fixture fixture, Texture2D texture) {
	}
}
