/*
 * Builds and runs one playable bike-jump level on an AndEngine scene backed by a Box2D physics
 * world, then shows a completion or failure overlay. PlayingScene resets the shared flags, creates
 * the world, ground, two draggable ramps, level objects, coins, bike and handlers, then hands the
 * scene to the engine. During the preview the player drags vertically to set the ramp heights;
 * releasing the Go button turns the ramp shapes into static bodies and enables driving by touching
 * the right or left quarter of the screen. The contact listener only raises flags, and the
 * per-frame updateHandler reads them to decide win or loss, each of which opens an overlay after a
 * two-second timer. The overlay buttons clear the scene and call PlayingScene again, so every
 * per-level field must be reset at its start.
 */
package com.lordara.bikejumpmania;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.opengl.GLES20;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Toast;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.lordara.bikejumpmania.levels.Category2Levels;
import com.lordara.bikejumpmania.levels.Level1;

import java.util.Iterator;
import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.primitive.TexturedPolygon;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground.ParallaxEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

/**
 * Serves both as the level's scene touch listener and as the click listener for the pause menu's
 * single continue item.
 */
public class GamePlayScene implements IOnSceneTouchListener,MenuScene.IOnMenuItemClickListener{
	
	/**
	 * Scene, world and HUD are static and replaced on every PlayingScene call, so only the most
	 * recently built level is reachable through them.
	 */
	public static Scene playScene;
	public static FixedStepPhysicsWorld mPhysicsWorld;
	/**
	 * Pixels per Box2D meter; ramp vertices are divided by it before they become polygon bodies,
	 * and body positions are multiplied by it to get back to pixels.
	 */
	static float PIXEL_TO_METER_RATIO_DEFAULT = 32.0f;
	public static HUD hud;
	/**
	 * When true, horizontal drags pan the camera in onSceneTouchEvent and no driving or ramp
	 * editing happens.
	 */
	static boolean zoom = false;
	static boolean backwheelcollided = false; 
	/**
	 * Stays true until the first touch in the right quarter after Go; while true the prompt text
	 * stays up and race music is not started.
	 */
	static boolean touchToStart = true;
	/**
	 * True during the zoomed-out preview, cleared when the Go button is released.
	 */
	static boolean previewCamera = true;
	static boolean canGo = false;
	/**
	 * One-shot guard so the start prompt is created only once after the preview ends; PlayingScene
	 * sets it back to true.
	 */
	static boolean previewCameraFinish = true;
	protected static final int continueId = 0;
	/**
	 * Set when the pause button is released and cleared by the continue menu item.
	 */
	static boolean pause = false;
	/**
	 * Flip counters are zeroed here and summed into totalFlip for the completion screen; nothing
	 * in this class increments them.
	 */
	static int backFlip = 0;
	static int frontFlip = 0;
	static int totalFlip = 0;
	
	static Sprite pauseBtnSprite;
	public static MenuScene pauseMenuScene; 
	public static Scene gameOverScene;
	
	public static Scene roundFullScene;
	public static Scene zoomScene;
	MainActivity mainObj;
	Rectangle bottomRec;
	AutoParallaxBackground autoParallaxBackground;
	public float mGravityX;
    public float mGravityY;
	SetCameraForDifferentLevels setCameraObj;
	public Body bodyA , bodyB;
	boolean pressedLeft = false;
	boolean pressedRight = false;
	/**
	 * Density 0.1, elasticity 0, friction 0.8; shared by the invisible ground, danger strip and
	 * back wall.
	 */
	final FixtureDef bikeRecDef = PhysicsFactory.createFixtureDef(0.1f, 0f, 0.8f);
	/**
	 * Raised by the contact listener when the frame touches anything or a wheel hits an obstacle;
	 * once set, the next update ends the run as a failure.
	 */
	boolean bikeCollidePath = false;
	/**
	 * Set once the win condition is met; it blocks the failure branches, the freeing of the tires
	 * and race music from then on.
	 */
	boolean levelComplete = false;
	boolean frontwheelcollided = false;
	boolean crossPath = true;
	boolean gameOver = false;
	/**
	 * Landing flag: a wheel touched the second ramp. The danger strip counts as a finish only if
	 * this is already set.
	 */
	boolean wheelCollidedRamp = false;
	/**
	 * A wheel touched the danger strip; combined with wheelCollidedRamp it decides success or
	 * failure.
	 */
	boolean wheelCollidedDanger = false;
	/**
	 * Parallax scroll rate derived from the bike's horizontal movement per frame.
	 */
	int speed;
	/**
	 * Bike sprite x in this frame and in the previous frame, used to derive speed.
	 */
	static float currentX,previousX;
	static float parallaxSpeed;
	
	public Sprite mPathSp,mPath2Sp,mPath3Sp,mPath4Sp;
	public Sprite mPath5Sp,mPath6Sp,mPath7Sp,mPath8Sp;
	
	public Body drum1Body,drum2Body,multiDrumBody,multiDrum2Body;
	public Sprite drum1Sp,drumFireAnim,fire1,fire2,static_circleSp,truck1Sp;
	public Sprite circleSp2,circleSp,circleSp3,transCircle,transCircle2,transCirle2;
	public Body circleBody,circleBody2,tire2Body,tire5Body,pole1Body;
	boolean IsUpward = false,IsUpward2=false;
	
	
	public AnimatedSprite nextLevelSp,playAgainSp,menuBtnSp,blastSp,goBtnSp;
	
	LevelSelection levelObj;
	LevelSelection2 levelObj2;
	
	/**
	 * Comma-separated star counts, one entry per starArray slot, rebuilt in LevelCompleteScene and
	 * written by saveLevel.
	 */
	public String savedStars ="";
	float tochPointX;
	float tochPointY;
	float tochPoint2X , tochPoint2Y;
	SharedPreferences sPref;
	
	CreateBike bike;
	
	Text centerText;

	public AnimatedSprite coin1Sp,coin2Sp,coin3Sp;
	int totalCoins=0;
	int flipCounter = 0;
	int flipNumber = 1;
	
	/**
	 * X origins of the two ramp polygons; each level branch in PlayingScene overwrites them before
	 * calling rampCreation, and ramp editing reuses them.
	 */
	int ramp1Pos = 1500;
	int ramp2Pos = 2000;
	
	public Body L1Body;
	public AnimatedSprite flagSp;
	public AnimatedSprite starSp1,starSp2,starSp3;
	
	/**
	 * Density 0.8, elasticity 0, friction 0.5 for the ramp polygon bodies built when Go is
	 * released.
	 */
	final FixtureDef rampFixtureDef = PhysicsFactory.createFixtureDef(0.8f, 0f, 0.5f);
	
	Random rand;
	
	/**
	 * Keeps the activity, which supplies the camera, textures, sounds, fonts and engine used by
	 * every method here.
	 */
	public GamePlayScene(MainActivity mainObj){
		this.mainObj=mainObj;
	}

