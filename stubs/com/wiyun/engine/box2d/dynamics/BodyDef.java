// Stand-in for the engine's body definition (not served by any registry): wraps JBox2D's. Types are
// 0 static, 1 kinematic, 2 dynamic.
package com.wiyun.engine.box2d.dynamics;

import org.jbox2d.dynamics.BodyType;

public class BodyDef {
	final org.jbox2d.dynamics.BodyDef def = new org.jbox2d.dynamics.BodyDef();

	public static BodyDef make() {
		return new BodyDef();
	}

	public void setType(int type) {
		def.type = BodyType.values()[type];
	}

	public void setPosition(float x, float y) {
		def.position.set(x, y);
	}

	public void setAngle(float angle) {
		def.angle = angle;
	}

	public void setLinearVelocity(float x, float y) {
		def.linearVelocity.set(x, y);
	}

	public void destroy() {
	}
}
