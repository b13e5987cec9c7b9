/*
 * Builds the level-select screen as a grid of fifteen slots in three rows of five. Level 1 is
 * always a touchable button, while each of levels 2 to 15 becomes a button or a plain lock sprite,
 * depending on mainObj.isLevelUnlocked. Each button gets a row of three stars drawn from
 * MainActivity.starArray. Releasing a button writes its number into the static MainActivity.level
 * and calls PlayCheck, which tears down the previous play scene and starts the chosen level
 * through the GamePlayScene created in LevelScene.
 */
package com.lordara.bikejumpmania;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class LevelSelection {
	/**
	 * Supplies every texture region, the vertex buffer manager, the button sound and the unlock
	 * query; set once by the constructor.
	 */
	MainActivity mainObj;
	/**
	 * Assigned only inside LevelScene, so PlayCheck depends on LevelScene having run at least once
	 * on this instance.
	 */
	GamePlayScene playObj;
	/**
	 * levelScene is static and is replaced on each LevelScene call; LevelStars attaches its stars
	 * to whatever scene this field holds at the moment it runs.
	 */
	static Scene levelScene, levelSelectScenePage2;
	/**
	 * The level buttons are held in fields because each anonymous touch handler changes its own
	 * button's tile through the field rather than through this.
	 */
	AnimatedSprite LPBackSprite, LPNextSprite, level1Btn, level2UnlockBtn, level3UnlockBtn, level4UnlockBtn, level5UnlockBtn, level6UnlockBtn, level7UnlockBtn, level8UnlockBtn, level9UnlockBtn, level10UnlockBtn, level11UnlockBtn, level12UnlockBtn, level13UnlockBtn, level14UnlockBtn, level15UnlockBtn, level16UnlockBtn, level17UnlockBtn, level18UnlockBtn, level19UnlockBtn, level20UnlockBtn, level21UnlockBtn, level22UnlockBtn, level23UnlockBtn, level24UnlockBtn, level25UnlockBtn, level26UnlockBtn, level27UnlockBtn, level28UnlockBtn, level29UnlockBtn, level30UnlockBtn;

	// Constructer of the class
	public LevelSelection(MainActivity passedInObj) {
		// Only the activity is stored; no scene or GamePlayScene exists until LevelScene is
		// called.
		mainObj = passedInObj;
	}

	/**
	 * Starts the level whose number a touch handler has just written to MainActivity.level, first
	 * discarding any earlier play scene so two physics worlds are not kept alive together.
	 */
	public void PlayCheck() {
		// The null check covers the first play of a session, when no play scene has been built
		// yet.
		if(GamePlayScene.playScene != null) {
			// The scene and its physics world are passed together so clearScene can dispose of
			// both in one step.
			mainObj.clearScene(GamePlayScene.playScene, GamePlayScene.mPhysicsWorld);
		}
		// Nulled on every call, even when nothing was cleared, so no path into PlayingScene sees a
		// world left over from an earlier run.
		GamePlayScene.mPhysicsWorld = null;
		
		// The static speed is reset here because a previous run may have left a different value in
		// it, and PlayingScene runs right after.
		CreateBike.CAR_FORWARDS_SPEED = -10;
		// Coins are zeroed per start, so replaying a level does not carry over the count from the
		// last attempt.
		playObj.totalCoins = 0;
		// The level argument comes from the static field, so it must be set before PlayCheck is
		// called, as every handler does.
		playObj.PlayingScene(MainActivity.level);
	}

	/**
	 * Sets the screen flags, creates a new GamePlayScene and a new scene, fills it with the
	 * background, buttons, locks and stars, makes it the engine's current scene and returns it.
	 */
	public Scene LevelScene() {
		// These static flags record level select as the active screen, and every other screen
		// listed is marked inactive.
		MainActivity.loadscene = false;
		MainActivity.playscene = false;
		MainActivity.setting = false;
		MainActivity.catagoryscene = false;
		MainActivity.catagory2scene = false;
		MainActivity.catagory2scene = false;
		MainActivity.levelselect = true;
		MainActivity.levelselect2 = false;
		// A fresh GamePlayScene is made on each visit, so PlayCheck always works with the one
		// belonging to the current screen.
		playObj = new GamePlayScene(mainObj);

		// Built before any sprite is created, because LevelStars attaches to this static field.
		levelScene = new Scene();

		// Attached first so it is drawn beneath every button, since the scene draws its children
		// in the order they are attached.
		final Sprite backSp = new Sprite(0, 0, mainObj.levelsBgTr, mainObj.getVertexBufferObjectManager());
		levelScene.attachChild(backSp);

		// Level 1 is created without an unlock check. Pressing down shows tile 1; releasing shows
		// tile 0, plays the sound and starts the level. Any other action, such as moving or
		// cancelling, only resets the tile to 0, so dragging off a button never starts a level.
		level1Btn = new AnimatedSprite(112, 96, mainObj.level1Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level1Btn.setCurrentTileIndex(1);
				} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					level1Btn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play();
					MainActivity.level = 1;
					PlayCheck();
				} else {
					level1Btn.setCurrentTileIndex(0);
				}
				// Returning true marks the touch as handled for every action, not only down and
				// up.
				return true;
			}
		};
		levelScene.attachChild(level1Btn);
		// Attaching only draws the button; registering it as a touch area is what routes touches
		// to onAreaTouched. The lock sprites are never registered, so they ignore touches.
		levelScene.registerTouchArea(level1Btn);
		// Stars sit relative to the button's position, and starArray is indexed by level minus
		// one, so level 1 reads starArray[0].
		LevelStars(level1Btn.getX(), level1Btn.getY(), MainActivity.starArray[0]);

		// The same build runs for each of levels 2 to 15: a button when the level is unlocked,
		// otherwise a lock at the same spot with no stars.
		if (mainObj.isLevelUnlocked(2)) {
			level2UnlockBtn = new AnimatedSprite(232, 96, mainObj.level2Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level2UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level2UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 2;
						PlayCheck();
					} else {
						level2UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level2UnlockBtn);
			levelScene.registerTouchArea(level2UnlockBtn);
			LevelStars(level2UnlockBtn.getX(), level2UnlockBtn.getY(), MainActivity.starArray[1]);
		} else {
			// Each lock sprite takes its own deepCopy of the lock region instead of sharing
			// mainObj.lockBtnTR directly.
			final Sprite levelLockBtn2 = new Sprite(232, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn2);
		}

		if (mainObj.isLevelUnlocked(3)) {
			level3UnlockBtn = new AnimatedSprite(352, 96, mainObj.level3Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level3UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level3UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 3;
						PlayCheck();
					} else {
						level3UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level3UnlockBtn);
			levelScene.registerTouchArea(level3UnlockBtn);
			LevelStars(level3UnlockBtn.getX(), level3UnlockBtn.getY(), MainActivity.starArray[2]);
		} else {
			// Columns step 120 pixels from x 112, so the third column sits at 112 + 2 × 120 = 352.
			final Sprite levelLockBtn3 = new Sprite(352, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn3);
		}

		if (mainObj.isLevelUnlocked(4)) {
			level4UnlockBtn = new AnimatedSprite(472, 96, mainObj.level4Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level4UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level4UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 4;
						PlayCheck();
					} else {
						level4UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level4UnlockBtn);
			levelScene.registerTouchArea(level4UnlockBtn);
			LevelStars(level4UnlockBtn.getX(), level4UnlockBtn.getY(), MainActivity.starArray[3]);
		} else {
			final Sprite levelLockBtn4 = new Sprite(472, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn4);
		}

		if (mainObj.isLevelUnlocked(5)) {
			level5UnlockBtn = new AnimatedSprite(592, 96, mainObj.level5Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level5UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level5UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 5;
						PlayCheck();
					} else {
						level5UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level5UnlockBtn);
			levelScene.registerTouchArea(level5UnlockBtn);
			LevelStars(level5UnlockBtn.getX(), level5UnlockBtn.getY(), MainActivity.starArray[4]);
		} else {
			final Sprite levelLockBtn5 = new Sprite(592, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn5);
		}

		// ////////////////////////////////////
		// ROW 2 LEVELS
		// ////////////////////////////////////
		if (mainObj.isLevelUnlocked(6)) {
			// Rows step 110 pixels: 96, 206, 316. Level 8 falls in row 2, column 3, giving (352,
			// 206).
			level6UnlockBtn = new AnimatedSprite(112, 206, mainObj.level6Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level6UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level6UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 6;
						PlayCheck();
					} else {
						level6UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level6UnlockBtn);
			levelScene.registerTouchArea(level6UnlockBtn);
			// Level 6 reads starArray[5], keeping the index one less than the level number.
			LevelStars(level6UnlockBtn.getX(), level6UnlockBtn.getY(), MainActivity.starArray[5]);
		} else {
			final Sprite levelLockBtn6 = new Sprite(112, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn6);
		}

		if (mainObj.isLevelUnlocked(7)) {
			level7UnlockBtn = new AnimatedSprite(232, 206, mainObj.level7Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level7UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level7UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 7;
						PlayCheck();
					} else {
						level7UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level7UnlockBtn);
			levelScene.registerTouchArea(level7UnlockBtn);
			LevelStars(level7UnlockBtn.getX(), level7UnlockBtn.getY(), MainActivity.starArray[6]);
		} else {
			final Sprite levelLockBtn7 = new Sprite(232, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn7);
		}

		if (mainObj.isLevelUnlocked(8)) {
			level8UnlockBtn = new AnimatedSprite(352, 206, mainObj.level8Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level8UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level8UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 8;
						PlayCheck();
					} else {
						level8UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level8UnlockBtn);
			levelScene.registerTouchArea(level8UnlockBtn);
			LevelStars(level8UnlockBtn.getX(), level8UnlockBtn.getY(), MainActivity.starArray[7]);
		} else {
			final Sprite levelLockBtn8 = new Sprite(352, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn8);
		}

		if (mainObj.isLevelUnlocked(9)) {
			level9UnlockBtn = new AnimatedSprite(472, 206, mainObj.level9Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level9UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level9UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 9;
						PlayCheck();
					} else {
						level9UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level9UnlockBtn);
			levelScene.registerTouchArea(level9UnlockBtn);
			LevelStars(level9UnlockBtn.getX(), level9UnlockBtn.getY(), MainActivity.starArray[8]);
		} else {
			final Sprite levelLockBtn9 = new Sprite(472, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn9);
		}

		if (mainObj.isLevelUnlocked(10)) {
			level10UnlockBtn = new AnimatedSprite(592, 206, mainObj.level10Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level10UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level10UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 10;
						PlayCheck();
					} else {
						level10UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level10UnlockBtn);
			levelScene.registerTouchArea(level10UnlockBtn);
			LevelStars(level10UnlockBtn.getX(), level10UnlockBtn.getY(), MainActivity.starArray[9]);
		} else {
			final Sprite levelLockBtn10 = new Sprite(592, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn10);
		}

		// ////////////////////////////////////
		// ROW 3 LEVELS
		// ////////////////////////////////////
		if (mainObj.isLevelUnlocked(11)) {
			// The third row repeats the same five x positions at y 316, ending with level 15 at
			// (592, 316).
			level11UnlockBtn = new AnimatedSprite(112, 316, mainObj.level11Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level11UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level11UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 11;
						PlayCheck();
					} else {
						level11UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level11UnlockBtn);
			levelScene.registerTouchArea(level11UnlockBtn);
			LevelStars(level11UnlockBtn.getX(), level11UnlockBtn.getY(), MainActivity.starArray[10]);
		} else {
			final Sprite levelLockBtn11 = new Sprite(112, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn11);
		}

		if (mainObj.isLevelUnlocked(12)) {
			level12UnlockBtn = new AnimatedSprite(232, 316, mainObj.level12Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level12UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level12UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 12;
						PlayCheck();
					} else {
						level12UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level12UnlockBtn);
			levelScene.registerTouchArea(level12UnlockBtn);
			// Level 12 sits at column 2 of row 3 and reads starArray[11].
			LevelStars(level12UnlockBtn.getX(), level12UnlockBtn.getY(), MainActivity.starArray[11]);
		} else {
			final Sprite levelLockBtn12 = new Sprite(232, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn12);
		}

		if (mainObj.isLevelUnlocked(13)) {
			level13UnlockBtn = new AnimatedSprite(352, 316, mainObj.level13Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level13UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level13UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 13;
						PlayCheck();
					} else {
						level13UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level13UnlockBtn);
			levelScene.registerTouchArea(level13UnlockBtn);
			LevelStars(level13UnlockBtn.getX(), level13UnlockBtn.getY(), MainActivity.starArray[12]);
		} else {
			final Sprite levelLockBtn13 = new Sprite(352, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn13);
		}

		if (mainObj.isLevelUnlocked(14)) {
			level14UnlockBtn = new AnimatedSprite(472, 316, mainObj.level14Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level14UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level14UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 14;
						PlayCheck();
					} else {
						level14UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level14UnlockBtn);
			levelScene.registerTouchArea(level14UnlockBtn);
			LevelStars(level14UnlockBtn.getX(), level14UnlockBtn.getY(), MainActivity.starArray[13]);
		} else {
			final Sprite levelLockBtn14 = new Sprite(472, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn14);
		}

		if (mainObj.isLevelUnlocked(15)) {
			level15UnlockBtn = new AnimatedSprite(592, 316, mainObj.level15Btntr, mainObj.getVertexBufferObjectManager()) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						level15UnlockBtn.setCurrentTileIndex(1);
					} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						level15UnlockBtn.setCurrentTileIndex(0);
						mainObj.myButtonSound.play();
						MainActivity.level = 15;
						PlayCheck();
					} else {
						level15UnlockBtn.setCurrentTileIndex(0);
					}
					return true;
				}
			};
			levelScene.attachChild(level15UnlockBtn);
			levelScene.registerTouchArea(level15UnlockBtn);
			LevelStars(level15UnlockBtn.getX(), level15UnlockBtn.getY(), MainActivity.starArray[14]);
		} else {
			final Sprite levelLockBtn15 = new Sprite(592, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene.attachChild(levelLockBtn15);
		}

		// Set only after every child and touch area has been added, so the scene is complete when
		// it becomes active.
		mainObj.getEngine().setScene(levelScene);
		// The scene is returned as well as set, so a caller can hold a reference to it without
		// reading the static field.
		return levelScene;
	}

	// Creating 3 Stars on Each Level
	public void LevelStars(final float x, final float y, int totalCoins) {
		// Places three stars under a button and sets their tiles from a count. The count arrives
		// from starArray through the parameter named totalCoins. The first star sits 7 pixels
		// right of and 60 pixels below the button's corner; for level 1 at (112, 96) that gives
		// (119, 156).
		final AnimatedSprite starSp1 = new AnimatedSprite(x + 7, y + 60, mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
		// Each later star starts at the previous star's right edge, so the row stays touching
		// whatever width the star region has. The middle star is placed at y + 52, eight pixels
		// higher than the outer two.
		final AnimatedSprite starSp2 = new AnimatedSprite(starSp1.getX() + starSp1.getWidth(), y + 52, mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
		// Every star takes its own deepCopy of the star region, so setting one star's tile does
		// not affect the others.
		final AnimatedSprite starSp3 = new AnimatedSprite(starSp2.getX() + starSp2.getWidth(), y + 60, mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());

		// Stars go onto the static levelScene, so this method must only run after LevelScene has
		// assigned that field.
		levelScene.attachChild(starSp1);
		levelScene.attachChild(starSp2);
		levelScene.attachChild(starSp3);

		// The count picks how many stars, counted from the left, show tile 0; the rest show tile
		// 1. A count of 2 gives tiles 0, 0, 1.
		if (totalCoins == 3) {
			starSp1.setCurrentTileIndex(0);
			starSp2.setCurrentTileIndex(0);
			starSp3.setCurrentTileIndex(0);
		} else if (totalCoins == 2) {
			starSp1.setCurrentTileIndex(0);
			starSp2.setCurrentTileIndex(0);
			starSp3.setCurrentTileIndex(1);
		} else if (totalCoins == 1) {
			// A count of 1 gives tile 0 to the first star only.
			starSp1.setCurrentTileIndex(0);
			starSp2.setCurrentTileIndex(1);
			starSp3.setCurrentTileIndex(1);
		} else {
			// Any count other than 1, 2 or 3, including 0, a negative value or anything above 3,
			// shows all three stars in tile 1.
			starSp1.setCurrentTileIndex(1);
			starSp2.setCurrentTileIndex(1);
			starSp3.setCurrentTileIndex(1);
		}
	}

}
