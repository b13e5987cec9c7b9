// Stand-in for AndEngine's Sound: with no audio device here, play makes no sound.
package org.andengine.audio.sound;

public class Sound {

	public void play() {
	}
}
