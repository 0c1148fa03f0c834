// Stand-in for the engine's polygon shape (not served by any registry): wraps JBox2D's.
package com.wiyun.engine.box2d.collision;

public class PolygonShape extends Shape {
	private PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	public static PolygonShape make() {
		return new PolygonShape();
	}

	/** A box of the given half width and half height. */
	public void setAsBox(float halfWidth, float halfHeight) {
		((org.jbox2d.collision.shapes.PolygonShape) jbox).setAsBox(halfWidth, halfHeight);
	}
}
