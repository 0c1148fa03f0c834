/*
 * Plays levels through AppTest's touches and clock, checking the barrel, the shell's flight,
 * winning, scoring and the clearing of old shells. shoot turns the barrel relative to its current
 * angle and fires on release, and pass advances the main looper so the physics and timers run.
 * Between levels a test goes back to the list with message 5 on pause_hand.
 */
package com.cysarix.hua.shoumogu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.box2d.dynamics.Body;
import com.wiyun.engine.types.WYPoint;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PlayTest extends AppTest {
	@Test
	public void everyLevelBuildsAndRuns() {
		// The levels whose f_basket2 must exist; every other level must have it null.
		Set<Integer> twoBaskets = Set.of(3, 6, 7, 8, 9, 10, 11, 12, 15, 16, 17, 20, 21);
		launch();
		for (int level = 1; level <= 29; level++) {
			// Calling clicked directly opens each level even though all but level 1 are locked on
			// a fresh start.
			app.mListLayer.clicked(level);
			pass(1);
			assertSame(app.mScene, running());
			assertEquals(level, MainActivity.currentLevel);
			assertNotNull(app.mGameLavel_All.f_basket);
			assertEquals(twoBaskets.contains(level), app.mGameLavel_All.f_basket2 != null);
			app.pause_hand.sendEmptyMessage(5);
			pass(0.1);
		}
	}

	@Test
	public void draggingTurnsTheBarrelWithinItsLimits() {
		GameLavel_All game = startLevel1();
		float barrelX = game.gun_body.getPosition().x;
		shoot(30);
		// From 0 degrees, shoot(30) drags through a 30 degree turn, so the barrel ends at 30.
		assertEquals(30, Math.toDegrees(game.angle), 0.01);
		// the barrel turns where it stands
		assertEquals(barrelX, game.gun_body.getPosition().x, 0.001);
		// the shell leaves from the muzzle, 4 m along the barrel from the pivot (-9.5 m, 3.5 m)
		assertEquals(-9.5 + 4 * Math.cos(game.angle), game.shell_x, 0.01);
		assertEquals(3.5 + 4 * Math.sin(game.angle), game.shell_y, 0.01);
		// the next drag turns on from there: 45 more degrees is 75
		drag(PIVOT_X + 200, PIVOT_Y, PIVOT_X + 200, PIVOT_Y - 200);
		assertEquals(75, Math.toDegrees(game.angle), 0.01);
		// past 80 or below -5 degrees a drag leaves the barrel where it was
		shoot(85);
		assertEquals(75, Math.toDegrees(game.angle), 0.01);
		shoot(-6);
		assertEquals(75, Math.toDegrees(game.angle), 0.01);
		// From 75 degrees, shoot(-4) turns by -79; it is accepted because the limit is on the
		// resulting angle, not on the size of the turn.
		shoot(-4);
		assertEquals(-4, Math.toDegrees(game.angle), 0.01);
	}

	@Test
	public void releasingFiresAShellThatFliesBouncesAndFalls() {
		GameLavel_All game = startLevel1();
		shoot(30);
		// The first shell is stored under key 0 in shell_body.
		assertEquals(1, game.shell_body.size());
		Body shell = game.shell_body.get(0);
		assertEquals(game.shell_x, shell.getPosition().x, 0.01);
		pass(0.1);
		WYPoint p = shell.getPosition(), v = shell.getLinearVelocity();
		assertTrue(p.x > game.shell_x && p.y > game.shell_y);
		// After 0.1 s the horizontal speed is still 35 times cos(angle), about 30.3 at 30 degrees,
		// since only the vertical speed is pulled down.
		assertEquals(35 * Math.cos(game.angle), v.x, 0.01);
		assertTrue(v.y < 35 * Math.sin(game.angle));
		pass(0.2);
		// By 0.3 s the shell is moving left, so it has bounced.
		assertTrue(shell.getLinearVelocity().x < 0);
		pass(6);
		assertEquals(0, shell.getLinearVelocity().y, 0.01);
		assertTrue(shell.getPosition().y < 6);
	}

	@Test
	public void aShellInTheBasketWinsAndTheScoreCountsUp() {
		GameLavel_All game = startLevel1();
		shoot(17);
		// Polls in 0.1 s steps, giving the shell at most 6 s to land in the basket.
		for (int i = 0; i < 60 && !game.isWin; i++) {
			pass(0.1);
		}
		assertTrue(app.mGameOverLayer.isVisible());
		assertEquals(200, MainActivity.scores);
		assertEquals(List.of("200"), texts(app.mGameOverLayer));
		// The level's label counts up toward the score, so just after the win it is still below
		// 200 and reaches it within 4 s.
		assertTrue(Integer.parseInt(game.label.getText()) < 200);
		pass(4);
		assertEquals("200", game.label.getText());
	}

	@Test
	public void theBonusFallsWithTime() {
		startLevel1();
		pass(12);
		// After 12 s timeb must read 18 and the win 180, while a replay with timeb forced to 0
		// must leave scores at 190.
		assertEquals(18, app.mGameLavel_All.timeb);
		shoot(17);
		pass(6);
		assertEquals(180, MainActivity.scores);
		app.pause_hand.sendEmptyMessage(5);
		pass(0.1);
		tap(app.mListLayer.list.get(1));
		app.mGameLavel_All.timeb = 0;
		shoot(17);
		pass(6);
		assertEquals(190, MainActivity.scores);
	}

	@Test
	public void bothBasketsMustBeFilledWhereThereAreTwo() {
		launch();
		app.mListLayer.clicked(9);
		pass(0.1);
		GameLavel_All game = app.mGameLavel_All;
		shoot(64);
		pass(8);
		// At 64 degrees the shell ends in the second basket, recorded as ok_fixture, but one
		// basket alone does not win.
		assertSame(game.f_basket2, game.ok_fixture);
		assertFalse(game.isWin);
		shoot(68);
		pass(8);
		assertTrue(game.isWin);
		assertTrue(app.mGameOverLayer.isVisible());
	}

	@Test
	public void oldShellsGoButTheNewestFourAndThoseInABasketStay() {
		launch();
		winLevel1();
		GameLavel_All game = app.mGameLavel_All;
		for (int i = 0; i < 5; i++) {
			// After the winning shell (key 0) five more are added with keys 1 to 5.
			game.addSell(0, 10, 0, 0);
		}
		pass(1.1);
		// Key 1 is cleared: the four newest stay, and so does shell 0, which lies in the basket.
		assertEquals(Set.of(0, 2, 3, 4, 5), game.shell_body.keySet());
	}
}
