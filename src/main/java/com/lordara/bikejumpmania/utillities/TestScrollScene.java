/*
 * Declares a Scene subclass that adds no fields or behaviour of its own.
 */
package com.lordara.bikejumpmania.utillities;

import org.andengine.entity.scene.Scene;

public class TestScrollScene extends Scene {
}
