// Stand-in for the engine's body (not served by any registry): wraps a JBox2D body.
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.collision.Shape;
import com.wiyun.engine.types.WYPoint;

import org.jbox2d.common.Vec2;

public class Body {
	public final org.jbox2d.dynamics.Body jbox;

	Body(org.jbox2d.dynamics.Body jbox) {
		this.jbox = jbox;
	}

	public Fixture createFixture(FixtureDef def) {
		return new Fixture(this, jbox.createFixture(def.def));
	}

	public Fixture createFixture(Shape shape, float density) {
		return new Fixture(this, jbox.createFixture(shape.jbox, density));
	}

	/** 0 static, 1 kinematic, 2 dynamic. */
	public int getType() {
		return jbox.getType().ordinal();
	}

	public WYPoint getPosition() {
		Vec2 p = jbox.getPosition();
		return WYPoint.make(p.x, p.y);
	}

	public WYPoint getLinearVelocity() {
		Vec2 v = jbox.getLinearVelocity();
		return WYPoint.make(v.x, v.y);
	}

	/**
	 * JBox2D's setTransform does nothing while its world is stepping, so a call from a contact
	 * callback is dropped.
	 */
	public void setTransform(float x, float y, float angle) {
		jbox.setTransform(new Vec2(x, y), angle);
	}

	public void setUserData(Object data) {
		jbox.setUserData(data);
	}
}
