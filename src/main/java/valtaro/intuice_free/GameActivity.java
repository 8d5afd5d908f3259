/*
 * Runs one round of a photo guessing game, in which each of twelve categories is to be matched to
 * one of twelve photos of the chosen game. Every interactive view reports to onTouch, which keeps
 * the round in plain fields: the chosen category zad, the shown photo f, the done flags
 * zad1..zad12 and f1..f12, the overlay flag fot and the hint flags pod1..pod3. key() turns the
 * chosen category into its right photo number, while zad(), vse_foto() and foto() load the game's
 * labels and pictures. Swipes and the answer check run as tasks on the shared Timer, and sounds
 * load through media() on short-lived threads. Leaving goes through startmenu(), which stops the
 * FonService music.
 */
package valtaro.intuice_free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Random;
import java.util.Timer;

/**
 * Set in onCreate as the touch listener of the big photo, the three hint buttons, the submit
 * button, the twelve category buttons, the touch targets fz1..fz12 and the overlay, so every tap
 * reaches onTouch and is told apart there by view id.
 */
@SuppressLint("UseValueOf") public class GameActivity extends Activity implements OnTouchListener {  
	/**
	 * Labels of the twelve categories, filled by zad() for the current game and language; ttt
	 * holds the label of the chosen category while the overlay asks which photo fits it.
	 */
	String tt1,tt2,tt3,tt4,tt5,tt6,tt7,tt8,tt9,tt10,tt11,tt12,ttt;
	/**
	 * ok is the touch lock: onTouch acts only while it is 0, and it is set to 1 when an answer is
	 * submitted or the screen is left. fot is 1 while the thumbnail overlay is open, which decides
	 * what the back key and the thumbnail taps do. game and g come from the starting intent; da is
	 * compared only with 5 and g only with 2, in the overlay tap and in writeFile().
	 */
	int ok=0,da=0,fot=0,game=0,g=0;
	/**
	 * Name of the sound media() should load next; each sound thread sets it just before calling
	 * media().
	 */
	String m;
	/**
	 * f is the photo number shown on the big image, 0 until one is chosen, else 1 to 12. f1..f12
	 * become 1 through f_ok() once that photo has been matched; such a photo can then no longer be
	 * picked from the overlay or offered as the second choice of the kpod3 hint.
	 */
	int f=0,f1=0,f2=0,f3=0,f4=0,f5=0,f6=0,f7=0,f8=0,f9=0,f10=0,f11=0,f12=0;
	/**
	 * zad is the chosen category, 0 while none is chosen, else 1 to 12. A flag zad1..zad12 equal
	 * to 1 marks its category as done: that button can no longer be chosen and is drawn with vok
	 * and a gray label.
	 */
	int zad=0,zad1=0,zad2=0,zad3=0,zad4=0,zad5=0,zad6=0,zad7=0,zad8=0,zad9=0,zad10=0,zad11=0,zad12=0;	
	/**
	 * One Timer for the whole screen; the swipe tasks and the answer check all run on its single
	 * background thread, and onDestroy() cancels it.
	 */
	Timer timer = new Timer();
	/**
	 * x and y are the last touch position relative to the touched view; sON and sOFF keep the y of
	 * the press and of the release on the big photo, to tell swipes from taps.
	 */
	float x,y,sON,sOFF;
	/**
	 * Id passed to showDialog() for the quit question and matched in onCreateDialog().
	 */
	private final int IDD_QUIT = 0;
	/**
	 * pod2 and pod3 are 1 while their hint can still be used and 0 afterwards; pod1 starts at 2,
	 * and the overlay tap leaves for the menu once it is 0. key is the right photo for the chosen
	 * category as set by key(). lang 1 selects the Cyrillic texts and plain images, 2 the English
	 * texts and the _eng images.
	 */
	int pod1=2,pod2=1,pod3=1,key=0,lang=1;
	/**
	 * Created on first use by media() and released in onDestroy().
	 */
	private SoundPool sounds;

