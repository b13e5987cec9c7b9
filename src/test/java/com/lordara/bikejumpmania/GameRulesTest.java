package com.lordara.bikejumpmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lordara.bikejumpmania.physicsLoader.PhysicsEditorLoader;

import java.io.IOException;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GameRulesTest extends GameTest {

	@Test
	public void starsFollowTheCoinsAndTheBestIsKept() {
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
		game.LevelCompleteScene(2);
		assertEquals(2, MainActivity.starArray[14]);
		assertTrue(game.str.startsWith("0,0,0,0,0,0,0,0,0,0,0,0,0,3,2,0,"));
		idle(0.1);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Congrats You have completed all levels."));
		assertNull(game.nextLevelSp);
	}

	@Test
	public void completingALevelOpensOnlyTheNext() {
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
			loader.load(activity, GamePlayScene.mPhysicsWorld, "missing.xml", CreateBike.bikeTopSp, false, false);
			fail();
		} catch (IOException expected) {
		}
	}

	@Test
	public void theMovingCircleOfLevel17RisesAndFalls() {
		launch(16, "");
		startLevel(17);
		Entity circle = null;
		for (int i = 0; circle == null; i++) {
			Entity child = GamePlayScene.playScene.getChildByIndex(i);
			if (Math.abs(child.getX() - (1500 + 450 + 50)) < 1 && child.getWidth() == 100 && child.getY() < -600) {
				circle = child;
			}
		}
		float lowest = circle.getY();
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
		assertTrue(CreateBike.topRec.getX() < 2100);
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
		CreateBike.bikeTopSp.setPosition(game.flagSp.getX() + 10, game.flagSp.getY());
		idle(2.5);
		assertSame(GamePlayScene.gameOverScene, GamePlayScene.playScene.getChildScene());
		assertEquals(0, MainActivity.unlockedLevelId);
	}
}
