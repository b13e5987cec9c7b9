/*
 * Builds and shows the first category screen of a chain of three. A call to CatagoryScene marks
 * this screen as active in MainActivity's static flags and totals the stars of the first 15
 * levels. It then creates a new Scene and installs it on the engine. Tapping the category card
 * opens LevelSelection and loads an interstitial ad. Tapping the next arrow builds a new Category2
 * and shows its screen. The screens link to each other only by constructing the next screen object
 * and calling its builder.
 */
package com.lordara.bikejumpmania;

import android.view.MotionEvent;
import android.widget.Toast;

import com.lordara.bikejumpmania.utillities.TestScrollScene;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;

public class Catagory implements ScrollDetector.IScrollDetectorListener,IOnSceneTouchListener, ClickDetector.IClickDetectorListener {
	protected static int FONT_SIZE = 24;
	protected static int PADDING = 50;
	private ClickDetector mClickDetector;
	private SurfaceScrollDetector mScrollDetector;
	// Menu Scenes
	Scene catagoryScene;
	// Main Activity
	MainActivity mainObj;
	/**
	 * Holds -1 when no item is chosen; loadLevel skips -1 and resets the field to -1 after showing
	 * its toast.
	 */
	private int iItemClicked = -1;
	LevelSelection levelObj;
	Camera camera;
	public static AnimatedSprite previousSp;
	public static AnimatedSprite nextSp;
	TestScrollScene scroll;

	/**
	 * Recomputed on every CatagoryScene call as the sum of starArray[0..14]; public static so
	 * other classes can read the last total.
	 */
	public static int achievedCoins = 0;
	int forwardClick = 0;
	int backwardClick = 0;
	public Catagory(MainActivity mainObject) {
		this.mainObj = mainObject;

	}
	public static AnimatedSprite catagory1Sp;

	public static AnimatedSprite catagory2Sp;

	public static AnimatedSprite catagory3Sp;
	
	public static int coinsToUnlock=35;
	public static int achievedCoins2=0;
	public static int achievedCoins3=0;
	/**
	 * Cleared on ACTION_DOWN over the card; ACTION_UP opens the level screen only while it is
	 * false.
	 */
	public static boolean check=false;

	/**
	 * Shown as the fixed denominator in the " /45" label under the card.
	 */
	int TotalAchievableCoins=45;

	public Scene CatagoryScene() {
		// Exactly one screen flag is left true, so code that reads these flags can tell this
		// screen is showing.
		MainActivity.loadscene = false;
		MainActivity.setting = false;
		MainActivity.levelselect = false;
		MainActivity.levelselect2 = false;
		MainActivity.levelselect3 = false;
		MainActivity.playscene = false;
		MainActivity.catagoryscene=true;
		MainActivity.catagory2scene=false;
		MainActivity.catagory3scene=false;
		camera = mainObj.camera;
		achievedCoins=0;
		// For example, stars 3, 2, 0 and zeros for the rest give achievedCoins = 5.
		for(int i=0;i<15;i++){

			achievedCoins+=MainActivity.starArray[i];

		}


		catagoryScene = new Scene();
		levelObj = new LevelSelection(mainObj);
		Sprite backSp=new Sprite(0, 0, mainObj.cataogryBgTr, mainObj.getVertexBufferObjectManager());
		SpriteBackground background = new SpriteBackground(backSp);
		catagoryScene.setBackground(background);

		catagory1Sp=new AnimatedSprite(275, 140, mainObj.cataogry1BgTr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					check=false;
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					if(check==false){
						mainObj.myButtonSound.play();
						levelObj.LevelScene();
						mainObj.interstitial.loadAd();
					}
				} 
				// Returning false leaves the touch unconsumed, so it can still reach other touch
				// areas and the scene.
				return false;
			}
		};
		catagoryScene.attachChild(catagory1Sp);
		catagoryScene.registerTouchArea(catagory1Sp);

		Text totalcoins=new Text(0, 0, mainObj.coinTextFont,
				" /"+TotalAchievableCoins, mainObj.getVertexBufferObjectManager());
		// Centres the label under the card: x = cardX + cardWidth/2 - textWidth/2. With a card 200
		// wide and text 60 wide, x = 275 + 100 - 30 = 345. y is the card's bottom edge.
		totalcoins.setPosition(catagory1Sp.getX()+catagory1Sp.getWidth()/2-totalcoins.getWidth()/2, catagory1Sp.getY()+catagory1Sp.getHeight());
		catagoryScene.attachChild(totalcoins);
		// The star sits immediately right of the " /45" label.
		Sprite starSp=new Sprite(totalcoins.getX()+totalcoins.getWidth(), totalcoins.getY(), mainObj.starBtnTr, mainObj.getVertexBufferObjectManager());
		catagoryScene.attachChild(starSp);
		starSp.setScale(0.8f);

		Text coins= new Text(0, 0, mainObj.coinTextFont,
				""+Catagory.achievedCoins, mainObj.getVertexBufferObjectManager());
		// The earned count is right-aligned against the label's left edge, so the row reads "count
		// /45 star".
		coins.setPosition(totalcoins.getX()-coins.getWidth(), catagory1Sp.getY()+catagory1Sp.getHeight());
		catagoryScene.attachChild(coins);

		

		// Placed 30 px right of the card. Frame 1 shows while pressed; ACTION_UP and any other
		// action restore frame 0.
		nextSp=new AnimatedSprite(catagory1Sp.getX()+catagory1Sp.getWidth()+30, 220, mainObj.frontCategoryTr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					nextSp.setCurrentTileIndex(1);
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					
						mainObj.myButtonSound.play();
						nextSp.setCurrentTileIndex(0);
						// A fresh Category2 is built on each tap, and its Catagory2Scene replaces
						// the engine's current scene.
						Category2 obj=new  Category2(mainObj);
						obj.Catagory2Scene();
					
				} else {
					nextSp.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		catagoryScene.attachChild(nextSp);
		catagoryScene.registerTouchArea(nextSp);

		mainObj.getEngine().setScene(catagoryScene);
		return catagoryScene;
	}



	IUpdateHandler UpdateHandler = new IUpdateHandler() {
		@Override
		public void reset() { }

		@Override
		public void onUpdate(float pSecondsElapsed) {

			scroll.setPosition(400, 0);

		}
	};



	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID,float pDistanceX, float pDistanceY) {
	}

	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,float pDistanceX, float pDistanceY) {
		

	}

	@Override
	public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID,float pDistanceX, float pDistanceY) {
		

	}

	/**
	 * Feeds each scene touch to the click detector and then the scroll detector, and always
	 * consumes it.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		this.mClickDetector.onTouchEvent(pSceneTouchEvent);
		this.mScrollDetector.onTouchEvent(pSceneTouchEvent);
		return true;
	}

	@Override
	public void onClick(final ClickDetector pClickDetector, final int pID,final float pSceneTouchX, final float pSceneTouchY) {
		loadLevel(iItemClicked);
	}

	private void CreateMenuBoxes() {
	}
	/**
	 * The toast must run on Android's UI thread, so it is posted through runOnUiThread rather than
	 * shown from the engine callback.
	 */
	private void loadLevel(int iLevel) {
		if(iLevel!=-1) {
			mainObj.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(mainObj, "Load Item" + String.valueOf(iLevel), Toast.LENGTH_SHORT).show();
					iItemClicked=-1;
				}
			});
		}
	}


}
