// Stand-in for the engine's action base (not served by any registry). The Director advances the
// actions of the running scene's nodes every frame.
package com.wiyun.engine.actions;

public abstract class Action {
	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		void onUpdate(int actionPointer, float t);
	}

	protected Callback callback;

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public Action autoRelease() {
		return this;
	}

	/** Advances the action by delta seconds; true once it is done. */
	public abstract boolean step(float delta);
}
