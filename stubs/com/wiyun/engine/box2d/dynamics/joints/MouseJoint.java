// Stand-in for the engine's mouse joint (not served by any registry): the type the project keeps
// for a dragged body; it wraps a JBox2D joint.
package com.wiyun.engine.box2d.dynamics.joints;

public class MouseJoint {
	public org.jbox2d.dynamics.joints.Joint jbox;
}