	/**
	 * Builds the whole level chosen by MainActivity.level and sets it as the engine scene. The
	 * order matters: the ramps must exist before the coins, whose y values are read from polygon1,
	 * and the pause button must exist before the menu, which copies its position.
	 */
	public Scene PlayingScene(int level){
		// Levels 1 to 15 form the first category and 16 to 30 the second; these flags later pick
		// which level-selection screen the menu buttons open.
		if(MainActivity.level<=15){
			MainActivity.levelselect = true;
			MainActivity.levelselect2 = false;
			MainActivity.levelselect3 = false;
		}else if(MainActivity.level>15 && MainActivity.level<=30){
			MainActivity.levelselect = false;
			MainActivity.levelselect2 = true;
			MainActivity.levelselect3 = false;
		}
		
		// Every flag is cleared here because the retry and next buttons call this method again on
		// the same instance instead of creating a new one.
		MainActivity.loadscene = false;
		MainActivity.playscene = true;
		bikeCollidePath = false;
		levelComplete = false;
		wheelCollidedRamp = false;
		wheelCollidedDanger = false;
		crossPath = true;
		touchToStart = true;
		backwheelcollided = false;
		pressedLeft = false;
		pressedRight = false;
		previewCamera = true;
		previewCameraFinish = true;
		zoom = false;
		pause  =false;
		totalCoins =0;
		gameOver = false;
		canGo = false;
		backFlip = 0;
		frontFlip = 0;
		totalFlip = 0;
		// Puts the ramp apexes back to their default offset of 0, which is scene y 150 because the
		// polygons sit at y 150.
		vertexY1[1] = 0;
		vertexY2[1] = 0;
		
		rand = new Random();
		
		playScene = new Scene();
		// 500 fixed steps per second with gravity pointing down the screen at 14, no sleeping
		// bodies, and 8 velocity and 8 position iterations.
		mPhysicsWorld = new FixedStepPhysicsWorld(500, new Vector2(0,14), false, 8, 8);
		
		hud = new HUD();  
		
		// Bounds are switched on for gameplay; the menu buttons switch them off again when they
		// leave the level.
		mainObj.camera.setBoundsEnabled(true);
		
		mainObj.LoadGraphics();
		
		
		
		// Category 1 uses two layers moving at different factors (-2 and -6), category 2 uses one;
		// the overall scroll rate is set per frame in updateHandler from the bike's movement.
		if(MainActivity.level<16){
		autoParallaxBackground = new AutoParallaxBackground(0,0,0,0);
		VertexBufferObjectManager vbo = mainObj.getVertexBufferObjectManager();
        autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-2.0f, new Sprite(0, 0, mainObj.mParallaxLayerBackCat1, vbo)));
        autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-6.0f, new Sprite(0, 350, mainObj.mParallaxLayerMidbackCat1, vbo)));
		
        playScene.setBackground(autoParallaxBackground);
        
		}else if(MainActivity.level>15 && MainActivity.level<31){
			autoParallaxBackground = new AutoParallaxBackground(0,0,0,0);
			VertexBufferObjectManager vbo = mainObj.getVertexBufferObjectManager();
	        autoParallaxBackground.attachParallaxEntity(new ParallaxEntity(-2.0f, new Sprite(0, 0, mainObj.mParallaxLayerBackCat2, vbo)));
			
	        playScene.setBackground(autoParallaxBackground);
		}
		
		          
		// The invisible ground starts at x -400 with its top at y 350 and gets longer for later
		// levels: 5000 px below level 5, 6000 px for 5 to 9, and 10000 px otherwise, including
		// every category 2 level.
		if(MainActivity.levelselect){
		
		if(MainActivity.level<5){
			bottomRec = new Rectangle(-400, 350, 5000, 10, mainObj.getVertexBufferObjectManager());
		}else if(MainActivity.level>=5 && MainActivity.level<10){
			bottomRec = new Rectangle(-400, 350, 6000, 10, mainObj.getVertexBufferObjectManager());
		}else {
			bottomRec = new Rectangle(-400, 350, 10000, 10, mainObj.getVertexBufferObjectManager());
		}
		}else if(MainActivity.levelselect2){
			bottomRec = new Rectangle(-400, 350, 10000, 10, mainObj.getVertexBufferObjectManager());
		}
		
		playScene.attachChild(bottomRec);
		bottomRec.setVisible(false);
		// A static box body matching the rectangle makes it the physical floor; the connector
		// keeps the hidden rectangle in sync with the body.
		Body bottomRecBody = PhysicsFactory.createBoxBody(mPhysicsWorld,bottomRec,BodyType.StaticBody, bikeRecDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bottomRec,bottomRecBody, true, true));
		
		// HUD label x position; the label shows the level number within its category.
		int pos=390;
		
		if(MainActivity.level<16){
			Text levelText = new Text(400, 0,mainObj.mFont, ("Level "+MainActivity.level),mainObj.getVertexBufferObjectManager());
			levelText.setPosition(pos, 0);
			hud.attachChild(levelText);
			mainObj.camera.setHUD(hud);	
		}else if(MainActivity.level>15){
			if(MainActivity.level<30){
			// Category 2 numbers are shown relative to the category: level 16 becomes 1 and level
			// 29 becomes 14. Level 30 goes to the else branch, because 30 % 15 would be 0, and
			// shows 15.
			int lev = MainActivity.level%15;
			Text levelText = new Text(400, 0,mainObj.mFont, ("Level "+lev),mainObj.getVertexBufferObjectManager());
			levelText.setPosition(pos, 0);
			hud.attachChild(levelText);
			mainObj.camera.setHUD(hud);	
			}else{
				int lev=15;
				Text levelText = new Text(400, 0,mainObj.mFont, ("Level "+lev),mainObj.getVertexBufferObjectManager());
				levelText.setPosition(pos, 0);
				hud.attachChild(levelText);
				mainObj.camera.setHUD(hud);	
			}
		}
		
		
		//for loading tr again and again
		mainObj.LoadGraphics();
		
		
		// Each branch places the ramps first, then builds the level's objects, then three coins.
		// Coin heights are measured from polygon1's y (150). For level 1: coin1 sits at x 1900, y
		// 50; coin2 one coin width plus 150 px further, 100 px higher; coin3 at x 2360, level with
		// coin1.
		if(MainActivity.level == 1){

			
			
			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);
			
			Level1 level1Obj = new Level1(this,mainObj,mPhysicsWorld);
			level1Obj.CreateLevel();
			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);

			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);
			
		}else if(MainActivity.level == 2){
			
			
			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level2Obj = new Level1(this,mainObj,mPhysicsWorld);
			level2Obj.CreateLevel();

			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-150, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);

			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(ramp2Pos+80, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 3){


			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level3Obj = new Level1(this,mainObj,mPhysicsWorld);
			level3Obj.CreateLevel();

			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-200, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);

			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(ramp2Pos+80, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 4 ){

			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level4Obj = new Level1(this,mainObj,mPhysicsWorld);
			level4Obj.CreateLevel();

			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-250, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);

			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(ramp2Pos+80, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 5 ){

			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level5Obj = new Level1(this,mainObj,mPhysicsWorld);
			level5Obj.CreateLevel();

			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);

			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(ramp2Pos+80, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 6 ){

			ramp1Pos = 1800;
			ramp2Pos = 2800;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level6Obj = new Level1(this,mainObj,mPhysicsWorld);
			level6Obj.CreateLevel();
			
			// From level 6 on, coin3 is placed before ramp2 (ramp2Pos - 150) and lower than coin1,
			// instead of past the start of ramp2.
			coin1Sp = new AnimatedSprite(ramp1Pos+600, polygon1.getY()-400, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+100, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos-150, coin1Sp.getY()+100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 7 ){

			ramp1Pos = 1800;
			ramp2Pos = 2800;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level7Obj = new Level1(this,mainObj,mPhysicsWorld);
			level7Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+500, polygon1.getY()-450, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos-100, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 8 ){

			ramp1Pos = 2500;
			ramp2Pos = 3700;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level8Obj = new Level1(this,mainObj,mPhysicsWorld);
			level8Obj.CreateLevel();

			coin1Sp = new AnimatedSprite(ramp1Pos+700, polygon1.getY()-350, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos-50, coin1Sp.getY()+50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 9 ){

			ramp1Pos = 2500;
			ramp2Pos = 3700;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level9Obj = new Level1(this,mainObj,mPhysicsWorld);
			level9Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+700, polygon1.getY()-450, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos-50, coin1Sp.getY()+50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 10 ){

			ramp1Pos = 2500;
			ramp2Pos = 3800;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level10Obj = new Level1(this,mainObj,mPhysicsWorld);
			level10Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+700, polygon1.getY()-500, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos-50, coin1Sp.getY()+50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 11 ){

			ramp1Pos = 2500;
			ramp2Pos = 3900;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level11Obj = new Level1(this,mainObj,mPhysicsWorld);
			level11Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+700, polygon1.getY()-500, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos-50, coin1Sp.getY()+50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 12 ){

			ramp1Pos = 2500;
			ramp2Pos = 3900;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level12Obj = new Level1(this,mainObj,mPhysicsWorld);
			level12Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+700, polygon1.getY()-500, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(ramp2Pos-50, coin1Sp.getY()+50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 13 ){

			ramp1Pos = 2700;
			ramp2Pos = 4300;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level13Obj = new Level1(this,mainObj,mPhysicsWorld);
			level13Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+700, polygon1.getY()-500, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(ramp2Pos-100, coin1Sp.getY()+80, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 14 ){

			ramp1Pos = 2700;
			ramp2Pos = 4550;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level14Obj = new Level1(this,mainObj,mPhysicsWorld);
			level14Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+1000, polygon1.getY()-450, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			// Levels 14 and 15 space coin3 from coin2 instead of from ramp2, putting all three
			// coins in a row after the first ramp.
			coin3Sp = new AnimatedSprite(coin2Sp.getX()+coin2Sp.getWidth()+200, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 15 ){

			ramp1Pos = 3000;
			ramp2Pos = 4950;
			rampCreation(ramp1Pos,ramp2Pos);

			Level1 level15Obj = new Level1(this,mainObj,mPhysicsWorld);
			level15Obj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+1000, polygon1.getY()-500, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+200, coin1Sp.getY()-50, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);

			coin3Sp = new AnimatedSprite(coin2Sp.getX()+coin2Sp.getWidth()+200, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 16 ){

			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);

			// Category 2 levels use Category2Levels instead of Level1 for their scenery and
			// obstacles; the ramps and coins follow the same pattern.
			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-200, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 17 ){

			ramp1Pos = 1500;
			ramp2Pos = 2300;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+150, coin1Sp.getY()-200, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 18 || MainActivity.level == 19 || MainActivity.level == 20){

			ramp1Pos = 1800;
			ramp2Pos = 2800;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-150, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+250, coin1Sp.getY()-200, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);
			
		}else if(MainActivity.level >= 21 && MainActivity.level <= 25){
			
			ramp1Pos = 2200;
			ramp2Pos = 3500;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-170, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			// Level 23 places coin2 300 px above coin1 instead of 200 px; the rest of the 21 to 25
			// group is shared.
			if (MainActivity.level==23) {
				coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+400, coin1Sp.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
				playScene.attachChild(coin2Sp);
				coin2Sp.animate(100);
				
			}else{
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+400, coin1Sp.getY()-200, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			}
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);
		}else if(MainActivity.level == 26 ){

			ramp1Pos = 2500;
			ramp2Pos = 3900;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+400, coin1Sp.getY()-250, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 27 ){

			ramp1Pos = 2800;
			ramp2Pos = 4500;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+550, coin1Sp.getY()-250, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 28 ){

			ramp1Pos = 2800;
			ramp2Pos = 4700;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+400, polygon1.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+600, coin1Sp.getY()-250, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos+60, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 29 ){

			ramp1Pos = 3000;
			ramp2Pos = 5500;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+500, polygon1.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+850, coin1Sp.getY()-250, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);

		}else if(MainActivity.level == 30 ){
			
			ramp1Pos = 3000;
			ramp2Pos = 5500;
			rampCreation(ramp1Pos,ramp2Pos);

			Category2Levels catagory2LevelsObj = new Category2Levels(this,mainObj,mPhysicsWorld);
			catagory2LevelsObj.CreateLevel();

			
			coin1Sp = new AnimatedSprite(ramp1Pos+500, polygon1.getY()-300, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin1Sp);
			coin1Sp.animate(100);
			
			coin2Sp = new AnimatedSprite(coin1Sp.getX()+coin1Sp.getWidth()+950, coin1Sp.getY()-100, mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin2Sp);
			coin2Sp.animate(100);
			
			coin3Sp = new AnimatedSprite(ramp2Pos, coin1Sp.getY(), mainObj.coinTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			playScene.attachChild(coin3Sp);
			coin3Sp.animate(100);
			
		}


		// The danger strip starts 650 px past ramp2's origin, just beyond its base, which ends at
		// ramp2Pos + 600. With ramp2Pos 2300 it spans x 2950 to 3450 at ground height 350.
		Rectangle dangerRec = new Rectangle(ramp2Pos+650, 350, 500, 10, mainObj.getVertexBufferObjectManager());
		playScene.attachChild(dangerRec);
		dangerRec.setVisible(false);

		Body dangerRecBody = PhysicsFactory.createBoxBody(mPhysicsWorld, dangerRec, BodyType.StaticBody, bikeRecDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(dangerRec, dangerRecBody, true, true));
		// This tag is what the contact listener matches to raise wheelCollidedDanger.
		dangerRecBody.setUserData("danger");
		
		// Pause must come first because createMenuScene positions the continue item at
		// pauseBtnSprite's location.
		Pause();
		createMenuScene();
		
		// The bike is created at (100, 300), just right of the back wall.
		bike = new CreateBike(playScene, mPhysicsWorld, mainObj, this, 100 , 300);	
	
		// Overlays a transparent circle sprite on the circle obstacle; circleSp must already exist
		// from the level object. circleBody is found by its user data so updateHandler can move
		// it.
		if(MainActivity.level == 17){
			transCircle = new Sprite(circleSp.getX(), circleSp.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
			playScene.attachChild(transCircle);

			// Matches the first body whose user data contains "circle1" as a substring.
			circleBody = getBody("circle1");
		}
		
		if(MainActivity.level == 16 || MainActivity.level == 18){
			transCircle = new Sprite(circleSp.getX(), circleSp.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
			playScene.attachChild(transCircle);
			
			if(MainActivity.level == 18){
				transCircle = new Sprite(circleSp.getX(), circleSp.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
				playScene.attachChild(transCircle);

				
				transCircle2 = new Sprite(circleSp2.getX(), circleSp2.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
				playScene.attachChild(transCircle2);

			}
		}
		
		if(MainActivity.level == 18 || MainActivity.level ==25 || MainActivity.level==30){
			transCircle = new Sprite(circleSp.getX(), circleSp.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
			playScene.attachChild(transCircle);
			
				transCircle2 = new Sprite(circleSp2.getX(), circleSp2.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
				playScene.attachChild(transCircle2);

				
			if(MainActivity.level == 30){
				Sprite transCircle3 = new Sprite(circleSp3.getX(), circleSp3.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
				playScene.attachChild(transCircle3);

			}
		}
		
		if(MainActivity.level == 29){
			transCircle = new Sprite(circleSp.getX(), circleSp.getY(), mainObj.transCircleTr.deepCopy(),mainObj.getVertexBufferObjectManager());
			playScene.attachChild(transCircle);

		}
	 
		// The explosion sprite is attached hidden at the origin; failure moves it to the bike,
		// shows it and plays it once.
		blastSp = new AnimatedSprite(0, 0, mainObj.blastTr, mainObj.getVertexBufferObjectManager());
		playScene.attachChild(blastSp);
		blastSp.setVisible(false);
		
		// The listener only sets flags; the reactions (failure, completion, sounds, overlays)
		// happen in updateHandler on the next frame. Every test accepts the pair in either fixture
		// order.
		mPhysicsWorld.setContactListener(new ContactListener() {
			
			@Override
			public void preSolve(Contact arg0, Manifold arg1) {
				
			}
			
			@Override
			public void postSolve(Contact arg0, ContactImpulse arg1) {
				
			}
			
			@Override
			public void endContact(Contact arg0) {
				
			}
			
			@Override
			public void beginContact(Contact contact) {
				// The colliding bodies are kept in fields, so they hold the most recent contact
				// after the callback returns.
				bodyA = contact.getFixtureA().getBody();
				bodyB = contact.getFixtureB().getBody();
				try {
					// Any contact of the bike frame, with any body, counts as a crash.
					if("frame".equals(bodyB.getUserData()) || "frame".equals(bodyA.getUserData())){
						bikeCollidePath = true;
					}
					// Either ramp touching the body tagged "bottom" also ends the run.
					if (("bottom".equals(bodyB.getUserData())&&"ramp1".equals(bodyA.getUserData()))||("ramp1".equals(bodyB.getUserData())&&"bottom".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("bottom".equals(bodyB.getUserData())&&"ramp2".equals(bodyA.getUserData()))||("ramp2".equals(bodyB.getUserData())&&"bottom".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					// Only wheel contact with the second ramp counts as a landing; ramp1 contact
					// with a wheel sets no flag.
					if (("ramp2".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"ramp2".equals(bodyA.getUserData()))) {
						 wheelCollidedRamp= true;
					 }
					if (("danger".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"danger".equals(bodyA.getUserData()))) {
						 wheelCollidedDanger= true;
					 }
					// Wheel contact with any of the tagged obstacles counts as a crash in the same
					// way as a frame contact.
					if (("tire2".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"tire2".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("tire5".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"tire5".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("drum-1".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"drum-1".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("multi-drum".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"multi-drum".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("multi-drum2".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"multi-drum2".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("pole1".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"pole1".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("ramp1".equals(bodyB.getUserData())&&"frame".equals(bodyA.getUserData()))||("frame".equals(bodyB.getUserData())&&"ramp1".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("circle1".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"circle1".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("L1".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"L1".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("truck1".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"truck1".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("truck2".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"truck2".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}
					if (("car".equals(bodyB.getUserData())&&"wheel".equals(bodyA.getUserData()))||("wheel".equals(bodyB.getUserData())&&"car".equals(bodyA.getUserData()))) {
						bikeCollidePath = true;
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
			

		
		// The Go button shows tile 1 while pressed and tile 0 otherwise. Releasing it ends the
		// preview, removes the button and builds the ramp bodies from the shapes the player set.
		goBtnSp = new AnimatedSprite(10, 400, mainObj.goBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){
			
        	@Override
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        			goBtnSp.setCurrentTileIndex(1);
        		}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        			goBtnSp.setCurrentTileIndex(0);
        			canGo = true;
        			// Detaching and unregistering together stop the button from drawing and from
        			// receiving touches on the HUD.
        			hud.detachChild(goBtnSp);
        			hud.unregisterTouchArea(goBtnSp);
        			if(MainActivity.soundbool)	mainObj.myButtonSound.play();
					previewCamera = false;
					// Ramp vertices are converted from pixels to meters one by one; for example
					// (400, 0) becomes (12.5, 0) at 32 px per meter. The bodies are built only
					// now, so ramp edits during the preview never touch the physics world.
					Vector2[] ramp1Vertices = new Vector2[vertexX1.length];
					
					 
					for(int i = 0;i<vertexX1.length;i++)
					{
					ramp1Vertices[i]=new Vector2(vertexX1[i]/PIXEL_TO_METER_RATIO_DEFAULT,vertexY1[i]/PIXEL_TO_METER_RATIO_DEFAULT);
					}
					// Tagging the body "ramp1" or "ramp2" makes it visible to the contact
					// listener's string checks.
					polygon1Body = PhysicsFactory.createPolygonBody(mPhysicsWorld, polygon1, ramp1Vertices, BodyType.StaticBody, rampFixtureDef);
					polygon1Body.setUserData("ramp1");
					
					 Vector2[] ramp2Vertices = new Vector2[vertexX2.length];
					 for(int i = 0;i<vertexX2.length;i++)
					 {
						 ramp2Vertices[i]=new Vector2(vertexX2[i]/PIXEL_TO_METER_RATIO_DEFAULT,vertexY2[i]/PIXEL_TO_METER_RATIO_DEFAULT);
					 }					
					 polygon2Body = PhysicsFactory.createPolygonBody(mPhysicsWorld, polygon2, ramp2Vertices, BodyType.StaticBody, rampFixtureDef);
					 polygon2Body.setUserData("ramp2");
					 
        		}else{
        			goBtnSp.setCurrentTileIndex(0);
        		}
        		
        		return true;
        		
        	}

        };

		
		// The button lives on the HUD so it stays fixed on screen while the camera pans and zooms.
		hud.attachChild(goBtnSp);
		hud.registerTouchArea(goBtnSp);
	
	 
		
		// Invisible 480 px tall static wall just left of x 0 keeps the bike from rolling back off
		// the start.
		Rectangle backRec = new Rectangle(-8, 0, 10, 480, mainObj.getVertexBufferObjectManager());
        playScene.attachChild(backRec);
        backRec.setVisible(false);

        Body backRecBody = PhysicsFactory.createBoxBody( mPhysicsWorld, backRec, BodyType.StaticBody, bikeRecDef);
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backRec, backRecBody, true, true));
		
        
		// Two seconds after building, both tires are made static so the bike is held in place; the
		// first right-quarter touch makes them dynamic again.
		TimerHandler timerforStaticBike = new TimerHandler(2.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				bike.backTireBody.setType(BodyType.StaticBody);
				bike.frontTireBody.setType(BodyType.StaticBody);
			}});
		
		playScene.registerUpdateHandler(timerforStaticBike);
		
		// Seeds the camera helper's previous x with the bike's current position so its first
		// update does not see a jump.
		SetCameraForDifferentLevels.previousX= CreateBike.topRec.getX();		
		setCameraObj = new SetCameraForDifferentLevels(this,mainObj,bike);

		// The preview starts zoomed out to half scale and centered 200 px right of and 100 px
		// above the flag; flagSp must have been assigned by the level object by this point.
		mainObj.camera.setZoomFactorDirect(0.5f);
		mainObj.camera.setCenterDirect(flagSp.getX()+200,flagSp.getY()-100);
		
	
		// A low camera speed for the preview; it is raised to 800 on the first right-quarter
		// touch.
		mainObj.camera.setMaxVelocityX(100);
		
		playScene.setOnSceneTouchListener(this);
        // With binding on ACTION_DOWN, a touch area that receives the down event keeps receiving
        // the move and up events even after the finger leaves it.
        playScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainObj.camera.setHUD(hud);
		// The repeating camera timer is registered on the scene, so it stops while a modal child
		// scene blocks updates.
		playScene.registerUpdateHandler(cameraTimer);
		
        // Attached to the bike's top rectangle, so the camera update runs each frame while that
        // entity is updated.
        CreateBike.topRec.registerUpdateHandler(bikeUpdateHandler);
        mPhysicsWorld.setContinuousPhysics(true);
        // Registering the world as an update handler is what steps the physics each frame; it is
        // registered before updateHandler, so the game logic reads the flags raised during this
        // frame's step.
        playScene.registerUpdateHandler(mPhysicsWorld);
        
        playScene.registerUpdateHandler(updateHandler);
        
        // The engine switches to the new scene only after everything above is attached and
        // registered.
        mainObj.getEngine().setScene(playScene);
        return playScene;
	}

	/**
	 * Stores the current level, the unlocked level id and the star string in the default shared
	 * preferences; savedStars must be rebuilt before this runs.
	 */
	public void saveLevel(){
		/**Save level after it gets completed**/	        
        sPref = PreferenceManager.getDefaultSharedPreferences(mainObj.getApplicationContext());
        Editor edt = sPref.edit();
        edt.putInt("levelno", MainActivity.level);
        edt.putInt("unlockId", MainActivity.unlockedLevelId);
        edt.putString("STARS", savedStars);
        // commit writes synchronously and returns whether it succeeded; the result is not checked.
        edt.commit();
		
	}
	
	/**
	 * Draws the completion overlay onto the HUD and updates star records. roundFullScene stays
	 * empty and is only set as a modal child scene, so the buttons and art shown come from the
	 * HUD. Star counts come from the totalCoins field.
	 */
	public void LevelCompleteScene(int coinsCount){
		
		roundFullScene = new Scene(); 
		Sprite backSp = new Sprite(0, 0, mainObj.levelCompBgTr, mainObj.getVertexBufferObjectManager());
		
		hud.attachChild(backSp);
		
		AnimatedSprite titleText = new AnimatedSprite(175, 100, mainObj.hurrahTextTr, mainObj.getVertexBufferObjectManager());
		hud.attachChild(titleText);
		// Picks one of five title tiles at random; the hurrah text texture must have at least 5
		// tiles.
		titleText.setCurrentTileIndex(rand.nextInt(5));


		
		AnimatedSprite hurrahman = new AnimatedSprite(titleText.getX()+titleText.getWidth()-80, titleText.getY()+titleText.getHeight()-30, mainObj.hurrahManTr, mainObj.getVertexBufferObjectManager());
		hud.attachChild(hurrahman);
		hurrahman.animate(300);
		
		starSp1 = new AnimatedSprite(backSp.getX()+180, backSp.getY()+180, mainObj.starTr.deepCopy(), mainObj.getVertexBufferObjectManager());
		starSp2 = new AnimatedSprite(backSp.getX()+250, backSp.getY()+220, mainObj.starTr.deepCopy(), mainObj.getVertexBufferObjectManager());	
		starSp3 = new AnimatedSprite(backSp.getX()+320, backSp.getY()+180, mainObj.starTr.deepCopy(), mainObj.getVertexBufferObjectManager());

		hud.attachChild(starSp1);
		hud.attachChild(starSp2);
		hud.attachChild(starSp3);
		
		//create text for flip counter
		totalFlip = backFlip + frontFlip;
		Text flipText = new Text(starSp1.getX()-100, 0,mainObj.mFont, (""+totalFlip),mainObj.getVertexBufferObjectManager());
		flipText.setPosition(starSp1.getX()+starSp1.getWidth()+20,starSp2.getY()+98);
		hud.attachChild(flipText);
		mainObj.camera.setHUD(hud);
		
		
		int numerOfCoin =0;
		
		// Tile 0 is a filled star and tile 1 an empty one; for example 2 coins gives filled,
		// filled, empty, and any count other than 1 to 3 gives three empty stars.
		if(totalCoins==3){
			starSp1.setCurrentTileIndex(0);
			starSp2.setCurrentTileIndex(0);
			starSp3.setCurrentTileIndex(0);
			numerOfCoin=3;
			
		}else if(totalCoins==2){
			starSp1.setCurrentTileIndex(0);
			starSp2.setCurrentTileIndex(0);
			starSp3.setCurrentTileIndex(1);
			numerOfCoin=2;
			
		}else if(totalCoins==1){
			starSp1.setCurrentTileIndex(0);
			starSp2.setCurrentTileIndex(1);
			starSp3.setCurrentTileIndex(1);
			numerOfCoin=1;
			
		}else{
			starSp1.setCurrentTileIndex(1);
			starSp2.setCurrentTileIndex(1);
			starSp3.setCurrentTileIndex(1);
			numerOfCoin=0;
		}
		// Each level N stores its star count in slot N-1 and keeps only the best result, so
		// replaying with fewer coins never lowers a saved score. starArray needs at least 30
		// slots.
		if(MainActivity.level ==1 ){
			if(MainActivity.starArray[0] < numerOfCoin){
				MainActivity.starArray[0]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==2 ){
			if(MainActivity.starArray[1] < numerOfCoin){
				MainActivity.starArray[1]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==3 ){
			if(MainActivity.starArray[2] < numerOfCoin){
				MainActivity.starArray[2]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==4 ){
			if(MainActivity.starArray[3] < numerOfCoin){
				MainActivity.starArray[3]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==5 ){
			if(MainActivity.starArray[4] < numerOfCoin){
				MainActivity.starArray[4]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==6 ){
			if(MainActivity.starArray[5] < numerOfCoin){
				MainActivity.starArray[5]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==7 ){
			if(MainActivity.starArray[6] < numerOfCoin){
				MainActivity.starArray[6]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==8 ){
			if(MainActivity.starArray[7] < numerOfCoin){
				MainActivity.starArray[7]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==9 ){
			if(MainActivity.starArray[8] < numerOfCoin){
				MainActivity.starArray[8]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==10 ){
			if(MainActivity.starArray[9] < numerOfCoin){
				MainActivity.starArray[9]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==11 ){
			if(MainActivity.starArray[10] < numerOfCoin){
				MainActivity.starArray[10]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==12 ){
			if(MainActivity.starArray[11] < numerOfCoin){
				MainActivity.starArray[11]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==13 ){
			if(MainActivity.starArray[12] < numerOfCoin){
				MainActivity.starArray[12]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==14 ){
			if(MainActivity.starArray[13] < numerOfCoin){
				MainActivity.starArray[13]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==15 ){
			if(MainActivity.starArray[14] < numerOfCoin){
				MainActivity.starArray[14]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==16 ){
			if(MainActivity.starArray[15] < numerOfCoin){
				MainActivity.starArray[15]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==17 ){
			if(MainActivity.starArray[16] < numerOfCoin){
				MainActivity.starArray[16]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==18 ){
			if(MainActivity.starArray[17] < numerOfCoin){
				MainActivity.starArray[17]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==19 ){
			if(MainActivity.starArray[18] < numerOfCoin){
				MainActivity.starArray[18]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==20 ){
			if(MainActivity.starArray[19] < numerOfCoin){
				MainActivity.starArray[19]=numerOfCoin;
			}
		}else if(MainActivity.level ==21 ){
			if(MainActivity.starArray[20] < numerOfCoin){
				MainActivity.starArray[20]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==22 ){
			if(MainActivity.starArray[21] < numerOfCoin){
				MainActivity.starArray[21]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==23 ){
			if(MainActivity.starArray[22] < numerOfCoin){
				MainActivity.starArray[22]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==24 ){
			if(MainActivity.starArray[23] < numerOfCoin){
				MainActivity.starArray[23]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==25 ){
			if(MainActivity.starArray[24] < numerOfCoin){
				MainActivity.starArray[24]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==26 ){
			if(MainActivity.starArray[25] < numerOfCoin){
				MainActivity.starArray[25]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==27 ){
			if(MainActivity.starArray[26] < numerOfCoin){
				MainActivity.starArray[26]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==28 ){
			if(MainActivity.starArray[27] < numerOfCoin){
				MainActivity.starArray[27]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==29 ){
			if(MainActivity.starArray[28] < numerOfCoin){
				MainActivity.starArray[28]=numerOfCoin;
			}
			
		}else if(MainActivity.level ==30 ){
			if(MainActivity.starArray[29] < numerOfCoin){
				MainActivity.starArray[29]=numerOfCoin;
			}
			
		}

		
		//creating a string which contains all arrayelemnts and save it in shared preferences
		this.savedStars="";
		 for(int i = 0; i < MainActivity.starArray.length; i++){
		      this.savedStars = this.savedStars + MainActivity.starArray[i]+",";
	         }
		 

		// A Toast must be shown from the UI thread, hence runOnUiThread; only the last level of
		// each category shows one.
		if(MainActivity.level ==15 || MainActivity.level ==30){
			mainObj.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if(MainActivity.level ==15){
						// The number of stars still missing to unlock the next category; for
						// example 30 needed and 25 earned shows "Get 5 stars". Zero or below
						// counts as unlocked.
						int difference = Catagory.coinsToUnlock-Catagory.achievedCoins;
						
						if(difference<=0){
							Toast.makeText(mainObj, "Congrats You have completed all levels.\n Next Catagory is Opened for you now", Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(mainObj, "Congrats You have completed all levels.\n Get "+ difference +" stars to open another category", Toast.LENGTH_LONG).show();
						}
						 
					}else if(MainActivity.level ==30){
						int difference = Catagory.coinsToUnlock-Category2.achievedCoins2;
						
						if(difference<=0){
							Toast.makeText(mainObj, "Congrats You have completed all levels.\n If you like this game pleae give us feedback so that we can upload more levels", Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(mainObj, "Congrats You have completed all levels.\n Get "+ difference +" stars to open another category", Toast.LENGTH_LONG).show();
						}
						 
					}
				}
			});
			
		}
		
		
		if(MainActivity.level !=15 && MainActivity.level !=30){
			// The next-level button exists only for levels that are not the last of their
			// category.
			nextLevelSp = new AnimatedSprite(backSp.getX()+520, backSp.getY()+310, mainObj.nextBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){
				
				@Override
        		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        			if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        				nextLevelSp.setCurrentTileIndex(1);
        			}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        				nextLevelSp.setCurrentTileIndex(0);
        				if(MainActivity.soundbool)	mainObj.myButtonSound.play();
        				// Teardown order: stop following the bike, recenter, clear the scene and
        				// physics world, drop the HUD, reset the bike's speed and unload graphics,
        				// then build the next level on this same instance.
        				mainObj.camera.setChaseEntity(null);
        				mainObj.camera.setCenterDirect(MainActivity.CAMERA_WIDTH/2, MainActivity.CAMERA_HEIGHT/2);
        				mainObj.clearScene(playScene, mPhysicsWorld);
        				mainObj.camera.setHUD(null);
						CreateBike.CAR_FORWARDS_SPEED = -10;
						mainObj.UnloadGraphics();

						totalCoins=0;
        				// Increments the shared level before rebuilding; PlayingScene reads
        				// MainActivity.level, not its argument.
        				MainActivity.level++;
        				PlayingScene(MainActivity.level);
        				
        			}else{
        				nextLevelSp.setCurrentTileIndex(0);
        			}
        		
        		return true;
        		}
			};
			hud.attachChild(nextLevelSp);
			hud.registerTouchArea(nextLevelSp);
		}
		
		// With a next button, retry sits 100 px to its left; for levels 15 and 30 retry takes the
		// next button's place at x 520.
		if(MainActivity.level !=15 && MainActivity.level !=30){
			playAgainSp = new AnimatedSprite(nextLevelSp.getX()-100, backSp.getY()+310, mainObj.retryBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){
				
				@Override
        		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        			if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        				playAgainSp.setCurrentTileIndex(1);
        			}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        				if(MainActivity.soundbool)	mainObj.myButtonSound.play();
        				playAgainSp.setCurrentTileIndex(0);
        				mainObj.camera.setChaseEntity(null);
        				mainObj.camera.setCenterDirect(MainActivity.CAMERA_WIDTH/2, MainActivity.CAMERA_HEIGHT/2);
        				mainObj.clearScene(playScene, mPhysicsWorld);
        				mainObj.camera.setHUD(null);
						CreateBike.CAR_FORWARDS_SPEED = -10;
						mainObj.UnloadGraphics();

						totalCoins=0;
        				PlayingScene(MainActivity.level);

        			}else{
        				playAgainSp.setCurrentTileIndex(0);
        			}
        		
        		return true;
        		}
			};
			hud.attachChild(playAgainSp);
			hud.registerTouchArea(playAgainSp);
		}else{
			// Same retry handling as above, except that graphics are unloaded before the bike
			// speed is reset.
			playAgainSp = new AnimatedSprite(backSp.getX()+520, backSp.getY()+310, mainObj.retryBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){
				
        		@Override
        		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        			if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        				playAgainSp.setCurrentTileIndex(1);
        			}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        				if(MainActivity.soundbool)	mainObj.myButtonSound.play();
        				playAgainSp.setCurrentTileIndex(0);
        				mainObj.camera.setChaseEntity(null);
        				mainObj.camera.setCenterDirect(MainActivity.CAMERA_WIDTH/2, MainActivity.CAMERA_HEIGHT/2);
        				mainObj.clearScene(playScene, mPhysicsWorld);
        				mainObj.camera.setHUD(null);
						mainObj.UnloadGraphics();

						CreateBike.CAR_FORWARDS_SPEED = -10;
						totalCoins=0;
        				PlayingScene(MainActivity.level);
        			}else{
        				playAgainSp.setCurrentTileIndex(0);
        			}
        		
        		return true;
        		}
			};
			hud.attachChild(playAgainSp);
			hud.registerTouchArea(playAgainSp);
		}
		
		// Menu sits 100 px left of retry, whichever position retry took.
		menuBtnSp = new AnimatedSprite(playAgainSp.getX()-100, backSp.getY()+310, mainObj.menuBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){    
			
    		@Override
    		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){		        			
    			if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){	        				
    				menuBtnSp.setCurrentTileIndex(1);        				
    			}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
    				menuBtnSp.setCurrentTileIndex(0);
    				if(MainActivity.soundbool)	mainObj.myButtonSound.play();
    				mainObj.clearScene(playScene, mPhysicsWorld);
    				mainObj.camera.setChaseEntity(null);
    				mainObj.camera.setHUD(null);
    				mainObj.camera.setCenterDirect(MainActivity.CAMERA_WIDTH/2, MainActivity.CAMERA_HEIGHT/2);
    				// Unlike retry and next, leaving for the menu restores zoom 1.0 and disables
    				// camera bounds, since a level-selection screen follows.
    				mainObj.camera.setZoomFactorDirect(1.0f);
    				mainObj.camera.setBoundsEnabled(false);
					mainObj.UnloadGraphics();

					// The category flag set at the start of PlayingScene decides which selection
					// screen opens.
					if(MainActivity.levelselect ){
		     			levelObj = new LevelSelection(mainObj);
		     			levelObj.LevelScene();
		     			}else if(MainActivity.levelselect2 ){
		     				levelObj2 = new LevelSelection2(mainObj);
		     				levelObj2.LevelScene2();
		     			}			      				
    			}else{
    				menuBtnSp.setCurrentTileIndex(0);
    			}
    			return true;
    		}		
		};
		hud.attachChild(menuBtnSp);
		hud.registerTouchArea(menuBtnSp);
		
		// With the child scene's background disabled, the frozen level stays visible behind the
		// HUD overlay.
		roundFullScene.setBackgroundEnabled(false);
		
	}
	
	
	/**
	 * Draws the failure overlay on the HUD; gameOverScene, like roundFullScene, is an empty modal
	 * child scene with its background disabled.
	 */
	public void GameOverScene(){
		
		gameOverScene = new Scene();
		Sprite backSp = new Sprite(0, 0, mainObj.levelFailBgTr, mainObj.getVertexBufferObjectManager());
		
		hud.attachChild(backSp);
		
		AnimatedSprite titleText = new AnimatedSprite(175, 100, mainObj.ohhTextTr, mainObj.getVertexBufferObjectManager());
		hud.attachChild(titleText);
		// One of three random title tiles; the texture must have at least 3.
		titleText.setCurrentTileIndex(rand.nextInt(3));

		
		AnimatedSprite ohhman = new AnimatedSprite(titleText.getX()+titleText.getWidth()-80, titleText.getY()+titleText.getHeight()-30, mainObj.ohhManTr, mainObj.getVertexBufferObjectManager());
		hud.attachChild(ohhman);
		ohhman.animate(300);
		
		// Retry clears the HUD before clearing the scene, then rebuilds the same level with coins
		// reset.
		playAgainSp = new AnimatedSprite(backSp.getX()+470, backSp.getY()+310, mainObj.retryBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){
			
        	@Override
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        			playAgainSp.setCurrentTileIndex(1);
        		}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        			if(MainActivity.soundbool)	mainObj.myButtonSound.play();
        			playAgainSp.setCurrentTileIndex(0);
        			mainObj.camera.setHUD(null);
        			mainObj.camera.setChaseEntity(null);
        			mainObj.camera.setCenterDirect(MainActivity.CAMERA_WIDTH/2, MainActivity.CAMERA_HEIGHT/2);
        			mainObj.clearScene(playScene, mPhysicsWorld);
					mainObj.UnloadGraphics();

					CreateBike.CAR_FORWARDS_SPEED = -10;
					totalCoins=0;
        			PlayingScene(MainActivity.level);
        			
        		}else{        			
					playAgainSp.setCurrentTileIndex(0);
				}
        		return true;
        	}

        };
        hud.attachChild(playAgainSp);
		hud.registerTouchArea(playAgainSp);
		
		// Here the menu button sits 150 px left of retry, and the two category checks are
		// independent ifs rather than else-if.
		menuBtnSp = new AnimatedSprite(playAgainSp.getX()-150, backSp.getY()+310, mainObj.menuBtnTr.deepCopy(), mainObj.getVertexBufferObjectManager()){
			
        	@Override
        	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
        		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
        			menuBtnSp.setCurrentTileIndex(1);
        		}else if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
        			if(MainActivity.soundbool)	mainObj.myButtonSound.play();
        			menuBtnSp.setCurrentTileIndex(0);
    				mainObj.clearScene(playScene, mPhysicsWorld);
    				mainObj.camera.setChaseEntity(null);
    				mainObj.camera.setHUD(null);
    				mainObj.camera.setCenterDirect(MainActivity.CAMERA_WIDTH/2, MainActivity.CAMERA_HEIGHT/2);
    				mainObj.camera.setZoomFactorDirect(1.0f);
    				mainObj.camera.setBoundsEnabled(false);
					mainObj.UnloadGraphics();

					if(MainActivity.levelselect ){
		     			levelObj = new LevelSelection(mainObj);
		     			levelObj.LevelScene();
		     			}if(MainActivity.levelselect2 ){
			     			levelObj2 = new LevelSelection2(mainObj);
			     			levelObj2.LevelScene2();
		     			}					
        		}else{        			
					menuBtnSp.setCurrentTileIndex(0);
				}
        		return true;
        	}

        };
        hud.attachChild(menuBtnSp);
		hud.registerTouchArea(menuBtnSp);
		
		
		
		
		gameOverScene.setBackgroundEnabled(false);
		
	}
	
	/**
	 * Advances the camera's smoothing with a fixed 0.1 s step every frame, whatever the real frame
	 * time is.
	 */
	IUpdateHandler bikeUpdateHandler  = new IUpdateHandler() {
		
		@Override
		public void reset() {
			
		}
		
		@Override
		public void onUpdate(float pSecondsElapsed) {
			mainObj.camera.onUpdate(0.1f);
			
		}
	};
	
	/**
	 * Per-frame game logic: parallax, start prompt, bike rectangle sync, win and lose checks,
	 * input to bike forces, the level 17 circle and coin pickup. It runs after the physics step
	 * registered before it.
	 */
	public IUpdateHandler updateHandler = new IUpdateHandler() {
		
		@Override
		public void reset() {
			
		}
		
		@Override
		public void onUpdate(float pSecondsElapsed) {
		
			parallaxSpeed=8;
			//for apllying parallax on rear vehicle movement

			currentX = CreateBike.bikeTopSp.getX();
			// The frame's x displacement times 15, truncated; moving 2.5 px gives 37, and standing
			// still gives 0, which stops the background.
			speed = (int)((currentX-previousX)*15);
			autoParallaxBackground.setParallaxChangePerSecond(speed);
			
			previousX = currentX;
			
			
			// Once driving starts the prompt is detached every frame; detaching an entity that is
			// not attached has no effect here.
			if(!touchToStart){
				hud.detachChild(centerText);
			}

				
			// Shown once, the first frame after Go is released.
			if(!previewCamera && previewCameraFinish){

				centerText = new Text(280, 300, mainObj.gamePlayFont, "Touch Right To Start!", new TextOptions(HorizontalAlign.CENTER),mainObj.getVertexBufferObjectManager());
				hud.attachChild(centerText);
				previewCameraFinish = false;
			}
			

			// Keeps the top rectangle, which the camera and collision checks use, on the physics
			// body, converted from meters to pixels.
			if(CreateBike.bikeTopBody!=null){
			CreateBike.topRec.setPosition(CreateBike.bikeTopBody.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT, CreateBike.bikeTopBody.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT);
			}
			
			// A plain sprite overlap test, separate from Box2D contacts, tracking whether the bike
			// is on the ground or on mPathSp.
			if(CreateBike.topRec.collidesWith(bottomRec) || CreateBike.topRec.collidesWith(mPathSp) 				
					){
				backwheelcollided = true;
			}else{
				backwheelcollided = false;
			}
			
			// Runs every frame after completion, so the pause button stays off the HUD.
			if (levelComplete){
				hud.detachChild(pauseBtnSprite);
				 hud.unregisterTouchArea(pauseBtnSprite);
 			}
			
			// Completion needs a landing on ramp2, a touch on the danger strip, the bike at or
			// past the flag's x and above the flag's bottom edge, and no earlier failure.
			if(!gameOver&&wheelCollidedRamp&&wheelCollidedDanger&&CreateBike.bikeTopSp.getX()>=flagSp.getX()&&CreateBike.bikeTopSp.getY()<(flagSp.getY()+flagSp.getHeight())){
				if(!levelComplete){
					levelComplete=true;
					mainObj.levelCompleteSound.play();
					if(mainObj.raceMusic.isPlaying()){
						mainObj.raceMusic.pause();
					}
					// Stops the bike before the overlay appears; the unlock is recorded right
					// away, before the two-second delay.
					bike.breakCycle();
					mainObj.incraseUnlockedLevelNumber(MainActivity.level);

					
					
					// The overlay appears after two seconds; saveLevel runs after
					// LevelCompleteScene because that method rebuilds savedStars. The child scene
					// blocks updates and touches on the level but still draws it.
					playScene.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							LevelCompleteScene(totalCoins);
							
							saveLevel();
							playScene.setChildScene(roundFullScene, false, true, true);
						}
					}));
				}

			}
			
			// Crash failure: gameOver makes this run once, and levelComplete stops a crash after
			// winning from turning into a loss.
			if(CreateBike.bikeTopBody!=null){
				if(bikeCollidePath && !gameOver && !levelComplete){
					gameOver = true;
					
					bike.levelFail();
					mainObj.levelFailSound.play();
					blastSp.setPosition(CreateBike.topRec.getX(), CreateBike.topRec.getY());
					blastSp.setVisible(true);
					blastSp.animate(100,false);
					
					if(mainObj.raceMusic.isPlaying()){
						mainObj.raceMusic.pause();
					}
					
						playScene.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
							@Override
							public void onTimePassed(final TimerHandler pTimerHandler) {
								GameOverScene();								
								playScene.setChildScene(gameOverScene, false, true, true);
							}
						}));

	
				}
			}
			
			// Hitting the danger strip without having landed on ramp2 fails the run; this cannot
			// overlap completion, which requires wheelCollidedRamp.
			if(!gameOver && !wheelCollidedRamp && wheelCollidedDanger){
				gameOver = true;
				
				bike.levelFail();
				mainObj.levelFailSound.play();
				blastSp.setPosition(CreateBike.topRec.getX(), CreateBike.topRec.getY());
				blastSp.setVisible(true);
				blastSp.animate(100,false);
				
				if(mainObj.raceMusic.isPlaying()){
					mainObj.raceMusic.pause();
				}
				
				playScene.registerUpdateHandler(new TimerHandler(2.0f, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						GameOverScene();
						playScene.setChildScene(gameOverScene, false, true, true);
					}
				}));
			}
			

			
			// Right press drives forward and starts or resumes race music only while the race is
			// live and not over. Left press calls the left action and pauses music.
			if (pressedRight){
				bike.screenPressedRight();			
		        if (mainObj.raceMusic.isPlaying() && levelComplete==false && !touchToStart && !gameOver)
		        {
		        	mainObj.raceMusic.resume();
		        } else if(MainActivity.soundbool && levelComplete==false && !touchToStart && !gameOver)
		        {
		        	mainObj.raceMusic.play();
		        }
		       
			}else if(pressedLeft){
				bike.screenPressedLeft();
				if (mainObj.raceMusic.isPlaying()){
					mainObj.raceMusic.pause();
				}				
			}else{
				// With no press, the bike's idle handling runs only when both music objects exist.
				if (mainObj.raceMusic != null && mainObj.backgroundMusic != null) {							
					bike.screenNotPressed();
					if (mainObj.raceMusic.isPlaying() && MainActivity.soundbool){
						mainObj.raceMusic.pause();
					}
				}
			}
			
			//Circle movement
			
			if(circleBody != null){
				// Level 17 only: the circle moves up at 3 m/s until its sprite is above y -700,
				// then down until below y -300, so it oscillates between those heights; the
				// transparent overlay follows the sprite.
				if(MainActivity.level == 17){
					transCircle.setPosition(circleSp.getX(), circleSp.getY());
					float circleY = circleSp.getY();
					if(circleY<-700){
						IsUpward = false;						
					}
					if(circleY>-300){
						IsUpward = true;						
					}
					if(IsUpward){
						circleBody.setLinearVelocity(0, -3);						
					}else{
						circleBody.setLinearVelocity(0, 3);						
					}
											
				}
			}
		
			// Coins are checked every frame, including after the run ends.
			CoinCollisionCheck();
		}


	};


	/**
	 * Routes scene touches by phase: in zoom mode drags pan the camera; after Go, the right or
	 * left screen quarters drive; before Go, vertical drags reshape the ramps.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		// The camera stops chasing and jumps 3000 px per move event, right when dragging left and
		// left when dragging right, measured from the point where the finger went down.
		if(zoom){
			if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
				tochPointX =  pSceneTouchEvent.getX();
				tochPointY =  pSceneTouchEvent.getY();
			}
			int center = 0;
			
			if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
				mainObj.camera.setChaseEntity(null);

				if(tochPointX>(pSceneTouchEvent.getX())){
					center= center + 3000;
					mainObj.camera.setCenter(mainObj.camera.getCenterX()+center, mainObj.camera.getCenterY());
				}
				else if(tochPointX<(pSceneTouchEvent.getX())){
					center = center - 3000;
					mainObj.camera.setCenter(mainObj.camera.getCenterX()+center, mainObj.camera.getCenterY());		
				}	
			}
		
			
		}else if(!previewCamera || !canGo){
    
	        
			
	    
		// Quarters use raw screen pixels, not scene coordinates; on a 800 px wide screen x above
		// 600 drives and x below 200 is the left action. Touches between them change nothing.
		if(canGo){
			if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {			
				if(pSceneTouchEvent.getMotionEvent().getRawX()>mainObj.getResources().getDisplayMetrics().widthPixels*3/4){
					touchToStart = false;
					mainObj.camera.setMaxVelocityX(800);


					// The tires stay static after completion, so touching right no longer moves
					// the bike.
					if(levelComplete == false){
						bike.backTireBody.setType(BodyType.DynamicBody);
						bike.frontTireBody.setType(BodyType.DynamicBody);
					}
		        pressedRight = true;
		        pressedLeft = false;
				}else if(pSceneTouchEvent.getMotionEvent().getRawX()<mainObj.getResources().getDisplayMetrics().widthPixels/4){
					pressedLeft = true;
					pressedRight = false;
					mainObj.raceMusic.pause();
				}
			}	
						
			else {						
		        // Any other action, such as lifting the finger, releases both directions.
		        pressedRight = false;
		        pressedLeft = false; 			
				mainObj.raceMusic.pause();
			}
		}else{
			// Ramp editing accepts move events with y between maxValue (0) and minValue (300), so
			// the apex stays within that band.
			if((pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) && !canGo)
			if(pSceneTouchEvent.getY()<=minValue && pSceneTouchEvent.getY()>=maxValue){		
				
				// TexturedPolygon takes its vertices at construction, so each move detaches and
				// disposes the old polygons and builds new ones.
				playScene.detachChild(polygon1);
				polygon1.dispose();
					// The apex offset is the touch y minus the polygon's y of 150, putting the
					// apex exactly under the finger: touching at y 100 stores -50, which is scene
					// y 100. Both ramps always share the same height.
					vertexY1[1] = pSceneTouchEvent.getY()-150;
				
				
				playScene.detachChild(polygon2);
				polygon2.dispose();
					vertexY2[1] = pSceneTouchEvent.getY()-150;
				
				// Rebuilding the polygons reuses the ramp x positions chosen for this level.
				rampCreation(ramp1Pos,ramp2Pos);
				return true;			
			}
		}
			
		}
		// Returning false leaves the event unconsumed for every path except a ramp edit.
		return false;
		
	}
	
	/**
	 * The pause button opens the pause menu as a modal child scene on release. It is created at x
	 * 700 but then moved to the top-left corner.
	 */
	public void Pause() {
		 
		  pauseBtnSprite = new Sprite(700, 0, mainObj.pauseBtnRegion, mainObj.getVertexBufferObjectManager()) {
			  
		  @Override
		  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY){
		   // Only the release acts; down and move events are consumed without effect.
		   if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP){
			   mainObj.myButtonSound.play();
			   playScene.setChildScene(pauseMenuScene, false, true, true);
			   
			   
			   // Detaching the button from the HUD is posted to the update thread so the HUD is
			   // not changed while this touch is being dispatched.
			   mainObj.getEngine().runOnUpdateThread(new Runnable() {

				   
				      @Override
				      public void run() {
				    
				       hud.detachChild(pauseBtnSprite);
					   hud.unregisterTouchArea(pauseBtnSprite);
					   if(mainObj.backgroundMusic.isPlaying() && MainActivity.soundbool){
						    mainObj.backgroundMusic.pause();
					   }
					   pause = true;
				      }
				     });
			   

			  
		    
		   }
		   return true;
		  
	  }
	 };
	  pauseBtnSprite.setPosition(0, 0);
	  hud.attachChild(pauseBtnSprite);
	  hud.registerTouchArea(pauseBtnSprite);
	 }
	/**
	 * A menu with one continue item, placed exactly where the pause button sits so it appears in
	 * its place.
	 */
	protected void createMenuScene() {

		  pauseMenuScene = new MenuScene(mainObj.camera);
		   
		  final SpriteMenuItem continueMenuItem = new SpriteMenuItem(continueId, mainObj.continueBtnTextureRegion, mainObj.getVertexBufferObjectManager());
		  continueMenuItem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		  continueMenuItem.setPosition(MainActivity.CAMERA_WIDTH - continueMenuItem.getWidth(), MainActivity.CAMERA_HEIGHT - continueMenuItem.getHeight());
		  // This position overrides the bottom-right placement set on the line above.
		  continueMenuItem.setPosition(pauseBtnSprite.getX(),pauseBtnSprite.getY());

		  pauseMenuScene.addMenuItem(continueMenuItem);
		   
		  pauseMenuScene.setBackgroundEnabled(false);
		  pauseMenuScene.setOnMenuItemClickListener(this);
	
		 }
	  
	 /**
	  * Continue closes the child scene, restores the pause button and resumes background music
	  * only if driving has started and sound is on. Other ids are not handled.
	  */
	 @Override
	 public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
	   float pMenuItemLocalX, float pMenuItemLocalY) {
	  
		boolean handled = false;
		switch (pMenuItem.getID()) {
		case continueId:
		    pause = false;
		    mainObj.myButtonSound.play();
			// back() removes the pause menu child scene so the level updates and takes touches
			// again.
			playScene.back();
			hud.attachChild(pauseBtnSprite);
			hud.registerTouchArea(pauseBtnSprite);
			if(!touchToStart){
			if(MainActivity.soundbool){//check if sound option is on before playing
				mainObj.backgroundMusic.resume();
			}			
			}
			
		handled = true;
		break;
		   
		default:
		   }
		   return handled;
		}
	
	/**
	 * Ramp1 is a right triangle rising left to right: base from x 100 to 400 at y 200, apex at x
	 * 400. Index 1 holds the apex the player drags.
	 */
	final float[] vertexX1  = new float[] { 100,400,400 };
	final float[] vertexY1  = new float[] { 200,0,200};

	/**
	 * Ramp2 falls left to right: apex at x 100, base from 100 to 600. Base y 200 plus the
	 * polygon's y 150 puts both bases at 350, the top of the ground rectangle.
	 */
	final float[] vertexX2  = new float[] { 100,100,600 };
	final float[] vertexY2  = new float[] { 200,0,200};

	public TexturedPolygon polygon1;
	Body polygon1Body;
	public TexturedPolygon polygon2;
	Body polygon2Body;
	
	/**
	 * Drag bounds for the ramp apex in scene y; the names are used as the code uses them, with
	 * maxValue as the top bound 0 and minValue as the bottom bound 300.
	 */
	float maxValue = 0;
	float minValue = 300;
		
	/**
	 * Repeats every 0.01 s, asking the camera helper to reposition for the current level.
	 */
	TimerHandler cameraTimer = new TimerHandler(0.01f, true, new ITimerCallback() {
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {

			setCameraObj.SetCamera();

		}
	});
	
	/**
	 * Builds the two ramp polygons at y 150 with the current vertex arrays; the caller removes old
	 * ones first when rebuilding.
	 */
	public void rampCreation(int ramp1, int ramp2){
				
		 polygon1 = new TexturedPolygon(ramp1, 150,vertexX1,vertexY1, mainObj.mTextureRegion, mainObj.getVertexBufferObjectManager());
		 playScene.attachChild(polygon1);
		
		 
		 polygon2 = new TexturedPolygon(ramp2, 150,vertexX2,vertexY2, mainObj.mTextureRegion, mainObj.getVertexBufferObjectManager());
		 playScene.attachChild(polygon2);
	
	}

	/**
	 * Destruction is posted to the update thread so the body is not removed while the world is
	 * stepping.
	 */
	public void destroyGameBody(final Body body, final PhysicsWorld mPhysicsWorld) {
       mainObj.runOnUpdateThread(new Runnable() {
               @Override
               public void run() {
                   mPhysicsWorld.destroyBody(body);
               }
       });
}
	
	/**
	 * Each coin overlapping the bike sprite adds one to totalCoins and plays the sound; coins are
	 * checked in order 1, 3, 2.
	 */
	public void CoinCollisionCheck(){
		
		if(coin1Sp.collidesWith(CreateBike.bikeTopSp)){
			coin1Sp.setVisible(false);
			// Hiding does not stop collidesWith from matching, so the coin is also moved to the
			// origin, away from its place on the track.
			coin1Sp.setPosition(0, 0);
			totalCoins++;
			mainObj.coinSound.play();
		}
		if(coin3Sp.collidesWith(CreateBike.bikeTopSp)){
			coin3Sp.setVisible(false);
			coin3Sp.setPosition(0, 0);
			totalCoins++;
			mainObj.coinSound.play();
		}	if(coin2Sp.collidesWith(CreateBike.bikeTopSp)){
			coin2Sp.setVisible(false);
			coin2Sp.setPosition(0, 0);
			totalCoins++;

			mainObj.coinSound.play();
		}
		
		
	}
	
	/**
	 * Linear search over all world bodies for user data whose string contains pName; the first
	 * match is returned, so a name that is a substring of another tag may return that body.
	 * Returns null when nothing matches.
	 */
	public Body getBody(final String pName) {
		final Iterator<Body> bodyIterator = mPhysicsWorld.getBodies();
		while (bodyIterator.hasNext()) {
        final Body body = bodyIterator.next();
        if (body.getUserData() != null && body.getUserData().toString().contains(pName)) {
                return body;
        		}
		}
		return null;
	}
	
}
