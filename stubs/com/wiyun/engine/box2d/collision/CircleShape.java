// Stand-in for the engine's circle shape (not served by any registry): wraps JBox2D's.
package com.wiyun.engine.box2d.collision;

public class CircleShape extends Shape {
	private CircleShape() {
		super(new org.jbox2d.collision.shapes.CircleShape());
	}

	public static CircleShape make() {
		return new CircleShape();
	}

	public void setRadius(float radius) {
		jbox.setRadius(radius);
	}
}
