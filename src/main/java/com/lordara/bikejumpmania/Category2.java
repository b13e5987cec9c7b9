/*
 * Builds and shows the second category screen. Each call to Catagory2Scene sets the static screen
 * flags so that only catagory2scene is true. It totals the stars of levels 0–14 and 15–29 and
 * builds a new Scene, then picks a tappable or plain category card from
 * MainActivity.unlockedLevelId. Both branches set the shared static catagory2Sp, and the arrows
 * are then placed relative to it. The previous arrow rebuilds the first category screen. The next
 * arrow builds Category3 and shows its screen.
 */
package com.lordara.bikejumpmania;

import android.view.MotionEvent;

import com.lordara.bikejumpmania.utillities.TestScrollScene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class Category2 {
	protected static int FONT_SIZE = 24;
	protected static int PADDING = 50;
	private SurfaceScrollDetector mScrollDetector;
	private ClickDetector mClickDetector;


	// Menu Scenes
	Scene catagory2Scene;
	// Main Activity
	MainActivity mainObj;
	private int iItemClicked = -1;
	/**
	 * Built fresh on each Catagory2Scene call; the unlocked card's ACTION_UP opens its
	 * LevelScene2.
	 */
	LevelSelection2 levelObj;
	Camera camera;
	public static AnimatedSprite previousSp;
	public static AnimatedSprite nextSp;
	public static AnimatedSprite catagory1Sp;
	TestScrollScene scroll;
	public static int achievedCoins = 0;
	public static int coinsToUnlock=40;
	public static int achievedCoins2=0;
	public static int achievedCoins3=0;
	public static boolean check=false;

	/**
	 * Reassigned on every build, and both the previous and next arrows take their x position from
	 * it, so both branches must assign it before the arrows are made.
	 */
	public static AnimatedSprite catagory2Sp;
	public static AnimatedSprite catagory3Sp;
	int TotalAchievableCoins=45;


	public Category2(MainActivity mainObject) {
		this.mainObj = mainObject;

	}

	
	public Scene Catagory2Scene() {
		// Only catagory2scene ends up true, which marks this screen as the active one.
		MainActivity.loadscene=false;
			MainActivity.setting=false;
			MainActivity.levelselect=false;
			MainActivity.levelselect2=false;
			MainActivity.levelselect3=false;
			MainActivity.playscene=false;
			MainActivity.catagoryscene=false;
			MainActivity.catagory2scene=true;
			MainActivity.catagory3scene=false;

		camera = mainObj.camera;
		achievedCoins=0;

		for(int i=0;i<15;i++){

			achievedCoins+=MainActivity.starArray[i];

		}
		achievedCoins2=0;
		// Sums the second group of 15 entries (indices 15..29); this total is the count shown
		// under the card in both branches.
		for(int i=15;i<30;i++){

			achievedCoins2+=MainActivity.starArray[i];

		}


		catagory2Scene = new Scene();
		levelObj = new LevelSelection2(mainObj);
		Sprite backSp=new Sprite(0, 0, mainObj.cataogryBgTr,  mainObj.getVertexBufferObjectManager());
		SpriteBackground background = new SpriteBackground(backSp);
		catagory2Scene.setBackground(background);


		// coin requirement is always met; only the unlocked level gates this category
		achievedCoins=25;
		// With achievedCoins fixed just above, only the level test decides the branch. For
		// example, unlockedLevelId 14 gives the locked card, and 15 gives the tappable one.
		if(MainActivity.unlockedLevelId>=15 && achievedCoins>=25){
			catagory2Sp=new AnimatedSprite(275, 140, mainObj.cataogry2BgTr, mainObj.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
						check=false;
					}else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
						if(check==false){
							mainObj.myButtonSound.play();
							levelObj.LevelScene2();
						}
					}
					// Returns false so the touch is not consumed.
					return false;
				};
			};
			// Only this branch registers the card as a touch area, so a locked card ignores taps.
			catagory2Scene.registerTouchArea(catagory2Sp);
			catagory2Scene.attachChild(catagory2Sp);
			// The unlocked card shows frame 1; the locked card keeps the default frame 0.
			catagory2Sp.setCurrentTileIndex(1);
			Text totalcoins2=new Text(0, 0, mainObj.coinTextFont,
					" /"+TotalAchievableCoins, mainObj.getVertexBufferObjectManager());
			totalcoins2.setPosition(catagory2Sp.getX()+catagory2Sp.getWidth()/2-totalcoins2.getWidth()/2, catagory2Sp.getY()+catagory2Sp.getHeight());
			catagory2Scene.attachChild(totalcoins2);
			// deepCopy gives this sprite its own texture region rather than sharing
			// mainObj.starBtnTr.
			Sprite starSp2=new Sprite(totalcoins2.getX()+totalcoins2.getWidth(), totalcoins2.getY(), mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			catagory2Scene.attachChild(starSp2);
			starSp2.setScale(0.8f);

			Text coins2= new Text(0, 0, mainObj.coinTextFont,
					""+achievedCoins2, mainObj.getVertexBufferObjectManager());
			coins2.setPosition(totalcoins2.getX()-coins2.getWidth(), catagory2Sp.getY()+catagory2Sp.getHeight());
			catagory2Scene.attachChild(coins2);

		}else{
			// Locked layout: same counter row under the card, but the sprite has no touch override
			// and is never registered.
			catagory2Sp=new AnimatedSprite(275, 140, mainObj.cataogry2BgTr, mainObj.getVertexBufferObjectManager());
			catagory2Scene.attachChild(catagory2Sp);

			Text totalcoins2=new Text(0, 0, mainObj.coinTextFont,
					" /"+TotalAchievableCoins, mainObj.getVertexBufferObjectManager());
			totalcoins2.setPosition(catagory2Sp.getX()+catagory2Sp.getWidth()/2-totalcoins2.getWidth()/2, catagory2Sp.getY()+catagory2Sp.getHeight());
			catagory2Scene.attachChild(totalcoins2);
			Sprite starSp2=new Sprite(totalcoins2.getX()+totalcoins2.getWidth(), totalcoins2.getY(), mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			catagory2Scene.attachChild(starSp2);
			starSp2.setScale(0.8f);

			Text coins2= new Text(0, 0, mainObj.coinTextFont,
					""+achievedCoins2, mainObj.getVertexBufferObjectManager());
			coins2.setPosition(totalcoins2.getX()-coins2.getWidth(), catagory2Sp.getY()+catagory2Sp.getHeight());
			catagory2Scene.attachChild(coins2);
		}

		// Sits 130 px left of the card at y 220, and shows frame 1 only while pressed.
		previousSp=new AnimatedSprite(catagory2Sp.getX()-130, 220, mainObj.backCategoryTr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					previousSp.setCurrentTileIndex(1);
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					
						mainObj.myButtonSound.play();
						previousSp.setCurrentTileIndex(0);
						// A new Catagory instance recomputes its star total and becomes the
						// engine's scene.
						Catagory obj=new  Catagory(mainObj);
						obj.CatagoryScene();
					
				} else {
					previousSp.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		catagory2Scene.attachChild(previousSp);
		catagory2Scene.registerTouchArea(previousSp);


		// Sits 30 px right of the card's right edge, and leads on to the third category screen.
		nextSp=new AnimatedSprite(catagory2Sp.getX()+catagory2Sp.getWidth()+30, 220, mainObj.frontCategoryTr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					nextSp.setCurrentTileIndex(1);
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					
						mainObj.myButtonSound.play();
						nextSp.setCurrentTileIndex(0);
						Category3 obj=new  Category3(mainObj);
						obj.Catagory3Scene();
					
				} else {
					nextSp.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		catagory2Scene.attachChild(nextSp);
		catagory2Scene.registerTouchArea(nextSp);
		// Installing the scene shows it at once; the returned reference is the same object.
		mainObj.getEngine().setScene(catagory2Scene);
		return catagory2Scene;
	}

	

}
