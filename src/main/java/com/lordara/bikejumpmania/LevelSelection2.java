/*
 * Builds the second level-select page, a grid of fifteen slots for levels 16 to 30, and starts a
 * run when a playable slot is released. LevelScene2 clears the MainActivity screen flags except
 * levelselect2 and creates a fresh GamePlayScene. It then fills the static levelScene2 with a
 * background and, for each slot, either a pressable button with stars or a lock image, and makes
 * that scene the engine's active one. A button's release stores its level number in
 * MainActivity.level and calls PlayCheck, which tears down any previous play scene and hands that
 * level to the GamePlayScene built by LevelScene2.
 */
package com.lordara.bikejumpmania;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Keeps the activity it takes textures, sounds and unlock data from, and the GamePlayScene its
 * buttons launch; each button field lets that button's own touch handler switch its tile.
 */
public class LevelSelection2 {
AnimatedSprite LPBackSprite;
GamePlayScene playObj;
MainActivity mainObj;
AnimatedSprite LPNextSprite;
/**
 * levelScene2 is static and gets a new Scene on every LevelScene2 call; LevelStars attaches to
 * whatever it holds at that moment.
 */
static Scene levelScene2,levelSelectScenePage2;
AnimatedSprite  level1Btn,level2UnlockBtn,level3UnlockBtn,level4UnlockBtn,level5UnlockBtn,level6UnlockBtn,level7UnlockBtn,level8UnlockBtn,level9UnlockBtn,level10UnlockBtn,level11UnlockBtn,level12UnlockBtn,level13UnlockBtn,level14UnlockBtn,level15UnlockBtn,level16UnlockBtn,level17UnlockBtn,level18UnlockBtn,level19UnlockBtn,level20UnlockBtn,level21UnlockBtn,level22UnlockBtn,level23UnlockBtn,level24UnlockBtn,level25UnlockBtn,level26UnlockBtn,level27UnlockBtn,level28UnlockBtn,level29UnlockBtn,level30UnlockBtn;
/**
 * Only stores the activity; playObj stays null until LevelScene2 runs, so PlayCheck must not be
 * reached before the page has been built.
 */
public LevelSelection2(MainActivity mainActivity) {
	mainObj=mainActivity;
}
/**
 * Starts the level whose number is already in MainActivity.level; every button on the page sets
 * that static just before calling here instead of passing the number in.
 */
public void PlayCheck()
{
	// A previous run's scene and its physics world are released through the activity before the
	// next run is built; when no play scene exists yet the clear is skipped.
	if(GamePlayScene.playScene!=null)
		 mainObj.clearScene(GamePlayScene.playScene, GamePlayScene.mPhysicsWorld);
	 // The shared physics world reference is dropped even when nothing was cleared, so the static
	 // never carries an earlier run's world into the next one.
	 GamePlayScene.mPhysicsWorld=null;
	 // The static speed is set back to its starting value on every launch, because a static keeps
	 // whatever an earlier run left in it.
	 CreateBike.CAR_FORWARDS_SPEED=-10;
	 // The new run's coin count starts at zero.
	 playObj.totalCoins=0;
	playObj.PlayingScene(MainActivity.level);
}
/**
 * Rebuilds the whole page on every call, reading unlock state and star counts at that moment, so a
 * level unlocked since the last visit appears as a button the next time.
 */
public Scene LevelScene2()
{	
	// Every screen flag is cleared before levelselect2 is set, leaving it as the only flag this
	// method turns on.
	MainActivity.loadscene=false;
	MainActivity.playscene=false;
	MainActivity.setting=false;
	MainActivity.catagoryscene=false;
	MainActivity.catagory2scene=false;
	MainActivity.catagory2scene=false;
	MainActivity.levelselect=false;
	MainActivity.levelselect2=true;
	// A new GamePlayScene is made per visit, and every button on this page launches through this
	// one instance via PlayCheck.
	playObj=new GamePlayScene(mainObj);
	levelScene2 = new Scene();
	// The background is attached first, so the buttons, locks and stars attached after it are
	// drawn over it.
	Sprite backSp = new Sprite(0, 0, mainObj.levelsBgTr, mainObj.getVertexBufferObjectManager());
	levelScene2.attachChild(backSp);
	
	// Level 16 opens the page with no unlock check, so it is always playable. Tile 1 of the button
	// region shows the pressed look and tile 0 the normal one.
	level1Btn = new AnimatedSprite(112, 96, mainObj.level1Btntr, mainObj.getVertexBufferObjectManager()) {
		@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			// Pressing only changes the tile; the level starts on release, not on press.
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				level1Btn.setCurrentTileIndex(1);
			}

			else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

				level1Btn.setCurrentTileIndex(0);
				mainObj.myButtonSound.play();
				// Slot numbers on this page are offset by 15: the first slot sets level 16, the
				// second 17, and so on to 30.
				MainActivity.level=16;
				PlayCheck();
			}
			else {
				level1Btn.setCurrentTileIndex(0);
			}
			// Returning true marks every touch on the button as handled, whatever its action.
			return true;
		}
	};
	levelScene2.attachChild(level1Btn);
	// Registering the touch area is what lets onAreaTouched fire; the lock images below are only
	// attached, so they do not react to touches.
	levelScene2.registerTouchArea(level1Btn);
	// starArray is indexed by level minus one, so level 16 reads index 15; the stars are placed
	// from the button's own position.
	LevelStars(level1Btn.getX(), level1Btn.getY(), MainActivity.starArray[15]);
	// Each later slot asks isLevelUnlocked with its level number; true gives a pressable button
	// with stars, false gives a lock image at the same spot and no stars.
	if(mainObj.isLevelUnlocked(17))
	{
		level2UnlockBtn = new AnimatedSprite(232, 96, mainObj.level2Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level2UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level2UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=17;
					PlayCheck();
				}
				else {
					level2UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level2UnlockBtn);
		levelScene2.registerTouchArea(level2UnlockBtn);
		// Level 17 reads index 16, keeping the level-minus-one rule used for every slot.
		LevelStars(level2UnlockBtn.getX(), level2UnlockBtn.getY(), MainActivity.starArray[16]);
	}
	else {
		// Each lock image gets its own deep copy of the shared lock region instead of sharing the
		// one object.
		Sprite levelLockBtn2 = new Sprite(232, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn2);
	}
	if(mainObj.isLevelUnlocked(18)){
		level3UnlockBtn = new AnimatedSprite(352, 96, mainObj.level3Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level3UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level3UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
						MainActivity.level=18;
						PlayCheck();
				}
				else {
					level3UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level3UnlockBtn);
		levelScene2.registerTouchArea(level3UnlockBtn);
		LevelStars(level3UnlockBtn.getX(), level3UnlockBtn.getY(), MainActivity.starArray[17]);
	}
	else{
		Sprite levelLockBtn3 = new Sprite(352, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn3);
	}
	if(mainObj.isLevelUnlocked(19)){
		level4UnlockBtn = new AnimatedSprite(472, 96, mainObj.level4Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level4UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level4UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=19;
					PlayCheck();
				}
				else {
					level4UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level4UnlockBtn);
		levelScene2.registerTouchArea(level4UnlockBtn);
		LevelStars(level4UnlockBtn.getX(), level4UnlockBtn.getY(), MainActivity.starArray[18]);
	}
	else{
		Sprite levelLockBtn4 = new Sprite(472, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
			levelScene2.attachChild(levelLockBtn4);
	}
	// The fifth column at x 592 ends the first row; columns sit 120 apart at x 112, 232, 352, 472
	// and 592.
	if(mainObj.isLevelUnlocked(20)){
		level5UnlockBtn = new AnimatedSprite(592, 96, mainObj.level5Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level5UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level5UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=20;
					PlayCheck();

				}
				else {
					level5UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level5UnlockBtn);
		levelScene2.registerTouchArea(level5UnlockBtn);
		LevelStars(level5UnlockBtn.getX(), level5UnlockBtn.getY(), MainActivity.starArray[19]);
	}
	else{
		Sprite levelLockBtn5 = new Sprite(592, 96, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn5);
	}
	if(mainObj.isLevelUnlocked(21)){
		// The second row starts back at x 112 and moves 110 down in y, from 96 to 206, for levels
		// 21 to 25.
		level6UnlockBtn = new AnimatedSprite(112, 206, mainObj.level6Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level6UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level6UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=21;
					PlayCheck();
				}
				else {
					level6UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level6UnlockBtn);
		levelScene2.registerTouchArea(level6UnlockBtn);
		LevelStars(level6UnlockBtn.getX(), level6UnlockBtn.getY(), MainActivity.starArray[20]);
	}
	else{
		Sprite levelLockBtn6 = new Sprite(112, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn6);
	}
	if(mainObj.isLevelUnlocked(22)){
		level7UnlockBtn = new AnimatedSprite(232, 206, mainObj.level7Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level7UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level7UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=22;
					PlayCheck();

				}
				else {
					level7UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level7UnlockBtn);
		levelScene2.registerTouchArea(level7UnlockBtn);
		LevelStars(level7UnlockBtn.getX(), level7UnlockBtn.getY(), MainActivity.starArray[21]);
	}
	else{
		Sprite levelLockBtn7 = new Sprite(232, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn7);
	}
	if(mainObj.isLevelUnlocked(23)){
		level8UnlockBtn = new AnimatedSprite(352, 206, mainObj.level8Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level8UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level8UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=23;
					PlayCheck();

				}
				else {
					level8UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level8UnlockBtn);
		levelScene2.registerTouchArea(level8UnlockBtn);
		LevelStars(level8UnlockBtn.getX(), level8UnlockBtn.getY(), MainActivity.starArray[22]);
	}
	else{
		Sprite levelLockBtn8 = new Sprite(352, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn8);
	}
	if(mainObj.isLevelUnlocked(24)){
		level9UnlockBtn = new AnimatedSprite(472, 206, mainObj.level9Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level9UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level9UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					
					MainActivity.level=24;
					PlayCheck();

				}
				else {
					level9UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level9UnlockBtn);
		levelScene2.registerTouchArea(level9UnlockBtn);
		LevelStars(level9UnlockBtn.getX(), level9UnlockBtn.getY(), MainActivity.starArray[23]);
	}
	else{
		Sprite levelLockBtn9 = new Sprite(472, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn9);
	}
	if(mainObj.isLevelUnlocked(25)){
		level10UnlockBtn = new AnimatedSprite(592, 206, mainObj.level10Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level10UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level10UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=25;
					PlayCheck();

				}
				else {
					level10UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level10UnlockBtn);
		levelScene2.registerTouchArea(level10UnlockBtn);
		LevelStars(level10UnlockBtn.getX(), level10UnlockBtn.getY(), MainActivity.starArray[24]);
	}
	else{
		Sprite levelLockBtn10 = new Sprite(592, 206, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn10);
	}
	if(mainObj.isLevelUnlocked(26)){
		// The third row, at y 316, holds levels 26 to 30.
		level11UnlockBtn = new AnimatedSprite(112, 316, mainObj.level11Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level11UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level11UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=26;
					PlayCheck();

				}
				else {
					level11UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level11UnlockBtn);
		levelScene2.registerTouchArea(level11UnlockBtn);
		LevelStars(level11UnlockBtn.getX(), level11UnlockBtn.getY(), MainActivity.starArray[25]);
	}
	else{
		Sprite levelLockBtn11 = new Sprite(112, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn11);
	}
	if(mainObj.isLevelUnlocked(27)){
		level12UnlockBtn = new AnimatedSprite(232, 316, mainObj.level12Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level12UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level12UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=27;
					PlayCheck();

				}
				else {
					level12UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level12UnlockBtn);
		levelScene2.registerTouchArea(level12UnlockBtn);
		LevelStars(level12UnlockBtn.getX(), level12UnlockBtn.getY(), MainActivity.starArray[26]);
	}
	else{
		Sprite levelLockBtn12 = new Sprite(232, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn12);
	}
	if(mainObj.isLevelUnlocked(28)){
		level13UnlockBtn = new AnimatedSprite(352, 316, mainObj.level13Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level13UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level13UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=28;
					PlayCheck();

				}
				else {
					level13UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level13UnlockBtn);
		levelScene2.registerTouchArea(level13UnlockBtn);
		LevelStars(level13UnlockBtn.getX(), level13UnlockBtn.getY(), MainActivity.starArray[27]);
	}
	else{
		Sprite levelLockBtn13 = new Sprite(352, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn13);
	}
	if(mainObj.isLevelUnlocked(29)){
		level14UnlockBtn = new AnimatedSprite(472, 316, mainObj.level14Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level14UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level14UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=29;
					PlayCheck();

				}
				else {
					level14UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level14UnlockBtn);
		levelScene2.registerTouchArea(level14UnlockBtn);
		LevelStars(level14UnlockBtn.getX(), level14UnlockBtn.getY(), MainActivity.starArray[28]);
	}
	else{
		Sprite levelLockBtn14 = new Sprite(472, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn14);
	}
	if(mainObj.isLevelUnlocked(30)){
		// The last slot is level 30 and reads starArray[29]; the page always ends up with fifteen
		// slots, each either a button or a lock.
		level15UnlockBtn = new AnimatedSprite(592, 316, mainObj.level15Btntr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					level15UnlockBtn.setCurrentTileIndex(1);
				}

				else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

					level15UnlockBtn.setCurrentTileIndex(0);
					mainObj.myButtonSound.play(); 
					MainActivity.level=30;
					PlayCheck();

				}
				else {
					level15UnlockBtn.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		levelScene2.attachChild(level15UnlockBtn);
		levelScene2.registerTouchArea(level15UnlockBtn);
		LevelStars(level15UnlockBtn.getX(), level15UnlockBtn.getY(), MainActivity.starArray[29]);
	}
	else{
		Sprite levelLockBtn15 = new Sprite(592, 316, mainObj.lockBtnTR.deepCopy(), mainObj.getVertexBufferObjectManager());
		levelScene2.attachChild(levelLockBtn15);
	}

	// The same Scene is made active, kept in the static levelScene2 and returned to the caller.
	mainObj.getEngine().setScene(levelScene2);
	return levelScene2;
}
// Draws three stars under a level button; tile 0 is an earned star, tile 1 an empty one.
public void LevelStars(float x,float y,int totalCoins)
{
	// Star one sits 7 right of the button's x and 60 along y from its y; star two is set at y+52,
	// 8 off the line of the other two, and star three returns to y+60.
	AnimatedSprite starSp1 = new AnimatedSprite(x + 7, y + 60, mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
	// Star two's x is star one's x plus its width, so the spacing follows the star texture size;
	// for a star 30 wide at x 119, star two starts at 149.
	AnimatedSprite starSp2 = new AnimatedSprite(starSp1.getX() + starSp1.getWidth(), y + 52, mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
	AnimatedSprite starSp3 = new AnimatedSprite(starSp2.getX() + starSp2.getWidth(), y + 60, mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
	// The stars are attached to the static levelScene2 and not returned, so this must run after
	// LevelScene2 has assigned that scene.
	levelScene2.attachChild(starSp1);
	levelScene2.attachChild(starSp2);
	levelScene2.attachChild(starSp3);
	// The parameter holds the level's star count from starArray, not coins. For 3, 2 or 1, that
	// many stars from the left show tile 0; for example, 2 gives tiles 0, 0, 1.
	if(totalCoins==3)
	{
		starSp1.setCurrentTileIndex(0);
		starSp2.setCurrentTileIndex(0);
		starSp3.setCurrentTileIndex(0);
	}
	else if(totalCoins==2)
	{
		starSp1.setCurrentTileIndex(0);
		starSp2.setCurrentTileIndex(0);
		starSp3.setCurrentTileIndex(1);
	}
	else if(totalCoins==1)
	{
		starSp1.setCurrentTileIndex(0);
		starSp2.setCurrentTileIndex(1);
		starSp3.setCurrentTileIndex(1);
	}
	else
	{
		starSp1.setCurrentTileIndex(1);
		starSp2.setCurrentTileIndex(1);
		starSp3.setCurrentTileIndex(1);
	}
	
}
}
