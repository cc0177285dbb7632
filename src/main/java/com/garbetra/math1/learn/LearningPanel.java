/*
 * Keeps a finger's tracing in an off-screen bitmap that matches the view's size and draws that
 * bitmap over whatever lies beneath. onSizeChanged makes the bitmap and its canvas. onTouchEvent
 * adds a line from the last point to the new one, and onDraw copies the bitmap to the screen.
 * SetColor and EraseImage switch the one shared paint between colouring and clearing. Once Destroy
 * has run, touches are only recorded and nothing is drawn until the next size change makes a new
 * bitmap.
 */
package com.garbetra.math1.learn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent panel that lies over a number's pictures. A finger's strokes are traced on it in the
 * colour last set, or wiped away after EraseImage(). The pictures beneath are never touched.
 */
public class LearningPanel extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** The tracing so far, kept apart from the pictures so it can be wiped on its own. */
	Bitmap bitmap;
	private Canvas canvas;
	private float lastX;
	private float lastY;

	public LearningPanel(Context context) {
		super(context);
		paint.setStyle(Paint.Style.STROKE);
		// Strokes are 24 pixels wide with round caps and joins, so the separate segments of one
		// stroke blend into a smooth line.
		paint.setStrokeWidth(24);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
	}

	/** Strokes draw in this colour, which also ends erasing. */
	public void SetColor(int color) {
		paint.setXfermode(null);
		paint.setColor(color);
	}

	/** Strokes wipe the tracing until a colour is set again. */
	public void EraseImage() {
		// CLEAR mode sets every pixel the line covers to transparent whatever the paint's colour,
		// which wipes only the tracing.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	/** Wipes the tracing for the next picture. */
	public void NextImage() {
		clear();
	}

	/** Wipes the tracing for the previous picture. */
	public void PrevImage() {
		clear();
	}

	/** Frees the tracing's bitmap. */
	public void Destroy() {
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
			canvas = null;
		}
	}

	private void clear() {
		if (bitmap != null) {
			bitmap.eraseColor(Color.TRANSPARENT);
			invalidate();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Every size change starts from a new blank bitmap, so any tracing made before it is not
		// kept.
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	@Override
	protected void onDraw(Canvas c) {
		if (bitmap != null) {
			c.drawBitmap(bitmap, 0, 0, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		// ACTION_DOWN only records its point, so a new stroke never joins the end of the last one;
		// a down at x 20, a move to 70 and an up at 120 draw the segments 20→70 and 70→120.
		if (event.getAction() != MotionEvent.ACTION_DOWN && canvas != null) {
			canvas.drawLine(lastX, lastY, x, y, paint);
			invalidate();
		}
		lastX = x;
		lastY = y;
		// Returning true claims the gesture, so its move and up events keep coming to this view.
		return true;
	}
}
