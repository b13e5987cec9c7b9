/*
 * Builds the obstacle course for the current stage on the shared GamePlayScene. It first places an
 * animated finish flag past polygon2, then picks a layout from MainActivity.level and places tire,
 * drum, multi-drum or pole sprites relative to polygon1 and polygon2. Each sprite is given a
 * physics body from an XML shape file through one reused PhysicsEditorLoader. The sprites go into
 * gamePlay's fields mPathSp through mPath6Sp, so each call replaces whatever those fields held
 * before. A Runnable posted to the update thread then looks up the bodies by name, caches them in
 * gamePlay and tags them, skipping any field that is already set.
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
 * Keeps no state of its own beyond the three references below; everything it builds is written
 * into the GamePlayScene it was given.
 */
public class Level1 {


    /**
     * CreateLevel reads polygon1 and polygon2 from this scene object and writes every sprite and
     * cached body back into its fields.
     */
    GamePlayScene gamePlay;
    MainActivity mainObj;
    PhysicsWorld mPhysicsWorld;

    /**
     * Only stores the references; nothing is created until CreateLevel runs, which reads polygon1
     * and polygon2, so those must already be set by then.
     */
    public Level1(GamePlayScene gamePlayScene, MainActivity mainobj, PhysicsWorld physicsWorld) {

        gamePlay = gamePlayScene;
        mainObj = mainobj;
        mPhysicsWorld = physicsWorld;


    }

