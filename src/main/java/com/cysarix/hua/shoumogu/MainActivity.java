/*
 * Runs the game in a full-screen GL surface and routes most screen changes through pause_hand:
 * layers post numeric codes, and the handler builds or toggles scenes and overlays. The static
 * level, currentLevel and scores fields hold progress that the layers share. getdata loads level
 * and scores from the "data" preferences at creation, and savedata writes them back when the
 * surface is destroyed. The first surface-size callback shows the welcome scene, and its fade
 * posts code 10 to open the level list.
 */
package com.cysarix.hua.shoumogu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.domob.android.ads.DomobAdManager;
import cn.domob.android.ads.DomobAdView;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYSize;

import net.miidi.credit.MiidiCredit;

public class MainActivity extends Activity implements
		Director.IDirectorLifecycleListener {
	static {
		// These run once when the class is first loaded, so the native libraries are in place
		// before onCreate builds the engine surface.
		System.loadLibrary("wiskia");
		System.loadLibrary("xml2");
		System.loadLibrary("wiengine");
		System.loadLibrary("box2d");
		System.loadLibrary("wisound");

	}

	protected WYGLSurfaceView mGLSurfaceView;
	Game_pause_layer mGame_pause_layer;
	GameLavel_All mGameLavel_All;
	HelpLayer mHelpLayer;
	WYSize size;
	private boolean mStarted;
	/**
	 * Whether background music is on. Codes 11 and 12 change it, and it is passed to the pause and
	 * list layers through soun_set.
	 */
	public boolean isSoun = true;
	static int all_Level = 29;
	/**
	 * Highest level reached. Code 6 only raises it, and it is persisted under the key "level".
	 */
	static int level = 1;
	/**
	 * The level being played. A message whose arg1 is -1 replays this level.
	 */
	static int currentLevel = 1;
	static int scores = 0;

	ListLayer mListLayer;
	ListAbroutView mListAbroutView;
	GameOverLayer mGameOverLayer;
	GameFialLayer mGameFialLayer;
	DomobAdView adview;

	/**
	 * mScene is the current game scene and list_mScene is the level-list scene.
	 */
	Scene mScene, list_mScene;

	// Receives UI events from the game layers, keyed by message code.
	public Handler pause_hand = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				openpause();
				break;
			case 1:
				openHelpLayer();
				break;
			case 2:
				// An arg1 of -1 means replay the current level. Any other value switches to that
				// level first.
				if (msg.arg1 == -1) {
					onRestartGame(currentLevel);
				} else {
					currentLevel = msg.arg1;
					onRestartGame(msg.arg1);
				}
				// The list's enabled entries are refreshed from level after every restart.
				mListLayer.setEable(level);
				break;
			case 3:
				gameWinOver(msg.arg1);
				break;
			case 4:
				listabroutclicked();
				break;
			case 5:
				mListLayer.setEable(level);
				createListLayer2();

				break;
			case 6:
				// With level 3, arg1 4 raises level to 4, while arg1 2 leaves it at 3; either way
				// that level is then played.
				if (msg.arg1 > level) {
					level = msg.arg1;
				}
				mListLayer.setEable(level);
				currentLevel = msg.arg1;
				onRestartGame(msg.arg1);
				break;
			case 7:
				gameFiel();
				break;
			case 9:
				// Here -1 replaces the scene through onRestartGame, while other values push a
				// fresh game scene through onStartGame.
				if (msg.arg1 == -1) {
					onRestartGame(currentLevel);
				} else {
					Log.i("aq", "next start");
					currentLevel = msg.arg1;
					onStartGame(msg.arg1);
				}
				break;
			case 10:
				createListLayer();
				break;
			case 11:
				// The flag is set before the music call so that later soun_set calls reflect the
				// new state.
				isSoun = true;
				onnPlay();
				break;
			case 12:
				isSoun = false;
				onnStop();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// isTransparent returns false, so the surface is opaque.
		mGLSurfaceView = new WYGLSurfaceView(this, isTransparent());
		setContentView(mGLSurfaceView);
		size = Director.getInstance().getWindowSize();
		// Saved progress has to load before any layer reads level.
		getdata();
		AudioManager.preloadEffect(R.raw.bt, 1);
		// Music starts on launch because isSoun begins as true.
		onnPlay();
		adview = new DomobAdView(this);
		DomobAdManager.setPublisherId("YOUR_DOMOB_PUBLISHER_ID");
		MiidiCredit.init(this, "YOUR_MIIDI_APP_ID", "YOUR_MIIDI_APP_SECRET", false);
		// Registering here routes the surface callbacks below to this activity.
		Director.getInstance().addLifecycleListener(this);

	}

	public void getdata() {
		SharedPreferences user = getSharedPreferences("data",
				MODE_PRIVATE);
		// The defaults of level 1 and score 0 apply on first run.
		level = user.getInt("level", 1);
		scores = user.getInt("score", 0);
	}

	public void savedata() {
		SharedPreferences uer = this.getSharedPreferences("data",
				MODE_PRIVATE);
		SharedPreferences.Editor edit = uer.edit();
		edit.putInt("level", level);
		edit.putInt("score", scores);
		// commit writes synchronously before returning.
		edit.commit();
	}

	@Override
	public void onDirectorEnded() {

	}

	@Override
	public void onDirectorPaused() {

	}

	@Override
	public void onDirectorResumed() {

	}

	@Override
	public void onDirectorScreenCaptured(String arg0) {

	}

	@Override
	public void onSurfaceChanged(int arg0, int arg1) {
		// The surface can change size more than once. Only the first change builds the welcome
		// scene, and later ones keep whatever scene is running.
		if (!mStarted) {
			mStarted = true;
			createGameScene();
		}

	}

	@Override
	public void onSurfaceCreated() {
		// checkPrecondition returns null here, and TextUtils.isEmpty treats null as empty, so the
		// dialog only appears if an override returns text.
		final String error = checkPrecondition();
		if (!TextUtils.isEmpty(error)) {
			// The dialog is built on the UI thread. OK closes the activity.
			runOnUiThread(new Runnable() {
				public void run() {
					new AlertDialog.Builder(MainActivity.this)
							.setMessage(error)
							.setNegativeButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												final DialogInterface dialog,
												final int whichButton) {
											finish();
										}
									}).show();
				}
			});
		}
	}

	public void addAd(int scene) {
		// The ad banner sits across the top of the window, 80 pixels from the left, layered over
		// the GL view.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.topMargin = 0;
		layoutParams.gravity = Gravity.TOP;
		layoutParams.leftMargin = 80;
		addContentView(adview, layoutParams);

	}

	@Override
	public void onSurfaceDestroyed() {
		// The surface being destroyed is the point where progress is written to preferences.
		savedata();

	}

	protected void createGameScene() {

		Scene welcome_srenne = Scene.make();
		welcome_srenne.addChild(new WecomLayer(this));
		welcome_srenne.autoRelease(true);
		Director.getInstance().replaceScene(welcome_srenne);

	}

	public void createListLayer() {
		// The list scene is not auto-released, so it stays available when createListLayer2 pops
		// back to it.
		list_mScene = Scene.make();
		// The list receives level so it knows which entries to enable.
		mListLayer = new ListLayer(this, level);

		list_mScene.addChild(mListLayer);
		mListAbroutView = new ListAbroutView(this);
		// The about view starts hidden, and listabroutclicked toggles it.
		mListAbroutView.setVisible(false);
		list_mScene.addChild(mListAbroutView);
		list_mScene.autoRelease(false);
		Director.getInstance().replaceScene(list_mScene);
		addAd(0);
	}

	public void createListLayer2() {
		// This pops the game scene that onStartGame pushed, returning to the scene beneath it, and
		// then syncs the list's sound control.
		Director.getInstance().popScene();
		if (mListLayer != null) {
			mListLayer.soun_set(isSoun);
		}
	}

	public void listabroutclicked() {
		// Hiding the about view gives touch back to the list. Showing it leaves the list drawn but
		// not touchable.
		if (mListAbroutView.isVisible()) {
			mListAbroutView.setVisible(false);
			mListAbroutView.setTouchEnabled(false);
			mListLayer.setVisible(true);
			mListLayer.setTouchEnabled(true);
			mListLayer.setEnabled(true);
		} else {
			mListAbroutView.setVisible(true);
			mListAbroutView.setTouchEnabled(true);
			mListLayer.setTouchEnabled(false);
			mListLayer.setEnabled(false);
		}
	}

	public void openpause() {
		// The pause overlay toggles. Closing it restores touch on the play layer.
		if (mGame_pause_layer.isVisible()) {
			mGame_pause_layer.setVisible(false);
			mGame_pause_layer.setTouchEnabled(false);
			mGameLavel_All.setTouchEnabled(true);
			mGameOverLayer.setVisible(false);
		} else {
			mGame_pause_layer.setVisible(true);
			mGame_pause_layer.setTouchEnabled(true);
			mGameOverLayer.setVisible(false);
		}
	}

	public void openHelpLayer() {
		// Help only opens from the pause overlay, and closing help returns to pause. If neither is
		// visible, nothing happens.
		if (mGame_pause_layer.isVisible()) {
			mGame_pause_layer.setVisible(false);
			mGame_pause_layer.setTouchEnabled(false);
			mGameLavel_All.setTouchEnabled(false);
			mHelpLayer.setVisible(true);
			mHelpLayer.setTouchEnabled(true);
			mGameOverLayer.setVisible(false);
			mGameFialLayer.setVisible(false);
		} else if (mHelpLayer.isVisible()) {
			mHelpLayer.setVisible(false);
			mHelpLayer.setTouchEnabled(false);
			mGame_pause_layer.setVisible(true);
			mGame_pause_layer.setTouchEnabled(true);
			mGameLavel_All.setTouchEnabled(false);
			mGameOverLayer.setVisible(false);
			mGameFialLayer.setVisible(false);
		}
	}

	public void onnPlay() {
		AudioManager.playBackgroundMusic(R.raw.bt, 1, -1);
	}

	public void onnStop() {
		AudioManager.stopBackgroundMusic();
	}

	protected boolean isTransparent() {
		return false;
	}

	protected String checkPrecondition() {
		return null;
	}

	public void theSocreisno() {
	}

	public void onRestartGame(int lv) {
		// The old scene is released before the reference is overwritten.
		if (mScene != null)
			mScene.autoRelease();

		mScene = Scene.make();

		// The play layer is added first and the four overlays after it, so the overlays draw above
		// it. Each overlay starts hidden.
		mGameLavel_All = new GameLavel_All(this, lv);
		mScene.addChild(mGameLavel_All);
		mGame_pause_layer = new Game_pause_layer(this);
		mGame_pause_layer.setVisible(false);
		mScene.addChild(mGame_pause_layer);

		mHelpLayer = new HelpLayer(this);
		mHelpLayer.setVisible(false);
		mScene.addChild(mHelpLayer);

		mGameOverLayer = new GameOverLayer(this);
		mGameOverLayer.setVisible(false);
		mScene.addChild(mGameOverLayer);

		mGameFialLayer = new GameFialLayer(this);
		mGameFialLayer.setVisible(false);
		mScene.addChild(mGameFialLayer);
		mScene.autoRelease(true);

		// replaceScene swaps out the running scene rather than stacking on it.
		Director.getInstance().replaceScene(mScene);
		if (mGame_pause_layer != null) {
			mGame_pause_layer.soun_set(isSoun);
		}
	}

	public void onStartGame(int lv) {

		// The previous play layer is reset and every old layer is released before new ones are
		// built.
		if (mScene != null) {
			if (mGameLavel_All != null) {
				mGameLavel_All.reset();
				mGameLavel_All.autoRelease();
			}
			if (mGame_pause_layer != null) {
				mGame_pause_layer.autoRelease();
			}

			if (mHelpLayer != null) {
				mHelpLayer.autoRelease();
			}
			if (mGameOverLayer != null) {
				mGameOverLayer.autoRelease();
			}
			if (mGameFialLayer != null) {
				mGameFialLayer.autoRelease();
			}
			mScene.autoRelease();
		}

		mScene = Scene.make();
		mGameLavel_All = new GameLavel_All(this, lv);
		mScene.addChild(mGameLavel_All);

		mGame_pause_layer = new Game_pause_layer(this);
		mGame_pause_layer.setVisible(false);
		mScene.addChild(mGame_pause_layer);

		mHelpLayer = new HelpLayer(this);
		mHelpLayer.setVisible(false);
		mScene.addChild(mHelpLayer);

		mGameOverLayer = new GameOverLayer(this);
		mGameOverLayer.setVisible(false);
		mScene.addChild(mGameOverLayer);

		mGameFialLayer = new GameFialLayer(this);
		mGameFialLayer.setVisible(false);
		mScene.addChild(mGameFialLayer);

		mScene.autoRelease(true);
		// Unlike onRestartGame, this pushes, so the scene beneath stays on the stack for popScene.
		Director.getInstance().pushScene(mScene);
		if (mGame_pause_layer != null) {
			mGame_pause_layer.soun_set(isSoun);
		}
	}

	public void gameWinOver(int score) {
		// The win overlay shows the score, and every other overlay and the play layer stop taking
		// touches.
		mGameOverLayer.setScore(score);
		mGameOverLayer.setVisible(true);
		mGame_pause_layer.setVisible(false);
		mGame_pause_layer.setTouchEnabled(false);
		mGameFialLayer.setVisible(false);
		mGameLavel_All.setTouchEnabled(false);
		mHelpLayer.setVisible(false);
		mHelpLayer.setTouchEnabled(false);
		if (mGame_pause_layer != null) {
			mGame_pause_layer.soun_set(isSoun);
		}
	}

	public void gameFiel() {
		// The fail overlay takes input while the play, pause and help layers stop receiving
		// touches.
		mGameFialLayer.setVisible(true);
		mGameFialLayer.setTouchEnabled(true);
		mHelpLayer.setVisible(false);
		mHelpLayer.setTouchEnabled(false);
		mGame_pause_layer.setVisible(false);
		mGame_pause_layer.setTouchEnabled(false);
		mGameLavel_All.setTouchEnabled(false);
		mGameOverLayer.setVisible(false);
	}

	@Override
	protected void onDestroy() {
		// The engine is ended before the activity finishes its own teardown.
		Director.getInstance().end();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The engine resumes and pauses alongside the activity.
		Director.getInstance().resume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Director.getInstance().pause();
	}

}
