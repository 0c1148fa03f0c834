// Stand-in for the engine's fixture definition (not served by any registry): wraps JBox2D's.
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.collision.Shape;

public class FixtureDef {
	final org.jbox2d.dynamics.FixtureDef def = new org.jbox2d.dynamics.FixtureDef();

	public static FixtureDef make() {
		return new FixtureDef();
	}

	public void setShape(Shape shape) {
		def.shape = shape.jbox;
	}

	public void setDensity(float density) {
		def.density = density;
	}

	public void setFriction(float friction) {
		def.friction = friction;
	}

	public void setRestitution(float restitution) {
		def.restitution = restitution;
	}

	public void destroy() {
	}
}
