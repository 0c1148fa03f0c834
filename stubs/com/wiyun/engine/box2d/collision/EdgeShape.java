// Stand-in for the engine's edge shape (not served by any registry): wraps JBox2D's.
package com.wiyun.engine.box2d.collision;

import org.jbox2d.common.Vec2;

public class EdgeShape extends Shape {
	private EdgeShape() {
		super(new org.jbox2d.collision.shapes.EdgeShape());
	}

	public static EdgeShape make() {
		return new EdgeShape();
	}

	public void setEndpoints(float x1, float y1, float x2, float y2) {
		((org.jbox2d.collision.shapes.EdgeShape) jbox).set(new Vec2(x1, y1), new Vec2(x2, y2));
	}
}
