/*
 * Plays part of a file through one MediaPlayer shared by the whole process; getInstance builds the
 * only instance lazily under the class lock, and play reuses that player for each new source.
 */
package com.garvemex.andriodlibrary.words.media;

import android.media.MediaPlayer;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Plays a word's recording. One player is kept and reused for each word.
 */
public class MediaWordSound {
	private static MediaWordSound instance = null;
	private MediaPlayer player = new MediaPlayer();

	public static synchronized MediaWordSound getInstance() {
		if (instance == null) {
			instance = new MediaWordSound();
		}
		return instance;
	}

	/**
	 * Plays length bytes of the file, from start on.
	 */
	public void play(FileDescriptor fd, Long start, Long length) throws IOException {
		// reset returns the player to its idle state first, because setDataSource throws
		// IllegalStateException from the other states.
		player.reset();
		player.setDataSource(fd, start, length);
		player.prepare();
		player.start();
	}
}