    // Creates level for each stage
    public void CreateLevel()
    {

        // Flag, last position of course
        gamePlay.flagSp = new AnimatedSprite(gamePlay.polygon2.getX()+1000,400-mainObj.flagTr.getHeight()-50,mainObj.flagTr,
                mainObj.getVertexBufferObjectManager());

        // The flag's x is 1000 px past polygon2. Its y is 400 minus the flag texture height minus
        // 50, so for a 100 px tall flag the sprite is placed at y = 250. It is attached before any
        // obstacle, so obstacles attached later are drawn over it.
        GamePlayScene.playScene.attachChild(gamePlay.flagSp);
        // AndEngine's animate(long) shows each frame for 200 ms and loops by default.
        gamePlay.flagSp.animate(200);


        // One loader instance serves every shape in the chosen block; within a block, every load
        // except the last is followed by reset.
        final PhysicsEditorLoader loader = new PhysicsEditorLoader();
        // Every file name passed to load below is resolved under this asset folder.
        loader.setAssetBasePath("xml/cat1/");

        // The level blocks are independent ifs with disjoint conditions, so at most one runs. This
        // one covers every level below 5, including zero and negative values. Any level above 15
        // gets only the flag.
        if (MainActivity.level < 5)
        {

            // Tire Jumps
            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+450,160,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            // Lower-left tire, 450 px to the right of polygon1 at y = 160.
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            // Placed flush against the first tire's right edge: with polygon1 at x = 0 and a 120
            // px wide texture, the first tire is at 450 and this one at 570.
            gamePlay.mPath2Sp = new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth() ,150,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);

            try {

                // Each sprite gets its own body from the same shape file, so this block creates
                // four separate tire2 bodies.
                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();



            } catch (IOException e) {
                // An IOException skips the remaining loads in this try block. The sprites stay
                // attached and the method carries on to the next steps.
                e.printStackTrace();
            }

            // Stacks a tire on the first one, raised by half its height, so the two overlap. With
            // an 80 px tall texture, y = 160 - 40 = 120.
            gamePlay.mPath3Sp = new Sprite(gamePlay.mPathSp.getX() ,gamePlay.mPathSp.getY() - gamePlay.mPathSp.getHeight()/2,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            // Same half-height stacking over the second tire, keeping the top row aligned with the
            // bottom row.
            gamePlay.mPath4Sp = new Sprite(gamePlay.mPath2Sp.getX() ,gamePlay.mPath2Sp.getY() - gamePlay.mPath2Sp.getHeight()/2,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath4Sp);

            try {



                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPath3Sp, false, false);
                loader.reset();

                // No reset follows this load because the loader is not used again in this branch.
                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPath4Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            // The lookup is posted to the update thread, not done here. Because of the null check,
            // a body cached by an earlier call is kept and this step is skipped.
            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // Four tire2 bodies were loaded, but only the one that getBody("tire2")
                    // returns is cached.
                    if (gamePlay.tire2Body == null) {
                        gamePlay.tire2Body = gamePlay.getBody("tire2");
                        // The body is tagged with the same string it was looked up by.
                        gamePlay.tire2Body.setUserData("tire2");
                    }


                }
            });

        }

        // Uses the tire5 texture and shape file, with every tire 12 px lower than the tire2 layout
        // (y = 172). The layout is still a 2 by 2 stack starting 450 px past polygon1.
        if (MainActivity.level == 5)
        {
            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+450,160+12,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            gamePlay.mPath2Sp = new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth() ,160+12,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);

            // Unlike the tire2 stack, this raises the upper tire by its full height, so it sits
            // edge to edge on the lower one. With a 60 px tall texture, y = 172 - 60 = 112.
            gamePlay.mPath3Sp = new Sprite(gamePlay.mPathSp.getX() ,gamePlay.mPathSp.getY() - gamePlay.mPathSp.getHeight()+0,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPath4Sp = new Sprite(gamePlay.mPath2Sp.getX() ,gamePlay.mPath2Sp.getY() - gamePlay.mPath2Sp.getHeight()+0,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath4Sp);




            try {

                // All four tire5 bodies are created before the update-thread lookup is posted.
                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath3Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath4Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // As in the tire2 branch, one tire5Body is cached even though four bodies
                    // exist.
                    if (gamePlay.tire5Body == null) {
                        gamePlay.tire5Body = gamePlay.getBody("tire5");
                        gamePlay.tire5Body.setUserData("tire5");
                    }


                }
            });

        }


        // Uses the level 5 tire stack moved 100 px further right (550 past polygon1) and adds two
        // drums.
        if (MainActivity.level == 6)
        {

            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+550,160+12,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            gamePlay.mPath2Sp = new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth() ,160+12,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);

            gamePlay.mPath3Sp = new Sprite(gamePlay.mPathSp.getX() ,gamePlay.mPathSp.getY() - gamePlay.mPathSp.getHeight()+0,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPath4Sp = new Sprite(gamePlay.mPath2Sp.getX() ,gamePlay.mPath2Sp.getY() - gamePlay.mPath2Sp.getHeight()+0,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath4Sp);


            // The first drum sits 420 px past polygon1, 130 px left of the tire stack. It shares
            // the lower tires' y of 172, which is read from mPathSp, so mPathSp must be placed
            // first.
            gamePlay.mPath5Sp = new Sprite(gamePlay.polygon1.getX()+420 ,gamePlay.mPathSp.getY() ,mainObj.drum1Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath5Sp);

            // The second drum sits 70 px before polygon2, at the same height as the first.
            gamePlay.mPath6Sp = new Sprite(gamePlay.polygon2.getX()-70 ,gamePlay.mPathSp.getY(),mainObj.drum1Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath6Sp);


            try {

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath3Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath4Sp, false, false);
                loader.reset();


                // The drums use a different shape file from the tires, but both drum bodies come
                // from that one file.
                loader.load(mainObj, mPhysicsWorld, "drum1.xml", gamePlay.mPath5Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "drum1.xml", gamePlay.mPath6Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // Tires and drums are cached separately, each only if its field is still null.
                    if (gamePlay.tire5Body == null) {
                        gamePlay.tire5Body = gamePlay.getBody("tire5");
                        gamePlay.tire5Body.setUserData("tire5");
                    }


                    if (gamePlay.drum1Body == null) {
                        // The drum body is looked up and tagged as "drum-1". This string must
                        // match whatever name getBody searches for, which is not the asset file
                        // name used above.
                        gamePlay.drum1Body = gamePlay.getBody("drum-1");
                        gamePlay.drum1Body.setUserData("drum-1");
                    }


                }
            });

        }



        // Same layout as level 6: the same positions, textures, shape files and body lookups.
        if (MainActivity.level == 7)
        {

            // Tire stack at 550 px past polygon1, the same as level 6.
            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+550,160+12,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            gamePlay.mPath2Sp = new Sprite(gamePlay.mPathSp.getX()+gamePlay.mPathSp.getWidth() ,160+12,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);

            gamePlay.mPath3Sp = new Sprite(gamePlay.mPathSp.getX() ,gamePlay.mPathSp.getY() - gamePlay.mPathSp.getHeight()+0,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPath4Sp = new Sprite(gamePlay.mPath2Sp.getX() ,gamePlay.mPath2Sp.getY() - gamePlay.mPath2Sp.getHeight()+0,mainObj.tire5Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath4Sp);


            // The drums are placed from polygon1 and polygon2, the same as level 6.
            gamePlay.mPath5Sp = new Sprite(gamePlay.polygon1.getX()+420 ,gamePlay.mPathSp.getY() ,mainObj.drum1Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath5Sp);

            gamePlay.mPath6Sp = new Sprite(gamePlay.polygon2.getX()-70 ,gamePlay.mPathSp.getY(),mainObj.drum1Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath6Sp);


            try {

                // Load order and shape files match the level 6 block exactly.
                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath3Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire5.xml", gamePlay.mPath4Sp, false, false);
                loader.reset();


                loader.load(mainObj, mPhysicsWorld, "drum1.xml", gamePlay.mPath5Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "drum1.xml", gamePlay.mPath6Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // Same deferred caching as level 6: tire5 first, then drum-1.
                    if (gamePlay.tire5Body == null) {
                        gamePlay.tire5Body = gamePlay.getBody("tire5");
                        gamePlay.tire5Body.setUserData("tire5");
                    }

                    if (gamePlay.drum1Body == null) {
                        gamePlay.drum1Body = gamePlay.getBody("drum-1");
                        gamePlay.drum1Body.setUserData("drum-1");
                    }


                }
            });

        }




        // Levels 8 and 9 share one layout: a single tire2 and one multi-drum placed 250 px beyond
        // it. No mPath2Sp is created here, so that field keeps whatever it held before.
        if (MainActivity.level == 8 || MainActivity.level == 9)
        {
            // Multi Drum
            gamePlay.mPath3Sp = new Sprite(gamePlay.polygon1.getX()+700,-160,mainObj.multiDrumTr,mainObj.getVertexBufferObjectManager());
            // The multi-drum is placed at y = -160, with its x 700 px past polygon1.
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+450,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            // The tire sits 20 px lower than in the levels below 5 (y = 180).
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            try {

                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                // The tire is loaded before the multi-drum, and only the tire load is followed by
                // a reset.
                loader.load(mainObj, mPhysicsWorld, "multi-drum.xml", gamePlay.mPath3Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // Caches the multi-drum first, then the tire; each is skipped if its field is
                    // already set.
                    if (gamePlay.multiDrumBody == null) {
                        gamePlay.multiDrumBody = gamePlay.getBody("multi-drum");
                        gamePlay.multiDrumBody.setUserData("multi-drum");
                    }


                    // Another Tire
                    if (gamePlay.tire2Body == null) {
                        gamePlay.tire2Body = gamePlay.getBody("tire2");
                        gamePlay.tire2Body.setUserData("tire2");
                    }

                 }
            });

        }





        // Levels 10 and 11 use the second multi-drum texture at y = 0. They add a second tire near
        // polygon2 whose offset differs by level.
        if (MainActivity.level == 10 || MainActivity.level == 11)
        {
            gamePlay.mPath3Sp = new Sprite(gamePlay.polygon1.getX()+700,0,mainObj.multiDrum2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+450,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            // Level 10 puts the second tire 100 px before polygon2, and level 11 puts it 130 px
            // before. Inside this block the level is always 10 or 11, so mPath2Sp is always
            // assigned before it is loaded below.
            if (MainActivity.level == 10)
            {
                gamePlay.mPath2Sp = new Sprite(gamePlay.polygon2.getX()-100 ,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
                GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
            }
            else if (MainActivity.level == 11)
            {
                gamePlay.mPath2Sp = new Sprite(gamePlay.polygon2.getX()-130 ,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
                GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
            }



            try {

                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                // The load order is both tires, then the multi-drum2 shape.
                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "multi-drum2.xml", gamePlay.mPath3Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // Another Tire
                    if (gamePlay.tire2Body == null) {
                        // Only one tire2 body is cached even though two were created.
                        gamePlay.tire2Body = gamePlay.getBody("tire2");
                        gamePlay.tire2Body.setUserData("tire2");
                    }

                    // Tagged "multi-drum2", matching the name used for the lookup.
                    if (gamePlay.multiDrum2Body == null) {
                        gamePlay.multiDrum2Body = gamePlay.getBody("multi-drum2");
                        gamePlay.multiDrum2Body.setUserData("multi-drum2");
                    }

                }
            });

        }




        // Same pieces as levels 8 and 9, shifted 100 px further right (multi-drum at 800, first
        // tire at 550), plus a second tire near polygon2.
        if (MainActivity.level == 12 || MainActivity.level == 13)
        {
            gamePlay.mPath3Sp = new Sprite(gamePlay.polygon1.getX()+800,-160,mainObj.multiDrumTr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPathSp = new Sprite(gamePlay.polygon1.getX()+550,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);

            // The second tire is 100 px before polygon2 on level 12 and 230 px before it on level
            // 13.
            if (MainActivity.level == 12)
            {
                gamePlay.mPath2Sp = new Sprite(gamePlay.polygon2.getX()-100 ,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
                GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
            }
            else if (MainActivity.level == 13)
            {
                gamePlay.mPath2Sp = new Sprite(gamePlay.polygon2.getX()-230 ,160+20,mainObj.tire2Tr,mainObj.getVertexBufferObjectManager());
                GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);
            }




            try {
                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "tire2.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                // The first multi-drum texture and shape are used here, not the multi-drum2 pair
                // from levels 10 and 11.
                loader.load(mainObj, mPhysicsWorld, "multi-drum.xml", gamePlay.mPath3Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {
                    // The multi-drum and the tire are cached in the same order as levels 8 and 9.
                    if (gamePlay.multiDrumBody == null) {
                        gamePlay.multiDrumBody = gamePlay.getBody("multi-drum");
                        gamePlay.multiDrumBody.setUserData("multi-drum");
                    }

                    // Another Tire
                    if (gamePlay.tire2Body == null) {
                        gamePlay.tire2Body = gamePlay.getBody("tire2");
                        gamePlay.tire2Body.setUserData("tire2");
                    }

                }
            });
        }



        // Level 14 has two multi-drum2 sprites and a pole, and no tires.
        if (MainActivity.level == 14)
        {

            // The first multi-drum2 is placed 650 px past polygon1 at y = 0. It must be created
            // before the pole, whose x is derived from it.
            gamePlay.mPath3Sp = new Sprite(gamePlay.polygon1.getX()+650,0,mainObj.multiDrum2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            // The second multi-drum2 sits 600 px before polygon2, also at y = 0.
            gamePlay.mPath2Sp = new Sprite(gamePlay.polygon2.getX()-600,0,mainObj.multiDrum2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);

            // The pole's x is the first drum's right edge minus 100. With polygon1 at 0 and a 200
            // px wide drum, that is 650 + 200 - 100 = 750. Its y is -300.
            gamePlay.mPathSp = new Sprite(gamePlay.mPath3Sp.getX()+gamePlay.mPath3Sp.getWidth()-100 ,-300,mainObj.pole1Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);


            try {

                // The pole is loaded first, then both drums from the same multi-drum2 shape.
                loader.load(mainObj, mPhysicsWorld, "pole1.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "multi-drum2.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "multi-drum2.xml", gamePlay.mPath3Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {


                    // Two multi-drum2 bodies exist, but only the one getBody returns is cached and
                    // tagged.
                    if (gamePlay.multiDrum2Body == null) {
                        gamePlay.multiDrum2Body = gamePlay.getBody("multi-drum2");
                        gamePlay.multiDrum2Body.setUserData("multi-drum2");
                    }

                    // The pole body is cached and tagged "pole1", matching its lookup name.
                    if (gamePlay.pole1Body == null) {
                        gamePlay.pole1Body = gamePlay.getBody("pole1");
                        gamePlay.pole1Body.setUserData("pole1");
                    }

                 }
            });

        }


        // Same as level 14 except the second drum is 50 px further left (650 before polygon2) and
        // the pole offset is 80 px instead of 100.
        if (MainActivity.level == 15)
        {

            gamePlay.mPath3Sp = new Sprite(gamePlay.polygon1.getX()+650,0,mainObj.multiDrum2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath3Sp);

            gamePlay.mPath2Sp = new Sprite(gamePlay.polygon2.getX()-650,0,mainObj.multiDrum2Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPath2Sp);

            // With polygon1 at 0 and a 200 px wide drum, the pole's x is 650 + 200 - 80 = 770, 20
            // px right of level 14's.
            gamePlay.mPathSp = new Sprite(gamePlay.mPath3Sp.getX()+gamePlay.mPath3Sp.getWidth()-80 ,-300,mainObj.pole1Tr,mainObj.getVertexBufferObjectManager());
            GamePlayScene.playScene.attachChild(gamePlay.mPathSp);


            try {

                // Load order matches level 14: the pole, then the two drums.
                loader.load(mainObj, mPhysicsWorld, "pole1.xml", gamePlay.mPathSp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "multi-drum2.xml", gamePlay.mPath2Sp, false, false);
                loader.reset();

                loader.load(mainObj, mPhysicsWorld, "multi-drum2.xml", gamePlay.mPath3Sp, false, false);


            } catch (IOException e) {
                e.printStackTrace();
            }

            mainObj.runOnUpdateThread(new Runnable() {
                @Override
                public void run() {

                    // The same deferred, null-guarded caching as level 14.
                    if (gamePlay.multiDrum2Body == null) {
                        gamePlay.multiDrum2Body = gamePlay.getBody("multi-drum2");
                        gamePlay.multiDrum2Body.setUserData("multi-drum2");
                    }

                    if (gamePlay.pole1Body == null) {
                        gamePlay.pole1Body = gamePlay.getBody("pole1");
                        gamePlay.pole1Body.setUserData("pole1");
                    }

                }
            });

        }

    }

}
