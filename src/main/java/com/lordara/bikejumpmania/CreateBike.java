/*
 * Builds a two-wheeled Box2D bike in an AndEngine scene and drives it from touch input. The
 * constructor picks a speed cap from the static MainActivity.level value, then creates sprites,
 * hidden rectangles and bodies, tying each sprite to its body with a PhysicsConnector so the
 * drawing follows the physics. Both wheels hang on motorised revolute joints anchored to the frame
 * body, and the screenPressed and screenNotPressed methods set motor speed and torque on those
 * joints on each call. levelFail and breakCycle act on the bodies that createBike makes, so they
 * need construction to have finished first.
 */
package com.lordara.bikejumpmania;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITextureRegion;

public class CreateBike {
	/* Scene */
	private Scene playScene;
	private int x, y;
	/* For Physics World */
	private PhysicsWorld mPhysicsWorld;
	/* Bike Components */
	public static Sprite backTireSp, fronTireSp, bikeTopSp;
	public static Sprite backSp;

	public Body backTireBody, frontTireBody;
	public Body bikeFrameBody, TopBody;

	ITextureRegion tr1, tr2, tr3;

	/**
	 * Static, so each new bike replaces it for the whole class; levelFail sets it to null after
	 * destroying the body.
	 */
	public static Body bikeTopBody;
	/**
	 * Invisible helper rectangles: topRec has no body, while recSprite and bottomRec give shape to
	 * small extra bodies jointed to the frame.
	 */
	public static Rectangle bottomRec, topRec, recSprite;

	/* Bike Speed */
	public static float CAR_FORWARDS_SPEED = -100f;
	/**
	 * Raised to 6000 in createBike when the level is 29 or higher.
	 */
	private float CAR_FORWARDS_TORQUE = 5000;
	/**
	 * Negative motor speeds drive the bike forward, so this is the most negative value the speed
	 * ramp in screenPressedRight may reach; BikeSpeed overwrites it in the constructor.
	 */
	private float MAX_BIKE_FORWARDS_SPEED = -150;
	private static final float WHEEL_FRICTION = 10;
	private final float CAR_BRAKE_TORQUE = 10000;

	/**
	 * Counts calls to screenPressedRight; when it reaches 33 the forward speed takes one step.
	 */
	int count = 0;

	static float PTM_RATIO = 32;

	private MainActivity mainObj;
	private GamePlayScene playObj;

	public CreateBike(Scene mScene, PhysicsWorld mPhysicsWorld,
			MainActivity mainObj, GamePlayScene playObj, int x, int y) {
		this.playScene = mScene;
		this.mPhysicsWorld = mPhysicsWorld;
		this.mainObj = mainObj;
		this.playObj = playObj;
		this.x = x;
		this.y = y;
		// Both calls read MainActivity.level only here, so a later level change does not alter
		// this bike.
		BikeSpeed();
		createBike();
	}

	private float MAX_MOTOR_TORQUE = 1000;
	private float WHEEL_DENSITY = 300;
	private float WHEEL_RESTITUTION = 0;
	/**
	 * Field initializers run in declaration order before the constructor body, so these defs see
	 * the density and restitution set just above; placed before those fields they would read 0.
	 */
	final FixtureDef frontTireDef = PhysicsFactory.createFixtureDef(
			WHEEL_DENSITY, WHEEL_RESTITUTION, WHEEL_FRICTION);

	final FixtureDef backTireDef = PhysicsFactory.createFixtureDef(
			WHEEL_DENSITY, WHEEL_RESTITUTION, WHEEL_FRICTION);
	/**
	 * Density 500 and friction 1, not a sensor, with category bits 1 and mask bits 4. Under Box2D
	 * filtering the frame collides only with fixtures whose category includes bit 4.
	 */
	final FixtureDef bikeFrameDef = PhysicsFactory.createFixtureDef(500f, 0, 1,
			false, (short) 1, (short) 4, (short) 0);

	final FixtureDef bikeRecDef = PhysicsFactory.createFixtureDef(0.1f, 0, 0.8f);

	private void createBike() {
		if(MainActivity.level >= 29)
		{
			CAR_FORWARDS_TORQUE = 6000;
		}
		// The back tire starts at a fixed 50,100. The front tire sits one tire width plus 42 to
		// its right and 65 higher, and the top sprite is centred over the back tire, 100 higher.
		backTireSp = new Sprite(50, 100,
				mainObj.bike5TireTr.deepCopy(),
				mainObj.getVertexBufferObjectManager());
		playScene.attachChild(backTireSp);

		fronTireSp = new Sprite(backTireSp.getX() + backTireSp.getWidth() + 42,
				backTireSp.getY() - 65,
				mainObj.bike5TireTr.deepCopy(),
				mainObj.getVertexBufferObjectManager());
		playScene.attachChild(fronTireSp);

		bikeTopSp = new Sprite(backTireSp.getX() + backTireSp.getWidth() / 2, backTireSp.getY() - 100,
				mainObj.bike5TopTr.deepCopy(),
				mainObj.getVertexBufferObjectManager());
		playScene.attachChild(bikeTopSp);

		topRec = new Rectangle(bikeTopSp.getX(), bikeTopSp.getY(),
				bikeTopSp.getWidth(), bikeTopSp.getHeight(),
				mainObj.getVertexBufferObjectManager());
		playScene.attachChild(topRec);
		topRec.setVisible(false);

		// Passing true, true to each connector copies both position and rotation from the body to
		// the sprite on every physics update.
		backTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,
				backTireSp, BodyDef.BodyType.DynamicBody, backTireDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(backTireSp,
				backTireBody, true, true));
		// String tags mark what kind of body a fixture belongs to.
		backTireBody.setUserData("wheel");

