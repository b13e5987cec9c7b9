package com.lordara.bikejumpmania.physicsLoader;

import android.content.Context;
import android.util.Xml;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.entity.shape.Shape;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Makes a body from a body file in the assets: one body, its fixtures as polygons and circles
 * in the pixels of the image it outlines, static unless the file says dynamic.
 *
 * <pre>
 * &lt;body name="tire2" dynamic="false"&gt;
 * 	&lt;fixture density="1" friction="0.5" restitution="0"&gt;
 * 		&lt;polygon&gt;&lt;vertex x="0" y="0"/&gt;...&lt;/polygon&gt;
 * 		&lt;circle x="50" y="50" r="50"/&gt;
 * 	&lt;/fixture&gt;
 * &lt;/body&gt;
 * </pre>
 */
public class PhysicsEditorLoader {
	/**
	 * The prefix is put before every file name passed to load.
	 */
	private String assetBasePath = "";
	private String bodyName;
	private boolean dynamic;
	/**
	 * These fill up across load calls until reset(). A file loaded without reset would hand the
	 * previous file's fixtures to its body as well.
	 */
	private final ArrayList<FixtureDef> fixtureDefs = new ArrayList<FixtureDef>();
	private final ArrayList<Vector2> vertices = new ArrayList<Vector2>();
	private FixtureDef fixtureDef;

	public void setAssetBasePath(String path) {
		assetBasePath = path;
	}

	/** Reads the file, then makes its body where the shape stands and connects the shape to it; with no shape there is nothing to make. */
	public void load(Context context, PhysicsWorld physicsWorld, String fileName, Shape shape, boolean updatePosition, boolean updateRotation) throws IOException {
		// A missing asset throws IOException here, before any parsing.
		InputStream in = context.getAssets().open(assetBasePath + fileName);
		try {
			// With no shape, the file is only opened and closed.
			if (shape != null) {
				parse(in, shape);
				makeBody(physicsWorld, shape, updatePosition, updateRotation);
			}
		} catch (XmlPullParserException e) {
			// Parse errors reach the caller as IOException naming the file.
			throw new IOException(assetBasePath + fileName, e);
		} finally {
			in.close();
		}
	}

	private void parse(InputStream in, Shape shape) throws XmlPullParserException, IOException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, null);
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				startElement(parser, shape);
			} else if (event == XmlPullParser.END_TAG && parser.getName().equals("polygon")) {
				PolygonShape polygon = new PolygonShape();
				polygon.set(vertices.toArray(new Vector2[vertices.size()]));
				addFixture(polygon);
				vertices.clear();
			}
		}
	}

	private void makeBody(PhysicsWorld physicsWorld, Shape shape, boolean updatePosition, boolean updateRotation) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = dynamic ? BodyType.DynamicBody : BodyType.StaticBody;
		// The body sits at the shape's centre in metres. For a shape at x 100 and 64 px wide: (100
		// + 32) / 32 = 4.125 m.
		bodyDef.position.set((shape.getX() + shape.getWidth() / 2) / PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT, (shape.getY() + shape.getHeight() / 2) / PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT);
		Body body = physicsWorld.createBody(bodyDef);
		for (FixtureDef def : fixtureDefs) {
			body.createFixture(def);
		}
		// Collision checks and the tests recognise bodies by this name.
		body.setUserData(bodyName);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(shape, body, updatePosition, updateRotation));
	}

	private void startElement(XmlPullParser parser, Shape shape) {
		String tag = parser.getName();
		if (tag.equals("body")) {
			bodyName = parser.getAttributeValue(null, "name");
			// A missing attribute parses as false, which makes the body static.
			dynamic = Boolean.parseBoolean(parser.getAttributeValue(null, "dynamic"));
		} else if (tag.equals("fixture")) {
			// The argument order is density, restitution, friction. A missing attribute makes
			// number() throw.
			fixtureDef = PhysicsFactory.createFixtureDef(number(parser, "density"), number(parser, "restitution"), number(parser, "friction"));
		} else if (tag.equals("vertex")) {
			vertices.add(toMeters(number(parser, "x"), number(parser, "y"), shape));
		} else if (tag.equals("circle")) {
			CircleShape circle = new CircleShape();
			circle.setPosition(toMeters(number(parser, "x"), number(parser, "y"), shape));
			circle.setRadius(number(parser, "r") / PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT);
			addFixture(circle);
		}
	}

	// Each shape of a fixture element becomes a fixture of its own, with the element's density, restitution and friction
	private void addFixture(com.badlogic.gdx.physics.box2d.Shape shape) {
		FixtureDef def = PhysicsFactory.createFixtureDef(fixtureDef.density, fixtureDef.restitution, fixtureDef.friction);
		def.shape = shape;
		fixtureDefs.add(def);
	}

	// A point of the image, in metres from the body's origin at the image's centre
	private Vector2 toMeters(float x, float y, Shape shape) {
		// In a 100 px wide image, x 0 becomes (0 - 50) / 32 = -1.5625 m.
		return new Vector2((x - shape.getWidth() / 2) / PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT, (y - shape.getHeight() / 2) / PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT);
	}

	private float number(XmlPullParser parser, String name) {
		return Float.parseFloat(parser.getAttributeValue(null, name));
	}

	/** Readies the loader for the next file. */
	public void reset() {
		// Box2D fixtures keep their own copy of the shape, so disposing these leaves bodies
		// already made intact.
		for (FixtureDef def : fixtureDefs) {
			if (def.shape != null) {
				def.shape.dispose();
			}
		}
		fixtureDefs.clear();
		vertices.clear();
		bodyName = null;
		dynamic = false;
	}
}
