package com.cysarix.hua.shoumogu;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYPoint;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs the app as a user does: MainActivity in Robolectric, touches on the content view, time passing. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/** The cannon's pivot on the screen, in view pixels. */
	static final float PIVOT_X = 96, PIVOT_Y = 368;
	ActivityController<MainActivity> controller;
	MainActivity app;

	/** Starts the app and lets the splash play into the level list. */
	void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		app = controller.get();
		pass(6);
	}

	/** Starts the app and touches level 1 on the list. */
	GameLavel_All startLevel1() {
		launch();
		tap(app.mListLayer.list.get(1));
		return app.mGameLavel_All;
	}

	static void pass(double seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static Scene running() {
		return Director.getInstance().getRunningScene();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		app.findViewById(android.R.id.content).dispatchTouchEvent(event);
		event.recycle();
		shadowOf(getMainLooper()).idle();
	}

	void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		touch(MotionEvent.ACTION_MOVE, x1, y1);
		touch(MotionEvent.ACTION_UP, x1, y1);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(Node node) {
		float[] p = centre(node);
		tap(p[0], p[1]);
	}

	/** Where a node's centre is on the screen, found through its own convertToNodeSpace. */
	static float[] centre(Node node) {
		WYPoint o = node.convertToNodeSpace(0, 0);
		WYPoint x = node.convertToNodeSpace(1, 0);
		WYPoint y = node.convertToNodeSpace(0, 1);
		float glY = (node.getHeight() / 2 - o.y) / (y.y - o.y);
		return new float[] { (node.getWidth() / 2 - o.x) / (x.x - o.x), Director.getInstance().getWindowSize().height - glY };
	}

	/** Drags from the pivot's level to the given barrel angle and lets go, which fires. */
	void shoot(double degrees) {
		double turn = Math.toRadians(degrees) - app.mGameLavel_All.rad;
		drag(PIVOT_X + 200, PIVOT_Y, PIVOT_X + 200 * (float) Math.cos(turn), PIVOT_Y - 200 * (float) Math.sin(turn));
	}

	/** A shot at 17 degrees lands in level 1's basket. */
	void winLevel1() {
		tap(app.mListLayer.list.get(1));
		shoot(17);
		pass(6);
	}

	static List<Button> buttons(Node node) {
		List<Button> out = new ArrayList<>();
		for (Node child : node.getChildren()) {
			if (child instanceof Button) {
				out.add((Button) child);
			}
		}
		return out;
	}

	/** The texts of all labels at or under a node. */
	static List<String> texts(Node node) {
		List<String> out = new ArrayList<>();
		if (node instanceof Label) {
			out.add(((Label) node).getText());
		}
		for (Node child : node.getChildren()) {
			out.addAll(texts(child));
		}
		return out;
	}
}
