/*
 * Runs the game end to end through helpers inherited from GameTest, which launch it with a saved
 * unlock count and star string, then tap, touch, ride, idle and press back. The tests cover the
 * category and level screens, the course of every level, riding, coins, crashing, completing,
 * pausing, the back key, ad logging and a single level class. Results are read from the public
 * static fields of MainActivity, GamePlayScene, CreateBike and the selection screens, and from the
 * bodies in GamePlayScene.mPhysicsWorld.
 */
package com.lordara.bikejumpmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.lordara.bikejumpmania.levels.Level2;
import com.tortabex.AdController;
import com.tortabex.AdLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class GameJobsTest extends GameTest {

	@Test
	public void startShowsCategoryOneWithItsStarsTotalFromSavedProgress() {
		// Category one totals the stars of levels 1 to 15 out of 15 × 3 = 45; here 3 + 2 + 1 = 6,
		// and the 2 at index 15 belongs to level 16, so it is not counted.
		launch(3, "3,2,1,0,0,0,0,0,0,0,0,0,0,0,0,2,");
		assertTrue(MainActivity.catagoryscene);
		assertEquals(Arrays.asList(" /45", "6"), texts(activity.getEngine().getScene()));
		assertEquals(3, MainActivity.unlockedLevelId);
		assertEquals(2, MainActivity.starArray[15]);
	}

	@Test
	public void arrowsMoveBetweenCategoriesAndOnlyTheOpenOnesLead() {
		launch(14, "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,");
		// With 14 levels completed, level 16 is shut (16 > 14 + 1), so category two shows frame 0
		// and tapping its picture below stays on it.
		tap(600, 260);
		assertTrue(MainActivity.catagory2scene);
		assertEquals(0, Category2.catagory2Sp.getCurrentTileIndex());
		tap(400, 240);
		assertTrue(MainActivity.catagory2scene);
		tap(600, 260);
		assertTrue(MainActivity.catagory3scene);
		tap(400, 240);
		assertTrue(MainActivity.catagory3scene);
		// Two taps on the left arrow lead back from category three through two to one.
		tap(195, 260);
		tap(195, 260);
		assertTrue(MainActivity.catagoryscene);

		// With 15 completed, level 16 opens, so category two shows frame 1 and its picture leads
		// to its levels; its total is 3 + 3 for levels 16 and 17.
		launch(15, "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,");
		tap(600, 260);
		assertEquals(1, Category2.catagory2Sp.getCurrentTileIndex());
		assertEquals(Arrays.asList(" /45", "6"), texts(activity.getEngine().getScene()));
		tap(400, 240);
		assertTrue(MainActivity.levelselect2);

		// 27 stars in levels 16-24, 12 of them in levels 21-24
		launch(20, "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,3,3,3,3,3,3,3,");
		tap(600, 260);
		tap(600, 260);
		assertEquals(Arrays.asList(" /45", "12"), texts(activity.getEngine().getScene()));
		tap(400, 240);
		// 20 completed opens level 21, so category three shows its open frame.
		assertEquals(1, Category3.catagory3Sp.getCurrentTileIndex());
	}

	@Test
	public void categoryOneOpensItsLevelsWithStarsAndLocksAndAsksForAnAd() {
		launch(2, "3,1,");
		final int[] adsAsked = {0};
		activity.interstitial = new AdController(activity) {
			@Override
			public void loadAd() {
				adsAsked[0]++;
			}
		};
		tap(400, 240);
		assertTrue(MainActivity.levelselect);
		assertSame(LevelSelection.levelScene, activity.getEngine().getScene());
		assertEquals(1, adsAsked[0]);
		// level 1 and its three stars, level 2 and one star, level 3 open without stars, then 12 locks
		List<Integer> tiles = new ArrayList<Integer>();
		int locks = 0;
		// Child 0 is skipped; star sprites are told apart by their 32 pixel width, and every child
		// that is not animated counts as a lock.
		for (int i = 1; i < LevelSelection.levelScene.getChildCount(); i++) {
			Entity child = LevelSelection.levelScene.getChildByIndex(i);
			if (child instanceof AnimatedSprite && child.getWidth() == 32) {
				tiles.add(((AnimatedSprite) child).getCurrentTileIndex());
			} else if (!(child instanceof AnimatedSprite)) {
				locks++;
			}
		}
		// Tile 0 is an earned star and 1 an empty one: level 1 gives 0,0,0, level 2 gives 0,1,1
		// and level 3 gives 1,1,1; with 2 completed, levels 4 to 15 make the 12 locks.
		assertEquals(Arrays.asList(0, 0, 0, 0, 1, 1, 1, 1, 1), tiles);
		assertEquals(12, locks);
	}

	@Test
	public void categoryTwoOpensLevelsSixteenToThirty() {
		launch(16, "");
		tap(600, 260);
		tap(400, 240);
		assertSame(LevelSelection2.levelScene2, activity.getEngine().getScene());
		// The first point starts no level; the second starts level 17, the last one open after 16
		// completed.
		tap(112 + 48, 206 + 30);
		assertFalse(MainActivity.playscene);
		tap(232 + 48, 96 + 30);
		assertTrue(MainActivity.playscene);
		assertEquals(17, MainActivity.level);
	}

	@Test
	public void eachLevelBuildsItsCourse() {
		// Sorted on its own, each entry must match the names of the bodies its level adds.
		String[] obstacles = {
				"tire2 tire2 tire2 tire2", "tire2 tire2 tire2 tire2", "tire2 tire2 tire2 tire2", "tire2 tire2 tire2 tire2",
				"tire5 tire5 tire5 tire5", "drum-1 drum-1 tire5 tire5 tire5 tire5", "drum-1 drum-1 tire5 tire5 tire5 tire5",
				"multi-drum tire2", "multi-drum tire2", "multi-drum2 tire2 tire2", "multi-drum2 tire2 tire2",
				"multi-drum tire2 tire2", "multi-drum tire2 tire2", "multi-drum2 multi-drum2 pole1", "multi-drum2 multi-drum2 pole1",
				"L1 L1 circle1", "L1 L1 circle1", "L1 L1 L1 circle1 circle1", "L1 L1 drum-1", "L1 L1 truck1",
				"truck1 truck1", "pole1 truck1 truck1", "drum-1 truck1 truck1 truck1", "circle1 truck1 truck1 truck1",
				"circle1 circle1 truck1 truck1 truck1", "drum-1 drum-1 drum-1 truck1 truck1", "drum-1 drum-1 drum-1 truck1 truck2",
				"drum-1 drum-1 drum-1 truck1 truck2 truck2", "car car circle1 truck1 truck1 truck2 truck2",
				"car car circle1 circle1 circle1 truck1 truck2 truck2" };
		for (int level = 1; level <= 30; level++) {
			// Launching with all 30 levels completed lets startLevel open any of them.
			launch(30, "");
			startLevel(level);
			assertEquals(level, MainActivity.level);
			assertSame(GamePlayScene.playScene, activity.getEngine().getScene());
			// Besides its obstacles every level has bottom, danger, frame and two wheel bodies;
			// both lists are compared sorted, so the order the bodies were made does not matter.
			List<String> names = new ArrayList<String>(Arrays.asList((obstacles[level - 1] + " bottom danger frame wheel wheel").split(" ")));
			Collections.sort(names);
			assertEquals("level " + level, names, bodyNames());
			// The HUD numbers levels within their category: level 17 gives (16 % 15) + 1 = "Level
			// 2", level 15 gives "Level 15".
			assertTrue(texts(GamePlayScene.hud).contains("Level " + ((level - 1) % 15 + 1)));
			assertNotNull(CreateBike.bikeTopBody);
		}
	}

	@Test
	public void draggingBeforeGoMovesTheRampsPeaks() {
		launch();
		startLevel(1);
		// the camera shows the course at half size around y 240: screen y 190 is scene y 140
		touch(MotionEvent.ACTION_DOWN, 400, 190);
		touch(MotionEvent.ACTION_MOVE, 400, 190);
		touch(MotionEvent.ACTION_UP, 400, 190);
		tap(40, 430);
		// Both ramps' peaks end up at the dragged y 140 less 150 pixels.
		assertEquals(140 - 150, rampPeak("ramp1"), 0.01);
		assertEquals(140 - 150, rampPeak("ramp2"), 0.01);
	}

	/**
	 * Returns the topmost vertex of the named ramp in pixels relative to its body, using 32 pixels
	 * to a metre, AndEngine's default ratio; the smallest y is the highest point since y grows
	 * downward.
	 */
	private float rampPeak(String ramp) {
		for (Iterator<Body> bodies = GamePlayScene.mPhysicsWorld.getBodies(); bodies.hasNext();) {
			Body body = bodies.next();
			if (ramp.equals(body.getUserData())) {
				PolygonShape polygon = (PolygonShape) body.getFixtureList().get(0).getShape();
				Vector2 vertex = new Vector2();
				float peak = Float.MAX_VALUE;
				for (int i = 0; i < polygon.getVertexCount(); i++) {
					polygon.getVertex(i, vertex);
					peak = Math.min(peak, vertex.y * 32);
				}
				return peak;
			}
		}
		throw new AssertionError(ramp);
	}

	@Test
	public void rightSideDrivesLeftBrakesReleaseCoasts() {
		launch();
		startLevel(1);
		// After 3 seconds held on the right the bike passes 5 metres per second; after half a
		// second released it keeps over half that speed, and 1.5 seconds held at x 100, on the
		// left half, bring it under 1.
		ride(Float.MAX_VALUE, 3);
		float driven = CreateBike.bikeTopBody.getLinearVelocity().x;
		assertTrue(driven > 5);
		idle(0.5);
		float coasting = CreateBike.bikeTopBody.getLinearVelocity().x;
		assertTrue(coasting > driven / 2);
		touch(MotionEvent.ACTION_DOWN, 100, 240);
		idle(1.5);
		assertTrue(CreateBike.bikeTopBody.getLinearVelocity().x < 1);
	}

	@Test
	public void theBikePassingACoinCollectsIt() {
		launch();
		startLevel(1);
		// The coin at x 1900 must be visible before the ride and hidden after the bike has passed
		// it.
		AnimatedSprite coin = coinAt(1900);
		assertTrue(coin.isVisible());
		ride(1400, 8);
		assertFalse(coin.isVisible());
	}

	private AnimatedSprite coinAt(float x) {
		for (int i = 0; i < GamePlayScene.playScene.getChildCount(); i++) {
			Entity child = GamePlayScene.playScene.getChildByIndex(i);
			// Coins are the 40 pixel wide animated sprites; their x is compared exactly, as set
			// when the course was built.
			if (child instanceof AnimatedSprite && child.getX() == x && child.getWidth() == 40) {
				return (AnimatedSprite) child;
			}
		}
		throw new AssertionError(x);
	}

	@Test
	public void aCrashShowsTheLevelFailedScreenWithRetryAndMenu() {
		launch();
		startLevel(1);
		// held all the way, the bike flies past ramp 2 and lands in the danger zone
		ride(Float.MAX_VALUE, 12);
		assertSame(GamePlayScene.gameOverScene, GamePlayScene.playScene.getChildScene());
		// The bike ends past 2300 + 650 = 2950 pixels, and a crash opens no level.
		assertTrue(CreateBike.topRec.getX() > 2300 + 650);
		assertEquals(0, MainActivity.unlockedLevelId);
		// nothing reads the bodies destroyed in the crash
		assertNull(GamePlayScene.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(CreateBike.bikeTopSp));
		assertNull(GamePlayScene.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(CreateBike.recSprite));
		Entity failedPlay = GamePlayScene.playScene;
		// Retry builds a new play scene with no child scene; after a second crash, the menu button
		// at 360,350 leads back to the level list.
		tap(510, 350);
		assertNotSame(failedPlay, GamePlayScene.playScene);
		assertSame(GamePlayScene.playScene, activity.getEngine().getScene());
		assertNull(GamePlayScene.playScene.getChildScene());
		ride(Float.MAX_VALUE, 12);
		tap(360, 350);
		assertTrue(MainActivity.levelselect);
		assertFalse(MainActivity.playscene);
		assertSame(LevelSelection.levelScene, activity.getEngine().getScene());
	}

	@Test
	public void reachingTheFlagCompletesTheLevelAndOpensTheNext() {
		launch();
		startLevel(1);
		ride(1400, 12);
		assertSame(GamePlayScene.roundFullScene, GamePlayScene.playScene.getChildScene());
		// A full ride with all coins earns 3 stars for level 1 and opens level 2; the button at
		// 560,350 starts level 2.
		assertEquals(1, MainActivity.unlockedLevelId);
		assertEquals(3, MainActivity.starArray[0]);
		tap(560, 350);
		assertEquals(2, MainActivity.level);
		assertNull(GamePlayScene.playScene.getChildScene());
		assertTrue(texts(GamePlayScene.hud).contains("Level 2"));

		// Zeroing the statics then launching again shows the completion was saved, since the
		// values come back from the preferences.
		MainActivity.unlockedLevelId = 0;
		MainActivity.starArray[0] = 0;
		launch();
		assertTrue(activity.isLevelUnlocked(2));
		assertEquals(3, MainActivity.starArray[0]);
	}

	@Test
	public void pauseStopsTheRideUntilContinue() {
		launch();
		startLevel(1);
		ride(Float.MAX_VALUE, 2);
		// The same button pauses and continues; while paused the bike's x must not move at all.
		tap(32, 32);
		assertSame(GamePlayScene.pauseMenuScene, GamePlayScene.playScene.getChildScene());
		float x = CreateBike.bikeTopSp.getX();
		idle(1);
		assertTrue(GamePlayScene.pause);
		assertEquals(x, CreateBike.bikeTopSp.getX(), 0);
		tap(32, 32);
		assertNull(GamePlayScene.playScene.getChildScene());
		assertFalse(GamePlayScene.pause);
		idle(0.5);
		assertTrue(CreateBike.bikeTopSp.getX() > x);
	}

	@Test
	public void theBackKeyLeadsToTheScreenBefore() {
		// Back walks from each screen to the one before; on category one it reaches the default
		// handling, which closes the activity.
		launch(15, "");
		tap(400, 240);
		back();
		assertTrue(MainActivity.catagoryscene);
		tap(600, 260);
		tap(400, 240);
		assertTrue(MainActivity.levelselect2);
		back();
		assertTrue(MainActivity.catagory2scene);
		tap(600, 260);
		assertTrue(MainActivity.catagory3scene);
		back();
		assertTrue(MainActivity.catagory2scene);
		back();
		assertTrue(MainActivity.catagoryscene);
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adLogHandsEachMessageToItsHandlerWhileLoggingIsOn() {
		final List<String> received = new ArrayList<String>();
		// The handler collects the text each message carries under the key "" on the main looper.
		AdLog.setHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Bundle data = msg.getData();
				received.add(data.getString(""));
			}
		});
		AdLog.enableLog(true);
		AdLog.d("tag", "first");
		AdLog.e("tag", "second");
		// After logging is turned off, "third" must not arrive; idle lets the looper deliver the
		// two queued messages.
		AdLog.enableLog(false);
		AdLog.w("tag", "third");
		idle(0.1);
		assertEquals(Arrays.asList("first", "second"), received);
	}

	@Test
	public void level2BuildsItsCourseWhenCalled() {
		launch();
		GamePlayScene game = new GamePlayScene(activity);
		game.PlayingScene(1);
		// Level2 adds exactly two tire2 bodies to those already there, and puts the flag 1000
		// pixels right of polygon2.
		int tires = Collections.frequency(bodyNames(), "tire2");
		new Level2(game, activity, GamePlayScene.mPhysicsWorld).CreateLevel();
		assertEquals(tires + 2, Collections.frequency(bodyNames(), "tire2"));
		assertEquals(game.polygon2.getX() + 1000, game.flagSp.getX(), 0);
	}
}
