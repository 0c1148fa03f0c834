/*
 * Shows the help text centred on a translucent grey layer, scaled by the pause panel's height
 * ratio, with an OK button that sends code 1 to activity.pause_hand.
 */
package com.cysarix.hua.shoumogu;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor4B;

public class HelpLayer extends ColorLayer{
	MainActivity activity;
	float scale;
	public HelpLayer(MainActivity mainActivity) {
		super(new WYColor4B(135, 135, 135, 100));
		activity = mainActivity;
		Sprite sprite = Sprite.make(R.drawable.help_text);
		Sprite bg = Sprite.make(R.drawable.pause_bitmap);
		scale = activity.size.height / bg.getHeight();
		sprite.setPosition(activity.size.width / 2, activity.size.height / 2);
		sprite.setScale(scale);
		bg.autoRelease();
		addChild(sprite);

		Button ok = Button.make(R.drawable.ok, 0, this, "okClicked");
		// The OK button's centre sits one button width inside the text's right edge, on its bottom
		// edge.
		ok.setPosition(activity.size.width / 2 + sprite.getWidth() / 2*scale- ok.getWidth(), activity.size.height / 2 - sprite.getHeight()/2*scale);
		ok.setClickScale(1.4f);
		addChild(ok);
		
	}
	public void okClicked(){
		activity.pause_hand.sendEmptyMessage(1);
	}
}
