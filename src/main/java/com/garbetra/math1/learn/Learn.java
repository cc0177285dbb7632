/*
 * Runs a screen that steps through twenty numbers, each shown as three images, next to a drawing
 * panel. Color swatches, handled in onTouch, pass a color to the panel and mark their own swatch
 * as selected after resetImage clears every swatch; the eraser does the same but calls the panel's
 * erase method instead. The left and right buttons, handled in onClick, move the shared index i,
 * redraw the three images from the parallel arrays, call the panel's previous or next method and
 * play a click. onCreate must run first, since it binds every view and creates the player and
 * panel that the handlers use, and onDestroy releases them.
 */
package com.garbetra.math1.learn;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garbetra.math1.R;

public class Learn extends Activity implements View.OnTouchListener,
		View.OnClickListener {

	/**
	 * Created in onCreate and added into ContentFrame; every color, erase and page action is
	 * forwarded to it.
	 */
	private LearningPanel panel;

	private ImageView greenBtn;
	private ImageView yellowBtn;
	private ImageView blueBtn;
	private ImageView redBtn;
	private ImageView margenta;
	private ImageView BLACKBtn;
	private ImageView skyblueBtn;
	private ImageView orangeBtn;
	private ImageView brownBtn;
	private ImageView eraseImageView;
	private ImageView leftBtn;
	private ImageView rightBtn;
	private ImageView fill_View;
	private ImageView thing_name;
	private ImageView outline_image;
	private ImageView imageofthing;

	
	/**
	 * Click played on page changes; its isPlaying state also decides whether a right tap is
	 * accepted. Released and set to null in onDestroy.
	 */
	MediaPlayer soundClick;

	/**
	 * fill_ViewArray, outline_Array and thing_Name are parallel: entry i of each belongs to the
	 * same number, so all three must keep 20 entries in the same order, matching the bound of 20
	 * in onClick.
	 */
	int[] fill_ViewArray = { R.drawable.one_sld, R.drawable.two_sld,
			R.drawable.three_sld, R.drawable.four_sld, R.drawable.five_sld,
			R.drawable.six_sld, R.drawable.seven_sld, R.drawable.eit_sld,
			R.drawable.nine_sld, R.drawable.ten_sld, R.drawable.elvn_sld,
			R.drawable.twl_sld, R.drawable.thrtn_sld, R.drawable.frtn_sld,
			R.drawable.fiftn_sld, R.drawable.sxtn_sld, R.drawable.svntn_sld,
			R.drawable.etin_sld, R.drawable.nitn_sld, R.drawable.twenty };

	int[] outline_Array = { R.drawable.one_dot, R.drawable.two_dot,
			R.drawable.three_dot, R.drawable.four_dot, R.drawable.five_dot,
			R.drawable.six_dot, R.drawable.seven_dot, R.drawable.eit_dot,
			R.drawable.nine_dot, R.drawable.ten_dot, R.drawable.elvn_dot,
			R.drawable.twl_dot, R.drawable.thrtn_dot, R.drawable.frtn_dot,
			R.drawable.fiftn_dot, R.drawable.sxtn_dot, R.drawable.svntn_dot,
			R.drawable.etin_dot, R.drawable.nitn_dot,
			R.drawable.twenty_outline };
	int[] thing_Name = { R.drawable.one, R.drawable.two, R.drawable.three,
			R.drawable.four, R.drawable.five, R.drawable.six,
			R.drawable.seven, R.drawable.eit, R.drawable.nine,
			R.drawable.ten, R.drawable.eleven_a, R.drawable.twl,
			R.drawable.thrtn, R.drawable.frtn, R.drawable.fiftn,
			R.drawable.sxtn, R.drawable.svntn, R.drawable.etin,
			R.drawable.nitn, R.drawable.twenty_alphabets };

	/**
	 * Index of the shown number, kept in 0..19 by onClick and used to read all three arrays at
	 * once.
	 */
	int i = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.learning_activity);
		getSharedPreferences("FontPreference", MODE_PRIVATE);
		panel = new LearningPanel(this);

		ContentFrame = (RelativeLayout) findViewById(R.id.ContentFrame);

		ContentFrame.addView(panel);

		greenBtn = (ImageView) findViewById(R.id.greenBtn);
		yellowBtn = (ImageView) findViewById(R.id.yellowBtn);
		blueBtn = (ImageView) findViewById(R.id.blueBtn);
		redBtn = (ImageView) findViewById(R.id.redBtn);
		margenta = (ImageView) findViewById(R.id.margenta);
		BLACKBtn = (ImageView) findViewById(R.id.grayBtn);
		skyblueBtn = (ImageView) findViewById(R.id.skyblueBtn);
		orangeBtn = (ImageView) findViewById(R.id.orangeBtn);
		brownBtn = (ImageView) findViewById(R.id.brownBtn);
		eraseImageView = (ImageView) findViewById(R.id.eraseImageView);

		leftBtn = (ImageView) findViewById(R.id.leftBtn);
		rightBtn = (ImageView) findViewById(R.id.rightBtn);

		greenBtn.setOnTouchListener(this);
		yellowBtn.setOnTouchListener(this);
		blueBtn.setOnTouchListener(this);
		redBtn.setOnTouchListener(this);
		margenta.setOnTouchListener(this);
		BLACKBtn.setOnTouchListener(this);
		skyblueBtn.setOnTouchListener(this);
		orangeBtn.setOnTouchListener(this);
		brownBtn.setOnTouchListener(this);
		eraseImageView.setOnTouchListener(this);

		leftBtn.setOnClickListener(this);
		rightBtn.setOnClickListener(this);

		fill_View = (ImageView) findViewById(R.id.fill_View);
		thing_name = (ImageView) findViewById(R.id.thing_name);
		outline_image = (ImageView) findViewById(R.id.outline_image);

		soundClick = MediaPlayer.create(this, R.raw.click);

		// Starts with black and shows its swatch as selected, the same state a touch on grayBtn
		// produces; BLACKBtn is bound to R.id.grayBtn.
		panel.SetColor(Color.BLACK);

		BLACKBtn.setImageDrawable(null);
		BLACKBtn.setBackgroundResource(R.drawable.gray_sel);

		// Shows the first number, since i is still 0 here.
		fill_View.setBackgroundResource(fill_ViewArray[i]);
		outline_image.setBackgroundResource(outline_Array[i]);
		thing_name.setBackgroundResource(thing_Name[i]);

	}

	private RelativeLayout ContentFrame;

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Each swatch case resets all swatches first, then sets the panel color and marks only its
		// own swatch, so one selected background shows at a time. The switch ignores the event
		// action, so every event delivered during a gesture repeats the same work.
		switch (v.getId()) {
		case R.id.greenBtn:
			resetImage();
			

			panel.SetColor(Color.GREEN);

			greenBtn.setImageDrawable(null);
			greenBtn.setBackgroundResource(R.drawable.green_sel);

			break;
		case R.id.yellowBtn:
			resetImage();
			
			panel.SetColor(Color.YELLOW);

			yellowBtn.setImageDrawable(null);
			yellowBtn.setBackgroundResource(R.drawable.yellow_sel);

			break;
		case R.id.blueBtn:
			resetImage();
			
			panel.SetColor(Color.BLUE);

			blueBtn.setImageDrawable(null);
			blueBtn.setBackgroundResource(R.drawable.blue_sel);

			break;
		case R.id.redBtn:
			resetImage();
			
			panel.SetColor(Color.RED);
			redBtn.setImageDrawable(null);
			redBtn.setBackgroundResource(R.drawable.red_sel);

			break;
		case R.id.margenta:
			resetImage();
			
			// Colors with no Color constant are built from RGB parts; this one is red 255, green
			// 0, blue 255.
			panel.SetColor(Color.rgb(255, 0, 255));
			margenta.setImageDrawable(null);
			margenta.setBackgroundResource(R.drawable.mergenda_sel);

			break;
		case R.id.grayBtn:
			resetImage();
			
			panel.SetColor(Color.BLACK);
			BLACKBtn.setImageDrawable(null);
			BLACKBtn.setBackgroundResource(R.drawable.gray_sel);

			break;
		case R.id.skyblueBtn:
			resetImage();
			
			panel.SetColor(Color.rgb(0, 204, 255));
			skyblueBtn.setImageDrawable(null);
			skyblueBtn.setBackgroundResource(R.drawable.skyblue_sel);

			break;
		case R.id.orangeBtn:
			resetImage();
		
			panel.SetColor(Color.rgb(255, 102, 0));
			orangeBtn.setImageDrawable(null);
			orangeBtn.setBackgroundResource(R.drawable.orange_sel);

			break;
		case R.id.brownBtn:
			resetImage();
			
			panel.SetColor(Color.rgb(102, 51, 51));
			brownBtn.setImageDrawable(null);
			brownBtn.setBackgroundResource(R.drawable.brown_sel);

			break;

		case R.id.eraseImageView:

			resetImage();
		
			panel.EraseImage();
			eraseImageView.setImageDrawable(null);
			eraseImageView.setBackgroundResource(R.drawable.erase_sel);

			break;

		default:
			break;
		}
		// Returning false leaves the event to the view's own handling instead of consuming it.
		return false;

	}

	/**
	 * Puts the eraser and every swatch back to its unselected background; each touch case calls
	 * this before marking its own button.
	 */
	private void resetImage() {
		eraseImageView.setBackgroundResource(R.drawable.erase);
		greenBtn.setBackgroundResource(R.drawable.green);
		yellowBtn.setBackgroundResource(R.drawable.yellow);
		blueBtn.setBackgroundResource(R.drawable.blue);
		redBtn.setBackgroundResource(R.drawable.red);
		margenta.setBackgroundResource(R.drawable.mergenda);
		BLACKBtn.setBackgroundResource(R.drawable.gray);
		skyblueBtn.setBackgroundResource(R.drawable.skyblue);
		orangeBtn.setBackgroundResource(R.drawable.orange);
		brownBtn.setBackgroundResource(R.drawable.brown);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.leftBtn:

			// The sound starts only when idle, but unlike the right button the move below still
			// happens while it plays.
			if (!soundClick.isPlaying()) {
				
				soundClick.start();
			}
			// Called whether or not i can move; the check below only guards the array index.
			panel.PrevImage();

			// Stops at the first number: from i = 1 this shows entry 0, and at i = 0 the three
			// images stay unchanged.
			if (i > 0) {
				i--;
				fill_View.setBackgroundResource(fill_ViewArray[i]);
				outline_image.setBackgroundResource(outline_Array[i]);
				thing_name.setBackgroundResource(thing_Name[i]);

			}
			break;
		case R.id.rightBtn:

			// A tap while the click sound still plays is ignored, so the index and the panel
			// stay in step.
			if (soundClick.isPlaying()) {
				break;
			}
			// Incremented before the check, so from i = 19 it becomes 20 and takes the wrap
			// branch; the arrays are never read at index 20.
			i++;
			if (i < 20) {

				soundClick.start();

				panel.NextImage();

				fill_View.setBackgroundResource(fill_ViewArray[i]);
				outline_image.setBackgroundResource(outline_Array[i]);
				thing_name.setBackgroundResource(thing_Name[i]);

			} else if (i >= 20) {
				// past the last number, wrap around to the first
				i = 0;
				// The wrap branch also advances the panel but starts no sound.
				panel.NextImage();

				fill_View.setBackgroundResource(fill_ViewArray[i]);
				outline_image.setBackgroundResource(outline_Array[i]);
				thing_name.setBackgroundResource(thing_Name[i]);

			}

			break;

		default:
			break;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The panel is destroyed only inside this check, together with the player release.
		if (soundClick != null) {
		
			soundClick.release();
			// Clearing the field makes any later pass through this check skip the release.
			soundClick = null;
			panel.Destroy();
		}

	}

}
