// Stand-in for the engine's physics world (not served by any registry): wraps a JBox2D world, which
// does the simulation. Fixtures and contacts reach the project's callbacks as handles.
package com.wiyun.engine.box2d.dynamics;

import com.wiyun.engine.box2d.dynamics.contacts.Contact;
import com.wiyun.engine.box2d.dynamics.joints.MouseJoint;
import com.wiyun.engine.box2d.dynamics.joints.RevoluteJointDef;
import com.wiyun.engine.utils.Handles;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.callbacks.ContactListener;
import org.jbox2d.collision.AABB;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;

public class World {
	public interface IQueryCallback {
		boolean reportFixture(int fixturePointer);
	}

	public interface IContactListener {
		void beginContact(int contactPointer);

		void endContact(int contactPointer);

		void preSolve(int contactPointer, int manifoldPointer);

		void postSolve(int contactPointer, int impulsePointer);
	}

	/**
	 * Gravity is (0, -10) until setGravity is called.
	 */
	private final org.jbox2d.dynamics.World world = new org.jbox2d.dynamics.World(new Vec2(0, -10));

	public void setGravity(float x, float y) {
		world.setGravity(new Vec2(x, y));
	}

	public Body createBody(BodyDef def) {
		return new Body(world.createBody(def.def));
	}

	public void destroyBody(Body body) {
		world.destroyBody(body.jbox);
	}

	public void createJoint(RevoluteJointDef def) {
		world.createJoint(def.jbox);
	}

	public void destroyJoint(MouseJoint joint) {
		world.destroyJoint(joint.jbox);
	}

	public void step(float timeStep, int velocityIterations, int positionIterations) {
		world.step(timeStep, velocityIterations, positionIterations);
	}

	public void clearForces() {
		world.clearForces();
	}

	/** Reports each fixture whose box overlaps the given one, until the callback returns false. */
	public void queryAABB(IQueryCallback callback, float lowerX, float lowerY, float upperX, float upperY) {
		// Each fixture is passed as a handle to its wrapper, kept as JBox2D user data; a true
		// return lets the query go on.
		world.queryAABB(f -> callback.reportFixture(Handles.of(f.getUserData())),
				new AABB(new Vec2(lowerX, lowerY), new Vec2(upperX, upperY)));
	}

	public void setContactListener(IContactListener listener) {
		world.setContactListener(new ContactListener() {
			public void beginContact(org.jbox2d.dynamics.contacts.Contact c) {
				listener.beginContact(Contact.handle(c));
			}

			public void endContact(org.jbox2d.dynamics.contacts.Contact c) {
				listener.endContact(Contact.handle(c));
			}

			public void preSolve(org.jbox2d.dynamics.contacts.Contact c, Manifold oldManifold) {
				// The manifold and impulse reach the listener as handles to JBox2D's own objects,
				// not engine wrappers.
				listener.preSolve(Contact.handle(c), Handles.of(oldManifold));
			}

			public void postSolve(org.jbox2d.dynamics.contacts.Contact c, ContactImpulse impulse) {
				listener.postSolve(Contact.handle(c), Handles.of(impulse));
			}
		});
	}
}
