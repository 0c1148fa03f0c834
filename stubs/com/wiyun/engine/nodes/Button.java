// Stand-in for the engine's button (not served by any registry): the size of its normal image (id 0
// means no image); a touch that begins and ends on it while it is enabled clicks it once.
package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.utils.TargetSelector;

public class Button extends Node {
	private final TargetSelector press, click;
	private boolean focused, pressed;

	private Button(int normal, TargetSelector press, TargetSelector click) {
		setImage(normal);
		touchEnabled = true;
		this.press = press;
		this.click = click;
	}

	public static Button make(int normal, int selected, Object target, String method) {
		return make(normal, selected, 0, 0, target, method);
	}

	public static Button make(int normal, int selected, int disabled, int focused, Object target, String method) {
		return new Button(normal, null, new TargetSelector(target, method, null));
	}

	public static Button make(int normal, int selected, int disabled, int focused, TargetSelector press,
			TargetSelector click) {
		return new Button(normal, press, click);
	}

	/** While focused, the button shows its focused image. */
	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setClickScale(float scale) {
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		pressed = contains(event);
		if (pressed && press != null) {
			press.invoke(null);
		}
		return pressed;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		boolean clicked = pressed && contains(event);
		pressed = false;
		if (clicked && click != null) {
			click.invoke(null);
		}
		return clicked;
	}

	@Override
	public boolean wyTouchesCancelled(MotionEvent event) {
		pressed = false;
		return false;
	}
}
