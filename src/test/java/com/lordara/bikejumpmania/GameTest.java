package com.lordara.bikejumpmania;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.Body;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays the game as a player does: touches on the 800x480 screen, the clock, the back key. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	/** Saved progress as GamePlayScene.saveLevel writes it, then the game started. */
	void launch(int unlockId, String stars) {
		// commit writes at once, so the activity built next reads this progress.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("unlockId", unlockId).putString("STARS", stars).commit();
		launch();
	}

	void launch() {
		// A second launch first tears down the activity that is running.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		// Lets the main looper run what the tap posted.
		idle(0.1);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	void idle(double seconds) {
		// Truncates to whole milliseconds: 0.25 s is 250 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Category 1's card, or category 2's after the arrow, then the level's button on its 5x3 grid. */
	void startLevel(int level) {
		if (level > 15) {
			tap(600, 260);
		}
		tap(400, 240);
		// Levels past 15 wrap onto the same grid: level 22 gives i 6, column 1, row 1, so x 280, y
		// 236.
		int i = (level - 1) % 15;
		tap(112 + 120 * (i % 5) + 48, 96 + 110 * (i / 5) + 30);
	}

	/** Go, then the right side held until the bike passes releaseX, then nothing held; the finger is lifted at the end. */
	void ride(float releaseX, double seconds) {
		tap(40, 430);
		touch(MotionEvent.ACTION_DOWN, 700, 240);
		// One step per 0.1 s: 3 seconds is 30 steps.
		for (int i = 0; i < seconds * 10; i++) {
			idle(0.1);
			if (CreateBike.bikeTopSp.getX() < releaseX) {
				touch(MotionEvent.ACTION_MOVE, 700, 240);
			} else {
				// Past releaseX an up is sent on every step, not just once.
				touch(MotionEvent.ACTION_UP, 700, 240);
			}
		}
		// Sent even if the finger was already lifted.
		touch(MotionEvent.ACTION_UP, 700, 240);
	}

	List<String> bodyNames() {
		List<String> names = new ArrayList<String>();
		for (Iterator<Body> bodies = GamePlayScene.mPhysicsWorld.getBodies(); bodies.hasNext();) {
			Object name = bodies.next().getUserData();
			if (name != null) {
				names.add(name.toString());
			}
		}
		// Sorted, so the list does not depend on the world's body order; bodies without user data
		// are left out.
		Collections.sort(names);
		return names;
	}

	static List<String> texts(Entity entity) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			// Only direct children are searched.
			if (entity.getChildByIndex(i) instanceof Text) {
				texts.add(((Text) entity.getChildByIndex(i)).getText().toString());
			}
		}
		return texts;
	}
}
