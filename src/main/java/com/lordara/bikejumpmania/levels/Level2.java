/*
 * Builds level two on the shared play scene: an animated flag and two side-by-side sprites are
 * attached, and each sprite gets a physics body from the same XML shape file. CreateLevel reads
 * polygon1 and polygon2 from the scene, so those must already exist.
 */
package com.lordara.bikejumpmania.levels;

import com.lordara.bikejumpmania.GamePlayScene;
import com.lordara.bikejumpmania.MainActivity;
import com.lordara.bikejumpmania.physicsLoader.PhysicsEditorLoader;

import java.io.IOException;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;

public class Level2 {
	GamePlayScene gamePlay;
	MainActivity mainObj;
	PhysicsWorld mPhysicsWorld;
	

	public Level2(GamePlayScene gamePlay,MainActivity mainObj,PhysicsWorld mPhysicsWorld){
		this.gamePlay=gamePlay;
		this.mainObj=mainObj;
		this.mPhysicsWorld=mPhysicsWorld;
		
	}
	public void CreateLevel(){
		
		// The flag sits 1000 px right of polygon2, with its bottom edge 50 px above y=400; for a
		// 60 px tall flag, y=290.
		gamePlay.flagSp = new AnimatedSprite(gamePlay.polygon2.getX()+1000, 400-mainObj.flagTr.getHeight()-50, mainObj.flagTr,
				mainObj.getVertexBufferObjectManager());
		GamePlayScene.playScene.attachChild(gamePlay.flagSp);
		
		gamePlay.flagSp.animate(200);
		
		gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+450, 150, mainObj.tire2Tr, mainObj.getVertexBufferObjectManager());
		GamePlayScene.playScene.attachChild(gamePlay.mPathSp);
		
		// Starting at the first sprite's right edge makes the two sprites touch, both at y=150.
		gamePlay.mPath2Sp = new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth(), 150, mainObj.tire2Tr, mainObj.getVertexBufferObjectManager());
		GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
		
		PhysicsEditorLoader loader = new PhysicsEditorLoader();
		loader.setAssetBasePath("xml/cat1/");
		// If the first load throws, the second never runs, so neither sprite gets a body and only
		// a stack trace is printed.
		try {
			loader.load(mainObj,mPhysicsWorld,"tire2.xml" , gamePlay.mPathSp, false,false);
			loader.reset();
			loader.load(mainObj,mPhysicsWorld,"tire2.xml" , gamePlay.mPath2Sp, false,false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
		
	
	
	
	
}
