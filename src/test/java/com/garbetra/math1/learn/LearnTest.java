/*
 * Robolectric tests of the number-tracing screen, using native graphics so the panel's canvas
 * holds real pixels. Each test's fields start Learn through Launcher and take the tracing panel as
 * the last child of ContentFrame. Strokes are sent as raw touch events, and colours are read back
 * by drawing the panel alone into a bitmap. Time moves only through idle, which is how the arrow
 * tests let the 500 ms click sound end.
 */
package com.garbetra.math1.learn;

import static com.garbetra.math1.Launcher.SOUND_MS;
import static com.garbetra.math1.Launcher.idle;
import static com.garbetra.math1.Launcher.resourceOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garbetra.math1.Launcher;
import com.garbetra.math1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnTest {
	/**
	 * CONTROLS, PLAIN and SELECTED are parallel: index i of each refers to the same control, so
	 * their orders must match.
	 */
	private static final int[] CONTROLS = { R.id.greenBtn, R.id.yellowBtn, R.id.blueBtn, R.id.redBtn,
			R.id.margenta, R.id.grayBtn, R.id.skyblueBtn, R.id.orangeBtn, R.id.brownBtn, R.id.eraseImageView };
	private static final int[] PLAIN = { R.drawable.green, R.drawable.yellow, R.drawable.blue, R.drawable.red,
			R.drawable.mergenda, R.drawable.gray, R.drawable.skyblue, R.drawable.orange, R.drawable.brown, R.drawable.erase };
	private static final int[] SELECTED = { R.drawable.green_sel, R.drawable.yellow_sel, R.drawable.blue_sel,
			R.drawable.red_sel, R.drawable.mergenda_sel, R.drawable.gray_sel, R.drawable.skyblue_sel,
			R.drawable.orange_sel, R.drawable.brown_sel, R.drawable.erase_sel };

	private final Launcher launcher = new Launcher();
	private final ActivityController<Learn> controller = launcher.start(Learn.class);
	private final Learn learn = controller.get();
	/**
	 * This works only while the panel is added to ContentFrame last, above the pictures.
	 */
	private final LearningPanel panel = (LearningPanel) last(learn.findViewById(R.id.ContentFrame));

	private static View last(ViewGroup group) {
		return group.getChildAt(group.getChildCount() - 1);
	}

	private static int background(View view) {
		return resourceOf(view.getBackground());
	}

	private void touch(int control) {
		// Only a touch-down is sent, because the controls react to it rather than to a click.
		learn.findViewById(control).dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
	}

	private static MotionEvent event(int action, float x) {
		long now = SystemClock.uptimeMillis();
		// Both times are now, at y 40 and with no meta state.
		return MotionEvent.obtain(now, now, action, x, 40, 0);
	}

	/** A finger stroke across the panel from x 20 to x 120, at y 40. */
	private void stroke() {
		panel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 20));
		panel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 70));
		panel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 120));
	}

	/** The colour the panel shows at a point of the stroke. */
	private int traced() {
		// Draws only the panel into a fresh bitmap, so the pictures beneath cannot change the
		// pixel that is read.
		Bitmap shown = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
		panel.draw(new Canvas(shown));
		// The point (70, 40) lies where the stroke's two segments meet, so any traced line covers
		// it.
		return shown.getPixel(70, 40);
	}

	private void assertNumber(int drawableOfName, int drawableOfOutline, int drawableOfFill) {
		assertEquals(drawableOfFill, background(learn.findViewById(R.id.fill_View)));
		assertEquals(drawableOfOutline, background(learn.findViewById(R.id.outline_image)));
		assertEquals(drawableOfName, background(learn.findViewById(R.id.thing_name)));
	}

	@Test
	public void opensOnTheFirstNumberWithBlackPicked() {
		// The stroke runs to x 120 at y 40, so the panel must be larger than that for it to land.
		assertTrue(panel.getWidth() > 120 && panel.getHeight() > 40);
		assertEquals(R.drawable.gray_sel, background(learn.findViewById(R.id.grayBtn)));
		assertNumber(R.drawable.one, R.drawable.one_dot, R.drawable.one_sld);
		stroke();
		assertEquals(Color.BLACK, traced());
	}

	@Test
	public void pickingAControlShowsOnlyItAsSelected() {
		for (int picked = 0; picked < CONTROLS.length; picked++) {
			touch(CONTROLS[picked]);
			for (int c = 0; c < CONTROLS.length; c++) {
				assertEquals(c == picked ? SELECTED[c] : PLAIN[c], background(learn.findViewById(CONTROLS[c])));
			}
		}
	}

	@Test
	public void aStrokeTracesInThePickedColourAndTheEraserWipesIt() {
		touch(R.id.redBtn);
		stroke();
		assertEquals(Color.RED, traced());

		touch(R.id.eraseImageView);
		stroke();
		// The eraser stroke wipes the red line beneath it instead of drawing on top of it.
		assertEquals(Color.TRANSPARENT, traced());

		touch(R.id.skyblueBtn);
		stroke();
		// The sky blue control traces in rgb(0, 204, 255).
		assertEquals(Color.rgb(0, 204, 255), traced());
	}

	@Test
	public void theArrowsStepThroughTheNumbersAndWipeTheTracing() {
		stroke();
		learn.findViewById(R.id.rightBtn).performClick();
		assertNumber(R.drawable.two, R.drawable.two_dot, R.drawable.two_sld);
		assertEquals(R.raw.click, launcher.lastSound());
		assertTrue(learn.soundClick.isPlaying());
		assertEquals(Color.TRANSPARENT, traced());

		stroke();
		// Pressed while the click sound still plays, so the test expects the press to do nothing:
		// still two, with the tracing kept.
		learn.findViewById(R.id.rightBtn).performClick();
		assertNumber(R.drawable.two, R.drawable.two_dot, R.drawable.two_sld);
		assertEquals(Color.BLACK, traced());

		// Nineteen presses, each after the sound ends, go past the twentieth number and wrap round
		// to one.
		for (int number = 3; number <= 21; number++) {
			idle(SOUND_MS);
			learn.findViewById(R.id.rightBtn).performClick();
		}
		assertNumber(R.drawable.one, R.drawable.one_dot, R.drawable.one_sld);

		stroke();
		// The test expects left on number one to stay on one but still wipe the tracing.
		learn.findViewById(R.id.leftBtn).performClick();
		assertNumber(R.drawable.one, R.drawable.one_dot, R.drawable.one_sld);
		assertEquals(Color.TRANSPARENT, traced());

		idle(SOUND_MS);
		learn.findViewById(R.id.rightBtn).performClick();
		idle(SOUND_MS);
		learn.findViewById(R.id.leftBtn).performClick();
		assertNumber(R.drawable.one, R.drawable.one_dot, R.drawable.one_sld);
	}

	@Test
	public void closingReleasesTheClickSoundAndThePanel() {
		MediaPlayer click = learn.soundClick;
		// Both are read before destroy, since the test needs them afterwards.
		Bitmap tracing = panel.bitmap;

		// Runs the screen's lifecycle down to destroy.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
		assertTrue(tracing.isRecycled());
	}
}
