/*
 * Builds the pause panel: a translucent grey layer with a panel image scaled to screen height and
 * pinned to the left edge, plus five buttons placed around the panel's centre column. inintButton
 * binds each button to a callback named by string and must run before the constructor positions
 * the buttons. Each callback sends a code to activity.pause_hand. soun_set and the two focus
 * methods let outside code set the sound button's look without sending a message.
 */
package com.cysarix.hua.shoumogu;

import android.os.Message;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor4B;

public class Game_pause_layer extends ColorLayer{
	MainActivity activity;
	Sprite sprite;
	float scale;
	Button hide_button,help_button,sound_button,restart_button,list_button;
	private int soun_index = 0;
	public Game_pause_layer(MainActivity mainActivity) {
		super(new WYColor4B(135, 135, 135, 100));
		activity = mainActivity;
		sprite = Sprite.make(R.drawable.pause_bitmap);
		scale = activity.size.height / sprite.getHeight();
		// An x of half the scaled width puts the panel's left edge at 0.
		sprite.setPosition(
				sprite.getWidth() / 2*scale, activity.size.height / 2);
		sprite.setScale(scale);
		addChild(sprite);
		inintButton();
		hide_button.setPosition(sprite.getWidth()*scale-hide_button.getWidth()/2, activity.size.height / 2);
		hide_button.setClickScale(1.4f);
		addChild(hide_button);
		// The other buttons hang off one column at half the panel width minus half the hide button
		// width; sound and help sit on either side of it with a 4-unit gap, 10 units above the
		// bottom.
		sound_button.setPosition(sprite.getWidth() / 2*scale-hide_button.getWidth()/2-sound_button.getWidth()/2-2, sound_button.getHeight()/2+10);
		sound_button.setClickScale(1.4f);
		addChild(sound_button);
		help_button.setPosition(sprite.getWidth() / 2*scale-hide_button.getWidth()/2+help_button.getWidth()/2+2, sound_button.getHeight()/2+10);
		help_button.setClickScale(1.4f);
		addChild(help_button);
		
		// List and restart sit half a button height plus 2 on either side of the vertical centre,
		// on the same column.
		list_button.setPosition(sprite.getWidth() / 2*scale-hide_button.getWidth()/2, activity.size.height / 2-list_button.getHeight()/2-2);
		list_button.setClickScale(1.4f);
		addChild(list_button);
		restart_button.setPosition(sprite.getWidth() / 2*scale-hide_button.getWidth()/2, activity.size.height / 2+restart_button.getHeight()/2+2);
		restart_button.setClickScale(1.4f);
		addChild(restart_button);
		
	}
	void inintButton(){
		hide_button = Button.make(R.drawable.hide, 0, this, "hideClicked");
		sound_button = Button.make(R.drawable.soun,0, 0, R.drawable.soun_stop,
				this, "sound_clicked");
		help_button = Button.make(R.drawable.help, 0,this, "helpClicked");
		restart_button = Button.make(R.drawable.restart,0,this,"restartClicked");
		list_button = Button.make(R.drawable.list,0,this,"listClicked");
	}
	public void hideClicked(){
		activity.pause_hand.sendEmptyMessage(0);
	}
	public void helpClicked(){
		activity.pause_hand.sendEmptyMessage(1);
	}
	public void listClicked(){
		activity.pause_hand.sendEmptyMessage(5);
	}
	public void restartClicked(){
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = activity.currentLevel;
		activity.pause_hand.sendMessage(msg);
	}
	public void sound_clicked(){
		soun_index++;
		// Focus holds the toggle state: a focused button is unfocused and sends 11, and an
		// unfocused one is focused and sends 12.
		if(sound_button.isFocused()){
			sound_button.setFocused(false);
			activity.pause_hand.sendEmptyMessage(11);
		}else {
			sound_button.setFocused(true);
			activity.pause_hand.sendEmptyMessage(12);
		}
	}
	public void soun_set(Boolean issoun){
		// true maps to unfocused, the state sound_clicked reaches when it sends 11, but no message
		// is sent here.
		if(issoun==true){
			sound_button.setFocused(false);
		}else{
			sound_button.setFocused(true);
		}
	}
	public void soun_enfucuse(){
		sound_button.setFocused(false);
	}
	public void soun_fucuse(){
		sound_button.setFocused(true);
	}
	public float getrunsize(){
		// Gives the panel's width after scaling to screen height; for example, a 200 by 400 image
		// on a 480-high screen gives 240.
		return sprite.getWidth()*activity.size.height/sprite.getHeight();
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return super.wyTouchesBegan(event);
	}
	
}
