/*
 * Sets up a landscape 800 by 480 game on AndEngine, loads the menu art, fonts, sounds and music up
 * front, reads the saved progress and opens on the first category screen. The art of a level lives
 * in a second atlas that LoadGraphics builds on its first call and only reloads on later calls,
 * after UnloadGraphics has freed it. Progress and the flags for the screen being shown are public
 * static fields, which other classes read and set. onKeyDown reads those flags to choose the
 * screen the back key returns to. isLevelUnlocked and incraseUnlockedLevelNumber keep the rule
 * that the highest completed level opens the one after it.
 */
package com.lordara.bikejumpmania;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.tortabex.AdController;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {
	/**
	 * The size of the view in scene pixels; RatioResolutionPolicy keeps this 800:480 shape on any
	 * screen and leaves bars where the display's shape differs.
	 */
	static final int CAMERA_WIDTH = 800;
	static final int CAMERA_HEIGHT = 480;

	public SmoothCamera camera;

	// Current level, the highest level completed, and the stars won on each level
	public static int level = 1;
	/**
	 * 0 means no level is completed yet, so only level 1 is open; in general levels 1 to
	 * unlockedLevelId + 1 are open, e.g. 3 opens levels 1 to 4.
	 */
	public static int unlockedLevelId = 0;
	/**
	 * Index is level - 1, so starArray[15] holds level 16; onCreateResources fills all 30 entries
	 * from the saved "STARS" string.
	 */
	public static int[] starArray = new int[30];
	public static boolean soundbool = true;

	// Which screen is showing
	public static boolean loadscene, setting, catagoryscene, catagory2scene, catagory3scene;
	public static boolean levelselect, levelselect2, levelselect3, playscene;

	// Menus
	BuildableBitmapTextureAtlas menuAtlas;
	public ITextureRegion cataogryBgTr, levelsBgTr, lockBtnTR;
	public ITiledTextureRegion cataogry1BgTr, cataogry2BgTr, cataogry3BgTr, frontCategoryTr, backCategoryTr, starBtnTr;
	public ITiledTextureRegion level1Btntr, level2Btntr, level3Btntr, level4Btntr, level5Btntr, level6Btntr, level7Btntr, level8Btntr, level9Btntr, level10Btntr, level11Btntr, level12Btntr, level13Btntr, level14Btntr, level15Btntr;

	// Game play
	BuildableBitmapTextureAtlas gameAtlas;
	public ITextureRegion bike5TireTr, bike5TopTr, tire2Tr, tire5Tr, drum1Tr, multiDrumTr, multiDrum2Tr, pole1Tr, L1Tr, circle1Tr, transCircleTr, truck1Tr, truck2Tr, carTr;
	public ITextureRegion mTextureRegion, mParallaxLayerBackCat1, mParallaxLayerMidbackCat1, mParallaxLayerBackCat2;
	public ITextureRegion pauseBtnRegion, continueBtnTextureRegion, levelCompBgTr, levelFailBgTr;
	public ITiledTextureRegion coinTr, flagTr, fire2Tr, blastTr, goBtnTr, hurrahTextTr, hurrahManTr, ohhTextTr, ohhManTr, starTr, nextBtnTr, retryBtnTr, menuBtnTr;

	public Font coinTextFont, mFont, gamePlayFont;
	public Sound myButtonSound, coinSound, levelCompleteSound, levelFailSound;
	public Music raceMusic, backgroundMusic;
	public AdController interstitial;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera starts at 0,0, moves at most 1000 pixels per second on each axis and changes
		// zoom by at most a factor of 1 per second, so it glides to new targets instead of
		// jumping.
		camera = new SmoothCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, 1000, 1000, 1.0f);
		// The limits span 10000 pixels of course and the screen's height; they only hold while the
		// camera's bounds are enabled.
		camera.setBounds(0, 0, 10000, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
	}

	@Override
	protected void onCreateResources() throws IOException {
		// createFromAsset puts this path in front of each file name, so it must be set before any
		// region is made.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Making a region only reserves its image in the atlas; nothing is packed or sent to the
		// GPU until build() runs after the last region.
		menuAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 2048, 2048, TextureOptions.BILINEAR);
		cataogryBgTr = region(menuAtlas, "catagory_bg.png");
		// A tiled region with 2 columns and one row holds two frames side by side, and a sprite
		// shows one of them by its tile index.
		cataogry1BgTr = tiled(menuAtlas, "catagory1.png", 2);
		cataogry2BgTr = tiled(menuAtlas, "catagory2.png", 2);
		cataogry3BgTr = tiled(menuAtlas, "catagory3.png", 2);
		frontCategoryTr = tiled(menuAtlas, "front_arrow.png", 2);
		backCategoryTr = tiled(menuAtlas, "back_arrow.png", 2);
		levelsBgTr = region(menuAtlas, "levels_bg.png");
		level1Btntr = tiled(menuAtlas, "level1.png", 2);
		level2Btntr = tiled(menuAtlas, "level2.png", 2);
		level3Btntr = tiled(menuAtlas, "level3.png", 2);
		level4Btntr = tiled(menuAtlas, "level4.png", 2);
		level5Btntr = tiled(menuAtlas, "level5.png", 2);
		level6Btntr = tiled(menuAtlas, "level6.png", 2);
		level7Btntr = tiled(menuAtlas, "level7.png", 2);
		level8Btntr = tiled(menuAtlas, "level8.png", 2);
		level9Btntr = tiled(menuAtlas, "level9.png", 2);
		level10Btntr = tiled(menuAtlas, "level10.png", 2);
		level11Btntr = tiled(menuAtlas, "level11.png", 2);
		level12Btntr = tiled(menuAtlas, "level12.png", 2);
		level13Btntr = tiled(menuAtlas, "level13.png", 2);
		level14Btntr = tiled(menuAtlas, "level14.png", 2);
		level15Btntr = tiled(menuAtlas, "level15.png", 2);
		lockBtnTR = region(menuAtlas, "lock.png");
		starBtnTr = tiled(menuAtlas, "star_small.png", 2);
		// Packs and loads the menu images; every menu region must be added above this call.
		build(menuAtlas);

		// Each font gets its own 256 by 256 texture, loaded in font().
		coinTextFont = font(24);
		mFont = font(32);
		gamePlayFont = font(36);

		// Sounds and music read from mfx/, and each factory keeps its own base path, so both are
		// set.
		SoundFactory.setAssetBasePath("mfx/");
		myButtonSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "button.wav");
		coinSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "coin.wav");
		levelCompleteSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "level_complete.wav");
		levelFailSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "level_fail.wav");
		MusicFactory.setAssetBasePath("mfx/");
		raceMusic = MusicFactory.createMusicFromAsset(getMusicManager(), this, "race.wav");
		// Both tracks repeat until stopped.
		raceMusic.setLooping(true);
		backgroundMusic = MusicFactory.createMusicFromAsset(getMusicManager(), this, "background.wav");
		backgroundMusic.setLooping(true);

		// One ad controller for the whole activity; a test replaces it after launch to count
		// loadAd calls.
		interstitial = new AdController(this);

		// Progress saved by GamePlayScene.saveLevel
		SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The defaults, level 1 and nothing unlocked, apply on first run when nothing has been
		// saved.
		level = sPref.getInt("levelno", 1);
		unlockedLevelId = sPref.getInt("unlockId", 0);
		// The stars are one comma-separated string; split drops trailing empty entries, so "3,1,"
		// gives ["3","1"] and starArray becomes 3, 1, then 28 zeros, while "" gives one empty
		// entry.
		String[] stars = sPref.getString("STARS", "").split(",");
		for (int i = 0; i < starArray.length; i++) {
			// Entries past the end of the string or empty ones count as 0 stars; an entry that is
			// not a whole number throws NumberFormatException out of onCreateResources.
			starArray[i] = i < stars.length && stars[i].length() > 0 ? Integer.parseInt(stars[i]) : 0;
		}
	}

	@Override
	protected Scene onCreateScene() {
		// The first screen is category one, whose scene the engine shows once this returns.
		return new Catagory(this).CatagoryScene();
	}

	// The art of a level, loaded as the level starts
	public void LoadGraphics() {
		// The regions are made only once; later calls reload the same atlas, so the region fields
		// stay valid across levels.
		if (gameAtlas == null) {
			gameAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 4096, 4096, TextureOptions.BILINEAR);
			bike5TireTr = region(gameAtlas, "bike5_tire.png");
			bike5TopTr = region(gameAtlas, "bike5_top.png");
			// The number is the count of frames in the image's single row, e.g. 4 frames for the
			// coin.
			coinTr = tiled(gameAtlas, "coin.png", 4);
			flagTr = tiled(gameAtlas, "flag.png", 3);
			tire2Tr = region(gameAtlas, "tire2.png");
			tire5Tr = region(gameAtlas, "tire5.png");
			drum1Tr = region(gameAtlas, "drum1.png");
			multiDrumTr = region(gameAtlas, "multi_drum.png");
			multiDrum2Tr = region(gameAtlas, "multi_drum2.png");
			pole1Tr = region(gameAtlas, "pole1.png");
			L1Tr = region(gameAtlas, "L1.png");
			circle1Tr = region(gameAtlas, "circle1.png");
			transCircleTr = region(gameAtlas, "trans_circle.png");
			truck1Tr = region(gameAtlas, "truck1.png");
			truck2Tr = region(gameAtlas, "truck2.png");
			carTr = region(gameAtlas, "car.png");
			fire2Tr = tiled(gameAtlas, "fire2.png", 4);
			blastTr = tiled(gameAtlas, "blast.png", 4);
			mTextureRegion = region(gameAtlas, "ramp.png");
			mParallaxLayerBackCat1 = region(gameAtlas, "parallax_back_cat1.png");
			mParallaxLayerMidbackCat1 = region(gameAtlas, "parallax_midback_cat1.png");
			mParallaxLayerBackCat2 = region(gameAtlas, "parallax_back_cat2.png");
			goBtnTr = tiled(gameAtlas, "go.png", 2);
			pauseBtnRegion = region(gameAtlas, "pause.png");
			continueBtnTextureRegion = region(gameAtlas, "continue.png");
			levelCompBgTr = region(gameAtlas, "level_complete_bg.png");
			levelFailBgTr = region(gameAtlas, "level_fail_bg.png");
			hurrahTextTr = tiled(gameAtlas, "hurrah_text.png", 5);
			hurrahManTr = tiled(gameAtlas, "hurrah_man.png", 4);
			ohhTextTr = tiled(gameAtlas, "ohh_text.png", 3);
			ohhManTr = tiled(gameAtlas, "ohh_man.png", 4);
			starTr = tiled(gameAtlas, "star.png", 2);
			nextBtnTr = tiled(gameAtlas, "next.png", 2);
			retryBtnTr = tiled(gameAtlas, "retry.png", 2);
			menuBtnTr = tiled(gameAtlas, "menu.png", 2);
			// Packs and loads every region added above; adding one after this line would leave it
			// unpacked.
			build(gameAtlas);
		} else {
			// Sends the already packed atlas back to the GPU after UnloadGraphics.
			gameAtlas.load();
		}
	}

	/**
	 * Needs an earlier LoadGraphics call, because gameAtlas is null until then.
	 */
	public void UnloadGraphics() {
		gameAtlas.unload();
	}

	/**
	 * Reads the file from the path last set by setAssetBasePath.
	 */
	private ITextureRegion region(BuildableBitmapTextureAtlas atlas, String file) {
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, file);
	}

	/**
	 * Splits the image into the given number of equal columns in one row.
	 */
	private ITiledTextureRegion tiled(BuildableBitmapTextureAtlas atlas, String file, int columns) {
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, this, file, columns, 1);
	}

	private void build(BuildableBitmapTextureAtlas atlas) {
		try {
			// The builder packs the images with no border, one pixel between images and no
			// padding, so bilinear sampling of one image does not pick up the edge of its
			// neighbour.
			atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			atlas.load();
		} catch (TextureAtlasBuilderException e) {
			// If the images do not fit, the stack trace is printed and load() is not reached.
			e.printStackTrace();
		}
	}

	private Font font(float size) {
		// Bold default typeface in white; the font must be loaded before text can draw with it.
		Font font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), size, Color.WHITE);
		font.load();
		return font;
	}

	// Removes what a level left behind
	public void clearScene(Scene scene, PhysicsWorld physicsWorld) {
		scene.clearChildScene();
		scene.clearTouchAreas();
		scene.clearUpdateHandlers();
		scene.detachChildren();
		if (physicsWorld != null) {
			physicsWorld.clearPhysicsConnectors();
			physicsWorld.dispose();
		}
	}

	// Level 1 is open from the start; completing a level opens the next
	public boolean isLevelUnlocked(int levelNo) {
		// With unlockedLevelId 3, levels 1 to 4 pass (4 <= 4) and level 5 does not.
		return levelNo <= unlockedLevelId + 1;
	}

	/**
	 * The count only rises: passing 2 when it is 3 keeps 3. It is not saved here.
	 */
	public void incraseUnlockedLevelNumber(int levelNo) {
		if (levelNo > unlockedLevelId) {
			unlockedLevelId = levelNo;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// During play the back key goes straight to the default handling; on category one no flag
		// below matches, so it also falls through and the default handling closes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK && !playscene) {
			if (levelselect) {
				new Catagory(this).CatagoryScene();
				return true;
			} else if (levelselect2 || catagory3scene) {
				new Category2(this).Catagory2Scene();
				return true;
			} else if (catagory2scene) {
				new Catagory(this).CatagoryScene();
				return true;
			} else if (levelselect3) {
				new Category3(this).Catagory3Scene();
				return true;
			}
		}
		// Any other key, or back on a screen not listed above, gets the activity's default
		// handling.
		return super.onKeyDown(keyCode, event);
	}
}
