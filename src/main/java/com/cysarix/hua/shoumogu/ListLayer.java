/*
 * Builds the level-select screen: a background stretched to the window, a paged control of
 * numbered level buttons, and about and sound buttons near two corners. Each level button calls
 * clicked with its number, which forwards that number to activity.pause_hand. Buttons above the
 * level passed in start disabled, and setEable enables them later by looking them up in list. The
 * field the_count carries the numbering across pages.
 */
package com.cysarix.hua.shoumogu;

import android.os.Message;
import android.util.Log;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import java.util.HashMap;

public class ListLayer extends Layer {
	MainActivity activity;
	Button soun, abrout;
	HashMap<Integer, Button> list;
	private int level = 1;
	private int time_level = 5;
	private int the_count = 0;

	public ListLayer(MainActivity mMainActivity, int level) {
		activity = mMainActivity;
		// level and list must be set before the PageLayer is added, because the PageView
		// constructors read level and fill list.
		this.level = level;
		WYSize s = Director.getInstance().getWindowSize();
		list = new HashMap<Integer, Button>();
		Sprite sprite = Sprite.make(R.drawable.list_backgroud);
		float scale = activity.size.height / sprite.getHeight();
		sprite.setPosition(activity.size.width / 2, activity.size.height / 2);
		// Stretches the background on each axis separately, so it fills the window whatever its
		// aspect ratio.
		sprite.setScale(activity.size.width/sprite.getWidth(), activity.size.height/sprite.getHeight());
		addChild(sprite);
		sprite.autoRelease();
		addChild(new PageLayer());
		abrout = Button.make(R.drawable.abrout, 0, this, "abrout");
		abrout.setPosition(abrout.getWidth(), abrout.getHeight());
		abrout.setClickScale(1.4f);

		soun = Button.make(R.drawable.soun_abrout, 0, 0,
				R.drawable.soun_stop_abrout, this, "abroutSoun");
		soun.setPosition(s.width - abrout.getWidth(), abrout.getHeight());
		soun.setClickScale(1.4f);
		addChild(abrout);
		addChild(soun);

	}

	public void abrout() {
		activity.pause_hand.sendEmptyMessage(4);
	}

	/**
	 * This is the same focus toggle as on the pause panel: focused goes to unfocused with 11, and
	 * unfocused goes to focused with 12.
	 */
	public void abroutSoun() {
		if (soun.isFocused()) {
			soun.setFocused(false);
			activity.pause_hand.sendEmptyMessage(11);
		} else {
			soun.setFocused(true);
			activity.pause_hand.sendEmptyMessage(12);
		}

	}

	public void soun_enfucuse() {
		Log.i("bt", "tt22222");
		soun.setFocused(false);
	}

	public void soun_fucuse() {
		Log.i("bt", "tt333333333");
		soun.setFocused(true);
	}

	/**
	 * true maps to unfocused, matching the state after abroutSoun sends 11; no message is sent.
	 */
	public void soun_set(boolean isSoun) {
		if (isSoun == true) {
			soun.setFocused(false);
		} else {
			soun.setFocused(true);
		}
	}

	class PageLayer extends Layer implements PageControl.IPageControlCallback {
		public PageLayer() {
			// Three pages of 12, 12 and 5 buttons; because the_count is shared, they get numbers 1
			// to 12, 13 to 24 and 25 to 29.
			PageView pageView1 = new PageView(1, 12);
			PageView pageView2 = new PageView(2, 12);
			PageView pageView3 = new PageView(3, 5);
			PageControl pageControl = PageControl.make();
			pageControl.setPageSpacing(ResolutionIndependent.resolveDp(25));
			pageControl.addPage(pageView1);
			pageControl.addPage(pageView2);
			pageControl.addPage(pageView3);
			pageControl.setInitialPage(0);
			pageControl.setCallback(this);
			addChild(pageControl);
		}

		public void onPageChanged(int pageControlPointer, int index) {

		}

		public void onPageClicked(int pageControlPointer, int index) {

		}
	}

	public class PageView extends Layer {
		public PageView(int index, int count) {
			WYSize s = Director.getInstance().getWindowSize();
			String name = "";
			if (index == 1) {
				name = activity.getResources().getString(R.string.normal_mode);
			} else if (index == 2) {
				name = activity.getResources().getString(R.string.gold_mode);
			} else {
				name = activity.getResources().getString(
						R.string.challenge_name);
			}
			// The window is split into fifths, so the four columns sit at 1/5 to 4/5 of the width.
			float x = s.width / 5;
			float y = s.height / 5;
			int line;
			// Rows are count divided by 4, rounded up; for count 5 that gives 2 rows, the first
			// with 4 buttons and the last with 1.
			if (count % 4 == 0) {
				line = count / 4;
			} else {
				line = count / 4 + 1;
			}

			int siz = 4;

			for (int i = 0; i < line; i++) {
				// the last row holds only the remainder
				if (count % 4 != 0 && i == line - 1) {
					siz = count % 4;
				}
				for (int j = 0; j < siz; j++) {
					the_count++;

					Button button;
					// Numbers below all_Level minus 4 use the normal drawables and the rest use
					// the tiaozhan set; each button's selector carries its own number into
					// clicked(int).
					if (the_count < activity.all_Level-4) {
						button = Button.make(R.drawable.list_item_normal, 0,
								R.drawable.list_item_disable, 0, null,
								new TargetSelector(ListLayer.this,
										"clicked(int)", new Object[] {
												the_count }));
					} else {
						button = Button.make(R.drawable.list_item_tiaozhan_normal,
								0, R.drawable.list_item_tiaozhan_disable, 0, null,
								new TargetSelector(ListLayer.this,
										"clicked(int)", new Object[] {
												the_count }));

					}
					// Rows run down from the top, with row i at the height minus (i + 1.7) fifths,
					// leaving room for the page title 0.8 fifths from the top.
					button.setPosition((j+1)*x,s.height - (i+1.7f)*y);
					list.put(the_count, button);

					// Disabled buttons get no number label; setEable adds one when it enables
					// them.
					if (the_count > level) {
						button.setEnabled(false);
					}
					else {
						Label label = Label.make(the_count + "",
								button.getWidth() / 3, 3,
								"DroidSans", button.getWidth() * 3 / 4);
						label.setPosition(button.getWidth() / 2,
								3 * button.getHeight() / 5);
						button.addChild(label);
					}
					button.setClickScale(1.4f);
					addChild(button);

				}
			}
			Label labels = Label.make(name, y / 4, 3,
					"DroidSans", s.width / 2);
			labels.setPosition(s.width / 2, s.height - 0.8f * y);

			addChild(labels);
		}
	}

	/**
	 * The count arrives from the button's TargetSelector and goes out as arg1 of a code 9 message.
	 */
	public void clicked(int count) {

		Message msg = new Message();
		msg.what = 9;
		msg.arg1 = count;
		activity.pause_hand.sendMessage(msg);
	}

	/**
	 * Enables a level button and adds its number. Keys run from 1 to list.size(), so count values
	 * above list.size() are ignored.
	 */
	public void setEable(int count) {
		if (count <= list.size()) {
			Button b = list.get(count);
			b.setEnabled(true);
			// The font size here is half the button width, against a third in PageView.
			Label label = Label.make(count + "", b.getWidth() / 2,
					3, "DroidSans", b.getWidth());
			label.setPosition(b.getWidth() / 2, 3 * b.getHeight() / 5);
			b.addChild(label);
		}
	}
}
