/*
 * Builds and shows the third and last category screen. Each call to Catagory3Scene sets only
 * catagory3scene among the static screen flags. It computes three star totals from
 * MainActivity.starArray and builds a new Scene. It shows the category card with a coin counter
 * when the unlock test passes, and as a plain sprite when it fails. This screen has only a
 * previous arrow, which builds Category2 and shows its screen, so it ends the chain.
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

public class Category3 {
	protected static int FONT_SIZE = 24;
	protected static int PADDING = 50;
	private SurfaceScrollDetector mScrollDetector;
	private ClickDetector mClickDetector;


	// Menu Scenes
	Scene catagory3Scene;
	// Main Activity
	MainActivity mainObj;
	private int iItemClicked = -1;
	/**
	 * Created fresh on each build, though the card's touch handler here does not call it.
	 */
	LevelSelection levelObj;
	Camera camera;
	public static AnimatedSprite previousSp;
	public static AnimatedSprite nextSp;
	public static AnimatedSprite catagory1Sp;
	public static AnimatedSprite catagory2Sp;
	public static AnimatedSprite catagory3Sp;
	TestScrollScene scroll;
	public static int achievedCoins = 0;
	public static int coinsToUnlock=40;
	public static int achievedCoins2=0;
	public static int achievedCoins3=0;
	public static boolean check=false;
	int TotalAchievableCoins=45;


	public Category3(MainActivity mainObject) {
		this.mainObj = mainObject;

	}

	

	public Scene Catagory3Scene() {
		MainActivity.loadscene=false;
			MainActivity.setting=false;
			MainActivity.levelselect=false;
			MainActivity.levelselect2=false;
			MainActivity.levelselect3=false;
			MainActivity.playscene=false;
			MainActivity.catagoryscene=false;
			MainActivity.catagory2scene=false;
			MainActivity.catagory3scene=true;


		camera = mainObj.camera;
		// The total of levels 0–14 is recomputed here but is not part of the unlock test below.
		achievedCoins=0;

		for(int i=0;i<15;i++){

			achievedCoins+=MainActivity.starArray[i];

		}
		achievedCoins2=0;
		// achievedCoins2 (indices 15..29) is one of the two values the unlock test reads.
		for(int i=15;i<30;i++){

			achievedCoins2+=MainActivity.starArray[i];

		}

		achievedCoins3=0;
		// Sums ten entries, indices 20..29; for example, 3 stars each gives 30, which is shown on
		// the card.
		for(int i=20;i<30;i++){

			achievedCoins3+=MainActivity.starArray[i];

		}


		catagory3Scene = new Scene();
		levelObj = new LevelSelection(mainObj);

		Sprite backSp=new Sprite(0, 0, mainObj.cataogryBgTr, mainObj.getVertexBufferObjectManager());
		SpriteBackground background = new SpriteBackground(backSp);
		catagory3Scene.setBackground(background);

		// Both parts must hold. For example, unlockedLevelId 25 with achievedCoins2 24 still gives
		// the locked card.
		if(MainActivity.unlockedLevelId>=20 && achievedCoins2>=25){
			catagory3Sp=new AnimatedSprite(275, 140, mainObj.cataogry3BgTr, mainObj.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
						check=false;
					}else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
						if(check==false){
							mainObj.myButtonSound.play();
							// On ACTION_UP the card only plays the sound and switches to frame 1;
							// it opens no level screen.
							catagory3Sp.setCurrentTileIndex(1);
						}
					}
					// Returning false leaves the touch unconsumed.
					return false;
				};
			};
			catagory3Scene.registerTouchArea(catagory3Sp);
			catagory3Scene.attachChild(catagory3Sp);

			Text totalcoins3=new Text(0, 0, mainObj.coinTextFont,
					" /"+TotalAchievableCoins, mainObj.getVertexBufferObjectManager());
			// y is the card's top + 20, so the counter sits inside the card instead of below its
			// bottom edge.
			totalcoins3.setPosition(catagory3Sp.getX()+catagory3Sp.getWidth()/2-totalcoins3.getWidth()/2, catagory3Sp.getY()+20);
			catagory3Scene.attachChild(totalcoins3);
			Sprite starSp3=new Sprite(totalcoins3.getX()+totalcoins3.getWidth(),totalcoins3.getY(), mainObj.starBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			catagory3Scene.attachChild(starSp3);
			starSp3.setScale(0.8f);

			Text coins3= new Text(0, 0, mainObj.coinTextFont,
					""+achievedCoins3, mainObj.getVertexBufferObjectManager());
			coins3.setPosition(totalcoins3.getX()-coins3.getWidth(), catagory3Sp.getY()+20);
			catagory3Scene.attachChild(coins3);

		}else{
			// Locked card: no touch area, counter or star.
			catagory3Sp=new AnimatedSprite(275, 140, mainObj.cataogry3BgTr, mainObj.getVertexBufferObjectManager());
			catagory3Scene.attachChild(catagory3Sp);
		}

		// Placed 130 px left of the card. ACTION_UP shows the second category screen again, and
		// other actions reset the arrow to frame 0.
		previousSp=new AnimatedSprite(catagory3Sp.getX()-130, 220, mainObj.backCategoryTr, mainObj.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					previousSp.setCurrentTileIndex(1);
				} else if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					
						mainObj.myButtonSound.play();
						previousSp.setCurrentTileIndex(0);
						Category2 obj=new  Category2(mainObj);
						obj.Catagory2Scene();
					
				} else {
					previousSp.setCurrentTileIndex(0);
				}
				return true;
			}
		};
		catagory3Scene.attachChild(previousSp);
		catagory3Scene.registerTouchArea(previousSp);


		// Installing the scene shows it immediately.
		mainObj.getEngine().setScene(catagory3Scene);
		return catagory3Scene;
	}

	

}
