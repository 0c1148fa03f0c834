/*
 * Checks the app from launch to the level list: the splash, the list's buttons and pages, the
 * about panel, the sound toggle, and progress kept across a restart of the activity. Each test
 * launches MainActivity through AppTest and reads the list layer's buttons, keyed by level number,
 * and the static level and score fields. The last test destroys one activity and launches another
 * in the same test.
 */
package com.cysarix.hua.shoumogu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.nodes.Button;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
	/**
	 * A level counts as on screen when its centre lies between 0 and 800 view pixels across.
	 */
	boolean onScreen(int level) {
		float x = centre(app.mListLayer.list.get(level))[0];
		return x > 0 && x < 800;
	}

	@Test
	public void launchPlaysSplashThenShowsList() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		app = controller.get();
		assertTrue(running().getChildren().get(0) instanceof WecomLayer);
		// At 4.5 s the splash is still up and the list is not built; by 5.5 s it is running.
		pass(4.5);
		assertNull(app.mListLayer);
		pass(1);
		assertSame(app.list_mScene, running());
		assertNotNull(app.adview.getParent());
		Map<Integer, Button> list = app.mListLayer.list;
		// On a fresh start only level 1 of the 29 is open, and locked levels carry no number
		// label.
		assertEquals(29, list.size());
		assertTrue(list.get(1).isEnabled());
		assertEquals(List.of("1"), texts(list.get(1)));
		for (int level = 2; level <= 29; level++) {
			assertFalse(list.get(level).isEnabled());
			assertTrue(texts(list.get(level)).isEmpty());
		}
		assertTrue(texts(app.mListLayer).containsAll(List.of(app.getString(R.string.normal_mode),
				app.getString(R.string.gold_mode), app.getString(R.string.challenge_name))));
	}

	@Test
	public void touchingAnOpenLevelStartsItAndALockedOneDoesNothing() {
		launch();
		// A locked level ignores the tap, so the list stays the running scene.
		tap(app.mListLayer.list.get(2));
		assertSame(app.list_mScene, running());
		tap(app.mListLayer.list.get(1));
		assertSame(app.mScene, running());
		assertSame(app.mGameLavel_All, running().getChildren().get(0));
		assertEquals(1, MainActivity.currentLevel);
	}

	@Test
	public void draggingTheListTurnsItsPages() {
		launch();
		// Pages hold 12 levels: 1 to 12, 13 to 24, then 25 to 29. A leftward drag on the last page
		// stays there, and a rightward drag goes back one page.
		assertTrue(onScreen(1) && onScreen(12) && !onScreen(13));
		drag(600, 420, 300, 420);
		assertTrue(!onScreen(12) && onScreen(13) && onScreen(24) && !onScreen(25));
		drag(600, 420, 300, 420);
		assertTrue(!onScreen(24) && onScreen(25) && onScreen(29));
		drag(600, 420, 300, 420);
		assertTrue(onScreen(25));
		drag(300, 420, 600, 420);
		assertTrue(onScreen(13) && !onScreen(25));
	}

	@Test
	public void aboutPanelShowsAndHidesWhileTheListWaits() {
		launch();
		tap(app.mListLayer.abrout);
		assertTrue(app.mListAbroutView.isVisible());
		// While the about panel is up, taps do not reach the list behind it.
		tap(app.mListLayer.list.get(1));
		assertSame(app.list_mScene, running());
		tap(app.mListAbroutView.hide_button);
		assertFalse(app.mListAbroutView.isVisible());
		tap(app.mListLayer.list.get(1));
		assertSame(app.mScene, running());
	}

	@Test
	public void soundButtonOnTheListTurnsMusicOffAndOn() {
		launch();
		Button sound = app.mListLayer.soun;
		tap(sound);
		assertFalse(app.isSoun);
		assertTrue(sound.isFocused());
		tap(sound);
		assertTrue(app.isSoun);
		assertFalse(sound.isFocused());
	}

	@Test
	public void progressIsSavedWhenTheAppGoesAndReadOnTheNextStart() {
		launch();
		MainActivity.level = 3;
		MainActivity.scores = 250;
		// The statics are reset after destroy, so the values checked after the next launch can
		// only come from what was saved.
		controller.pause().stop().destroy();
		MainActivity.level = 1;
		MainActivity.scores = 0;
		launch();
		assertEquals(3, MainActivity.level);
		assertEquals(250, MainActivity.scores);
		// Level 3 unlocked means levels 1 to 3 open and level 4 locked.
		assertTrue(app.mListLayer.list.get(3).isEnabled());
		assertFalse(app.mListLayer.list.get(4).isEnabled());
	}
}
