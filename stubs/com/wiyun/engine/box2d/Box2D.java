// Stand-in for the engine's physics node (not served by any registry): a window-sized node holding a
// World, at 32 pixels to the metre. The simulation itself is JBox2D's.
package com.wiyun.engine.box2d;

import com.wiyun.engine.box2d.dynamics.World;
import com.wiyun.engine.nodes.Node;

public class Box2D extends Node {
	private static final float METER_PIXELS = 32;
	private final World world = new World();

	private Box2D() {
		fillWindow();
	}

	public static Box2D make() {
		return new Box2D();
	}

	public World getWorld() {
		return world;
	}

	public float pixel2Meter(float pixels) {
		return pixels / METER_PIXELS;
	}

	public float getMeterPixels() {
		return METER_PIXELS;
	}

	public void setDebugDraw(boolean debugDraw) {
	}

	public void setBox2DRender(Box2DRender render) {
	}
}
