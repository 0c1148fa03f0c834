// Stand-in for the engine's director (not served by any registry): one instance that runs a stack
// of scenes. While a surface exists and it is neither paused nor ended, it posts a frame every 1/60 s
// on the main looper; a frame advances the running scene's actions and scheduled selectors and the
// Scheduler's timers. Touches go to the running scene's nodes, topmost first.
package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Director {
	public interface IDirectorLifecycleListener {
		void onDirectorEnded();

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorScreenCaptured(String path);

		void onSurfaceChanged(int width, int height);

		void onSurfaceCreated();

		void onSurfaceDestroyed();
	}

	private static final long FRAME_MS = 1000 / 60;
	private static final Director INSTANCE = new Director();
	private final List<Scene> scenes = new ArrayList<>();
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<>();
	private final Runnable frame = this::frame;
	private Context context;
	private WYSize size;
	private Handler handler;
	private boolean surface, paused, ended;
	private long last;

	public static Director getInstance() {
		return INSTANCE;
	}

	/** A new GL view starts the engine afresh in its context, at the display's size. */
	public void attach(Context context) {
		if (handler != null) {
			handler.removeCallbacks(frame);
		}
		this.context = context;
		DisplayMetrics m = context.getResources().getDisplayMetrics();
		size = new WYSize(m.widthPixels, m.heightPixels);
		handler = new Handler(Looper.getMainLooper());
		scenes.clear();
		listeners.clear();
		Scheduler.getInstance().clear();
		surface = paused = ended = false;
	}

	public Context getContext() {
		return context;
	}

	public WYSize getWindowSize() {
		return size;
	}

	public WYPoint convertToGL(float x, float y) {
		return WYPoint.make(x, size.height - y);
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	public Scene getRunningScene() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void replaceScene(Scene scene) {
		popScene();
		scenes.add(scene);
	}

	public void pushScene(Scene scene) {
		scenes.add(scene);
	}

	public void popScene() {
		if (!scenes.isEmpty()) {
			scenes.remove(scenes.size() - 1);
		}
	}

	public void pause() {
		paused = true;
		loop();
		tell(IDirectorLifecycleListener::onDirectorPaused);
	}

	public void resume() {
		paused = false;
		loop();
		tell(IDirectorLifecycleListener::onDirectorResumed);
	}

	public void end() {
		ended = true;
		loop();
		scenes.clear();
		Scheduler.getInstance().clear();
		tell(IDirectorLifecycleListener::onDirectorEnded);
	}

	/** The GL view's surface was made. */
	public void surfaceCreated() {
		surface = true;
		loop();
		tell(IDirectorLifecycleListener::onSurfaceCreated);
	}

	public void surfaceChanged(int width, int height) {
		tell(l -> l.onSurfaceChanged(width, height));
	}

	public void surfaceDestroyed() {
		surface = false;
		loop();
		tell(IDirectorLifecycleListener::onSurfaceDestroyed);
	}

	/** Hands a touch to the running scene's shown, enabled, touch-enabled nodes, topmost first. */
	public void touch(MotionEvent event) {
		List<Node> nodes = runningNodes(true);
		for (int i = nodes.size() - 1; i >= 0; i--) {
			Node node = nodes.get(i);
			if (node.touchEnabled && node.touch(event)) {
				return;
			}
		}
	}

	/** The running scene's nodes in drawing order; with touchable, only those shown and enabled. */
	private List<Node> runningNodes(boolean touchable) {
		List<Node> nodes = new ArrayList<>();
		Scene scene = getRunningScene();
		if (scene != null) {
			scene.collect(nodes, touchable);
		}
		return nodes;
	}

	private void tell(Consumer<IDirectorLifecycleListener> call) {
		new ArrayList<>(listeners).forEach(call);
	}

	private void loop() {
		if (handler == null) {
			return;
		}
		handler.removeCallbacks(frame);
		if (surface && !paused && !ended) {
			last = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MS);
		}
	}

	private void frame() {
		long now = SystemClock.uptimeMillis();
		float delta = (now - last) / 1000f;
		last = now;
		handler.postDelayed(frame, FRAME_MS);
		for (Node node : runningNodes(false)) {
			node.tick(delta);
		}
		Scheduler.getInstance().tick(delta);
	}
}
