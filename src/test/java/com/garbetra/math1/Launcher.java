/*
 * The constructor sets static Robolectric media hooks, so a Launcher must exist before a screen
 * plays any sound. start checks that the manifest lists the screen as a launcher entry, then
 * builds it through setup and runs the tasks it posted.
 */
package com.garbetra.math1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts a screen as its launcher entry does; every sound lasts SOUND_MS and is kept in players. */
public final class Launcher {
	public static final int SOUND_MS = 500;
	private final List<MediaPlayer> players = new ArrayList<>();

	public Launcher() {
		// Duration SOUND_MS and a preparation delay of 0, so every sound finishes 500 ms after it
		// starts.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
		// The hook is static, so each new Launcher replaces the previous one's list.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	public <T extends Activity> ActivityController<T> start(Class<T> screen) {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		boolean listed = false;
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
			// Compares fully qualified class names.
			listed |= entry.activityInfo.name.equals(screen.getName());
		}
		assertTrue(screen.getName() + " has a launcher entry", listed);
		// setClassName makes the launcher intent explicit for this screen.
		ActivityController<T> controller = Robolectric.buildActivity(screen, main.setClassName(app, screen.getName())).setup();
		idle(0);
		return controller;
	}

	/** The player created last. */
	public MediaPlayer lastPlayer() {
		// Throws if no player has been created yet.
		return players.get(players.size() - 1);
	}

	/** The resource of the sound started last. */
	public int lastSound() {
		return shadowOf(lastPlayer()).getSourceResId();
	}

	/** The resource a drawable was loaded from. */
	public static int resourceOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	public static void idle(long millis) {
		// Moves the paused main looper's clock forward and runs every task that falls due within
		// that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
