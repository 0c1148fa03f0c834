/*
 * Drives the in-game menus with real touches: the pause panel and its help, sound, restart and
 * list buttons, then the overlays shown after a win or a loss. Each test starts a level through
 * AppTest, taps buttons found on the app's layers, and checks which scene is running, which layer
 * is visible and what MainActivity's static level counters hold. Levels are left and ended through
 * numbered messages on pause_hand rather than by playing them out.
 */
package com.cysarix.hua.shoumogu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.nodes.Button;

import org.junit.Test;

public class GameMenuTest extends AppTest {
	/** The pause circle sits at the top left, 1.5 m in from the left edge and 1.4 m down. */
	void tapPauseCircle() {
		tap(48, 45);
	}

	@Test
	public void pauseCircleOpensThePanelAndHideClosesIt() {
		GameLavel_All game = startLevel1();
		tapPauseCircle();
		assertTrue(app.mGame_pause_layer.isVisible());
		// A shot while the panel is up must leave game.key at 0, so the drag reached nothing
		// behind it; after hide the same shot makes it 1.
		shoot(30);
		assertEquals(0, game.key);
		tap(app.mGame_pause_layer.hide_button);
		assertFalse(app.mGame_pause_layer.isVisible());
		shoot(30);
		assertEquals(1, game.key);
	}

	@Test
	public void helpShowsItsPanelAndOkGoesBackToPause() {
		startLevel1();
		tapPauseCircle();
		tap(app.mGame_pause_layer.help_button);
		assertTrue(app.mHelpLayer.isVisible());
		assertFalse(app.mGame_pause_layer.isVisible());
		// buttons() keeps the order of the layer's children, and its first Button is taken as the
		// panel's OK.
		tap(buttons(app.mHelpLayer).get(0));
		assertFalse(app.mHelpLayer.isVisible());
		assertTrue(app.mGame_pause_layer.isVisible());
	}

	@Test
	public void soundOnThePausePanelIsSharedWithTheList() {
		startLevel1();
		tapPauseCircle();
		Button sound = app.mGame_pause_layer.sound_button;
		tap(sound);
		assertFalse(app.isSoun);
		// Focus marks the sound button as off, so focused means music is off.
		assertTrue(sound.isFocused());
		tap(app.mGame_pause_layer.list_button);
		assertSame(app.list_mScene, running());
		assertTrue(app.mListLayer.soun.isFocused());
		// A fresh level's pause panel must show the off state that was set before, not a default.
		tap(app.mListLayer.list.get(1));
		tapPauseCircle();
		assertTrue(app.mGame_pause_layer.sound_button.isFocused());
		tap(app.mGame_pause_layer.sound_button);
		assertTrue(app.isSoun);
		tap(app.mGame_pause_layer.list_button);
		assertFalse(app.mListLayer.soun.isFocused());
	}

	@Test
	public void restartReplaysTheLevelAndListGoesBackToIt() {
		GameLavel_All first = startLevel1();
		tapPauseCircle();
		tap(app.mGame_pause_layer.restart_button);
		// Restart builds a new GameLavel_All rather than resetting the old one.
		assertNotSame(first, app.mGameLavel_All);
		assertSame(app.mScene, running());
		assertEquals(1, MainActivity.currentLevel);
		tapPauseCircle();
		tap(app.mGame_pause_layer.list_button);
		assertSame(app.list_mScene, running());
	}

	@Test
	public void afterAWinNextRestartAndListOpenTheNextLevel() {
		launch();
		winLevel1();
		// The game-over layer's first button moves on: both the current and the unlocked level
		// become 2, and list button 2 gains its label.
		tap(buttons(app.mGameOverLayer).get(0));
		assertEquals(2, MainActivity.currentLevel);
		assertEquals(2, MainActivity.level);
		assertSame(app.mScene, running());
		assertTrue(texts(app.mListLayer.list.get(2)).contains("2"));

		// Message 5 leaves the level for the list, so winLevel1 can tap level 1 there again.
		app.pause_hand.sendEmptyMessage(5);
		pass(0.1);
		winLevel1();
		// The second button replays level 1, and the unlocked level stays at 2 rather than
		// dropping back.
		tap(buttons(app.mGameOverLayer).get(1));
		assertEquals(1, MainActivity.currentLevel);
		assertEquals(2, MainActivity.level);

		// Level 28 is set straight in the statics and won through gameWinOver, so the last step,
		// unlocking level 29, is checked without playing 28 levels.
		MainActivity.level = 28;
		MainActivity.currentLevel = 28;
		app.gameWinOver(MainActivity.scores);
		tap(buttons(app.mGameOverLayer).get(2));
		assertSame(app.list_mScene, running());
		assertTrue(app.mListLayer.list.get(29).isEnabled());
		assertTrue(texts(app.mListLayer.list.get(29)).contains("29"));
	}

	@Test
	public void failOverlayRestartReplaysTheLevelAndListGoesBack() {
		GameLavel_All first = startLevel1();
		// Message 7 brings up the fail overlay without a shell having to miss.
		app.pause_hand.sendEmptyMessage(7);
		pass(0.1);
		assertTrue(app.mGameFialLayer.isVisible());
		tap(buttons(app.mGameFialLayer).get(0));
		assertNotSame(first, app.mGameLavel_All);
		assertSame(app.mScene, running());
		assertEquals(1, MainActivity.currentLevel);
		app.pause_hand.sendEmptyMessage(7);
		pass(0.1);
		tap(buttons(app.mGameFialLayer).get(1));
		assertSame(app.list_mScene, running());
	}
}
