// Stand-in for the engine's shape base (not served by any registry): wraps a JBox2D shape.
package com.wiyun.engine.box2d.collision;

public class Shape {
	public final org.jbox2d.collision.shapes.Shape jbox;

	Shape(org.jbox2d.collision.shapes.Shape jbox) {
		this.jbox = jbox;
	}
}
