/*
 * Robolectric tests of the counting quiz, run by a Launcher that gives every sound 500 ms and
 * records each player. Time passes only through idle, so each test walks a round's timeline step
 * by step: the pictures and buttons appear, 2 s pass, then a prompt sound and the number's name
 * play, and only after that are the buttons enabled. After that the tests answer right or wrong,
 * and they use the back key's exit dialog.
 */
package com.garbetra.math1;

import static com.garbetra.math1.Launcher.SOUND_MS;
import static com.garbetra.math1.Launcher.idle;
import static com.garbetra.math1.Launcher.resourceOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
	/** From a round's start until its buttons come back: the 2 s wait, then the prompt and the name. */
	private static final int ASKING_MS = 2000 + 2 * SOUND_MS;

	private final Launcher launcher = new Launcher();

	/** Starts the quiz and waits until its first question has been asked. */
	private FirstActivity asked() {
		FirstActivity quiz = launcher.start(FirstActivity.class).get();
		idle(ASKING_MS);
		return quiz;
	}

	/**
	 * Picks the first button whose label is or is not the text of realAnswer, and fails if no
	 * button fits.
	 */
	private static Button answer(FirstActivity quiz, boolean right) {
		for (Button button : quiz.arrayofButtons) {
			if (button.getText().toString().equals(String.valueOf(quiz.realAnswer)) == right) {
				return button;
			}
		}
		throw new AssertionError("no " + (right ? "right" : "wrong") + " button");
	}

	private static void assertButtons(FirstActivity quiz, boolean enabled) {
		for (Button button : quiz.arrayofButtons) {
			assertEquals(enabled, button.isEnabled());
		}
	}

	private static boolean contains(int[] sounds, int sound) {
		return Arrays.stream(sounds).anyMatch(s -> s == sound);
	}

	@Test
	public void aRoundShowsTheCountedPicturesAndWaitsForThePrompt() {
		FirstActivity quiz = launcher.start(FirstActivity.class).get();

		int count = quiz.mainLayout.getChildCount();
		// A round shows between one and nine pictures, all of the same object, and that count is
		// the answer.
		assertTrue(count >= 1 && count <= 9);
		assertEquals(quiz.atoz[quiz.imageNumber], quiz.TitleTv.getText().toString());
		for (int i = 0; i < count; i++) {
			ImageView picture = (ImageView) quiz.mainLayout.getChildAt(i);
			assertEquals((int) quiz.imageId[quiz.imageNumber], resourceOf(picture.getDrawable()));
		}
		int showingCount = 0;
		for (Button button : quiz.arrayofButtons) {
			showingCount += button.getText().toString().equals(String.valueOf(count)) ? 1 : 0;
		}
		// Exactly one button may show the count, or the right answer would be ambiguous.
		assertEquals(1, showingCount);

		assertButtons(quiz, false);
		idle(2000);
		// At 2000 ms the prompt, one of soundsplus, has started, but the buttons stay disabled
		// while it plays.
		assertTrue(contains(quiz.soundsplus, launcher.lastSound()));
		assertButtons(quiz, false);
		idle(SOUND_MS);
		assertEquals(quiz.sounds[quiz.imageNumber], launcher.lastSound());
		assertButtons(quiz, false);
		idle(SOUND_MS);
		assertButtons(quiz, true);
	}

	@Test
	public void aRightAnswerPraisesThenBuildsANewRound() {
		FirstActivity quiz = asked();
		View firstPicture = quiz.mainLayout.getChildAt(0);

		answer(quiz, true).performClick();
		assertEquals(View.VISIBLE, quiz.tickOrCross.getVisibility());
		assertEquals(R.drawable.ticktrue, resourceOf(quiz.tickOrCross.getBackground()));
		assertButtons(quiz, false);
		assertTrue(contains(quiz.truesounds, launcher.lastSound()));

		// After the 500 ms praise sound the tick hides and a new round is built; assertNotSame
		// checks that the picture views were made again rather than reused.
		idle(SOUND_MS);
		assertEquals(View.GONE, quiz.tickOrCross.getVisibility());
		assertNotSame(firstPicture, quiz.mainLayout.getChildAt(0));
		assertEquals(quiz.realAnswer, quiz.mainLayout.getChildCount());
		assertButtons(quiz, false);
	}

	@Test
	public void everyButtonReleasesItsPraiseWhenItIsRight() {
		FirstActivity quiz = asked();
		Set<Button> praised = new HashSet<>();
		// The loop ends only when each button has held the right answer at least once, since
		// rounds keep coming until then.
		while (praised.size() < quiz.arrayofButtons.length) {
			Button right = answer(quiz, true);
			right.performClick();
			// Read straight after the click, because the next round creates more players.
			MediaPlayer praise = launcher.lastPlayer();
			idle(SOUND_MS);
			// END means the praise player was released when its sound finished.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(praise).getState());
			praised.add(right);
			idle(ASKING_MS);
		}
	}

	@Test
	public void aWrongAnswerVibratesThenAsksTheSameQuestion() {
		FirstActivity quiz = asked();
		String title = quiz.TitleTv.getText().toString();
		View firstPicture = quiz.mainLayout.getChildAt(0);

		answer(quiz, false).performClick();
		assertEquals(View.VISIBLE, quiz.tickOrCross.getVisibility());
		assertEquals(R.drawable.cross, resourceOf(quiz.tickOrCross.getBackground()));
		// A wrong answer vibrates for 80 ms.
		assertEquals(80, shadowOf((Vibrator) quiz.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertButtons(quiz, false);
		assertTrue(contains(quiz.errorsounds, launcher.lastSound()));

		idle(SOUND_MS);
		assertButtons(quiz, true);
		assertEquals(title, quiz.TitleTv.getText().toString());
		// The same view object means the wrong answer kept the round instead of building a new
		// one.
		assertSame(firstPicture, quiz.mainLayout.getChildAt(0));
	}

	@Test
	public void theBackKeyAsksBeforeLeaving() {
		FirstActivity quiz = asked();
		String title = quiz.TitleTv.getText().toString();

		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle(0) runs the tasks already due without moving the clock forward.
		idle(0);
		assertFalse(quiz.isFinishing());
		assertEquals(title, quiz.TitleTv.getText().toString());

		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void theLastObjectCanBeAskedAbout() {
		FirstActivity quiz = asked();
		int last = quiz.atoz.length - 1;
		// The cap of 1000 rounds stops the test from hanging if the last index never comes up; the
		// assertion then fails.
		for (int round = 0; round < 1000 && quiz.imageNumber != last; round++) {
			answer(quiz, true).performClick();
			// 500 ms of praise and then 3000 ms until the next round's buttons are enabled.
			idle(SOUND_MS + ASKING_MS);
		}
		assertEquals(quiz.atoz[last], quiz.TitleTv.getText().toString());
	}
}
