// Stand-in for the engine's fixture (not served by any registry): wraps a JBox2D fixture, which
// keeps this wrapper as its user data, so a handle always gives back the same object.
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.utils.Handles;

import org.jbox2d.common.Vec2;

public class Fixture {
	private final Body body;
	private final org.jbox2d.dynamics.Fixture fixture;

	Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
		this.body = body;
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	public static Fixture from(int fixturePointer) {
		return (Fixture) Handles.get(fixturePointer);
	}

	public Body getBody() {
		return body;
	}

	public boolean testPoint(float x, float y) {
		return fixture.testPoint(new Vec2(x, y));
	}
}
