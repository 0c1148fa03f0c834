package com.cysarix.hua.shoumogu;

import android.os.Message;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYColor4B;

public class GameFialLayer extends ColorLayer {
	MainActivity activity;
Sprite sprite;
float scale;
	public GameFialLayer(MainActivity activity) {
		super(new WYColor4B(135,135,135,100));
		this.activity=activity;
		sprite=Sprite.make(R.drawable.file);
		Sprite bg=Sprite.make(R.drawable.pause_bitmap);
		// Scale is screen height over pause_bitmap's height, so the fail image gets the size that
		// fills height for the pause image; bg is only measured.
		this.scale=activity.size.height/bg.getHeight();
		sprite.setPosition(activity.size.width/2, activity.size.height/2);
		sprite.setScale(scale);
		bg.autoRelease();
		addChild(sprite);
		Button restart=Button.make(R.drawable.ok, 0, this, "restartClicked");
		Button list=Button.make(R.drawable.list, 0, this, "listClicked");
		// getHeight is unscaled, so multiplying by scale puts both buttons on the scaled sprite's
		// bottom edge.
		restart.setPosition(activity.size.width/2+3*restart.getWidth()/2, activity.size.height/2-sprite.getHeight()/2*scale);
		restart.setClickScale(1.4f);
		addChild(restart);
		list.setPosition(activity.size.width/2-3*list.getWidth()/2, activity.size.height/2-sprite.getHeight()/2*scale);
		list.setClickScale(1.4f);
		addChild(list);
	}
	public void setScore(int score)
	{
		// Each call adds another label; earlier ones stay.
		Label label=Label.make(String.valueOf(score), sprite.getHeight()/4*scale, 3, "DroidSans", activity.size.width/2);
		label.setPosition(activity.size.width/2+sprite.getWidth()*scale/4, activity.size.height/2-sprite.getHeight()/10*scale);
		addChild(label);
	}
public void restartClicked()
{
	Message msg=new Message();
	msg.what=2;
	msg.arg1=-1;
	activity.pause_hand.sendMessage(msg);

}
public void listClicked()
{
	activity.pause_hand.sendEmptyMessage(5);
}
}
