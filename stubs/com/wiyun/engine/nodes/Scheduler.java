// Stand-in for the engine's timer scheduler (not served by any registry): the Director advances its
// timers by the frame time.
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
	private static final Scheduler INSTANCE = new Scheduler();
	private final List<Timer> timers = new ArrayList<>();

	public static Scheduler getInstance() {
		return INSTANCE;
	}

	public void schedule(Timer timer) {
		timers.add(timer);
	}

	void clear() {
		timers.clear();
	}

	void tick(float delta) {
		for (Timer timer : new ArrayList<>(timers)) {
			timer.tick(delta);
		}
	}
}
