/*
 * Runs a counting quiz. Each round fills the row layout with 1 to 9 copies of one of 26 pictures,
 * shows a matching question, and puts the true count on one of five buttons and other digits on
 * the rest. redomizeImage sets up a round and, after two seconds, plays a prompt and then the
 * item's name; the buttons are enabled only when both sounds end. A click disables all five
 * buttons, compares the button's number with realAnswer and plays praise or an error sound. When
 * the praise ends a new round starts; when the error ends the buttons return for another try.
 */
package com.garbetra.math1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class FirstActivity extends Activity {
	/**
	 * These are the five answer buttons. The handlers always enable or disable all of them
	 * together, so only one answer is handled at a time.
	 */
	Button[] arrayofButtons = new Button[5];
	TextView TitleTv;
	ImageView tickOrCross;
	Random random;
	int index;
	LinearLayout mainLayout;
	MediaPlayer mediaPlayer;
	/**
	 * The pictures for each round go here and the slots are reused. realAnswer is at most 9, so
	 * ten slots are enough.
	 */
	ImageView[] arrayofImages = new ImageView[10];

	/**
	 * These are the questions, indexed by imageNumber. The array must keep the same order and
	 * length (26) as imageId and sounds.
	 */
	String[] atoz = new String[] { "How Many Apples ?", "How Many Bananas ?","How Many Cats ?", "How Many Dogs ?", "How Many Elephents ?", 
			"How Many Fish ?", "How Many Girls ?" , "How Many Houses ?" ,"How Many Inkpots ?",
			"How Many Jugs ?", "How Many Knifes ?" , "How Many Lamps ?" ,"How many Mangos ?" ,"How Many Nests ?",
			"How Many Oranges ?"	, "How Many Pencils ?"  ,"How Many Queen's ?" , "How Many Rainbow ?", "How Many Shoes",
			"How Many Televisions ?", "How Many Umberalas ?", "How Many Van's ?", "How Many Watchs ?", "How Many X-Ray's  ?",
			"How Many yoyo's ?", "How Many Zebra's ?"};

	 /**
	  * One picture per question, at the same index as in atoz.
	  */
	 Integer[] imageId = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.f,
					R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l, R.drawable.m,
					R.drawable.n, R.drawable.o, R.drawable.p,R.drawable.q, R.drawable.r, R.drawable.s, R.drawable.t,
					R.drawable.u, R.drawable.v, R.drawable.w, R.drawable.x, R.drawable.y, R.drawable.z 
	 										};
	
	/**
	 * Shared index into atoz, imageId and sounds for the current round, from 0 to 25.
	 */
	int imageNumber = 1 ;
	/**
	 * The count shown this round, from 1 to 9. A click is correct when its button's number equals
	 * this value.
	 */
	int realAnswer = 0;
	/**
	 * Which of the five buttons carries realAnswer, from 0 to 4.
	 */
	int buttonRnumber = 0;
	/**
	 * The handlers pick from these seven sounds with nextInt(7), so changing the array's length
	 * means changing that bound too.
	 */
	int[] errorsounds = new int[] { R.raw.errorsound1, R.raw.errorsound3, R.raw.oo , R.raw.no, R.raw.sorry,
			R.raw.tryagain, R.raw.wrong
	};
	/**
	 * The handlers pick from these eleven sounds with nextInt(11), which ties the bound to this
	 * array's length in the same way.
	 */
	int[] truesounds = new int[] { R.raw.beautiful, R.raw.excelent, R.raw.good , R.raw.great, R.raw.greatjob,
			R.raw.keepit, R.raw.nice, R.raw.nicework, R.raw.suberb,  R.raw.welldone, R.raw.wow
	 };
	
	 /**
	  * The spoken item name for each question, at the same index as atoz.
	  */
	 int[] sounds = new int[] { R.raw.apple,
			 R.raw.banana,
			 R.raw.cat,
			 R.raw.dog,
			 R.raw.elephent,
			 R.raw.fish,
			 R.raw.girl,
			 R.raw.house,
			 R.raw.inkpot,
			 R.raw.jug,
			 R.raw.knife, 
			 R.raw.lamp,
			 R.raw.mango,
			 R.raw.nest,
			 R.raw.orange,
			 R.raw.pencil,
			 R.raw.queen,
			 R.raw.rainbow,
			 R.raw.shoes,
			 R.raw.television,
			 R.raw.umbrella,
			 R.raw.van,
			 R.raw.watch,
			 R.raw.xray,
			 R.raw.yoyo,
			 R.raw.zebra
			 };
	 /**
	  * Six prompt phrases. The round timer picks one with nextInt(6) and plays it before the item
	  * name.
	  */
	 int [] soundsplus = new int[]{ R.raw.choose,
			 R.raw.clickthe,
			 R.raw.selectthe,
			 R.raw.select2,
			 R.raw.howmany,
			 R.raw.count
			 };
	 
	int clickcounter = 0 ;

	private StartAppAd startAppAd = new StartAppAd(this);			
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because the platform rejects window features that
		// are requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_first);
        // The hardware volume keys now control the media stream, which is the stream these
        // MediaPlayer sounds play on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        
		arrayofButtons[0] = (Button) findViewById(R.id.button1);
		arrayofButtons[1] = (Button) findViewById(R.id.button2);
		arrayofButtons[2] = (Button) findViewById(R.id.button3);
		arrayofButtons[3] = (Button) findViewById(R.id.button4);
		arrayofButtons[4] = (Button) findViewById(R.id.button5);
		
		tickOrCross = (ImageView) findViewById(R.id.tickorCross);
		// Declared final so the click handlers below can use it for the 80 ms buzz on a wrong
		// answer.
		final Vibrator vibe = (Vibrator)  getSystemService(VIBRATOR_SERVICE);

		random = new Random();
		imageNumber  = random.nextInt(26);
		
		TitleTv = (TextView) findViewById(R.id.Title) ;
		TitleTv.setText(atoz[imageNumber]);
		
		mainLayout = (LinearLayout) findViewById(R.id.mymainlayout);
		// The buttons start disabled, and redomizeImage turns them on only after its spoken prompt
		// ends, so no answer can be given before the question is heard.
		arrayofButtons[0].setEnabled(false);
		arrayofButtons[1].setEnabled(false);
		arrayofButtons[2].setEnabled(false);
		arrayofButtons[3].setEnabled(false);
		arrayofButtons[4].setEnabled(false);
		
		
        // Sets up the first round and starts its prompt timer.
        redomizeImage();
        
        
        arrayofButtons[0].setOnClickListener(new View.OnClickListener() {

			
			
			public void onClick(View v) {
				// Disabling all five buttons first blocks further clicks while the result sound
				// plays. Each branch below re-enables them when its sound completes.
				arrayofButtons[0].setEnabled(false);
				arrayofButtons[1].setEnabled(false);
				arrayofButtons[2].setEnabled(false);
				arrayofButtons[3].setEnabled(false);
				arrayofButtons[4].setEnabled(false);

		        // Button text is always a single digit written by redomizeImage, so parseInt
		        // returns a value from 0 to 9. For example, with realAnswer 4 and this button
		        // showing "4", the correct branch runs.
		        if ( realAnswer == Integer.parseInt(arrayofButtons[0].getText().toString())){
		        	
		        	tickOrCross.setBackgroundResource(R.drawable.ticktrue);
					tickOrCross.setVisibility(View.VISIBLE);
					
					Random tureSoundRandom = new Random();
					// nextInt(11) gives 0 to 10, which matches the eleven entries of truesounds.
					int soundIndex = tureSoundRandom.nextInt(11);
					 // The field is replaced with a new player on every click, and each completion
					 // listener releases the player it is handed.
					 mediaPlayer = MediaPlayer.create(FirstActivity.this, truesounds[soundIndex] );
					    mediaPlayer.start();

					    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					        

							// After a correct answer, the next round starts only once the praise
							// sound ends, and its player is released. redomizeImage re-enables
							// the buttons itself after its prompt.
							public void onCompletion(MediaPlayer mp) {
								
								mp.release();
								hideCheckImage();
								AnimationView animationViewObj = new AnimationView();
								mainLayout.setAnimation(animationViewObj.outToLeftAnimation());
								mainLayout.setAnimation(animationViewObj.inFromRightAnimation());
								redomizeImage();
					        	
					}});
		        	
		        }else{
		        
		        tickOrCross.setBackgroundResource(R.drawable.cross);
				tickOrCross.setVisibility(View.VISIBLE);
				// An 80 ms vibration goes with the cross image to mark a wrong answer.
				vibe.vibrate(80);

				Random genRandom = new Random();
				// nextInt(7) covers indexes 0 to 6 of errorsounds.
				int soundIndex = genRandom.nextInt(7);
				 mediaPlayer = MediaPlayer.create(FirstActivity.this, errorsounds[soundIndex]);
				    mediaPlayer.start();
                 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						    
							// After the error sound the same round carries on. The cross stays
							// visible and realAnswer is unchanged, so another button can be tried.
							arrayofButtons[0].setEnabled(true);
							arrayofButtons[1].setEnabled(true);
							arrayofButtons[2].setEnabled(true);
							arrayofButtons[3].setEnabled(true);
							arrayofButtons[4].setEnabled(true);
				        	
				}});
				
		        }

				
			}
		});
		
		
        
        // This works the same as button 1's handler but checks button 2's text. The handlers for
        // buttons 3 to 5 follow the same pattern.
        arrayofButtons[1].setOnClickListener(new View.OnClickListener() {
			  

			
			public void onClick(View v) {
				arrayofButtons[0].setEnabled(false);
				arrayofButtons[1].setEnabled(false);
				arrayofButtons[2].setEnabled(false);
				arrayofButtons[3].setEnabled(false);
				arrayofButtons[4].setEnabled(false);
				
		        if ( realAnswer == Integer.parseInt(arrayofButtons[1].getText().toString())){
		        	tickOrCross.setBackgroundResource(R.drawable.ticktrue);
					tickOrCross.setVisibility(View.VISIBLE);
					
					Random tureSoundRandom = new Random();
					int soundIndex = tureSoundRandom.nextInt(11);
					 mediaPlayer = MediaPlayer.create(FirstActivity.this, truesounds[soundIndex] );
					    mediaPlayer.start();

					    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							public void onCompletion(MediaPlayer mp) {
								mp.release();
								hideCheckImage();
								AnimationView animationViewObj = new AnimationView();
								mainLayout.setAnimation(animationViewObj.outToLeftAnimation());
								mainLayout.setAnimation(animationViewObj.inFromRightAnimation());
								redomizeImage();
					        	
					}});
		        	
		        }else{
				tickOrCross.setBackgroundResource(R.drawable.cross);
				tickOrCross.setVisibility(View.VISIBLE);
				vibe.vibrate(80);


				Random genRandom = new Random();
				int soundIndex = genRandom.nextInt(7);
				 mediaPlayer = MediaPlayer.create(FirstActivity.this, errorsounds[soundIndex]);
				    mediaPlayer.start();
                 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


					public void onCompletion(MediaPlayer mp)  {
						mp.release();
					    
						arrayofButtons[0].setEnabled(true);
						arrayofButtons[1].setEnabled(true);
						arrayofButtons[2].setEnabled(true);
						arrayofButtons[3].setEnabled(true);
						arrayofButtons[4].setEnabled(true);
			        	
			}});
		        }
				
				
			}
		});

        
        
        arrayofButtons[2].setOnClickListener(new View.OnClickListener() {
			  

			public void onClick(View v) {
				arrayofButtons[0].setEnabled(false);
				arrayofButtons[1].setEnabled(false);
				arrayofButtons[2].setEnabled(false);
				arrayofButtons[3].setEnabled(false);
				arrayofButtons[4].setEnabled(false);
				
		        if ( realAnswer == Integer.parseInt(arrayofButtons[2].getText().toString())){
		        	tickOrCross.setBackgroundResource(R.drawable.ticktrue);
					tickOrCross.setVisibility(View.VISIBLE);
					
					Random tureSoundRandom = new Random();
					int soundIndex = tureSoundRandom.nextInt(11);
					 mediaPlayer = MediaPlayer.create(FirstActivity.this, truesounds[soundIndex] );
					    mediaPlayer.start();

					    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							public void onCompletion(MediaPlayer mp) {
								mp.release();
								hideCheckImage();
								AnimationView animationViewObj = new AnimationView();
								mainLayout.setAnimation(animationViewObj.outToLeftAnimation());
								mainLayout.setAnimation(animationViewObj.inFromRightAnimation());
								redomizeImage();
					        	
					}});
		        	
		        }else{
				tickOrCross.setBackgroundResource(R.drawable.cross);
				tickOrCross.setVisibility(View.VISIBLE);
				vibe.vibrate(80);


				Random genRandom = new Random();
				int soundIndex = genRandom.nextInt(7);
				 mediaPlayer = MediaPlayer.create(FirstActivity.this, errorsounds[soundIndex]);
				    mediaPlayer.start();
                 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


					public void onCompletion(MediaPlayer mp)  {
						mp.release();
						arrayofButtons[0].setEnabled(true);
						arrayofButtons[1].setEnabled(true);
						arrayofButtons[2].setEnabled(true);
						arrayofButtons[3].setEnabled(true);
						arrayofButtons[4].setEnabled(true);
			        	
			}});
		        }
				
		
				
			}
		});
		
        
        
        arrayofButtons[3].setOnClickListener(new View.OnClickListener() {
			  

			public void onClick(View v) {
				arrayofButtons[0].setEnabled(false);
				arrayofButtons[1].setEnabled(false);
				arrayofButtons[2].setEnabled(false);
				arrayofButtons[3].setEnabled(false);
				arrayofButtons[4].setEnabled(false);
				
		        if ( realAnswer == Integer.parseInt(arrayofButtons[3].getText().toString())){
		        	tickOrCross.setBackgroundResource(R.drawable.ticktrue);
					tickOrCross.setVisibility(View.VISIBLE);
					arrayofButtons[3].setEnabled(false);
					
					Random tureSoundRandom = new Random();
					int soundIndex = tureSoundRandom.nextInt(11);
					 mediaPlayer = MediaPlayer.create(FirstActivity.this, truesounds[soundIndex] );
					    mediaPlayer.start();

					    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							public void onCompletion(MediaPlayer mp) {
								mp.release();
								hideCheckImage();
								AnimationView animationViewObj = new AnimationView();
								mainLayout.setAnimation(animationViewObj.outToLeftAnimation());
								mainLayout.setAnimation(animationViewObj.inFromRightAnimation());
								redomizeImage();
					        	
					}});
		        	
		        }else{

					
				tickOrCross.setBackgroundResource(R.drawable.cross);
				tickOrCross.setVisibility(View.VISIBLE);
				vibe.vibrate(80);


				Random genRandom = new Random();
				int soundIndex = genRandom.nextInt(7);
				 mediaPlayer = MediaPlayer.create(FirstActivity.this, errorsounds[soundIndex]);
				    mediaPlayer.start();
                 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


					public void onCompletion(MediaPlayer mp)  {
						mp.release();
					    
						arrayofButtons[0].setEnabled(true);
						arrayofButtons[1].setEnabled(true);
						arrayofButtons[2].setEnabled(true);
						arrayofButtons[3].setEnabled(true);
						arrayofButtons[4].setEnabled(true);
			        	
			}});
		        }
				
			
				
			}
		});		
        
        
        arrayofButtons[4].setOnClickListener(new View.OnClickListener() {
			   

			public void onClick(View v) {
				arrayofButtons[0].setEnabled(false);
				arrayofButtons[1].setEnabled(false);
				arrayofButtons[2].setEnabled(false);
				arrayofButtons[3].setEnabled(false);
				arrayofButtons[4].setEnabled(false);
				
		        if ( realAnswer == Integer.parseInt(arrayofButtons[4].getText().toString())){
					tickOrCross.setBackgroundResource(R.drawable.ticktrue);
					tickOrCross.setVisibility(View.VISIBLE);

					
					Random tureSoundRandom = new Random();
					int soundIndex = tureSoundRandom.nextInt(11);
					 mediaPlayer = MediaPlayer.create(FirstActivity.this, truesounds[soundIndex] );
					    mediaPlayer.start();

					    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

							public void onCompletion(MediaPlayer mp) {
								mp.release();
								hideCheckImage();
								AnimationView animationViewObj = new AnimationView();
								mainLayout.setAnimation(animationViewObj.outToLeftAnimation());
								mainLayout.setAnimation(animationViewObj.inFromRightAnimation());
								redomizeImage();
					        	
					}});
		        	
		        }else{
				tickOrCross.setBackgroundResource(R.drawable.cross);
				tickOrCross.setVisibility(View.VISIBLE);
				vibe.vibrate(80);


				Random genRandom = new Random();
				int soundIndex = genRandom.nextInt(7);
				 mediaPlayer = MediaPlayer.create(FirstActivity.this, errorsounds[soundIndex]);
				    mediaPlayer.start();
                 mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


					public void onCompletion(MediaPlayer mp)     {
						mp.release();
						arrayofButtons[0].setEnabled(true);
						arrayofButtons[1].setEnabled(true);
						arrayofButtons[2].setEnabled(true);
						arrayofButtons[3].setEnabled(true);
						arrayofButtons[4].setEnabled(true);
			        	
			}});
		        }

        }
		});			
	}

	/**
	 * GONE hides the tick and also removes the space it takes up in the layout.
	 */
	private void hideCheckImage() {
		tickOrCross.setVisibility(View.GONE);
	}

	/**
	 * Builds one round: it clears the old pictures, picks a question and a count, and adds that
	 * many pictures. It then writes the answer and fake digits onto the buttons and schedules the
	 * spoken prompt. It is called from onCreate and after each correct answer, and in both cases
	 * the buttons are already disabled.
	 */
	private void redomizeImage() {
		
		// This clears the previous round's pictures so that counts do not pile up from one round
		// to the next.
		mainLayout.removeAllViews();
		// Every button is reset to "0" so that none keeps last round's number while the new ones
		// are written.
		for(int i=0; i < 5; i++){ arrayofButtons[i].setText("0"); }
		
		random = new Random();
		imageNumber  = random.nextInt(26);
		// nextInt(9) gives 0 to 8, and 0 is changed to 9. The count therefore runs from 1 to 9,
		// and 9 comes up twice as often as each other value.
		realAnswer = random.nextInt(9);
		if(realAnswer == 0){ realAnswer = 9;}
		TitleTv.setText(atoz[imageNumber]);
		// Example: with realAnswer 3, this adds ImageViews 0, 1 and 2, each showing
		// imageId[imageNumber] and given ids 0 to 2.
		for(int i=0; i < realAnswer ; i++){
			arrayofImages[i] = new ImageView(this);
			arrayofImages[i].setImageResource(imageId[imageNumber]);
			arrayofImages[i].setId(i);

			
	        // Both branches add the picture with width 0 and weight 1, so the pictures split the
	        // row equally. With 3 pictures, each one gets a third of the width.
	        if(i != 0){
	        	LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
                param.weight = 1.0f;	        			
	        	mainLayout.addView(arrayofImages[i] , param);
	        }else{
	 			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
                   param.weight = 1.0f;                         
         	mainLayout.addView(arrayofImages[i] ,  param);
	        }

		}

		random = new Random();
		// Picks which of the five buttons will show the true count.
		buttonRnumber = random.nextInt(5);
		arrayofButtons[buttonRnumber].setText(String.valueOf(realAnswer));
		
		
		boolean isUnique;
		
		// Each other button gets a random digit from 0 to 9 that differs from realAnswer. Fakes
		// are only compared with realAnswer and not with each other, so two buttons can show the
		// same wrong digit, and 0 can appear.
		for(int i=0; i < 5; i++){
			int firstFakeindex = 0;
			
				isUnique = true;				
				
				// isUnique starts true and becomes false once a draw differs from realAnswer,
				// which ends the loop. Only one of the ten digits is rejected, so about one draw
				// in ten is redrawn.
				while(isUnique){
				firstFakeindex = random.nextInt(10);
				if(firstFakeindex != realAnswer){
					isUnique = false; }
									}

				


			// The answer button is skipped so that its true count is not overwritten.
			if ( buttonRnumber != i && firstFakeindex != realAnswer){
				arrayofButtons[i].setText(String.valueOf(firstFakeindex));
			}


			

}
		
		// onFinish fires after 2000 ms. The ticks every 100 ms do nothing, so only the delay
		// matters.
		new CountDownTimer(2000,100){

			@Override
			public void onTick(long millisUntilFinished) {
				
			}

			@Override
			public void onFinish() {
				// Picks one of the six prompt phrases using the Random created in this round.
				int index = random.nextInt(6);
				 mediaPlayer = MediaPlayer.create(FirstActivity.this, soundsplus[index]);
				    mediaPlayer.start();
                mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
					
					public void onCompletion(MediaPlayer mp) {
						
						mp.release();
						// This is chained after the prompt, so the item name from
						// sounds[imageNumber] plays only after the prompt ends and its player is
						// released.
						MediaPlayer player = MediaPlayer.create(FirstActivity.this, sounds[imageNumber]);
						    player.start();
						    player.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
								
								public void onCompletion(MediaPlayer mp) {
									
									mp.release();
									// Only here, after both sounds have finished, are the buttons
									// enabled for the new round.
									arrayofButtons[0].setEnabled(true);
									arrayofButtons[1].setEnabled(true);
									arrayofButtons[2].setEnabled(true);
									arrayofButtons[3].setEnabled(true);
									arrayofButtons[4].setEnabled(true);
									
							}});
				}});
				
				
			}
			
		}.start();

	}
	

	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{
	    boolean result;
	    // BACK is consumed and becomes a confirmation dialog. All other keys keep their default
	    // handling.
	    switch (keyCode) 
	    {
	       
	    //custom code for the hardware BACK button 
	        case KeyEvent.KEYCODE_BACK:
	            exitByBackKey();
	            result=true; //mean I used the event
	            break;
	        default:
	            result=super.onKeyDown(keyCode, event);
	            break;
	    }
	    return result;
	}
	/**
	 * Asks before leaving. Yes passes the back press to the ad object and then finishes the
	 * activity. No does nothing, so the dialog just closes and the quiz continues.
	 */
	protected void exitByBackKey() {

	    new AlertDialog.Builder(this)
	    .setMessage("Do you want to exit ?")
	    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

	        public void onClick(DialogInterface arg0, int arg1) {
	        	startAppAd.onBackPressed();
	        	finish();
	        }
	    })
	    .setNegativeButton("No", new DialogInterface.OnClickListener() {

	        public void onClick(DialogInterface arg0, int arg1) {
	        }
	    })
	    .show();
	    

	}
	
}
