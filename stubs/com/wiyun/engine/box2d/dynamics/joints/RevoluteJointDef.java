// Stand-in for the engine's revolute joint definition (not served by any registry): wraps JBox2D's.
package com.wiyun.engine.box2d.dynamics.joints;

import com.wiyun.engine.box2d.dynamics.Body;

import org.jbox2d.common.Vec2;

public class RevoluteJointDef {
	public final org.jbox2d.dynamics.joints.RevoluteJointDef jbox = new org.jbox2d.dynamics.joints.RevoluteJointDef();

	public static RevoluteJointDef make() {
		return new RevoluteJointDef();
	}

	public void setBodyA(Body body) {
		jbox.bodyA = body.jbox;
	}

	public void setBodyB(Body body) {
		jbox.bodyB = body.jbox;
	}

	public void setLocalAnchorA(float x, float y) {
		jbox.localAnchorA.set(x, y);
	}

	public void setLocalAnchorB(float x, float y) {
		jbox.localAnchorB.set(x, y);
	}

	/** Joins a and b at a world point. */
	public void initialize(Body a, Body b, float x, float y) {
		// JBox2D derives both local anchors and the reference angle from the bodies' current
		// poses, so the bodies must be placed first.
		jbox.initialize(a.jbox, b.jbox, new Vec2(x, y));
	}

	public void setEnableMotor(boolean enable) {
		jbox.enableMotor = enable;
	}

	public void setMotorSpeed(float speed) {
		jbox.motorSpeed = speed;
	}

	public void setMaxMotorTorque(float torque) {
		jbox.maxMotorTorque = torque;
	}

	public void setCollideConnected(boolean collide) {
		jbox.collideConnected = collide;
	}

	/**
	 * Does nothing in this stub.
	 */
	public void destroy() {
	}
}
