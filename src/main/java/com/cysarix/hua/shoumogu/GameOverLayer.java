/*
 * Builds the end-of-game overlay: a translucent grey layer with the result image centred and a row
 * of three buttons along its lower edge. Each button sends a code to activity.pause_hand, and
 * setScore draws the score onto the image. The scale comes from the pause panel image, so this
 * overlay is sized like the pause panel.
 */
package com.cysarix.hua.shoumogu;

import android.os.Message;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor4B;

public class GameOverLayer extends ColorLayer{
	MainActivity activity;
	Sprite sprite;
	float scale;
	public GameOverLayer(MainActivity activity) {
		super(new WYColor4B(135, 135, 135, 100));
		this.activity = activity;
		sprite = Sprite.make(R.drawable.over);
		Sprite bg = Sprite.make(R.drawable.pause_bitmap);
		// The pause image is made only to read its height, so the result image is scaled by screen
		// height over pause-panel height; bg is never added and is auto-released.
		scale = activity.size.height / bg.getHeight();
		sprite.setPosition(
				activity.size.width / 2, activity.size.height / 2);
		sprite.setScale(scale);
		bg.autoRelease();
		addChild(sprite);
		Button next = Button.make(R.drawable.next, 0,
				this, "nextClicked");
		Button restart = Button.make(R.drawable.restart, 0,
				this, "restartClicked");
		Button list = Button.make(R.drawable.list, 0,
				this, "listClicked");
		
		// All three buttons share the y of the scaled image's bottom edge; next sits 1.5 button
		// widths right of centre, list the same distance left, and restart in the middle.
		next.setPosition(activity.size.width/2+3*next.getWidth()/2,activity.size.height/2-sprite.getHeight()/2*scale);
		next.setClickScale(1.4f);
		addChild(next);
		restart.setPosition(activity.size.width/2,activity.size.height/2-sprite.getHeight()/2*scale);
		restart.setClickScale(1.4f);
		addChild(restart);
		list.setPosition(activity.size.width/2-3*next.getWidth()/2,activity.size.height/2-sprite.getHeight()/2*scale);
		list.setClickScale(1.4f);
		addChild(list);
		
	}
	public void setScore(int score){

		Label s = Label.make(score+"",sprite.getHeight()/4*scale,3,"DroidSans",activity.size.width/2);
		s.setPosition(activity.size.width/2+sprite.getWidth()*scale/4, activity.size.height/2-sprite.getHeight()/10*scale);
		addChild(s);
	}
	public void nextClicked(){
		Message msg = new Message();
		msg.what = 6;
		msg.arg1 = activity.currentLevel+1;
		activity.pause_hand.sendMessage(msg);
	}
	public void restartClicked(){
		Message msg = new Message();
		msg.what = 2;
		// When the level just played equals activity.level, activity.level is raised by one before
		// the code 2 message; listClicked does the same before sending code 5.
		if(activity.level == activity.currentLevel){
			activity.level = activity.level +1;
		}
		msg.arg1 = activity.currentLevel;
		activity.pause_hand.sendMessage(msg);
	}
	public void listClicked(){
		if(activity.level == activity.currentLevel){
			activity.level = activity.level +1;
		}
		activity.pause_hand.sendEmptyMessage(5);
	}
}
