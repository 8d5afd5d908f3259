/*
 * Runs one answer round of the game as a timer task. Each firing posts a RoundTick to the UI
 * thread, where counter t advances and work happens only when t is 42, 52, 54 or 58. At 42 the
 * answer is judged: a match of f against key for the current zad marks that task done through
 * f_ok() and sets da to 1; otherwise a miss is shown and a sound plays. At 52 the round ends in
 * game over, win or a continue step, at 54 a correct answer moves to the next unfinished photo,
 * and at 58 the task cancels itself. All shared state lives in GameActivity fields that these
 * stages read and write in that order.
 */
package valtaro.intuice_free;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.TimerTask;

class GameTimerTask extends TimerTask {
	
	/**
	 * Tick counter compared against 42, 52, 54 and 58; it is set back to 0 at 58.
	 */
	int t=0;
	/**
	 * The activity whose fields (zad, f, key, da, ok, pod1, lang and the flags) carry all game
	 * state between stages.
	 */
	final GameActivity activity;
	
	/**
	 * Started on foto at 52 after a correct answer.
	 */
	private final Animation animFoto1;
	/**
	 * Started on foto at 54 once f has moved to the next unfinished photo.
	 */
	private final Animation animFoto2;
	/**
	 * Started on str at 58 when the round's answer was correct.
	 */
	private final Animation animStr;

	/**
	 * vs1..vs12 pair with zad1..zad12: each shows vok once its zad flag is 1, or vs again after a
	 * miss while it is still 0.
	 */
	ImageView foto;
	ImageView kok;
	ImageView kpod1;
	ImageView str;
	ImageView vs1;
	ImageView vs2;
	ImageView vs3;
	ImageView vs4;
	ImageView vs5;
	ImageView vs6;
	ImageView vs7;
	ImageView vs8;
	ImageView vs9;
	ImageView vs10;
	ImageView vs11;
	ImageView vs12;

	/**
	 * fz1..fz12 pair with the f1..f12 flags and show fotook once a flag is 1.
	 */
	ImageView fz1;
	ImageView fz2;
	ImageView fz3;
	ImageView fz4;
	ImageView fz5;
	ImageView fz6;
	ImageView fz7;
	ImageView fz8;
	ImageView fz9;
	ImageView fz10;
	ImageView fz11;
	ImageView fz12;
	
	/**
	 * z1..z12 labels turn gray once the matching zad flag is 1.
	 */
	TextView z1;
	TextView z2;
	TextView z3;
	TextView z4;
	TextView z5;
	TextView z6;
	TextView z7;
	TextView z8;
	TextView z9;
	TextView z10;
	TextView z11;
	TextView z12;
	
	/**
	 * The result message on the zatem overlay, which is made visible only at game over or win.
	 */
	TextView text;
	RelativeLayout zatem;
	
