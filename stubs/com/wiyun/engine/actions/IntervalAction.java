// Stand-in for the engine's timed action (not served by any registry): it runs for a set time,
// telling its callback when it starts, each frame, and when the time is up.
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.Handles;

public class IntervalAction extends Action {
	private final float duration;
	private float elapsed = -1;

	protected IntervalAction(float duration) {
		this.duration = duration;
	}

	@Override
	public boolean step(float delta) {
		int pointer = Handles.of(this);
		if (elapsed < 0) {
			elapsed = 0;
			if (callback != null) {
				callback.onStart(pointer);
			}
		}
		elapsed += delta;
		boolean done = elapsed >= duration;
		if (callback != null) {
			callback.onUpdate(pointer, done ? 1 : elapsed / duration);
			if (done) {
				callback.onStop(pointer);
			}
		}
		return done;
	}
}
