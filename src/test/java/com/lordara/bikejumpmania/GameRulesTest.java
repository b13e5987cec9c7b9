/*
 * Tests the rules behind play through GameTest's helpers: stars earned from coins with the best
 * kept per level, which levels completing one opens, how PhysicsEditorLoader handles a missing
 * file and a file with several shapes, the moving circle of level 17, what ends a ride as a crash,
 * the bike's speed at the start of a level and what the next level builds. Several tests drive
 * GamePlayScene directly, setting its fields and calling PlayingScene and LevelCompleteScene
 * instead of riding.
 */
package com.lordara.bikejumpmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Shape;
import com.lordara.bikejumpmania.physicsLoader.PhysicsEditorLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameRulesTest extends GameTest {

	@Test
	public void starsFollowTheCoinsAndTheBestIsKept() {
		// Level 14 was saved with 3 stars; completing it with 1 coin of 1 shows one earned star,
		// frame 0 then frame 1, yet starArray keeps the 3.
		launch(14, "0,0,0,0,0,0,0,0,0,0,0,0,0,3,");
		GamePlayScene game = new GamePlayScene(activity);
		MainActivity.level = 14;
		game.PlayingScene(14);
		game.totalCoins = 1;
		game.LevelCompleteScene(1);
		assertEquals(3, MainActivity.starArray[13]);
		assertEquals(0, game.starSp1.getCurrentTileIndex());
		assertEquals(1, game.starSp2.getCurrentTileIndex());

		game = new GamePlayScene(activity);
		MainActivity.level = 15;
		game.PlayingScene(15);
		game.totalCoins = 2;
		// Level 15 with 2 coins of 2 saves 2 stars after the 3 of level 14; as the last level of
		// category one it shows the toast and makes no next button, and idle lets the toast post.
		game.LevelCompleteScene(2);
		assertEquals(2, MainActivity.starArray[14]);
		assertTrue(game.savedStars.startsWith("0,0,0,0,0,0,0,0,0,0,0,0,0,3,2,0,"));
		idle(0.1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congrats You have completed all levels."));
		assertNull(game.nextLevelSp);
	}

	@Test
	public void completingALevelOpensOnlyTheNext() {
		// 3 completed opens levels 1 to 4; passing 2 keeps 3, and passing 4 opens level 5.
		launch(3, "");
		assertTrue(activity.isLevelUnlocked(1));
		assertTrue(activity.isLevelUnlocked(4));
		assertFalse(activity.isLevelUnlocked(5));
		activity.incraseUnlockedLevelNumber(2);
		assertEquals(3, MainActivity.unlockedLevelId);
		activity.incraseUnlockedLevelNumber(4);
		assertTrue(activity.isLevelUnlocked(5));
	}

	@Test
	public void aBodyFileThatIsNotThereCannotBeLoaded() {
		launch();
		PhysicsEditorLoader loader = new PhysicsEditorLoader();
		loader.setAssetBasePath("xml/cat1/");
		try {
			// Opening the asset fails before any parsing, so the IOException comes from the asset
			// manager.
			loader.load(activity, GamePlayScene.mPhysicsWorld, "missing.xml", CreateBike.bikeTopSp, false, false);
			fail();
		} catch (IOException expected) {
		}
	}

	@Test
	public void eachShapeOfABodyFileBecomesAFixture() throws IOException {
		launch();
		startLevel(1);
		PhysicsEditorLoader loader = new PhysicsEditorLoader();
		loader.setAssetBasePath("xml/");
		// The file's shapes must become two fixtures in the order the file lists them, a polygon
		// then a circle; the test returns at the body named drum-on-block and fails if there is
		// none.
		loader.load(activity, GamePlayScene.mPhysicsWorld, "drum-on-block.xml", CreateBike.bikeTopSp, false, false);
		for (Iterator<Body> bodies = GamePlayScene.mPhysicsWorld.getBodies(); bodies.hasNext();) {
			Body body = bodies.next();
			if ("drum-on-block".equals(body.getUserData())) {
				assertEquals(2, body.getFixtureList().size);
				assertEquals(Shape.Type.Polygon, body.getFixtureList().get(0).getType());
				assertEquals(Shape.Type.Circle, body.getFixtureList().get(1).getType());
				return;
			}
		}
		fail();
	}

	@Test
	public void theMovingCircleOfLevel17RisesAndFalls() {
		launch(16, "");
		startLevel(17);
		Entity circle = null;
		// Searches until a match, looking for the 100 pixel wide child at x 1500 + 450 + 50 = 2000
		// that starts above y -600.
		for (int i = 0; circle == null; i++) {
			Entity child = GamePlayScene.playScene.getChildByIndex(i);
			if (Math.abs(child.getX() - (1500 + 450 + 50)) < 1 && child.getWidth() == 100 && child.getY() < -600) {
				circle = child;
			}
		}
		float lowest = circle.getY();
		// 60 steps of 0.1 seconds track the circle's largest y, its lowest point on screen; at the
		// end it must stand 50 pixels above that, having turned back up.
		for (int i = 0; i < 60; i++) {
			idle(0.1);
			lowest = Math.max(lowest, circle.getY());
		}
		// down from -700 until it reaches -300, then up again
		assertTrue(lowest > -320);
		assertTrue(circle.getY() < lowest - 50);
	}

	@Test
	public void aWheelOnAnObstacleEndsTheRide() {
		launch();
		startLevel(1);
		// let go too early, the bike cannot clear the tyres after ramp 1
		ride(600, 12);
		assertSame(GamePlayScene.gameOverScene, GamePlayScene.playScene.getChildScene());
		// The crash must happen before x 2100, at the tyres rather than further on.
		assertTrue(CreateBike.topRec.getX() < 2100);
	}

	@Test
	public void theRidersHeadOnTheBackWallEndsTheRide() {
		launch();
		startLevel(1);
		idle(1);
		// the whole bike moved back until the rider's head stands in the back wall, which has no name
		float head = 0;
		List<Body> bike = new ArrayList<Body>();
		for (Iterator<Body> bodies = GamePlayScene.mPhysicsWorld.getBodies(); bodies.hasNext();) {
			Body body = bodies.next();
			if ("frame".equals(body.getUserData())) {
				head = body.getPosition().x;
			}
			// The bike is every dynamic body plus the wheels; each is shifted left by the frame's
			// x, so the frame lands at x 0.
			if (body.getType() == BodyType.DynamicBody || "wheel".equals(body.getUserData())) {
				bike.add(body);
			}
		}
		for (Body body : bike) {
			body.setTransform(body.getPosition().x - head, body.getPosition().y, body.getAngle());
		}
		idle(2.5);
		assertNotNull(GamePlayScene.playScene.getChildScene());
		assertSame(GamePlayScene.gameOverScene, GamePlayScene.playScene.getChildScene());
	}

	@Test
	public void aLevelStartsFromTheSlowestSpeedWhateverTheLastRideReached() {
		launch(1, "");
		startLevel(1);
		ride(Float.MAX_VALUE, 3);
		// Riding makes the speed more negative than -10; after launching again, level 2 starts
		// back at -10.
		assertTrue(CreateBike.CAR_FORWARDS_SPEED < -10);
		// back to the level selection of a game opened again
		launch();
		startLevel(2);
		assertEquals(2, MainActivity.level);
		assertEquals(-10, CreateBike.CAR_FORWARDS_SPEED, 0);
	}

	@Test
	public void theNextLevelBuildsOnlyItsOwnObstacles() {
		// Level 23 builds drum-1 bodies and level 24 does not, so none may be left once Next has
		// built level 24.
		launch(22, "");
		GamePlayScene game = new GamePlayScene(activity);
		MainActivity.level = 23;
		game.PlayingScene(23);
		game.LevelCompleteScene(0);
		tap(560, 350);
		assertEquals(24, MainActivity.level);
		assertFalse(bodyNames().contains("drum-1"));
	}

	@Test
	public void aRideThatHasCrashedEndsAsACrashEvenPastTheFlag() {
		launch();
		GamePlayScene game = new GamePlayScene(activity);
		MainActivity.level = 1;
		game.PlayingScene(1);
		// the rider's head hits something and the bike breaks up
		game.bikeCollidePath = true;
		idle(0.1);
		// what is left of it then lies past the flag, having touched ramp 2 and the danger zone
		game.wheelCollidedRamp = true;
		game.wheelCollidedDanger = true;
		// The bike's top is placed 10 pixels past the flag; the crash must still win, leaving
		// nothing unlocked.
		CreateBike.bikeTopSp.setPosition(game.flagSp.getX() + 10, game.flagSp.getY());
		idle(2.5);
		assertSame(GamePlayScene.gameOverScene, GamePlayScene.playScene.getChildScene());
		assertEquals(0, MainActivity.unlockedLevelId);
	}
}