	/**
	 * Must be built after the activity's layout holds these ids; findViewById returns null for an
	 * id not in the content view, and the ticks would then throw when they touch that view.
	 */
	GameTimerTask(GameActivity activity, Animation animFoto1, Animation animFoto2, Animation animStr) {
	    this.activity = activity;
	    this.animFoto1 = animFoto1;
	    this.animFoto2 = animFoto2;
	    this.animStr = animStr;

	    // views are looked up once the activity is known
	    foto = activity.findViewById(R.id.foto);
	    kok = activity.findViewById(R.id.kok);
	    kpod1 = activity.findViewById(R.id.kpod1);
	    str = activity.findViewById(R.id.str);
	    vs1 = activity.findViewById(R.id.vs1);
	    vs2 = activity.findViewById(R.id.vs2);
	    vs3 = activity.findViewById(R.id.vs3);
	    vs4 = activity.findViewById(R.id.vs4);
	    vs5 = activity.findViewById(R.id.vs5);
	    vs6 = activity.findViewById(R.id.vs6);
	    vs7 = activity.findViewById(R.id.vs7);
	    vs8 = activity.findViewById(R.id.vs8);
	    vs9 = activity.findViewById(R.id.vs9);
	    vs10 = activity.findViewById(R.id.vs10);
	    vs11 = activity.findViewById(R.id.vs11);
	    vs12 = activity.findViewById(R.id.vs12);

	    fz1 = activity.findViewById(R.id.fz1);
	    fz2 = activity.findViewById(R.id.fz2);
	    fz3 = activity.findViewById(R.id.fz3);
	    fz4 = activity.findViewById(R.id.fz4);
	    fz5 = activity.findViewById(R.id.fz5);
	    fz6 = activity.findViewById(R.id.fz6);
	    fz7 = activity.findViewById(R.id.fz7);
	    fz8 = activity.findViewById(R.id.fz8);
	    fz9 = activity.findViewById(R.id.fz9);
	    fz10 = activity.findViewById(R.id.fz10);
	    fz11 = activity.findViewById(R.id.fz11);
	    fz12 = activity.findViewById(R.id.fz12);

	    z1 = activity.findViewById(R.id.z1);
	    z2 = activity.findViewById(R.id.z2);
	    z3 = activity.findViewById(R.id.z3);
	    z4 = activity.findViewById(R.id.z4);
	    z5 = activity.findViewById(R.id.z5);
	    z6 = activity.findViewById(R.id.z6);
	    z7 = activity.findViewById(R.id.z7);
	    z8 = activity.findViewById(R.id.z8);
	    z9 = activity.findViewById(R.id.z9);
	    z10 = activity.findViewById(R.id.z10);
	    z11 = activity.findViewById(R.id.z11);
	    z12 = activity.findViewById(R.id.z12);

	    text = activity.findViewById(R.id.text);
	    zatem = activity.findViewById(R.id.zatem);
	}
	
