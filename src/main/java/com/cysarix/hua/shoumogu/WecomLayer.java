/*
 * Shows a full-screen splash image that fades from alpha 100 to 255 over five seconds. When the
 * fade ends, it asks MainActivity to open the level list by posting code 10 to pause_hand.
 */
package com.cysarix.hua.shoumogu;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYSize;

public class WecomLayer extends ColorLayer implements Action.Callback {
	MainActivity mMainActivity;

	public WecomLayer(MainActivity mainactvity) {
		mMainActivity = mainactvity;
		WYSize s = Director.getInstance().getWindowSize();
		Sprite sprite = Sprite.make(R.drawable.anitistion);
		sprite.setPosition(s.width / 2, s.height / 2);

		// Each axis scales on its own to fill the window. For example, a 480×320 window with a
		// 240×160 image scales by 2 on both axes.
		sprite.setScale(s.width / sprite.getWidth(), s.height / sprite.getHeight());

		IntervalAction fade = (IntervalAction) FadeTo.make(5.0F, 100, 255).autoRelease();
		// With this layer as the callback, onStop runs when the fade completes.
		fade.setCallback(this);

		addChild(sprite);

		sprite.runAction(fade);
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// The list is opened through the handler instead of being built inside the action
		// callback.
		mMainActivity.pause_hand.sendEmptyMessage(10);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}
}
