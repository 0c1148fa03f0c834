/*
 * Shows the help_bg image on a translucent grey layer, scaled to screen height and aligned to the
 * left edge, with a hide button centred on the image's right edge that sends code 4 to
 * activity.pause_hand.
 */
package com.cysarix.hua.shoumogu;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor4B;

public class ListAbroutView extends ColorLayer {
	MainActivity activity;
	Button hide_button;
	float scale;

	public ListAbroutView(MainActivity activity) {
		super(new WYColor4B(135, 135, 135, 100));
		this.activity = activity;
		Sprite Abbout = Sprite.make(R.drawable.help_bg);
		scale = activity.size.height / Abbout.getHeight();
		Abbout.setPosition(Abbout.getWidth() / 2 * scale,
				activity.size.height / 2);
		Abbout.setScale(scale);
		addChild(Abbout);
		
		hide_button = Button.make(R.drawable.hide, 0, this, "hideClicked");
		hide_button.setPosition(Abbout.getWidth()*scale-hide_button.getWidth()/2, activity.size.height / 2);
		hide_button.setClickScale(1.4f);
		addChild(hide_button);
	}
	public void hideClicked(){
		activity.pause_hand.sendEmptyMessage(4);
	}
}