    @Override
    public void run() {
        activity.runOnUiThread(new RoundTick(this) {
            @Override
            public void run() {

                t++;

                // Judging stage: ok is cleared and kok is set for lang 1 or 2; any other lang
                // value leaves kok unchanged.
                if (t == 42) {
	            	activity.ok = 0;
	            	if (activity.lang==1) {		            	
	            		 kok.setImageResource(R.drawable.kok);
	            	 }
                	
	            	 if (activity.lang==2) { 
	            		 kok.setImageResource(R.drawable.kok_eng); 
	                 }
	            	 
	            	 // Called before the twelve comparisons below, which read activity.key.
	            	 activity.key();

		           	  
		           	  // zad holds one value, so at most one of these twelve checks can match, and
		           	  // only when f equals key. A zad of 0 or outside 1..12 matches none and
		           	  // leaves da as it came in.
		           	  if (activity.zad==1 && activity.f==activity.key) {
		           		 
		           		str.setImageResource(R.drawable.foto_ok);
		           		activity.zad1=1;  activity.f_ok();
		           		 activity.da=1;
		           		 }
		           	  if (activity.zad==2 && activity.f==activity.key) { 
		           		str.setImageResource(R.drawable.foto_ok);
		           		activity.zad2=1;  activity.f_ok();
		           		 activity.da=1;
		           		 }
		           	  if (activity.zad==3 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad3=1;  activity.f_ok();
		           		 activity.da=1;
		           		 }
		           	  if (activity.zad==4 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad4=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==5 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad5=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==6 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad6=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==7 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad7=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==8 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad8=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==9 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad9=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==10 && activity.f==activity.key) {
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad10=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==11 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad11=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  if (activity.zad==12 && activity.f==activity.key) { 
		           		 str.setImageResource(R.drawable.foto_ok); 
		           		 activity.zad12=1;  activity.f_ok();
		           		 activity.da=1;
		           	  }
		           	  
		           	  
		           	  // da is still 0 only when no check above matched; it was cleared at 58 of
		           	  // the previous round.
		           	  if (activity.da==0) {
		           		 str.setImageResource(R.drawable.foto_no);
		           		// ok of 2 tells the 52 stage to restore the str image.
		           		activity.ok=2;
		           		 // The kpod1 image changes only while pod1 is 2, the state in which a miss
		           		 // is not yet fatal.
		           		 if (activity.lang==1 && activity.pod1==2) { kpod1.setImageResource(R.drawable.kos_no);
		           	 }
	                	
		            	 if (activity.lang==2 && activity.pod1==2) { kpod1.setImageResource(R.drawable.kos_no_eng); 	}
		            	 
		            	 // Clearing zad means a later tick in this round cannot match the same
		            	 // task.
		            	 activity.zad=0;
		            	 
		            	 // The sound starts on its own thread so loading it does not stall this
		            	 // UI-thread tick.
		            	 Thread Pmedia = new Thread(new WrongAnswerSound(this));
		      		      Pmedia.start();
			           	 
		            	 
		            	 // After a miss every unfinished task goes back to the plain vs image;
		            	 // finished ones are set to vok just below.
		            	 if (activity.zad1==0) { vs1.setImageResource(R.drawable.vs); }
		            	 if (activity.zad2==0) { vs2.setImageResource(R.drawable.vs); }
		            	 if (activity.zad3==0) { vs3.setImageResource(R.drawable.vs); }
		            	 if (activity.zad4==0) { vs4.setImageResource(R.drawable.vs); }
		            	 if (activity.zad5==0) { vs5.setImageResource(R.drawable.vs); }
		            	 if (activity.zad6==0) { vs6.setImageResource(R.drawable.vs); }
		            	 if (activity.zad7==0) { vs7.setImageResource(R.drawable.vs); }
		            	 if (activity.zad8==0) { vs8.setImageResource(R.drawable.vs); }
		            	 if (activity.zad9==0) { vs9.setImageResource(R.drawable.vs); }
		            	 if (activity.zad10==0) { vs10.setImageResource(R.drawable.vs); }
		            	 if (activity.zad11==0) { vs11.setImageResource(R.drawable.vs); }
		            	 if (activity.zad12==0) { vs12.setImageResource(R.drawable.vs); }

		           	  }
		           	
                    // Runs whether or not the answer matched, so a task finished in this tick
                    // shows vok at once.
                    if (activity.zad1==1) { vs1.setImageResource(R.drawable.vok); }
                    if (activity.zad2==1) { vs2.setImageResource(R.drawable.vok); }
                    if (activity.zad3==1) { vs3.setImageResource(R.drawable.vok); }
                    if (activity.zad4==1) { vs4.setImageResource(R.drawable.vok); }
                    if (activity.zad5==1) { vs5.setImageResource(R.drawable.vok); }
                    if (activity.zad6==1) { vs6.setImageResource(R.drawable.vok); }
                    if (activity.zad7==1) { vs7.setImageResource(R.drawable.vok); }
                    if (activity.zad8==1) { vs8.setImageResource(R.drawable.vok); }
                    if (activity.zad9==1) { vs9.setImageResource(R.drawable.vok); }
                    if (activity.zad10==1) { vs10.setImageResource(R.drawable.vok); }
                    if (activity.zad11==1) { vs11.setImageResource(R.drawable.vok); }
                    if (activity.zad12==1) { vs12.setImageResource(R.drawable.vok); }


                    if (activity.zad1==1) { z1.setTextColor(Color.GRAY); }
                    if (activity.zad2==1) { z2.setTextColor(Color.GRAY); }
                    if (activity.zad3==1) { z3.setTextColor(Color.GRAY); }
                    if (activity.zad4==1) { z4.setTextColor(Color.GRAY); }
                    if (activity.zad5==1) { z5.setTextColor(Color.GRAY); }
                    if (activity.zad6==1) { z6.setTextColor(Color.GRAY); }
                    if (activity.zad7==1) { z7.setTextColor(Color.GRAY); }
                    if (activity.zad8==1) { z8.setTextColor(Color.GRAY); }
                    if (activity.zad9==1) { z9.setTextColor(Color.GRAY); }
                    if (activity.zad10==1) { z10.setTextColor(Color.GRAY); }
                    if (activity.zad11==1) { z11.setTextColor(Color.GRAY); }
                    if (activity.zad12==1) { z12.setTextColor(Color.GRAY); }
                    
                    
                    // fz slots follow the f1..f12 flags, which f_ok() sets. They are only
                    // switched on here, never back.
                    if (activity.f1==1) { fz1.setImageResource(R.drawable.fotook); }
                    if (activity.f2==1) { fz2.setImageResource(R.drawable.fotook); }
                    if (activity.f3==1) { fz3.setImageResource(R.drawable.fotook); }
                    if (activity.f4==1) { fz4.setImageResource(R.drawable.fotook); }
                    if (activity.f5==1) { fz5.setImageResource(R.drawable.fotook); }
                    if (activity.f6==1) { fz6.setImageResource(R.drawable.fotook); }
                    if (activity.f7==1) { fz7.setImageResource(R.drawable.fotook); }
                    if (activity.f8==1) { fz8.setImageResource(R.drawable.fotook); }
                    if (activity.f9==1) { fz9.setImageResource(R.drawable.fotook); }
                    if (activity.f10==1) { fz10.setImageResource(R.drawable.fotook); }
                    if (activity.f11==1) { fz11.setImageResource(R.drawable.fotook); }
                    if (activity.f12==1) { fz12.setImageResource(R.drawable.fotook); }
	            	}
	            	
                
	            // Outcome stage, run ten ticks after judging.
	            if (t == 52) {

	                 if (activity.ok==2) { str.setImageResource(R.drawable.foto); }
	                 

	                 // A miss while pod1 is 1 ends the game. pod1 is set to 0 so fon() is skipped
	                 // at 58.
	                 if (activity.da==0&&activity.pod1==1) { 

	                	    activity.pod1=0;
	                	 		zatem.setVisibility(View.VISIBLE);   
	                	 		text.setTextColor(Color.RED);
	                	 		text.setTextSize(70);

	  			            	 if (activity.lang==1) {  text.setText(String.valueOf("ВЫ ПРОИГРАЛИ!"));				            	
	  			            	 }
	                	 	
	                	 		 if (activity.lang==2) {  text.setText(String.valueOf("GAME OVER")); 				            	
	                	 		 }
	                	 		 
	                	 		
		 		            	 	activity.fon_stop();
		 		              
	      	      
	      Thread Pmedia = new Thread(new GameOverSound(this));
	      Pmedia.start();

	                 }


	                 // Win when all twelve f flags are 1.
	                 if (activity.f1==1&&activity.f2==1&&activity.f3==1&&activity.f4==1&&activity.f5==1&&activity.f6==1&&activity.f7==1&&activity.f8==1&&activity.f9==1&&activity.f10==1&&activity.f11==1&&activity.f12==1) {

	            	   activity.pod1=0;
		            	 	   // da of 5 keeps the da==1 branch below, the da==0 branch and the 54
		            	 	   // stage from running after a win.
		            	 	   activity.da=5;
		            	 	   zatem.setVisibility(View.VISIBLE);
	      	        		text.setTextColor(Color.GREEN);
	      	        		text.setTextSize(100);

	      		               if (activity.lang==1) {     text.setText(String.valueOf("ПОБЕДА!"));
	      		                  
	      		            	 }
	      		            	 if (activity.lang==2) {   text.setText(String.valueOf("WIN!"));
	      		              
	      		            	 }
	      				        // The file is written before the background is stopped and the win
	      				        // sound starts.
	      				        activity.writeFile();	 		 
	      				        activity.fon_stop();   
	      	                 

	      	      
	                	   
	      	      Thread Pmedia = new Thread(new WinSound(this));
	      	      Pmedia.start();

	      	     }
	      	     


	            // Correct answer: str returns to foto, the photo animates, and zad is cleared for
	            // the next choice.
	            if (activity.da==1) { str.setImageResource(R.drawable.foto);	foto.startAnimation(animFoto1);
	              activity.zad=0;
	            }

	           	  
		           	  // This check comes after the game-over check, so from pod1 2 one miss only
		           	  // drops it to 1. Example: first miss with pod1 2 gives pod1 1; the next miss
		           	  // meets pod1 1 at the check above and ends the game.
		           	  if (activity.da==0&&activity.pod1==2) {

		           		 
		           		 activity.pod1=1;
		           	 }


	                 }
	             
	            // Runs only after a correct answer; a miss or a win leaves f unchanged.
	            if (t == 54) {
	            	if (activity.da==1)
	            	{
	            		// advance to the next photo that is not done yet
			           	  do {
	            	// f always moves at least one step, so the photo just answered is never picked
	            	// again straight away.
	            	activity.f++;
	         
	                     // f cycles through 1..12.
	                     if (activity.f == 13) activity.f=1;
	                     
	                     // foto() is called for the first f whose flag is 0, and the loop
	                     // condition ends the loop on that same step. Example: f 11 with f12 at 1
	                     // and f1 at 0 steps to 12, skips it, wraps to 1 and calls foto() once.
	                     if (activity.f==1&&activity.f1==0) { activity.foto();     }
	                     if (activity.f==2&&activity.f2==0) { activity.foto();     }
	                     if (activity.f==3&&activity.f3==0) { activity.foto();     }
	                     if (activity.f==4&&activity.f4==0) { activity.foto();     }
	                     if (activity.f==5&&activity.f5==0) { activity.foto();     }
	                     if (activity.f==6&&activity.f6==0) { activity.foto();     }
	                     if (activity.f==7&&activity.f7==0) { activity.foto();     }
	                     if (activity.f==8&&activity.f8==0) { activity.foto();     }
	                     if (activity.f==9&&activity.f9==0) { activity.foto();     }
	                     if (activity.f==10&&activity.f10==0) { activity.foto();     }
	                     if (activity.f==11&&activity.f11==0) { activity.foto();     }
	                     if (activity.f==12&&activity.f12==0) { activity.foto();     }
	                     
			           	}while (!((activity.f==1&&activity.f1==0)||(activity.f==2&&activity.f2==0)||(activity.f==3&&activity.f3==0)||(activity.f==4&&activity.f4==0)
			           			||(activity.f==5&&activity.f5==0)||(activity.f==6&&activity.f6==0)||(activity.f==7&&activity.f7==0)||(activity.f==8&&activity.f8==0)||
			           			(activity.f==9&&activity.f9==0)||(activity.f==10&&activity.f10==0)||(activity.f==11&&activity.f11==0)||(activity.f==12&&activity.f12==0)) 
	            		);

	            	

				        foto.startAnimation(animFoto2);
	            	}

	            } 


	            // Closing stage: the round's flags are reset for the next round.
	            if (t == 58) {
	            	
	            	if (activity.da==1) {  str.startAnimation(animStr); }
	            	// A cancelled TimerTask never runs again and cannot be scheduled again, so any
	            	// later round needs a new instance.
	            	GameTimerTask.this.cancel();
	            	// Resetting da to 0 here is what lets the next round's 42 stage detect a miss.
	            	t=0; activity.ok=0; activity.da=0;
		            
		           	 
	            // pod1 is 0 after either ending at 52, so the background is restarted only while
	            // the game goes on.
	            if (activity.pod1>0) {
	       		 activity.fon();
	       		 }          	
	            	}
	           
	            
            }
        });
    }       
	        	    
	        	    }