		frontTireBody = PhysicsFactory.createCircleBody(mPhysicsWorld,
				fronTireSp, BodyDef.BodyType.DynamicBody, frontTireDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(fronTireSp,
				frontTireBody, true, true));
		frontTireBody.setUserData("wheel");

		bikeTopBody = PhysicsFactory.createBoxBody(mPhysicsWorld, bikeTopSp,
				BodyDef.BodyType.DynamicBody, bikeFrameDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bikeTopSp,
				bikeTopBody, true, true));

		// top rec body physics
		recSprite = new Rectangle(bikeTopSp.getX() + 50, bikeTopSp.getY() - 10, 10, 10,  mainObj.getVertexBufferObjectManager());
		playScene.attachChild(recSprite);
		recSprite.setVisible(false);
		// A 10 by 10 box placed 50 right of and 10 above the frame's corner, pinned to the frame
		// by recJoint.
		bikeFrameBody = PhysicsFactory.createBoxBody(mPhysicsWorld, recSprite,
				BodyDef.BodyType.DynamicBody, bikeRecDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(recSprite,
				bikeFrameBody, true, true));
		bikeFrameBody.setUserData("frame");

		// bottom rec body physics
		bottomRec = new Rectangle(bikeTopSp.getX() + 50, bikeTopSp.getY() + bikeTopSp.getHeight() - 40, 40, 20,  mainObj.getVertexBufferObjectManager());
		playScene.attachChild(bottomRec);
		bottomRec.setVisible(false);

		// Density 1 and friction 0.5, far lighter than the frame.
		final FixtureDef bottomRecDef = PhysicsFactory.createFixtureDef(1, 0,0.5f);
		Body bottomRecBody = PhysicsFactory.createBoxBody(mPhysicsWorld, bottomRec,
				BodyDef.BodyType.DynamicBody, bottomRecDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(bottomRec,
				bottomRecBody, true, true));
		bottomRecBody.setUserData("bottom");

		final RevoluteJointDef bottomRecJoint = new RevoluteJointDef();
		// The joint pins the bottom box at its own centre, so it can turn but not drift; with
		// collideConnected false it passes through the frame instead of pushing against it.
		bottomRecJoint.initialize(bottomRecBody, bikeTopBody,
				bottomRecBody.getWorldCenter());
		bottomRecJoint.collideConnected = false;

		mPhysicsWorld.createJoint(bottomRecJoint);

		// Give the bike frame a fixed mass and inertia
		MassData framMass = new MassData();
		// Setting mass data after the fixture replaces the density-based mass, so the frame weighs
		// 50 with inertia 100 whatever the sprite's size. Adding another fixture to this body
		// would recompute mass and undo this.
		framMass.mass = 50f;
		framMass.I = 100f;
		bikeTopBody.setMassData(framMass);

		final RevoluteJointDef recJoint = new RevoluteJointDef();
		recJoint.initialize(bikeFrameBody, bikeTopBody,
				bikeFrameBody.getWorldCenter());
		recJoint.collideConnected = false;

		mPhysicsWorld.createJoint(recJoint);

		// initialize sets the anchors from the wheel centre, then the local anchors are
		// overwritten: the wheel's centre is held at (2, 1.3) in the frame's body units, so the
		// joint pulls the wheel there whatever the sprite's start position.
		frontWheelDef = new RevoluteJointDef();
		frontWheelDef.initialize(frontTireBody, bikeTopBody,
				frontTireBody.getWorldCenter());
		frontWheelDef.localAnchorA.set(0, 0);
		frontWheelDef.localAnchorB.set(2, 1.3f); // bike top localAnchor from
		// center
		frontWheelDef.enableMotor = true;
		// With speed 0 and torque 1000 the motor resists wheel spin until input arrives.
		frontWheelDef.motorSpeed = 0f; // init
		frontWheelDef.maxMotorTorque = MAX_MOTOR_TORQUE;
		frontWheelJoint = (RevoluteJoint) mPhysicsWorld
				.createJoint(frontWheelDef);

		// The rear joint leaves motorSpeed at its default of 0, matching the front.
		rearWheelDef = new RevoluteJointDef();
		rearWheelDef.initialize(backTireBody, bikeTopBody,
				backTireBody.getWorldCenter());
		rearWheelDef.localAnchorA.set(0, 0);
		rearWheelDef.localAnchorB.set(-1.7f, 1.3f); // bike top localAnchor from
		// center
		rearWheelDef.collideConnected = false;
		rearWheelDef.enableMotor = true;
		rearWheelDef.maxMotorTorque = MAX_MOTOR_TORQUE;

		rearWheelJoint = (RevoluteJoint) mPhysicsWorld
				.createJoint(rearWheelDef);
	}

	RevoluteJoint frontWheelJoint;
	RevoluteJoint rearWheelJoint;
	RevoluteJointDef frontWheelDef;
	RevoluteJointDef rearWheelDef;
	RevoluteJointDef backTireJointDef;
	RevoluteJointDef frontTireJointDef;
	RevoluteJointDef top;

	/**
	 * The frame bodies go at once and the wheels three seconds later through a one-shot timer.
	 * Each connector is unregistered before its body is destroyed so no sprite is updated from a
	 * destroyed body. breakCycle must not run after this, as bikeTopBody is then null.
	 */
	public void levelFail() {
		mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(bikeTopSp));
		mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(recSprite));
		mPhysicsWorld.destroyBody(bikeTopBody);
		mPhysicsWorld.destroyBody(bikeFrameBody);
		bikeTopBody = null;
		playScene.detachChild(bikeTopSp);

		// remove the wheels once, after a delay
		playScene.registerUpdateHandler(new TimerHandler(3f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// The fail flag lets the wheels be removed at most once.
						if (!fail) {
							mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(backTireSp));
							mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(fronTireSp));
							mPhysicsWorld.destroyBody(backTireBody);
							mPhysicsWorld.destroyBody(frontTireBody);
							playScene.detachChild(backTireSp);
							playScene.detachChild(fronTireSp);
							fail = true;
						}
					}
				}));
	}

	boolean fail = false;

	boolean bool;

	public void levelComplete() {
	}

	/**
	 * Example for level 3: the cap is -200 and the speed -100. The 34th call sees count at 33,
	 * resets it, steps the speed to -110, and count is then 1, so each later step comes 33 calls
	 * apart; after ten steps -200 is no longer above the cap and the ramp stops.
	 */
	public void screenPressedRight() {
		if (count == 33) {
			count = 0;
			if (MAX_BIKE_FORWARDS_SPEED < CAR_FORWARDS_SPEED) {
				CAR_FORWARDS_SPEED = CAR_FORWARDS_SPEED - 10;
			}
		}
		count++;
		frontWheelJoint.enableMotor(true);
		frontWheelJoint.setMotorSpeed(CAR_FORWARDS_SPEED);
		frontWheelJoint.setMaxMotorTorque(CAR_FORWARDS_TORQUE);

		rearWheelJoint.enableMotor(true);
		rearWheelJoint.setMotorSpeed(CAR_FORWARDS_SPEED);
		rearWheelJoint.setMaxMotorTorque(CAR_FORWARDS_TORQUE);
	}

	/**
	 * Speed 0 with a large torque locks both wheels. The speed resets to -10 so the next ramp
	 * begins slowly, and the front tire's angular damping stays at 1 afterwards.
	 */
	public void screenPressedLeft() {
		frontWheelJoint.setMotorSpeed(0);
		frontWheelJoint.setMaxMotorTorque(CAR_BRAKE_TORQUE);

		rearWheelJoint.setMotorSpeed(0);
		rearWheelJoint.setMaxMotorTorque(CAR_BRAKE_TORQUE);
		CAR_FORWARDS_SPEED = -10;
		frontTireBody.setAngularDamping(1);
	}

	/**
	 * Zero torque lets the wheels spin freely instead of holding them.
	 */
	public void screenNotPressed() {
		frontWheelJoint.setMotorSpeed(0);
		frontWheelJoint.setMaxMotorTorque(0);

		rearWheelJoint.setMotorSpeed(0);
		rearWheelJoint.setMaxMotorTorque(0);
	}

	/**
	 * Only the frame and both tires become static; the two small jointed boxes stay dynamic.
	 */
	public void breakCycle() {
		bikeTopBody.setType(BodyDef.BodyType.StaticBody);
		backTireBody.setType(BodyDef.BodyType.StaticBody);
		frontTireBody.setType(BodyDef.BodyType.StaticBody);
	}

	/**
	 * Example: level 10 falls in 8 to 10 and gets -400; any level below 1 or from 29 up falls to
	 * the last branch and gets -1500.
	 */
	public void BikeSpeed() {
		if (MainActivity.level >= 1 && MainActivity.level < 6) {
			MAX_BIKE_FORWARDS_SPEED = -200;
		} else if (MainActivity.level >= 6 && MainActivity.level < 8) {
			MAX_BIKE_FORWARDS_SPEED = -300;
		} else if (MainActivity.level >= 8 && MainActivity.level < 11) {
			MAX_BIKE_FORWARDS_SPEED = -400;
		} else if (MainActivity.level >= 11 && MainActivity.level < 14) {
			MAX_BIKE_FORWARDS_SPEED = -700;
		} else if (MainActivity.level >= 14 && MainActivity.level < 29) {
			MAX_BIKE_FORWARDS_SPEED = -900;
		} else {
			MAX_BIKE_FORWARDS_SPEED = -1500;
		}
	}
}
