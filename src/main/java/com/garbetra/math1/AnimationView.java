/*
 * Builds sideways slide animations that move a view out of its resting place or bring it back in.
 * The X offsets are multiples of the view's own width, and Y stays at 0. Each call returns a new
 * Animation that lasts 1000 ms and speeds up as it runs, so callers can start each one on its own.
 */
package com.garbetra.math1;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationView {

	public AnimationView() {
		super();
	}
	
	public Animation outToRightAnimation() {
		// This slides the view from 0 to +1, ending one full width to the right of where it rests.
		Animation outtoRight = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f, 
				Animation.RELATIVE_TO_SELF, +1.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, 
				Animation.RELATIVE_TO_SELF, 0.0f);
		outtoRight.setDuration(1000);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}
	
	public Animation inFromLeftAnimation(){
		Animation inFromLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_SELF, -1.0f,
		Animation.RELATIVE_TO_SELF, 0.0f,
		Animation.RELATIVE_TO_SELF, 0.0f,
		Animation.RELATIVE_TO_SELF, 0.0f
		);
		inFromLeft.setDuration(1000);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}
	public Animation outToLeftAnimation()
	{
	    Animation outtoLeft = new TranslateAnimation(
	    Animation.RELATIVE_TO_SELF, 0.0f,
	    Animation.RELATIVE_TO_SELF, -1.0f,
	    Animation.RELATIVE_TO_SELF, 0.0f,
	    Animation.RELATIVE_TO_SELF, 0.0f
	    );
	    outtoLeft.setDuration(1000);
	    outtoLeft.setInterpolator(new AccelerateInterpolator());
	    return outtoLeft;
	}
	public Animation inFromRightAnimation()
	{
	    // This mirrors the left entry: it starts one width to the right (+1) and ends at 0.
	    Animation inFromRight = new TranslateAnimation(
	    Animation.RELATIVE_TO_SELF, +1.0f,
	    Animation.RELATIVE_TO_SELF, 0.0f,
	    Animation.RELATIVE_TO_SELF, 0.0f,
	    Animation.RELATIVE_TO_SELF, 0.0f
	    );
	    inFromRight.setDuration(1000);
	    inFromRight.setInterpolator(new AccelerateInterpolator());
	    return inFromRight;
	}
	
}
