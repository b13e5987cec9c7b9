/*
 * Builds the obstacles for levels 16 to 30 on top of a GamePlayScene whose ground polygons already
 * exist. CreateLevel first places an animated flag past the second polygon. It then branches on
 * the static MainActivity.level to create sprites from the activity's texture regions and attach
 * each one to the static GamePlayScene.playScene. Each sprite is then passed, with an XML shape
 * file, to one PhysicsEditorLoader that works against the shared PhysicsWorld. Most positions are
 * computed from earlier sprites' x, width, y or height, so the order of creation fixes the layout.
 * Flag, paths, circles and the first drum are written into gamePlay fields; the other sprites are
 * held only in locals or in this object.
 */
package com.lordara.bikejumpmania.levels;

import com.lordara.bikejumpmania.GamePlayScene;
import com.lordara.bikejumpmania.MainActivity;
import com.lordara.bikejumpmania.physicsLoader.PhysicsEditorLoader;

import java.io.IOException;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * Keeps the scene, activity and physics world given at construction. Each CreateLevel call creates
 * and attaches new sprites and loads new shapes, so calling it twice on the same scene adds a
 * second set of objects.
 */
public class Category2Levels
{
	/**
	 * Stores the references without checks. CreateLevel dereferences all three, as well as
	 * gamePlay.polygon1 and gamePlay.polygon2, so these must be non-null before it runs.
	 */
	public Category2Levels(GamePlayScene gamePlay,MainActivity mainObj,PhysicsWorld mPhysicsWorld)
	{
		this.gamePlay=gamePlay;
		this.mainObj=mainObj;
		this.mPhysicsWorld=mPhysicsWorld;
	}
	GamePlayScene gamePlay;
	MainActivity mainObj;
	PhysicsWorld mPhysicsWorld;
	/**
	 * Of these fields only drum2Sp is written, by levels 26 to 28, and it keeps the last drum
	 * built there after the call returns.
	 */
	Sprite circleSp2,drum2Sp,drum3Sp;
	/**
	 * Runs for every level: the flag is always created, and levels outside 16 to 30 match no
	 * branch, so they get only the flag. Each branch creates and attaches its sprites first and
	 * then loads shapes in one try block.
	 */
	public void CreateLevel()
	{
		// The flag sits 1000 to the right of polygon2's x, and its y is 400 minus the flag height
		// minus 50. For example, a flag 100 tall gets y = 250.
		gamePlay.flagSp=new AnimatedSprite(gamePlay.polygon2.getX()+1000, (400-mainObj.flagTr.getHeight())-50, mainObj.flagTr, mainObj.getVertexBufferObjectManager());
		GamePlayScene.playScene.attachChild(gamePlay.flagSp);
		// AnimatedSprite.animate(long) loops through the frames, showing each one for 200 ms.
		gamePlay.flagSp.animate(200);
		// A single loader serves the whole level. Every branch calls reset() between consecutive
		// load() calls on it, and the bare file names passed to load are paired with the base path
		// set next.
		final PhysicsEditorLoader loader = new PhysicsEditorLoader();
		loader.setAssetBasePath("xml/cat2/");
		// Levels 16 and 18 share this layout of two abutting L1 paths with a fixed circle above
		// them. Level 18 adds a second circle and a third path inside the try block.
		if(MainActivity.level== 16 || MainActivity.level==18)
		{
			//L1
			gamePlay.mPathSp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			// The first path starts 450 to the right of polygon1 at y 160. The other paths in this
			// branch sit at y 150.
			GamePlayScene.playScene.attachChild(gamePlay.mPathSp);
			// The second path starts exactly where the first ends. With polygon1 at x 0 and an L1
			// width of 300, the paths start at 450 and 750.
			gamePlay.mPath2Sp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth(), 150, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
			// The two levels differ only in the circle's x: level 16 shifts it 30 right of the
			// first path's midpoint. With the numbers above, that gives 630 against 600.
			if(MainActivity.level==16)
			{
				gamePlay.circleSp=new Sprite((gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()/2)+30,-300,mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
				GamePlayScene.playScene.attachChild(gamePlay.circleSp);
			}
			else
			{
				gamePlay.circleSp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()/2,-300,mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
				GamePlayScene.playScene.attachChild(gamePlay.circleSp);
			}
			// An IOException from any load skips every later statement in this block, including
			// the creation of the level-18 extras.
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPathSp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPath2Sp, false, false);
	            loader.reset();
	            // For level 16 this is the last load. For level 18 the block below resets the
	            // loader before loading again.
	            loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp, false, false);
	            
	            if(MainActivity.level==18)
	            {
	            	// The second circle shares the first circle's y of -300 and sits 250 further
	            	// right.
	            	gamePlay.circleSp2=new Sprite(gamePlay.circleSp.getX()+250,-300,mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
		            GamePlayScene.playScene.attachChild(gamePlay.circleSp2);
		            
		            // The third path starts where the second ends, continuing the row at y 150.
		            gamePlay.mPath3Sp=new Sprite(gamePlay.mPath2Sp.getX()+gamePlay.mPath2Sp.getWidth(), 150, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
					GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);
	            	
		            loader.reset();
		            loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp2, false, false);
		            
		            loader.reset();
		            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPath3Sp, false, false);
	            }
	        } 
			catch(final IOException e) 
	        {
	            // The failure is only printed. Sprites already attached stay in the scene, and the
	            // loads that would have followed do not happen.
	            e.printStackTrace();
	        }
		}	
		else if(MainActivity.level==17)
		{
			//circle_design
			gamePlay.mPathSp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			// Level 17 uses the same two-path row as levels 16 and 18 but has a single circle.
			GamePlayScene.playScene.attachChild(gamePlay.mPathSp);
			gamePlay.mPath2Sp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth(), 150, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
			// The circle is centred over the first path's midpoint like in level 18, but starts at
			// y -700 instead of -300.
			gamePlay.circleSp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()/2,-700,mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.circleSp);
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPathSp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPath2Sp, false, false);
	            loader.reset();
	            // This is the only load in the class that passes true as the first flag, and it
	            // uses circle1.xml rather than static_circle1.xml.
	            loader.load(mainObj,this.mPhysicsWorld, "circle1.xml", gamePlay.circleSp, true, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==19)
		{
			//drum_design
			gamePlay.mPathSp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.mPathSp);
			// The drum starts 40 past the first path's end, at the path's y of 160.
			gamePlay.drum1Sp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()+40,gamePlay.mPathSp.getY(),mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.drum1Sp);
			
			// The second path starts 200 past the first path's end, so the drum sits in the gap
			// between them. With the first path ending at 750, the drum starts at 790 and the
			// second path at 950.
			gamePlay.mPath2Sp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()+200,150,mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
			
			// The fire is 30 right of the drum's x, and its y is the drum's y minus the fire
			// height plus 5. With the drum at 160 and a fire 60 tall, that gives 105.
			final AnimatedSprite drumFireAnim=new AnimatedSprite((gamePlay.drum1Sp.getX()+30), (gamePlay.drum1Sp.getY()-mainObj.fire2Tr.getHeight())+5, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
		    // The fire is attached after the drum, so it is drawn over the drum.
		    GamePlayScene.playScene.attachChild(drumFireAnim);
		    drumFireAnim.animate(100);
			
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPathSp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPath2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", gamePlay.drum1Sp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==20)
		{
			//truck_design
			gamePlay.mPathSp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.mPathSp);
			// The truck starts 40 past the path's end, at the path's y.
			final Sprite truck1Sp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()+40,gamePlay.mPathSp.getY(), mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			// The second path starts 10 past the truck's x, and its y is the truck's y minus the
			// L1 height plus 40. With L1 100 tall, 160 - 100 + 40 = 60.
			gamePlay.mPath2Sp=new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth()+50,truck1Sp.getY()-mainObj.L1Tr.getHeight()+40, mainObj.L1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
			
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPathSp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "L1.xml", gamePlay.mPath2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck1Sp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==21)
		{
		  //trucks_design
			final Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			// The second truck starts 100 past the first truck's end.
			final Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+100,160, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==22)
		{
			//poles_design
			final Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			final Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+100,160, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			
			// The pole overlaps the last 80 of the first truck in x and starts at y -320.
			final Sprite poleSp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()-80,-320, mainObj.pole1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(poleSp);
			
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "pole1.xml", poleSp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==23 || MainActivity.level==24 || MainActivity.level==25)
		{
			//drum_with_circle_design
			final Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+450,160, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			final Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+100,160, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			
			// The third truck is placed from polygon1, 680 to the right, and its y is the first
			// truck's y minus its height plus 40. A truck 120 tall gives 160 - 120 + 40 = 80.
			Sprite truck3Sp=new Sprite(gamePlay.polygon1.getX()+680,truck1Sp.getY()-truck1Sp.getHeight()+40, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck3Sp);
			
			if(MainActivity.level==23)
			{
				// The drum starts 130 into the third truck, and its y is the truck's y minus the
				// drum height plus 20.
				gamePlay.drum1Sp=new Sprite(truck3Sp.getX()+130,truck3Sp.getY()-mainObj.drum1Tr.getHeight()+20,mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
				GamePlayScene.playScene.attachChild(gamePlay.drum1Sp);
				
				final AnimatedSprite drumFireAnim=new AnimatedSprite((gamePlay.drum1Sp.getX()+30), (gamePlay.drum1Sp.getY()-mainObj.fire2Tr.getHeight())+5, mainObj.fire2Tr.deepCopy(),
			    		mainObj.getVertexBufferObjectManager());
			    GamePlayScene.playScene.attachChild(drumFireAnim);
			    drumFireAnim.animate(100);
			}
			else if(MainActivity.level==24)
			{
				//circles
				gamePlay.circleSp=new Sprite(truck3Sp.getX()+140,truck3Sp.getY()-mainObj.circle1Tr.getHeight()-30, mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
				GamePlayScene.playScene.attachChild(gamePlay.circleSp);
			}
			else if(MainActivity.level==25)
			{
				// Level 25 moves the first circle to 50 into the third truck, so that the second
				// circle fits 200 to its right at the same y.
				gamePlay.circleSp=new Sprite(truck3Sp.getX()+50,truck3Sp.getY()-mainObj.circle1Tr.getHeight()-30, mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
				GamePlayScene.playScene.attachChild(gamePlay.circleSp);
				
				gamePlay.circleSp2=new Sprite(gamePlay.circleSp.getX()+200,gamePlay.circleSp.getY(), mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
				GamePlayScene.playScene.attachChild(gamePlay.circleSp2);
			}
			
			try 
	        {
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck3Sp, false, false);
	            loader.reset();
	            // The optional loads are keyed on the same level tests used to create the sprites,
	            // so each one runs only when its sprite was built above.
	            if(MainActivity.level==23)
	            {
	            	loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", gamePlay.drum1Sp, false, false);
	            	loader.reset();
	            }
	            if(MainActivity.level==24 || MainActivity.level==25)
	            {
	            	loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp, false, false);
	            	loader.reset();
	            	
	            	if(MainActivity.level==25)
	            	{
	            	   loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp2, false, false);
	            	   loader.reset();
	            	}
	            }
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==26)
		{
			//truck_rev_design
			Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+500,160, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			// The second truck starts 210 into the first, and its y is the first truck's y minus
			// its height plus 10. It is mirrored by setFlippedHorizontal.
			Sprite truck2Sp=new Sprite(truck1Sp.getX()+210,(truck1Sp.getY()-truck1Sp.getHeight())+10, mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			// The first drum sits 10 past the first truck's end at the truck's y. It is stored in
			// gamePlay.drum1Sp.
			gamePlay.drum1Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+10,truck1Sp.getY(), mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			// In levels 26 to 28 the fire's y uses +15 rather than +5.
			AnimatedSprite drumFireAnim=new AnimatedSprite((gamePlay.drum1Sp.getX()+30), gamePlay.drum1Sp.getY()-mainObj.fire2Tr.getHeight()+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
		    GamePlayScene.playScene.attachChild(drumFireAnim);
		    drumFireAnim.animate(100);
			// Here the fire is attached before its drum, so the drum is drawn over the fire.
			GamePlayScene.playScene.attachChild(gamePlay.drum1Sp);
			
			// Unlike the other drums, drum2Sp is written to this object's field. It sits 10 past
			// the second truck's end, at the first truck's y minus the drum height plus 20.
			drum2Sp=new Sprite(truck2Sp.getX()+truck2Sp.getWidth()+10,(truck1Sp.getY()-mainObj.drum1Tr.getHeight())+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim2=new AnimatedSprite((drum2Sp.getX()+30), (drum2Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(drumFireAnim2);
			drumFireAnim2.animate(100);
			GamePlayScene.playScene.attachChild(drum2Sp);
			
			// This drum3Sp is a local variable that hides the field of the same name, so the field
			// stays untouched. It sits 100 into the second truck.
			Sprite drum3Sp=new Sprite(truck2Sp.getX()+100,(truck2Sp.getY()-mainObj.drum1Tr.getHeight())+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim3=new AnimatedSprite((drum3Sp.getX()+30), (drum3Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(drumFireAnim3);
			drumFireAnim3.animate(100);
			GamePlayScene.playScene.attachChild(drum3Sp);
			
			try 
	        {
	           
				loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", gamePlay.drum1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", drum2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", drum3Sp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==27)
		{
			//truck_jump_design
			Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+500,160, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+50,truck1Sp.getY(), mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			//drum1
			gamePlay.drum1Sp=new Sprite(truck1Sp.getX()+300,truck1Sp.getY()-mainObj.drum1Tr.getHeight()+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim=new AnimatedSprite((gamePlay.drum1Sp.getX()+30), (gamePlay.drum1Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
		    GamePlayScene.playScene.attachChild(drumFireAnim);
		    drumFireAnim.animate(100);
			GamePlayScene.playScene.attachChild(gamePlay.drum1Sp);
			//drum2
			drum2Sp=new Sprite(truck1Sp.getX()+500,truck1Sp.getY()-mainObj.drum1Tr.getHeight()+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim2=new AnimatedSprite((drum2Sp.getX()+30), (drum2Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(drumFireAnim2);
			drumFireAnim2.animate(100);
			GamePlayScene.playScene.attachChild(drum2Sp);
			//drum3
			Sprite drum3Sp=new Sprite(truck2Sp.getX()+100,truck2Sp.getY()-mainObj.drum1Tr.getHeight()+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim3=new AnimatedSprite((drum3Sp.getX()+30), (drum3Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(drumFireAnim3);
			drumFireAnim3.animate(100);
			GamePlayScene.playScene.attachChild(drum3Sp);
			
			try 
	        {
	           
				// From this level on, a truck drawn with the truck2 region is loaded with
				// truck2.xml.
				loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", gamePlay.drum1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", drum2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", drum3Sp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==28)
		{
			//truck_drum_design
			Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+500,160, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+50,truck1Sp.getY(), mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			// The third truck starts 400 right of the first truck, and its y is the first truck's
			// y minus its height plus 20.
			Sprite truck3Sp= new Sprite(truck1Sp.getX()+400,(truck1Sp.getY()-truck1Sp.getHeight())+20, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck3Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			//drum1
			gamePlay.drum1Sp=new Sprite(truck1Sp.getX()+220,truck1Sp.getY()-mainObj.drum1Tr.getHeight()+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim=new AnimatedSprite((gamePlay.drum1Sp.getX()+30), (gamePlay.drum1Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
		    GamePlayScene.playScene.attachChild(drumFireAnim);
		    drumFireAnim.animate(100);
			GamePlayScene.playScene.attachChild(gamePlay.drum1Sp);
			//drum2
			drum2Sp=new Sprite(truck1Sp.getX()+700,truck3Sp.getY()-mainObj.drum1Tr.getHeight()+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim2=new AnimatedSprite((drum2Sp.getX()+30), (drum2Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(drumFireAnim2);
			drumFireAnim2.animate(100);
			GamePlayScene.playScene.attachChild(drum2Sp);
			//drum3
			Sprite drum3Sp=new Sprite(truck2Sp.getX()+100,truck3Sp.getY()-mainObj.drum1Tr.getHeight()+20, mainObj.drum1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			AnimatedSprite drumFireAnim3=new AnimatedSprite((drum3Sp.getX()+30), (drum3Sp.getY()-mainObj.fire2Tr.getHeight())+15, mainObj.fire2Tr.deepCopy(),
		    		mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(drumFireAnim3);
			drumFireAnim3.animate(100);
			GamePlayScene.playScene.attachChild(drum3Sp);
			
			try 
	        {
	           
				loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck3Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", gamePlay.drum1Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", drum2Sp, false, false);
	            loader.reset();
	            loader.load(mainObj,this.mPhysicsWorld, "drum1.xml", drum3Sp, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==29)
		{
			//car_play_design
			Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+500,160, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+50,truck1Sp.getY(), mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			Sprite truck3Sp= new Sprite(truck1Sp.getX()+400,(truck1Sp.getY()-truck1Sp.getHeight())+20, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck3Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			// The fourth truck's y is the third truck's y minus the second truck's height. The
			// second truck uses the truck1 region, the same region as this truck.
			Sprite truck4Sp=new Sprite(truck3Sp.getX()+300,truck3Sp.getY()-truck2Sp.getHeight(), mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck4Sp);
			
			//cars
			Sprite carSp1=new Sprite(truck2Sp.getX()+truck2Sp.getWidth()+50,truck2Sp.getY(), mainObj.carTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(carSp1);
			
			Sprite carSp2=new Sprite(carSp1.getX()+carSp1.getWidth()+50,carSp1.getY(), mainObj.carTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(carSp2);
			
			// The circle is 200 into the fourth truck, and its y is the truck's y minus the circle
			// height minus 30.
			gamePlay.circleSp=new Sprite(truck4Sp.getX()+200,(truck4Sp.getY()-mainObj.circle1Tr.getHeight())-30, mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.circleSp);
			
			try 
	        {
	           
	            // Shapes load in the order the sprites were created: trucks, then cars, then the
	            // circle.
	            loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck1Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck3Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck4Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "car.xml", carSp1, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "car.xml", carSp2, false, false);
				loader.reset();
	           
				loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp, false, false);
	            loader.reset();
	            
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}
		else if(MainActivity.level==30)
		{
			//car_play_design_with_circles
			Sprite truck1Sp=new Sprite(gamePlay.polygon1.getX()+500,160, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck1Sp);
			
			Sprite truck2Sp=new Sprite(truck1Sp.getX()+truck1Sp.getWidth()+50,truck1Sp.getY(), mainObj.truck1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck2Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			Sprite truck3Sp= new Sprite(truck1Sp.getX()+400,(truck1Sp.getY()-truck1Sp.getHeight())+20, mainObj.truck2Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(truck3Sp);
			truck2Sp.setFlippedHorizontal(true);
			
			//cars
			Sprite carSp1=new Sprite(truck2Sp.getX()+truck2Sp.getWidth()+50,truck2Sp.getY(), mainObj.carTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(carSp1);
			
			Sprite carSp2=new Sprite(carSp1.getX()+carSp1.getWidth()+50,carSp1.getY(), mainObj.carTr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(carSp2);
			// The first circle starts 400 right of the third truck's x, above that truck by the
			// circle height plus 30.
			gamePlay.circleSp=new Sprite(truck3Sp.getX()+400,(truck3Sp.getY()-mainObj.circle1Tr.getHeight())-30, mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.circleSp);
			
			gamePlay.circleSp2=new Sprite(gamePlay.circleSp.getX()+200,gamePlay.circleSp.getY(), mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.circleSp2);
			
			// The circles sit 200 apart at one shared y. With the first at 900 they start at 900,
			// 1100 and 1300, and all three are stored on gamePlay.
			gamePlay.circleSp3=new Sprite(gamePlay.circleSp2.getX()+200,gamePlay.circleSp2.getY(), mainObj.circle1Tr.deepCopy(), mainObj.getVertexBufferObjectManager());
			GamePlayScene.playScene.attachChild(gamePlay.circleSp3);
			
			try 
	        {
	           
	            loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck1Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "truck1.xml", truck2Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "truck2.xml", truck3Sp, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "car.xml", carSp1, false, false);
				loader.reset();
				loader.load(mainObj,this.mPhysicsWorld, "car.xml", carSp2, false, false);
				loader.reset();
	           
				// Each circle gets its own body from the same static_circle1.xml, with a reset
				// after each load.
				loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp, false, false);
	            loader.reset();
	            
	            loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp2, false, false);
	            loader.reset();
	            
	            loader.load(mainObj,this.mPhysicsWorld, "static_circle1.xml", gamePlay.circleSp3, false, false);
	            loader.reset();
	        } 
			catch(final IOException e) 
	        {
	            e.printStackTrace();
	        }
		}	
	}
}
