// Stand-in for the engine's contact (not served by any registry): wraps a JBox2D contact; one
// wrapper a contact, so a handle always gives back the same object.
package com.wiyun.engine.box2d.dynamics.contacts;

import com.wiyun.engine.box2d.dynamics.Fixture;
import com.wiyun.engine.utils.Handles;

public class Contact {
	private final org.jbox2d.dynamics.contacts.Contact contact;

	private Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	/** The handle the project's contact listener is given for a JBox2D contact. */
	public static int handle(org.jbox2d.dynamics.contacts.Contact contact) {
		return Handles.of(contact, c -> new Contact((org.jbox2d.dynamics.contacts.Contact) c));
	}

	public static Contact from(int contactPointer) {
		return (Contact) Handles.get(contactPointer);
	}

	public Fixture getFixtureA() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	public Fixture getFixtureB() {
		return (Fixture) contact.getFixtureB().getUserData();
	}

	public void setEnabled(boolean enabled) {
		contact.setEnabled(enabled);
	}
}
