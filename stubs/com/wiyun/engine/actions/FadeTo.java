// Stand-in for the engine's fade action (not served by any registry). Nothing is drawn, so only
// its timing is kept.
package com.wiyun.engine.actions;

public class FadeTo extends IntervalAction {
	private FadeTo(float duration) {
		super(duration);
	}

	public static FadeTo make(float duration, int fromAlpha, int toAlpha) {
		return new FadeTo(duration);
	}
}