	/** Срабатывает при создании активити */
	@Override 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before every findViewById below, which would otherwise find
		// nothing.
		setContentView(R.layout.game);
		ImageView foto=(ImageView) findViewById(R.id.foto);
		ImageView kok=(ImageView) findViewById(R.id.kok);
		ImageView str=(ImageView) findViewById(R.id.str);
		ImageView vs1 = (ImageView) findViewById(R.id.vs1);
		ImageView vs2 = (ImageView) findViewById(R.id.vs2);
		ImageView vs3 = (ImageView) findViewById(R.id.vs3);
		ImageView vs4 = (ImageView) findViewById(R.id.vs4);
		ImageView vs5 = (ImageView) findViewById(R.id.vs5);
		ImageView vs6 = (ImageView) findViewById(R.id.vs6);
		ImageView vs7 = (ImageView) findViewById(R.id.vs7);
		ImageView vs8 = (ImageView) findViewById(R.id.vs8);
		ImageView vs9 = (ImageView) findViewById(R.id.vs9);
		ImageView vs10 = (ImageView) findViewById(R.id.vs10);
		ImageView vs11 = (ImageView) findViewById(R.id.vs11);
		ImageView vs12 = (ImageView) findViewById(R.id.vs12);
		ImageView fz1=(ImageView) findViewById(R.id.fz1);
		ImageView fz2=(ImageView) findViewById(R.id.fz2);
		ImageView fz3=(ImageView) findViewById(R.id.fz3);
		ImageView fz4=(ImageView) findViewById(R.id.fz4);
		ImageView fz5=(ImageView) findViewById(R.id.fz5);
		ImageView fz6=(ImageView) findViewById(R.id.fz6);
		ImageView fz7=(ImageView) findViewById(R.id.fz7);
		ImageView fz8=(ImageView) findViewById(R.id.fz8);
		ImageView fz9=(ImageView) findViewById(R.id.fz9);
		ImageView fz10=(ImageView) findViewById(R.id.fz10);
		ImageView fz11=(ImageView) findViewById(R.id.fz11);
		ImageView fz12=(ImageView) findViewById(R.id.fz12);
		ImageView kpod1 = (ImageView) findViewById(R.id.kpod1);
		ImageView kpod2 = (ImageView) findViewById(R.id.kpod2);
		ImageView kpod3 = (ImageView) findViewById(R.id.kpod3);
		TextView z1 = (TextView) findViewById(R.id.z1);
		TextView z2 = (TextView) findViewById(R.id.z2);
		TextView z3 = (TextView) findViewById(R.id.z3);
		TextView z4 = (TextView) findViewById(R.id.z4);
		TextView z5 = (TextView) findViewById(R.id.z5);
		TextView z6 = (TextView) findViewById(R.id.z6);
		TextView z7 = (TextView) findViewById(R.id.z7);
		TextView z8 = (TextView) findViewById(R.id.z8);
		TextView z9 = (TextView) findViewById(R.id.z9);
		TextView z10 = (TextView) findViewById(R.id.z10);
		TextView z11 = (TextView) findViewById(R.id.z11);
		TextView z12 = (TextView) findViewById(R.id.z12);
		TextView text=(TextView) findViewById(R.id.text);
		RelativeLayout zatem =(RelativeLayout) findViewById(R.id.zatem);
		// ff1..ff12 get no listener here; among the overlay views only fz1..fz12 answer thumbnail
		// taps.
		foto.setOnTouchListener(this); 
		kpod1.setOnTouchListener(this);kpod2.setOnTouchListener(this);kpod3.setOnTouchListener(this);
		kok.setOnTouchListener(this);
		vs1.setOnTouchListener(this); vs2.setOnTouchListener(this); vs3.setOnTouchListener(this); vs4.setOnTouchListener(this); vs5.setOnTouchListener(this); vs6.setOnTouchListener(this); vs7.setOnTouchListener(this); vs8.setOnTouchListener(this); vs9.setOnTouchListener(this); vs10.setOnTouchListener(this); vs11.setOnTouchListener(this); vs12.setOnTouchListener(this); 
		fz1.setOnTouchListener(this); fz2.setOnTouchListener(this); fz3.setOnTouchListener(this); fz4.setOnTouchListener(this); fz5.setOnTouchListener(this); fz6.setOnTouchListener(this); fz7.setOnTouchListener(this); fz8.setOnTouchListener(this); fz9.setOnTouchListener(this); fz10.setOnTouchListener(this); fz11.setOnTouchListener(this); fz12.setOnTouchListener(this); 
		zatem.setOnTouchListener(this);
		// Labels and question text start at 10 sp; screens narrower than 610 pixels, such as 480,
		// get 8 sp instead.
		z1.setTextSize(10);  z2.setTextSize(10);  z3.setTextSize(10);  z4.setTextSize(10);  z5.setTextSize(10);  z6.setTextSize(10);  z7.setTextSize(10);  z8.setTextSize(10);  z9.setTextSize(10);  z10.setTextSize(10);  z11.setTextSize(10);  z12.setTextSize(10);   text.setTextSize(10);
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		if(displaymetrics.widthPixels<610){z1.setTextSize(8);  z2.setTextSize(8);  z3.setTextSize(8);  z4.setTextSize(8);  z5.setTextSize(8);  z6.setTextSize(8);  z7.setTextSize(8);  z8.setTextSize(8);  z9.setTextSize(8);  z10.setTextSize(8);  z11.setTextSize(8);  z12.setTextSize(8); text.setTextSize(8); }
		// The extras are read before the setup calls below, since zad(), vse_foto(), writeFile()
		// and privet() all branch on game and lang. Missing extras give game 0, g 0 and lang 1;
		// with game 0 no labels or photos are loaded and privet() sets no title.
		game = getIntent().getIntExtra("game",0);
		g = getIntent().getIntExtra("g",0);
		lang=getIntent().getIntExtra("lang",1);
		// zad() must run before the labels are set just below, which print tt1..tt12.
		zad();
		z1.setText(String.valueOf(tt1));z2.setText(String.valueOf(tt2));z3.setText(String.valueOf(tt3));z4.setText(String.valueOf(tt4));z5.setText(String.valueOf(tt5));z6.setText(String.valueOf(tt6));
		z7.setText(String.valueOf(tt7));z8.setText(String.valueOf(tt8));z9.setText(String.valueOf(tt9));z10.setText(String.valueOf(tt10));z11.setText(String.valueOf(tt11));z12.setText(String.valueOf(tt12));
		// vse_foto() fills the twelve thumbnails; lang() then swaps the button images and resets
		// the big photo to i0 or i0_eng.
		vse_foto();
		lang();
		// da is still 0 at this point, so writeFile() here records only whether g is 2.
		writeFile();
		Animation anim_str_start = AnimationUtils.loadAnimation(this, R.anim.anim_str_start);
		// f is still 0 at creation, so this start animation always plays here.
		if(f==0)str.startAnimation(anim_str_start);
		// privet() shows the game title, and fon() then starts the background music service.
		privet();
		fon();	
	}
	/** Обработка касаний */
	@Override  
	public boolean onTouch(View v, MotionEvent event) {
		// getX() and getY() are relative to the touched view, so the swipe thresholds below are in
		// pixels of the big photo.
		x = event.getX();  y = event.getY();
		// All views and animations are fetched or loaded again on every touch; none are kept in
		// fields.
		ImageView foto=(ImageView) findViewById(R.id.foto);
		ImageView kok=(ImageView) findViewById(R.id.kok);
		ImageView vs1 = (ImageView) findViewById(R.id.vs1);ImageView vs2 = (ImageView) findViewById(R.id.vs2);ImageView vs3 = (ImageView) findViewById(R.id.vs3);ImageView vs4 = (ImageView) findViewById(R.id.vs4);ImageView vs5 = (ImageView) findViewById(R.id.vs5);ImageView vs6 = (ImageView) findViewById(R.id.vs6);ImageView vs7 = (ImageView) findViewById(R.id.vs7);ImageView vs8 = (ImageView) findViewById(R.id.vs8);ImageView vs9 = (ImageView) findViewById(R.id.vs9);ImageView vs10 = (ImageView) findViewById(R.id.vs10);ImageView vs11 = (ImageView) findViewById(R.id.vs11);ImageView vs12 = (ImageView) findViewById(R.id.vs12); 
		ImageView ff1=(ImageView) findViewById(R.id.ff1);ImageView ff2=(ImageView) findViewById(R.id.ff2);ImageView ff3=(ImageView) findViewById(R.id.ff3);ImageView ff4=(ImageView) findViewById(R.id.ff4);ImageView ff5=(ImageView) findViewById(R.id.ff5);ImageView ff6=(ImageView) findViewById(R.id.ff6);ImageView ff7=(ImageView) findViewById(R.id.ff7);ImageView ff8=(ImageView) findViewById(R.id.ff8);ImageView ff9=(ImageView) findViewById(R.id.ff9);ImageView ff10=(ImageView) findViewById(R.id.ff10);ImageView ff11=(ImageView) findViewById(R.id.ff11);ImageView ff12=(ImageView) findViewById(R.id.ff12);
		ImageView fz1=(ImageView) findViewById(R.id.fz1);
		ImageView fz2=(ImageView) findViewById(R.id.fz2);
		ImageView fz3=(ImageView) findViewById(R.id.fz3);
		ImageView fz4=(ImageView) findViewById(R.id.fz4);
		ImageView fz5=(ImageView) findViewById(R.id.fz5);
		ImageView fz6=(ImageView) findViewById(R.id.fz6);
		ImageView fz7=(ImageView) findViewById(R.id.fz7);
		ImageView fz8=(ImageView) findViewById(R.id.fz8);
		ImageView fz9=(ImageView) findViewById(R.id.fz9);
		ImageView fz10=(ImageView) findViewById(R.id.fz10);
		ImageView fz11=(ImageView) findViewById(R.id.fz11);
		ImageView fz12=(ImageView) findViewById(R.id.fz12);
		TextView z1 = (TextView) findViewById(R.id.z1);  TextView z2 = (TextView) findViewById(R.id.z2);  TextView z3 = (TextView) findViewById(R.id.z3);  TextView z4 = (TextView) findViewById(R.id.z4);  TextView z5 = (TextView) findViewById(R.id.z5);  TextView z6 = (TextView) findViewById(R.id.z6);
		TextView z7 = (TextView) findViewById(R.id.z7);  TextView z8 = (TextView) findViewById(R.id.z8);  TextView z9 = (TextView) findViewById(R.id.z9);  TextView z10 = (TextView) findViewById(R.id.z10);  TextView z11 = (TextView) findViewById(R.id.z11);  TextView z12 = (TextView) findViewById(R.id.z12);   TextView text=(TextView) findViewById(R.id.text);
		ImageView kpod2=(ImageView) findViewById(R.id.kpod2);
		ImageView kpod3=(ImageView) findViewById(R.id.kpod3);
		RelativeLayout zatem =(RelativeLayout) findViewById(R.id.zatem);
		LinearLayout pers=(LinearLayout) findViewById(R.id.pers);
		LinearLayout pers1=(LinearLayout) findViewById(R.id.pers1);
		LinearLayout pers2=(LinearLayout) findViewById(R.id.pers2);
		Animation anim_knopka = AnimationUtils.loadAnimation(this, R.anim.anim_knopka);
		Animation anim_str = AnimationUtils.loadAnimation(this, R.anim.anim_str);
		Animation anim_foto1 = AnimationUtils.loadAnimation(this, R.anim.anim_foto1);
		Animation anim_foto2 = AnimationUtils.loadAnimation(this, R.anim.anim_foto2);
		Animation anim_foto1daun = AnimationUtils.loadAnimation(this, R.anim.anim_foto1daun);
		Animation anim_foto2daun = AnimationUtils.loadAnimation(this, R.anim.anim_foto2daun);
		Animation anim_fon_on = AnimationUtils.loadAnimation(this, R.anim.anim_fon_on);
		Animation anim_pers1_on = AnimationUtils.loadAnimation(this, R.anim.anim_pers1_on);
		Animation anim_pers2_on = AnimationUtils.loadAnimation(this, R.anim.anim_pers2_on);
		Animation anim_fon_off = AnimationUtils.loadAnimation(this, R.anim.anim_fon_off);
		Animation anim_pers_off = AnimationUtils.loadAnimation(this, R.anim.anim_pers_off);
		Animation anim_pod_drug = AnimationUtils.loadAnimation(this, R.anim.anim_pod_drug);
		// While ok is 1 every touch is swallowed: the method still returns true but changes
		// nothing and does not repaint the category buttons.
		if(ok==0){
			switch (v.getId()) {
			// A category button selects itself only while its flag zadN is 0; tapping a done
			// category leaves zad unchanged. These cases ignore the action, so the press and the
			// release both set the same value.
			case R.id.vs1: if(zad1==0)zad=1; break; case R.id.vs2: if(zad2==0)zad=2; break;  
			case R.id.vs3: if(zad3==0)zad=3; break; case R.id.vs4: if(zad4==0)zad=4; break; 
			case R.id.vs5: if(zad5==0)zad=5; break; case R.id.vs6: if(zad6==0)zad=6; break; 
			case R.id.vs7: if(zad7==0)zad=7; break; case R.id.vs8: if(zad8==0)zad=8; break; 
			case R.id.vs9: if(zad9==0)zad=9; break; case R.id.vs10: if(zad10==0)zad=10; break;  
			case R.id.vs11: if(zad11==0)zad=11; break; case R.id.vs12: if(zad12==0)zad=12; break;   
			case R.id.foto:     
				// Each touch on the big photo restyles the question text from the intro style of
				// privet() (green, 80 sp) to white at 24 sp.
				text.setTextSize(24);text.setTextColor(Color.WHITE); 
				switch (event.getAction()) { 
				// Only the press and the release matter here; move events in between are ignored.
				case MotionEvent.ACTION_DOWN: sON=y;     break;   
				case MotionEvent.ACTION_UP: sOFF=y; 
				// Свайп вверх - следующее фото
				if(sOFF < sON - 100){if(f==0)f=12; timer.schedule(new NextPhotoTask(this, anim_foto1, anim_foto2), 0, 100); }
				// Свайп вниз - предыдущее фото
				if(sOFF > sON + 100){if(f==0)f=1; timer.schedule(new PreviousPhotoTask(this, anim_foto1daun, anim_foto2daun), 0, 100);}
				// Screen y grows downward. A press at 400 and a release at 250 is a swipe up (250
				// < 300); a release at 460 is a tap and opens the overlay; a release at 480 moves
				// 80 pixels, too little for a swipe and too much for a tap, so nothing happens.
				// Before a swipe task starts, an unset f becomes 12 or 1, so the task never sees
				// 0; each task runs at once and then every 100 ms on the timer thread.
				if(sOFF < sON + 50 && sOFF > sON - 50)
				{
					zatem.startAnimation(anim_fon_on);
					pers1.startAnimation(anim_pers1_on);
					pers2.startAnimation(anim_pers2_on);
					zatem.setVisibility(View.VISIBLE);
					pers.setVisibility(View.VISIBLE);
					
					// fot=1 tells the thumbnail taps and the back key that the overlay is open.
					// All twelve thumbnails are shown, guessed ones included, but the touch target
					// of a guessed photo ignores taps.
					fot=1;
					ff1.setVisibility(View.VISIBLE);ff2.setVisibility(View.VISIBLE);ff3.setVisibility(View.VISIBLE);ff4.setVisibility(View.VISIBLE);ff5.setVisibility(View.VISIBLE);ff6.setVisibility(View.VISIBLE);ff7.setVisibility(View.VISIBLE);ff8.setVisibility(View.VISIBLE);ff9.setVisibility(View.VISIBLE);ff10.setVisibility(View.VISIBLE);ff11.setVisibility(View.VISIBLE);ff12.setVisibility(View.VISIBLE);
					fz1.setVisibility(View.VISIBLE);fz2.setVisibility(View.VISIBLE);fz3.setVisibility(View.VISIBLE);fz4.setVisibility(View.VISIBLE);fz5.setVisibility(View.VISIBLE);fz6.setVisibility(View.VISIBLE);fz7.setVisibility(View.VISIBLE);fz8.setVisibility(View.VISIBLE);fz9.setVisibility(View.VISIBLE);fz10.setVisibility(View.VISIBLE);fz11.setVisibility(View.VISIBLE);fz12.setVisibility(View.VISIBLE);
					// ttt keeps its old value when zad is 0; the question is then blanked just
					// below anyway.
					if( zad == 1){ ttt=tt1;}if( zad == 2) {ttt=tt2;}if( zad == 3) {ttt=tt3;}if( zad == 4) {ttt=tt4;}if( zad == 5) {ttt=tt5;}if( zad == 6) {ttt=tt6;}if( zad == 7) {ttt=tt7;}if( zad == 8) {ttt=tt8;}if( zad == 9) {ttt=tt9;}if( zad == 10) {ttt=tt10;}if( zad == 11) {ttt=tt11;}if( zad == 12) {ttt=tt12;}
					// With lang 1 or 2 the question names the chosen label; with no category the
					// text is cleared, so the overlay shows only the photos.
					if(lang==1)text.setText(String.valueOf("КТО "+ttt+"?"));if(lang==2)text.setText(String.valueOf("WHO "+ttt+"?"));if( zad == 0) {text.setText(String.valueOf(""));}
				} break;   
		} break;   
		// Only informs: while pod1 keeps its starting value 2, a tap shows a centered toast in the
		// chosen language and changes no state.
		case R.id.kpod1: if(pod1==2){if(lang==1){Toast toast = Toast.makeText(getApplicationContext(),"Подсказка пропадет сама, если вы дадите хотябы один неверный ответ.", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0); toast.show();}if(lang==2){Toast toast = Toast.makeText(getApplicationContext(),"Tip will disappear by itself, if you give at least one wrong answer.", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0); toast.show();}} break;   
		// Without a category this hint stays unused and only a toast explains why. There is no
		// action check, so the press and the release each show it.
		case R.id.kpod2:if(pod2==1 && zad==0){if(lang==1){Toast toast = Toast.makeText(getApplicationContext(),"Сначала выберите категорию слева, потом друзья вам подскажут.", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0); toast.show();}if(lang==2){Toast toast = Toast.makeText(getApplicationContext(),"First, select the category on the left, then friends tell you.", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0); toast.show();}}   
		// With a category chosen the hint is spent at once: pod2 goes to 0 first, so the release
		// of the same tap finds it used and does nothing. The button switches to kpz_no or
		// kpz_no_eng, and the hint sound loads on its own thread.
		if(pod2==1 && zad!=0)
		{pod2=0;if(lang==1)kpod2.setImageResource(R.drawable.kpz_no);if(lang==2)kpod2.setImageResource(R.drawable.kpz_no_eng);Thread Pmedia = new Thread(new Runnable() {public void run() { m="pod"; media();}});Pmedia.start();
		// This hint sets the answer itself: f takes key's value, so the big photo and a later
		// submit use that photo. Example: game 1 with category 3 gives key 2, so photo 2 appears
		// and the toast says №2.
		key();f=key;
		foto.startAnimation(anim_pod_drug);
		// When key is still 0 the big photo falls back to i0; foto() changes nothing for f 0.
		if(f==0)foto.setImageResource(R.drawable.i0);foto(); 
		if(lang==1){Toast toast = Toast.makeText(getApplicationContext(),"Друзья думают, что это №"+f+".", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0);toast.show();}if(lang==2){Toast toast = Toast.makeText(getApplicationContext(),"Friends think that this is №"+f+".", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0);toast.show();}
		} break;   
		// Every touch on this hint restyles the text to white at 20 sp; as with kpod2, a tap
		// without a category only shows a toast.
		case R.id.kpod3: text.setTextSize(20); text.setTextColor(Color.WHITE);if(pod3==1 && zad==0){if(lang==1){Toast toast = Toast.makeText(getApplicationContext(),"Сначала выберите категорию слева!", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0); toast.show();}if(lang==2){Toast toast = Toast.makeText(getApplicationContext(),"First, select the category on the left, then friends tell you.", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0); toast.show();}}
		if(pod3==1 && zad!=0)
		{
			// pod3=0 spends the hint before the overlay opens, so the release of this tap does not
			// run it again; fot=1 lets the thumbnail taps and the back key treat this overlay like
			// the one opened from the big photo.
			pod3=0;fot=1;
			if(lang==1)kpod3.setImageResource(R.drawable.kod_no);if(lang==2)kpod3.setImageResource(R.drawable.kod_no_eng);Thread Pmedia = new Thread(new Runnable() {public void run() { m="pod"; media();}});Pmedia.start();
			zatem.startAnimation(anim_fon_on);
			pers1.startAnimation(anim_pers1_on);
			pers2.startAnimation(anim_pers2_on);  
			zatem.setVisibility(View.VISIBLE);
			pers.setVisibility(View.VISIBLE);
			// Same label lookup as for the overlay opened by tapping the big photo, but in lang 1
			// the question is worded differently.
			if( zad == 1){ ttt=tt1;}if( zad == 2) {ttt=tt2;}if( zad == 3) {ttt=tt3;}if( zad == 4) {ttt=tt4;}if( zad == 5) {ttt=tt5;}if( zad == 6) {ttt=tt6;}if( zad == 7) {ttt=tt7;}if( zad == 8) {ttt=tt8;}if( zad == 9) {ttt=tt9;}if( zad == 10) {ttt=tt10;}if( zad == 11) {ttt=tt11;}if( zad == 12) {ttt=tt12;}
			if(lang==1)text.setText(String.valueOf("КТО ИЗ НИХ "+ttt+"?"));if(lang==2)text.setText(String.valueOf("WHO "+ttt+"?"));if( zad == 0) {text.setText(String.valueOf(""));}
			// All thumbnails and their touch targets are hidden first; then only the right one and
			// one other are shown again, so the player chooses between two.
			ff1.setVisibility(View.INVISIBLE);ff2.setVisibility(View.INVISIBLE);ff3.setVisibility(View.INVISIBLE);ff4.setVisibility(View.INVISIBLE);ff5.setVisibility(View.INVISIBLE);ff6.setVisibility(View.INVISIBLE);ff7.setVisibility(View.INVISIBLE);ff8.setVisibility(View.INVISIBLE);ff9.setVisibility(View.INVISIBLE);ff10.setVisibility(View.INVISIBLE);ff11.setVisibility(View.INVISIBLE);ff12.setVisibility(View.INVISIBLE);
			fz1.setVisibility(View.INVISIBLE);fz2.setVisibility(View.INVISIBLE);fz3.setVisibility(View.INVISIBLE);fz4.setVisibility(View.INVISIBLE);fz5.setVisibility(View.INVISIBLE);fz6.setVisibility(View.INVISIBLE);fz7.setVisibility(View.INVISIBLE);fz8.setVisibility(View.INVISIBLE);fz9.setVisibility(View.INVISIBLE);fz10.setVisibility(View.INVISIBLE);fz11.setVisibility(View.INVISIBLE);fz12.setVisibility(View.INVISIBLE);
			key();
			// The thumbnail and touch target numbered key are shown; for example, game 2 with
			// category 4 gives key 1, so ff1 and fz1 appear.
			if(key==1){ff1.setVisibility(View.VISIBLE);} 	if(key==2){ff2.setVisibility(View.VISIBLE);} 		if(key==3){ff3.setVisibility(View.VISIBLE);} 		if(key==4){ff4.setVisibility(View.VISIBLE);} 	if(key==5){ff5.setVisibility(View.VISIBLE);} 		if(key==6){ff6.setVisibility(View.VISIBLE);} 	if(key==7){ff7.setVisibility(View.VISIBLE);} 		if(key==8){ff8.setVisibility(View.VISIBLE);} 	if(key==9){ff9.setVisibility(View.VISIBLE);} 		if(key==10){ff10.setVisibility(View.VISIBLE);} 	if(key==11){ff11.setVisibility(View.VISIBLE);} 		if(key==12){ff12.setVisibility(View.VISIBLE);} 
			if(key==1){fz1.setVisibility(View.VISIBLE);} 	if(key==2){fz2.setVisibility(View.VISIBLE);} 		if(key==3){fz3.setVisibility(View.VISIBLE);} 		if(key==4){fz4.setVisibility(View.VISIBLE);} 	if(key==5){fz5.setVisibility(View.VISIBLE);} 		if(key==6){fz6.setVisibility(View.VISIBLE);}	if(key==7){fz7.setVisibility(View.VISIBLE);} 		if(key==8){fz8.setVisibility(View.VISIBLE);} 	if(key==9){fz9.setVisibility(View.VISIBLE);} 		if(key==10){fz10.setVisibility(View.VISIBLE);} 	if(key==11){fz11.setVisibility(View.VISIBLE);} 		if(key==12){fz12.setVisibility(View.VISIBLE);} 
			
			// Показ одного случайного неверного персонажа рядом с правильным
			int i=new Random().nextInt(11)+1, n=0;
			// Walks at most twelve photo numbers from a random start. nextInt(11)+1 gives 1 to 11,
			// and i is raised before the first test, so the first candidate is 2 to 12 and 1 is
			// reached only by wrapping. Example with key 5: a start of 4 tests 5 first, which is
			// skipped as the right photo, then 6; if f6 is 0, photo 6 is shown and the loop stops.
			do{
				i++;
				// Wraps from 12 back to 1 so the walk covers all twelve numbers.
				if(i==13)i=1;
				// A candidate is shown only if it is not yet guessed and is not the right photo;
				// the thumbnail and its touch target always change together.
				if(i==1 && f1==0 && key!=1){ff1.setVisibility(View.VISIBLE);} 	if(i==2 && f2==0 && key!=2){ff2.setVisibility(View.VISIBLE);} 	if(i==3 && f3==0 && key!=3){ff3.setVisibility(View.VISIBLE);} 	if(i==4 && f4==0 && key!=4){ff4.setVisibility(View.VISIBLE);} 	if(i==5 && f5==0 && key!=5){ff5.setVisibility(View.VISIBLE);} 	if(i==6 && f6==0 && key!=6){ff6.setVisibility(View.VISIBLE);} 	if(i==7 && f7==0 && key!=7){ff7.setVisibility(View.VISIBLE);} 	if(i==8 && f8==0 && key!=8){ff8.setVisibility(View.VISIBLE);} 	if(i==9 && f9==0 && key!=9){ff9.setVisibility(View.VISIBLE);} 	if(i==10 && f10==0 && key!=10){ff10.setVisibility(View.VISIBLE);} 	if(i==11 && f11==0 && key!=11){ff11.setVisibility(View.VISIBLE);} 	if(i==12 && f12==0 && key!=12){ff12.setVisibility(View.VISIBLE);}  
				if(i==1 && f1==0 && key!=1){fz1.setVisibility(View.VISIBLE);} 	if(i==2 && f2==0 && key!=2){fz2.setVisibility(View.VISIBLE);} 	if(i==3 && f3==0 && key!=3){fz3.setVisibility(View.VISIBLE);} 	if(i==4 && f4==0 && key!=4){fz4.setVisibility(View.VISIBLE);} 	if(i==5 && f5==0 && key!=5){fz5.setVisibility(View.VISIBLE);} 	if(i==6 && f6==0 && key!=6){fz6.setVisibility(View.VISIBLE);} 	if(i==7 && f7==0 && key!=7){fz7.setVisibility(View.VISIBLE);} 	if(i==8 && f8==0 && key!=8){fz8.setVisibility(View.VISIBLE);} 	if(i==9 && f9==0 && key!=9){fz9.setVisibility(View.VISIBLE);} 	if(i==10 && f10==0 && key!=10){fz10.setVisibility(View.VISIBLE);} 	if(i==11 && f11==0 && key!=11){fz11.setVisibility(View.VISIBLE);} 	if(i==12 && f12==0 && key!=12){fz12.setVisibility(View.VISIBLE);}
			} 
			// This condition must match the visibility tests inside the loop exactly. Otherwise
			// the loop could end on a photo that was never shown. After 12 steps every photo has
			// been tried, so with no other unguessed photo left only the right one shows.
			while(++n<12 && !((i==1 && f1==0 && key!=1) || (i==2 && f2==0 && key!=2) || (i==3 && f3==0 && key!=3) || (i==4 && f4==0 && key!=4) || (i==5 && f5==0 && key!=5) ||
					(i==6 && f6==0 && key!=6) || (i==7 && f7==0 && key!=7) || (i==8 && f8==0 && key!=8) || (i==9 && f9==0 && key!=9) || (i==10 && f10==0 && key!=10) || 
					(i==11 && f11==0 && key!=11) || (i==12 && f12==0 && key!=12)
					));			
		} break;   
		// Both warnings can appear on the same tap when neither a category nor a photo is chosen.
		// Only the press acts, so the release of the same tap does not warn or check again.
		case R.id.kok: if(event.getAction()!=MotionEvent.ACTION_DOWN)break; if(zad == 0) {
    		if(lang==1){Toast toast = Toast.makeText(getApplicationContext(),"Категория не выбрана!", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0);toast.show();}
    		if(lang==2){Toast toast = Toast.makeText(getApplicationContext(),"Category is not selected!", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0);toast.show();}}
            if(f==0){if(lang==1){Toast toast = Toast.makeText(getApplicationContext(),"Персонаж не выбран!", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0);toast.show();}if(lang==2){Toast toast = Toast.makeText(getApplicationContext(),"Man is not selected!", Toast.LENGTH_SHORT);toast.setGravity(Gravity.CENTER, 0, 0);toast.show();}}
            // The answer is taken only with both a category and a photo; otherwise the toasts
            // above are all that happens.
            if((zad != 0)&&(f != 0)) {         	
            	// ok=1 locks onTouch before the check starts, so from here until ok is 0 again no
            	// touch, a second submit included, can change zad or f. The button switches to
            	// kok_red, and the music service is stopped before the answer sound plays.
            	ok=1;if(lang==1)kok.setImageResource(R.drawable.kok_red);if(lang==2)kok.setImageResource(R.drawable.kok_red_eng);kok.startAnimation(anim_knopka); fon_stop();
           	    // The sound loads on its own thread so the touch returns at once; media() is
           	    // synchronized, so sound calls from several threads take turns.
           	    Thread Pmedia = new Thread(new Runnable() {public void run() { m="ok"; media();}});Pmedia.start(); 
    		// Проверка ответа
    		timer.schedule(new GameTimerTask(this, anim_foto1, anim_foto2, anim_str), 0, 100);
            } break;   
		// Leaves to the menu only once the game has ended: GameTimerTask sets pod1 to 0 on game over
		// and on the win (da is 5 only during the winning round). Otherwise a tap on the overlay
		// does nothing.
		case R.id.zatem: if(pod1==0){fon_stop(); ok=1; startmenu();} if(da==5){fon_stop(); ok=1; startmenu();} break;   
		// A thumbnail is taken only while the overlay is open (fot 1) and its photo is not yet
		// guessed. It becomes f and is drawn by foto(); the overlay then fades out. Setting it
		// INVISIBLE right after startAnimation still lets the fade play, because a parent draws a
		// child whose animation is running. fot returns to 0, so the back key opens the quit
		// dialog again.
		case R.id.fz1: if(f1==0 && fot==1){f=1;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz2: if(f2==0 && fot==1){f=2;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz3: if(f3==0 && fot==1){f=3;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz4: if(f4==0 && fot==1){f=4;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz5: if(f5==0 && fot==1){f=5;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz6: if(f6==0 && fot==1){f=6;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz7: if(f7==0 && fot==1){f=7;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz8: if(f8==0 && fot==1){f=8;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz9: if(f9==0 && fot==1){f=9;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz10: if(f10==0 && fot==1){f=10;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz11: if(f11==0 && fot==1){f=11;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		case R.id.fz12: if(f12==0 && fot==1){f=12;foto();zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_pers_off); foto.startAnimation(anim_foto2); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot=0;} break;   
		default: break;
			}
		// Repaints the category column after every handled touch: the chosen button gets vk and
		// the other eleven get vs; with zad 0 none of these lines runs.
		if(zad == 1){  vs1.setImageResource(R.drawable.vk);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 2){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vk);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 3){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vk);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 4){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vk);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 5){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vk);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 6){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vk);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 7){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vk);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 8){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vk);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 9){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vk);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 10){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vk);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 11){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vk);vs12.setImageResource(R.drawable.vs);}		
		if(zad == 12){  vs1.setImageResource(R.drawable.vs);vs2.setImageResource(R.drawable.vs);vs3.setImageResource(R.drawable.vs);vs4.setImageResource(R.drawable.vs);vs5.setImageResource(R.drawable.vs);vs6.setImageResource(R.drawable.vs);vs7.setImageResource(R.drawable.vs);vs8.setImageResource(R.drawable.vs);vs9.setImageResource(R.drawable.vs);vs10.setImageResource(R.drawable.vs);vs11.setImageResource(R.drawable.vs);vs12.setImageResource(R.drawable.vk);}		
		// Done categories are repainted with vok after the highlight above, so a done button never
		// shows as selected or plain. Example: zad 3 with zad1 at 1 gives vs1 vok, vs3 vk and the
		// rest vs.
		if(zad1 == 1){  vs1.setImageResource(R.drawable.vok);}
		if(zad2 == 1){  vs2.setImageResource(R.drawable.vok);}
		if(zad3 == 1){  vs3.setImageResource(R.drawable.vok);}
		if(zad4 == 1){  vs4.setImageResource(R.drawable.vok);}
		if(zad5 == 1){  vs5.setImageResource(R.drawable.vok);}
		if(zad6 == 1){  vs6.setImageResource(R.drawable.vok);}
		if(zad7 == 1){  vs7.setImageResource(R.drawable.vok);}
		if(zad8 == 1){  vs8.setImageResource(R.drawable.vok);}
		if(zad9 == 1){  vs9.setImageResource(R.drawable.vok);}
		if(zad10 == 1){  vs10.setImageResource(R.drawable.vok);}
		if(zad11 == 1){  vs11.setImageResource(R.drawable.vok);}
		if(zad12 == 1){  vs12.setImageResource(R.drawable.vok);}
		// Done labels turn gray; nothing here sets them back to their earlier color.
		if(zad1 == 1){  z1.setTextColor(Color.GRAY);}
		if(zad2 == 1){  z2.setTextColor(Color.GRAY);}
		if(zad3 == 1){  z3.setTextColor(Color.GRAY);}
		if(zad4 == 1){  z4.setTextColor(Color.GRAY);}
		if(zad5 == 1){  z5.setTextColor(Color.GRAY);}
		if(zad6 == 1){  z6.setTextColor(Color.GRAY);}
		if(zad7 == 1){  z7.setTextColor(Color.GRAY);}
		if(zad8 == 1){  z8.setTextColor(Color.GRAY);}
		if(zad9 == 1){  z9.setTextColor(Color.GRAY);}
		if(zad10 == 1){  z10.setTextColor(Color.GRAY);}
		if(zad11 == 1){  z11.setTextColor(Color.GRAY);}
		if(zad12 == 1){  z12.setTextColor(Color.GRAY);}
		}  return true;}

	/** Отметка угаданного персонажа */
	void f_ok(){
	// Marks the photo numbered key as guessed, which removes it from the overlay taps and from the
	// kpod3 second choice, then plays the "yes" sound. key must still hold the answer of the
	// category just checked.
	if(key==1){f1=1;}if(key==2){f2=1;}if(key==3){f3=1;}if(key==4){f4=1;}if(key==5){f5=1;}if(key==6){f6=1;}if(key==7){f7=1;}if(key==8){f8=1;}if(key==9){f9=1;}if(key==10){f10=1;}if(key==11){f11=1;}if(key==12){f12=1;}
    Thread Pmedia = new Thread(new Runnable() {public void run() { m="yes"; media();}});Pmedia.start();
	}
	/** Обработка кнопки "Назад" телефона */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; every other key goes to the framework.
		boolean result = true;RelativeLayout zatem =(RelativeLayout) findViewById(R.id.zatem);
		LinearLayout pers=(LinearLayout) findViewById(R.id.pers);
		Animation anim_fon_off = AnimationUtils.loadAnimation(this, R.anim.anim_fon_off);
		// Back asks to quit when the overlay is closed and otherwise only closes the overlay. The
		// fot==0 test comes first and fot is set to 0 last, so a single press never does both.
		// Returning true keeps the framework from finishing the activity on back.
		switch (keyCode) {case KeyEvent.KEYCODE_BACK: if (fot == 0) {showDialog(IDD_QUIT);}if (fot == 1) {zatem.startAnimation(anim_fon_off); pers.startAnimation(anim_fon_off); zatem.setVisibility(View.INVISIBLE); pers.setVisibility(View.INVISIBLE); fot = 0;}break;
		default: result = super.onKeyDown(keyCode, event); break;} return result;}	
	/** Диалог выхода из игры */
	@SuppressWarnings("deprecation")
	@Override 
	protected Dialog onCreateDialog(int id) {
		// Builds and shows the quit dialog itself and returns null, so showDialog() caches nothing
		// and calls this again on the next back press. Only lang 1 or 2 gives a dialog.
		AlertDialog.Builder builder = null;
		switch (id) {
        case IDD_QUIT:
        	if(lang==1){
        		builder = new AlertDialog.Builder(this);
                // setCancelable(false) means only the buttons close it. Yes goes to the menu
                // through startmenu(); No only closes the dialog, and the round continues.
                builder.setMessage("Вы хотите выйти из игры?").setCancelable(false).setPositiveButton("Да", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) {startmenu();dialog.cancel();onDestroy();}}).setNegativeButton("Нет", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) {dialog.cancel();}});builder.create().show();
        	}
        	if(lang==2){
        		builder = new AlertDialog.Builder(this);
                builder.setMessage("You want to quit the game?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) {startmenu();dialog.cancel();onDestroy();}}).setNegativeButton("No", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) {dialog.cancel();}});builder.create().show();
        	}
        break;}return null;}
	/** Вызов языка из menu */
	void lang(){
		// Applies the language to the logo, the three hint buttons, the submit button and the big
		// photo; any other lang leaves the layout's images.
		ImageView logo=(ImageView) findViewById(R.id.logo);
		ImageView kpod1 = (ImageView) findViewById(R.id.kpod1);
		ImageView kpod2 = (ImageView) findViewById(R.id.kpod2);
		ImageView kpod3 = (ImageView) findViewById(R.id.kpod3);
		ImageView kok=(ImageView) findViewById(R.id.kok);
		ImageView foto=(ImageView) findViewById(R.id.foto);
		if(lang==1){logo.setImageResource(R.drawable.ksi);kpod1.setImageResource(R.drawable.kos);kpod2.setImageResource(R.drawable.kpz);kpod3.setImageResource(R.drawable.kod);kok.setImageResource(R.drawable.kok);foto.setImageResource(R.drawable.i0);}if(lang==2){logo.setImageResource(R.drawable.ksi_eng);kpod1.setImageResource(R.drawable.kos_eng);kpod2.setImageResource(R.drawable.kpz_eng);kpod3.setImageResource(R.drawable.kod_eng);kok.setImageResource(R.drawable.kok_eng);foto.setImageResource(R.drawable.i0_eng);}
	}
	/** Выйти в меню */
	void startmenu(){
		// Stops the music before MenuActivity starts; finish() then ends this screen, so back from
		// the menu does not return to it.
		fon_stop();
		Intent intent = new Intent();
		intent.setClass(GameActivity.this, MenuActivity.class);
		startActivity(intent);
		
		finish();onStop();
		
		}
	/** When the screen goes, the timer's thread ends and the sounds are released. */
	@Override
	protected void onDestroy(){
		super.onDestroy(); timer.cancel(); if(sounds!=null)sounds.release();
	}
	/** Включение фоновой музыки */
	final void fon() {
   	 // fon() and fon_stop() send start and stop to FonService; fon() runs at the end of onCreate,
   	 // and fon_stop() runs on submit and when leaving.
   	 Intent startfon = new Intent(this, FonService.class);
        startService(startfon);}
	/** Отключение фоновой музыки */
	final void fon_stop() {
   	 Intent stopSer1 = new Intent(this, FonService.class);
        stopService(stopSer1);}
	/** Включение аудио */
	final synchronized void media(){
		// One SoundPool, made on the first call, holds up to 10 streams for every sound and is
		// released in onDestroy(). A sample plays once it has loaded; play() right after load()
		// would find it not ready and play nothing.
		if(sounds==null){sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sounds.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {public void onLoadComplete(SoundPool pool, int id, int status) {pool.play(id, 1, 1, 0, 0, 1);}});}
		// Which sample loads depends on m at this moment; a value that matches none of these loads
		// nothing and plays nothing.
		if(m=="ok"){sounds.load(getApplicationContext(), R.raw.ok, 1);}
		if(m=="no"){sounds.load(getApplicationContext(), R.raw.no, 1);}
		if(m=="yes"){sounds.load(getApplicationContext(), R.raw.yes, 1);}
		if(m=="pod"){sounds.load(getApplicationContext(), R.raw.pod, 1);}
		if(m=="end"){sounds.load(getApplicationContext(), R.raw.end, 1);}
		if(m=="win"){sounds.load(getApplicationContext(), R.raw.win, 1);}
	}
	/** Установка "ПРИВЕТ" */
	void privet(){
		// Shows the game title on the overlay as an intro when the screen opens.
		RelativeLayout zatem =(RelativeLayout) findViewById(R.id.zatem);
		TextView text=(TextView) findViewById(R.id.text);
		Animation anim_start = AnimationUtils.loadAnimation(this, R.anim.anim_start);
		// Large green text; the first touch on the big photo restyles it.
		zatem.setVisibility(View.VISIBLE); text.setTextColor(Color.GREEN); text.setTextSize(80);
		if(lang==1){
			// Games 1 to 14 are numbered and game 15 gets its own title; any other game leaves the
			// text unchanged.
			if(game==1)text.setText(String.valueOf("Игра 1"));
			if(game==2)text.setText(String.valueOf("Игра 2"));
			if(game==3)text.setText(String.valueOf("Игра 3"));
			if(game==4)text.setText(String.valueOf("Игра 4"));
			if(game==5)text.setText(String.valueOf("Игра 5"));
			if(game==6)text.setText(String.valueOf("Игра 6"));
			if(game==7)text.setText(String.valueOf("Игра 7"));
			if(game==8)text.setText(String.valueOf("Игра 8"));
			if(game==9)text.setText(String.valueOf("Игра 9"));
			if(game==10)text.setText(String.valueOf("Игра 10"));
			if(game==11)text.setText(String.valueOf("Игра 11"));
			if(game==12)text.setText(String.valueOf("Игра 12"));
			if(game==13)text.setText(String.valueOf("Игра 13"));
			if(game==14)text.setText(String.valueOf("Игра 14"));
			if(game==15)text.setText(String.valueOf("СУПЕРИГРА"));
		}
		if(lang==2){
			if(game==1)text.setText(String.valueOf("Game 1"));
			if(game==2)text.setText(String.valueOf("Game 2"));
			if(game==3)text.setText(String.valueOf("Game 3"));
			if(game==4)text.setText(String.valueOf("Game 4"));
			if(game==5)text.setText(String.valueOf("Game 5"));
			if(game==6)text.setText(String.valueOf("Game 6"));
			if(game==7)text.setText(String.valueOf("Game 7"));
			if(game==8)text.setText(String.valueOf("Game 8"));
			if(game==9)text.setText(String.valueOf("Game 9"));
			if(game==10)text.setText(String.valueOf("Game 10"));
			if(game==11)text.setText(String.valueOf("Game 11"));
			if(game==12)text.setText(String.valueOf("Game 12"));
			if(game==13)text.setText(String.valueOf("Game 13"));
			if(game==14)text.setText(String.valueOf("Game 14"));
			if(game==15)text.setText(String.valueOf("SUPERGAME"));
		}
		// Calling startAnimation and then INVISIBLE plays the intro once and leaves the overlay
		// hidden, because a parent still draws a child while its animation runs.
		zatem.startAnimation(anim_start); zatem.setVisibility(View.INVISIBLE);
	}
	/** Сохранение состояния игры */
	@SuppressWarnings("deprecation")
	void writeFile(){
		try{
		// game.txt is the fallback. For game 1..15 it is closed and the stream is replaced by that
		// game's own file.
		FileOutputStream fgame = openFileOutput("game.txt", MODE_WORLD_READABLE);
		if(game>=1 && game<=15)fgame.close();
		// Example: game 3 opens game.txt, closes it and then writes game3.txt; game 0, the default
		// extra, writes game.txt. openFileOutput without MODE_APPEND replaces the file's content
		// each time.
		if(game==1) fgame = openFileOutput("game1.txt", MODE_WORLD_READABLE);
		if(game==2) fgame = openFileOutput("game2.txt", MODE_WORLD_READABLE);
		if(game==3) fgame = openFileOutput("game3.txt", MODE_WORLD_READABLE);
		if(game==4) fgame = openFileOutput("game4.txt", MODE_WORLD_READABLE);
		if(game==5) fgame = openFileOutput("game5.txt", MODE_WORLD_READABLE);
		if(game==6) fgame = openFileOutput("game6.txt", MODE_WORLD_READABLE);
		if(game==7) fgame = openFileOutput("game7.txt", MODE_WORLD_READABLE);
		if(game==8) fgame = openFileOutput("game8.txt", MODE_WORLD_READABLE);
		if(game==9) fgame = openFileOutput("game9.txt", MODE_WORLD_READABLE);
		if(game==10) fgame = openFileOutput("game10.txt", MODE_WORLD_READABLE);
		if(game==11) fgame = openFileOutput("game11.txt", MODE_WORLD_READABLE);
		if(game==12) fgame = openFileOutput("game12.txt", MODE_WORLD_READABLE);
		if(game==13) fgame = openFileOutput("game13.txt", MODE_WORLD_READABLE);
		if(game==14) fgame = openFileOutput("game14.txt", MODE_WORLD_READABLE);
		if(game==15) fgame = openFileOutput("game15.txt", MODE_WORLD_READABLE);
		// The writer wraps whichever stream is left open; closing the writer closes that stream
		// too.
		OutputStreamWriter wgame = new OutputStreamWriter(fgame);
		// g is reset from the intent here, so the file reflects the extra and not any later change
		// to the field.
		g = getIntent().getIntExtra("g", 0);
		// write(int) writes one character with that code. Examples: da 0 and g 0 write code 1; g 2
		// writes code 2; da 5 with g 2 writes code 2 twice, since both later tests pass.
		if(da!=5 && g!=2)wgame.write(1);if(da==5)wgame.write(2);if(g==2)wgame.write(2);
		// Any I/O failure is printed and dropped, so the round goes on without the file.
		wgame.flush();wgame.close();}catch(Exception e){e.printStackTrace();}
	}
	/** Правильные ответы для каждой категории */
	void key(){
		// For games 1 to 5, maps the chosen category to its right photo; for example, game 1 with
		// category 12 gives key 1. Each game's twelve values are all different, so every photo
		// answers exactly one category. For other games, or for zad 0, key keeps its previous
		// value, which is 0 at first.
		if(game==1){if(zad==1)key=7;if(zad==2)key=4;if(zad==3)key=2;if(zad==4)key=5;if(zad==5)key=6;if(zad==6)key=12;if(zad==7)key=3;if(zad==8)key=10;if(zad==9)key=11;if(zad==10)key=9;if(zad==11)key=8;if(zad==12)key=1;}
		if(game==2){if(zad==1)key=8;if(zad==2)key=4;if(zad==3)key=5;if(zad==4)key=1;if(zad==5)key=12;if(zad==6)key=11;if(zad==7)key=6;if(zad==8)key=9;if(zad==9)key=2;if(zad==10)key=3;if(zad==11)key=10;if(zad==12)key=7;}
		if(game==3){if(zad==1)key=9;if(zad==2)key=5;if(zad==3)key=10;if(zad==4)key=1;if(zad==5)key=11;if(zad==6)key=8;if(zad==7)key=12;if(zad==8)key=4;if(zad==9)key=7;if(zad==10)key=2;if(zad==11)key=6;if(zad==12)key=3;}
		if(game==4){if(zad==1)key=2;if(zad==2)key=5;if(zad==3)key=8;if(zad==4)key=3;if(zad==5)key=7;if(zad==6)key=1;if(zad==7)key=4;if(zad==8)key=11;if(zad==9)key=12;if(zad==10)key=9;if(zad==11)key=10;if(zad==12)key=6;}
		if(game==5){if(zad==1)key=7;if(zad==2)key=4;if(zad==3)key=10;if(zad==4)key=1;if(zad==5)key=5;if(zad==6)key=2;if(zad==7)key=8;if(zad==8)key=3;if(zad==9)key=6;if(zad==10)key=11;if(zad==11)key=9;if(zad==12)key=12;}
	}
	/** Тексты */
	void zad(){
		// Texts exist only for games 1 to 5, in both languages; tt1..tt12 match the category
		// buttons vs1..vs12 and the labels z1..z12 by number. Otherwise the fields keep their
		// values, which are null before the first call.
		if(lang==1){
			if(game==1){
    			tt1="ИНЖЕНЕР ЛЕСНОГО ХОЗЯЙСТВА"; tt2="ИГРАЕТ В ГОЛЬФ"; tt3="ЛАНДШАФТНЫЙ ДИЗАЙНЕР"; tt4="РАБОТАЕТ В DUTY FREE";
    			tt5="МИСС ЗЕЛЕНОГРАД 2012"; tt6="АВТОР ПЕСНИ ПРО СТРЕКОЗУ"; tt7="ФЛОРИСТ"; tt8="ЛЮБИТ СЕКС НА ПРИРОДЕ";
    			tt9="ШОУ С КРОКОДИЛАМИ"; tt10="МИСТЕР \"ЗЕЛЕНЫЕ ПЛАВКИ\""; tt11="КМС ПО БОЛЬШОМУ ТЕННИСУ"; tt12="УЧАСТНИК АКЦИИ ГРИНПИС";
    		}
			if(game==2){
    			tt1="ТАНЦУЕТ ЧЕЧЕТКУ"; tt2="ЧЕМПИОН МИРА ПО ФРИСТАЙЛУ"; tt3="ХОЗЯИН РАНЧО"; tt4="ТРЕНЕР ПО РУКОПАШНОМУ БОЮ";
    			tt5="МАСТЕР СПОРТА ПО ГИМНАСТИКЕ"; tt6="ЮРИСТ"; tt7="ЗВЕЗДА ЭРОТИЧЕСКОГО ЖАНРА"; tt8="МИСС БИКИНИ 2006";
    			tt9="СИДЕЛА В ТЮРМЕ ЗА ДЕЗЕРТИРСТВО"; tt10="ВОЛОНТЕР-МИРОТВОРЕЦ"; tt11="СОТРУДНИК МЕТРОПОЛИТЕНА"; tt12="ЛЕЙТЕНАНТ МОЛДАВСКОЙ АРМИИ";
    		}
			if(game==3){
    			tt1="РОДИЛА СЫНА В ВАННОЙ"; tt2="АНАЛИТИК В БАНКЕ"; tt3="ПИЛ ПИВО С Г.ХИДДИНГОМ"; tt4="УЧАСТНИК ТРЭШ-ШОУ";
    			tt5="ЧЕМПИОН МИРА ПО АКРОБАТИКЕ"; tt6="МИСС РЯЗАНЬ-2010"; tt7="ХОЗЯЙКА БУТИКА ОДЕЖДЫ"; tt8="ОТЕЦ ПЯТЕРЫХ ДЕТЕЙ";
    			tt9="ПОЧТАЛЬОН ПЕРВОГО КЛАССА"; tt10="ТУСОВЩИК"; tt11="ПОТЕРЯЛА ОБРУЧАЛЬНОЕ КОЛЬЦО"; tt12="ТАНЦУЕТ КАК РОБОТ";
    		}
			if(game==4){
    			tt1="МОДЕЛЬ ПРИЧЕСОК"; tt2="МАСТЕР ПО БИОТАТУАЖУ"; tt3="ВРАЧ-МАММОЛОГ"; tt4="ОПЕРАТОР СПРАВОЧНОЙ СЛУЖБЫ"; 
    			tt5="ИГРАЕТ НА ОКАРИНЕ";tt6="ОТРАВИЛСЯ ВОДКОЙ В АРМИИ"; tt7="КРАСА ТОМСКА 2005"; tt8="ШОУ БАРАБАНОВ";
    			tt9="ПОМОГАЕТ СОБАЧЬИМ ПРИЮТАМ"; tt10="ЛЕСБИЯНКА"; tt11="ИНСТРУКТОР ПО КИНЕЗОТЕРАПИИ"; tt12="СПЕЦИАЛИСТ АТОМНОЙ ЭНЕРГЕТИКИ";
    		}
			if(game==5){
    			tt1="ТАМАДА НА СВАДЬБАХ"; tt2="ДОМОХОЗЯЙКА"; tt3="ВЛАДЕЕТ ШОУ-РУМОМ"; tt4="ФОКУСНИК";
    			tt5="ИГРАЕТ В ПЛЯЖНЫЙ ВОЛЕЙБОЛ"; tt6="ЮРИСТ"; tt7="ДЕНЬ РОЖДЕНИЯ РАЗ В 4 ГОДА"; tt8="ТАНЦУЕТ GO-GO";
    			tt9="ДЕЛАЕТ БУКЕТЫ ИЗ КОНФЕТ"; tt10="ХОЗЯЙКА БУЛЬДОГА"; tt11="РЕСТАВРАТОР МЕБЕЛИ"; tt12="СВАДЬБА 12.12.12";
    		}
		}
		if(lang==2){
			if(game==1){
				tt1="FOREST ENGINEERING"; tt2="LOVES GOLF"; tt3="LANDSCAPE DESIGNER"; tt4="WORKS IN DUTY FREE"; 
				tt5="MISS BEAUTY 2012"; tt6="AUTHOR OF SONGS"; tt7="FLORIST"; tt8="LOVE SEX ON THE NATURE"; 
				tt9="SHOW WITH CROCODILES"; tt10="MR \"GREEN MELTING\""; tt11="CCM AT TENNIS"; tt12="PARTICIPANT GREENPEACE";
    		}
			if(game==2){
				tt1="DANCES CHECHETKO"; tt2="FREESTYLE WORLD CHAMPION"; tt3="RANCHER"; tt4="COACH MELEE"; 
				tt5="MASTER OF SPORTS IN GYMNASTICS"; tt6="LAWYER"; tt7="STAR EROTIC GENRE"; tt8="MISS BIKINI 2006"; 
				tt9="WERE IN PRISON FOR DESERTION"; tt10="VOLUNTEER PEACEMAKER"; tt11="EMPLOYEE OF UNDERGROUND"; tt12="LIEUTENANT MOLDOVAN ARMY";
    		}
			if(game==3){
				tt1="BIRTH TO A SON IN THE BATH"; tt2="ANALYST IN THE BANK"; tt3="DRINKING BEER WITH G.HIDDINGOM"; tt4="TRASH PARTY SHOW"; 
				tt5="WORLD CHAMPION ACROBATICS"; tt6="MISS MOSCOW 2010"; tt7="MISTRESS CLOTHING BOUTIQUE"; tt8="FATHER OF FIVE"; 
				tt9="POSTMAN FIRST CLASS"; tt10="PARTY PEOPLE"; tt11="LOST WEDDING RING"; tt12="DANCE LIKE ROBOT";
    		}
			if(game==4){
				tt1="MODEL HAIRSTYLE"; tt2="MASTER OF TATTOOING"; tt3="MAMMOLOGISTS"; tt4="OPERATOR INFORMATION SERVICES"; 
				tt5="PLAYS ON OCARINA";tt6="TO POISON VODKA IN THE ARMY"; tt7="BEAUTY TOMSK 2005"; tt8="SHOW DRUMS";
				tt9="HELPS A DOG SHELTERS"; tt10="LESBIAN"; tt11="INSTRUCTOR IN KINESOTHERAPY"; tt12="SPECIALIST OF NUCLEAR POWER";
    		}
			if(game==5){
				tt1="TOASTMASTERS AT THE WEDDING"; tt2="HOUSEWIFE"; tt3="OWNS SHOWROOM"; tt4="CONJURER";
				tt5="PLAYING BEACH VOLLEYBALL"; tt6="LAWYER"; tt7="BIRTHDAY TIME IN 4 YEARS"; tt8="DANCES GO-GO";
				tt9="MAKE CANDY BOUQUETS"; tt10="MISTRESS OF THE BULLDOG"; tt11="RESTORER FURNITURE"; tt12="WEDDING 12.12.12";
    		}
		}
	}
	/** Переключение между фото */
	void foto(){
		// Shows photo f of the current game on the big image. Resource names join i0, the
		// two-digit game and the two-digit photo: game 2 with f 11 gives i0211. An f of 0 or above
		// 12, or a game outside 1 to 5, leaves the image as it is.
		ImageView foto=(ImageView) findViewById(R.id.foto);
		if(game==1){
			if(f==1){foto.setImageResource(R.drawable.i0101);}if(f==2){foto.setImageResource(R.drawable.i0102);}if(f==3){foto.setImageResource(R.drawable.i0103);}if(f==4){foto.setImageResource(R.drawable.i0104);}
			if(f==5){foto.setImageResource(R.drawable.i0105);}if(f==6){foto.setImageResource(R.drawable.i0106);}if(f==7){foto.setImageResource(R.drawable.i0107);}if(f==8){foto.setImageResource(R.drawable.i0108);}
			if(f==9){foto.setImageResource(R.drawable.i0109);}if(f==10){foto.setImageResource(R.drawable.i0110);}if(f==11){foto.setImageResource(R.drawable.i0111);}if(f==12){foto.setImageResource(R.drawable.i0112);}
		}
		if(game==2){
			if(f==1){foto.setImageResource(R.drawable.i0201);}if(f==2){foto.setImageResource(R.drawable.i0202);}if(f==3){foto.setImageResource(R.drawable.i0203);}if(f==4){foto.setImageResource(R.drawable.i0204);}
			if(f==5){foto.setImageResource(R.drawable.i0205);}if(f==6){foto.setImageResource(R.drawable.i0206);}if(f==7){foto.setImageResource(R.drawable.i0207);}if(f==8){foto.setImageResource(R.drawable.i0208);}
			if(f==9){foto.setImageResource(R.drawable.i0209);}if(f==10){foto.setImageResource(R.drawable.i0210);}if(f==11){foto.setImageResource(R.drawable.i0211);}if(f==12){foto.setImageResource(R.drawable.i0212);}
		}
		if(game==3){
			if(f==1){foto.setImageResource(R.drawable.i0301);}if(f==2){foto.setImageResource(R.drawable.i0302);}if(f==3){foto.setImageResource(R.drawable.i0303);}if(f==4){foto.setImageResource(R.drawable.i0304);}
			if(f==5){foto.setImageResource(R.drawable.i0305);}if(f==6){foto.setImageResource(R.drawable.i0306);}if(f==7){foto.setImageResource(R.drawable.i0307);}if(f==8){foto.setImageResource(R.drawable.i0308);}
			if(f==9){foto.setImageResource(R.drawable.i0309);}if(f==10){foto.setImageResource(R.drawable.i0310);}if(f==11){foto.setImageResource(R.drawable.i0311);}if(f==12){foto.setImageResource(R.drawable.i0312);}
		}
		if(game==4){
			if(f==1){foto.setImageResource(R.drawable.i0401);}if(f==2){foto.setImageResource(R.drawable.i0402);}if(f==3){foto.setImageResource(R.drawable.i0403);}if(f==4){foto.setImageResource(R.drawable.i0404);}
			if(f==5){foto.setImageResource(R.drawable.i0405);}if(f==6){foto.setImageResource(R.drawable.i0406);}if(f==7){foto.setImageResource(R.drawable.i0407);}if(f==8){foto.setImageResource(R.drawable.i0408);}
			if(f==9){foto.setImageResource(R.drawable.i0409);}if(f==10){foto.setImageResource(R.drawable.i0410);}if(f==11){foto.setImageResource(R.drawable.i0411);}if(f==12){foto.setImageResource(R.drawable.i0412);}
		}
		if(game==5){
			if(f==1){foto.setImageResource(R.drawable.i0501);}if(f==2){foto.setImageResource(R.drawable.i0502);}if(f==3){foto.setImageResource(R.drawable.i0503);}if(f==4){foto.setImageResource(R.drawable.i0504);}
			if(f==5){foto.setImageResource(R.drawable.i0505);}if(f==6){foto.setImageResource(R.drawable.i0506);}if(f==7){foto.setImageResource(R.drawable.i0507);}if(f==8){foto.setImageResource(R.drawable.i0508);}
			if(f==9){foto.setImageResource(R.drawable.i0509);}if(f==10){foto.setImageResource(R.drawable.i0510);}if(f==11){foto.setImageResource(R.drawable.i0511);}if(f==12){foto.setImageResource(R.drawable.i0512);}
		}
	}
	/** Все фото */
	void vse_foto(){
		// Loads the twelve overlay thumbnails of the current game with the same pictures foto()
		// uses, so thumbnail N and photo N match; games outside 1 to 5 leave them unchanged.
		ImageView ff1=(ImageView) findViewById(R.id.ff1);ImageView ff2=(ImageView) findViewById(R.id.ff2);ImageView ff3=(ImageView) findViewById(R.id.ff3);ImageView ff4=(ImageView) findViewById(R.id.ff4);ImageView ff5=(ImageView) findViewById(R.id.ff5);ImageView ff6=(ImageView) findViewById(R.id.ff6);ImageView ff7=(ImageView) findViewById(R.id.ff7);ImageView ff8=(ImageView) findViewById(R.id.ff8);ImageView ff9=(ImageView) findViewById(R.id.ff9);ImageView ff10=(ImageView) findViewById(R.id.ff10);ImageView ff11=(ImageView) findViewById(R.id.ff11);ImageView ff12=(ImageView) findViewById(R.id.ff12);
		if(game==1){
			ff1.setImageResource(R.drawable.i0101);ff2.setImageResource(R.drawable.i0102);ff3.setImageResource(R.drawable.i0103);ff4.setImageResource(R.drawable.i0104);ff5.setImageResource(R.drawable.i0105);
			ff6.setImageResource(R.drawable.i0106);ff7.setImageResource(R.drawable.i0107);ff8.setImageResource(R.drawable.i0108);ff9.setImageResource(R.drawable.i0109);ff10.setImageResource(R.drawable.i0110);ff11.setImageResource(R.drawable.i0111);ff12.setImageResource(R.drawable.i0112);
		}
		if(game==2){
			ff1.setImageResource(R.drawable.i0201);ff2.setImageResource(R.drawable.i0202);ff3.setImageResource(R.drawable.i0203);ff4.setImageResource(R.drawable.i0204);ff5.setImageResource(R.drawable.i0205);
			ff6.setImageResource(R.drawable.i0206);ff7.setImageResource(R.drawable.i0207);ff8.setImageResource(R.drawable.i0208);ff9.setImageResource(R.drawable.i0209);ff10.setImageResource(R.drawable.i0210);ff11.setImageResource(R.drawable.i0211);ff12.setImageResource(R.drawable.i0212);
		}
		if(game==3){
			ff1.setImageResource(R.drawable.i0301);ff2.setImageResource(R.drawable.i0302);ff3.setImageResource(R.drawable.i0303);ff4.setImageResource(R.drawable.i0304);ff5.setImageResource(R.drawable.i0305);
			ff6.setImageResource(R.drawable.i0306);ff7.setImageResource(R.drawable.i0307);ff8.setImageResource(R.drawable.i0308);ff9.setImageResource(R.drawable.i0309);ff10.setImageResource(R.drawable.i0310);ff11.setImageResource(R.drawable.i0311);ff12.setImageResource(R.drawable.i0312);
		}
		if(game==4){
			ff1.setImageResource(R.drawable.i0401);ff2.setImageResource(R.drawable.i0402);ff3.setImageResource(R.drawable.i0403);ff4.setImageResource(R.drawable.i0404);ff5.setImageResource(R.drawable.i0405);
			ff6.setImageResource(R.drawable.i0406);ff7.setImageResource(R.drawable.i0407);ff8.setImageResource(R.drawable.i0408);ff9.setImageResource(R.drawable.i0409);ff10.setImageResource(R.drawable.i0410);ff11.setImageResource(R.drawable.i0411);ff12.setImageResource(R.drawable.i0412);
		}
		if(game==5){
			ff1.setImageResource(R.drawable.i0501);ff2.setImageResource(R.drawable.i0502);ff3.setImageResource(R.drawable.i0503);ff4.setImageResource(R.drawable.i0504);ff5.setImageResource(R.drawable.i0505);
			ff6.setImageResource(R.drawable.i0506);ff7.setImageResource(R.drawable.i0507);ff8.setImageResource(R.drawable.i0508);ff9.setImageResource(R.drawable.i0509);ff10.setImageResource(R.drawable.i0510);ff11.setImageResource(R.drawable.i0511);ff12.setImageResource(R.drawable.i0512);
		}
	}
}
