// Stand-in for the engine's sound device (not served by any registry): it plays nothing and only
// remembers which background music is on (0 for none).
package com.wiyun.engine.sound;

public class AudioManager {
	private static int music;

	public static void preloadEffect(int resId, int format) {
	}

	public static void playBackgroundMusic(int resId, int format, int loops) {
		music = resId;
	}

	public static void stopBackgroundMusic() {
		music = 0;
	}
}
