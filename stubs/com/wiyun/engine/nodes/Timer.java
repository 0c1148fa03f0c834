// Stand-in for the engine's timer (not served by any registry): calls its selector each time its
// interval of frame time has passed, with the time since the last call.
package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

public class Timer {
	private final TargetSelector selector;
	private final float interval;
	private float elapsed;

	public Timer(TargetSelector selector, float interval) {
		this.selector = selector;
		this.interval = interval;
	}

	void tick(float delta) {
		elapsed += delta;
		if (elapsed >= interval) {
			selector.invoke(elapsed);
			elapsed = 0;
		}
	}
}
