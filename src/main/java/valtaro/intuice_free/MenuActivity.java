/*
 * Runs a start menu of fifteen game tiles. It loads a status code for each tile and a language
 * code from app-private files, paints each tile from its code, and on a tap either starts
 * GameActivity or shows a dialog. Each status sits in its own file as one character whose code is
 * 0, 1 or 2; writeFile writes these, readFile reads them back, and lang() rewrites lang.txt each
 * time it runs. onClick and onCreateDialog share the fields D and lang: onClick sets D, then
 * showDialog calls onCreateDialog, which picks the dialog text from D and lang. FULL gates tiles 6
 * to 15 and picks the logo and store links.
 */
package valtaro.intuice_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Acts as the single click listener for all nineteen menu views registered in onCreate, so every
 * tap arrives at one onClick, which tells the views apart by id.
 */
public class MenuActivity extends Activity implements android.view.View.OnClickListener {
	
	/**
	 * Created in onCreate with room for ten simultaneous streams on the music stream type. onClick
	 * stops the startup stream through it, and onDestroy releases it.
	 */
	private SoundPool sounds;
	/** The stream that play() gave the startup sound, for stop(). */
	private int stream;
	
	/**
	 * Gate for tiles 6 to 15. At 0, readFile paints those tiles km_ser and a tap on them shows the
	 * buy dialog (D = 3). At 1, tiles 6 to 14 start like tiles 1 to 5, and tile 15 also needs
	 * every other code to be 2. FULL also picks the logo in lang() and the store page in the
	 * rating dialog. It starts at 0 here.
	 */
	int FULL = 0;
	
	/**
	 * Status code of tile 1, read from game1.txt. In readFile, 0 paints kms_new, 1 paints kms and
	 * 2 paints km_zel, and onClick passes the value to GameActivity as the "g" extra. An empty
	 * file makes read() return -1, which matches no colour test and leaves the layout's own
	 * background.
	 */
	int g1 = 0;
	/**
	 * g2 to g14 follow the same rules as g1, each with its own file and tile. The super-game tile
	 * opens only when all fourteen equal 2 and FULL is 1.
	 */
	int g2 = 0;
	int g3 = 0;
	int g4 = 0;
	int g5 = 0;
	int g6 = 0;
	int g7 = 0;
	int g8 = 0;
	int g9 = 0;
	int g10 = 0;
	int g11 = 0;
	int g12 = 0;
	int g13 = 0;
	int g14 = 0;
	/**
	 * Status of the super-game tile, read from game15.txt. Unlike the other tiles, code 0 paints
	 * km_bon rather than kms_new.
	 */
	int g15 = 0;
	
	/**
	 * The only dialog id passed to showDialog, and the only id onCreateDialog acts on.
	 */
	private final int IDD_DI = 0;
	/**
	 * Selects the dialog onCreateDialog builds: 1 reset, 2 studio text with links, 3 game
	 * unavailable with a store link, 4 rating request, 5 super game locked, 6 language switch.
	 * onClick must set it before calling showDialog, because onCreateDialog reads it when it runs.
	 */
	int D = 0;
	
	/**
	 * Language code: 1 selects the Russian labels and dialogs, 2 the English ones. Any other
	 * value, such as -1 read from an empty lang.txt, makes lang() change and save nothing, and
	 * makes onCreateDialog show no dialog at all.
	 */
	int lang = 1;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.menu);
           
        // Each of these ids must exist in R.layout.menu. A missing view comes back null, and the
        // setOnClickListener call below would then throw NullPointerException.
        LinearLayout menu_1 = (LinearLayout)findViewById(R.id.menu_1);
        LinearLayout menu_2 = (LinearLayout)findViewById(R.id.menu_2);
        LinearLayout menu_3 = (LinearLayout)findViewById(R.id.menu_3);
        LinearLayout menu_4 = (LinearLayout)findViewById(R.id.menu_4);
        LinearLayout menu_5 = (LinearLayout)findViewById(R.id.menu_5);
        LinearLayout menu_6 = (LinearLayout)findViewById(R.id.menu_6);
        LinearLayout menu_7 = (LinearLayout)findViewById(R.id.menu_7);
        LinearLayout menu_8 = (LinearLayout)findViewById(R.id.menu_8);
        LinearLayout menu_9 = (LinearLayout)findViewById(R.id.menu_9);
        LinearLayout menu_10 = (LinearLayout)findViewById(R.id.menu_10);
        LinearLayout menu_11 = (LinearLayout)findViewById(R.id.menu_11);
        LinearLayout menu_12 = (LinearLayout)findViewById(R.id.menu_12);
        LinearLayout menu_13 = (LinearLayout)findViewById(R.id.menu_13);
        LinearLayout menu_14 = (LinearLayout)findViewById(R.id.menu_14);
        LinearLayout menu_15 = (LinearLayout)findViewById(R.id.menu_15);
        
        LinearLayout menu_sbros = (LinearLayout)findViewById(R.id.menu_sbros);
        LinearLayout menu_oxi = (LinearLayout)findViewById(R.id.menu_oxi);
        LinearLayout menu_nrav = (LinearLayout)findViewById(R.id.menu_nrav);
        LinearLayout menu_leng = (LinearLayout)findViewById(R.id.menu_leng);
        
        // All nineteen views share this activity as listener; onClick switches on getId() to tell
        // them apart.
        menu_1.setOnClickListener(this);
        menu_2.setOnClickListener(this);
        menu_3.setOnClickListener(this);
        menu_4.setOnClickListener(this);
        menu_5.setOnClickListener(this);
        menu_6.setOnClickListener(this);
        menu_7.setOnClickListener(this);
        menu_8.setOnClickListener(this);
        menu_9.setOnClickListener(this);
        menu_10.setOnClickListener(this);
        menu_11.setOnClickListener(this);
        menu_12.setOnClickListener(this);
        menu_13.setOnClickListener(this);
        menu_14.setOnClickListener(this);
        menu_15.setOnClickListener(this);
        
        menu_sbros.setOnClickListener(this);
        menu_oxi.setOnClickListener(this);
        menu_nrav.setOnClickListener(this);
        menu_leng.setOnClickListener(this);
        
        //звук фона
        sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		//плейм звук
		// It plays once it has loaded; play() right after load() would find it not ready.
		sounds.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {public void onLoadComplete(SoundPool pool, int id, int status) {stream = pool.play(id, 1, 1, 0, 0, 1);}});
		// Loads the sound asynchronously with priority 1. The listener above fires when loading
		// ends and plays it at volume 1 on both channels, with priority 0, loop 0 (one play, no
		// repeat) and rate 1.
		sounds.load(this.getApplicationContext(), R.raw.intuice, 1);
		
        // readFile must run before lang(), so that the saved language code is already in the field
        // when lang() applies it and writes it back. readFile also paints the tiles from the saved
        // codes.
        readFile();
        // Sets the labels and images for the loaded language and saves that language to lang.txt
        // again.
        lang();
	}

	@Override //переход по меню
		public void onClick(View v) {
		
		// One Intent is created for every tap; only the game branches fill it in and start it, and
		// the dialog branches drop it.
		Intent intent = new Intent();
		
		// Stops the startup sound on any menu tap.
		sounds.stop(stream);
		// Each game branch passes the tile number as "game", that tile's status code as "g" and
		// the language as "lang", then calls finish(), so Back from the game does not return to
		// this instance. Ids without a case fall through with nothing done beyond stopping the
		// sound.
		switch (v.getId()) {
		// Language button: D = 6 selects the switch dialog. Its question is written in the
		// language it offers to switch to.
		case R.id.menu_leng: 
			D = 6;
			showDialog(IDD_DI);
			break;
		// Tiles 1 to 5 start the game directly, whatever FULL holds.
		case R.id.menu_1: 
			intent.putExtra("game", 1);
			intent.putExtra("g", g1);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.menu_2: 
			intent.putExtra("game", 2);
			intent.putExtra("g", g2);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.menu_3: 
			intent.putExtra("game", 3);
			intent.putExtra("g", g3);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.menu_4: 
			intent.putExtra("game", 4);
			intent.putExtra("g", g4);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.menu_5: 
			intent.putExtra("game", 5);
			intent.putExtra("g", g5);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			break;
		// Tiles 6 to 14 start only when FULL is 1. Otherwise D = 3 shows the dialog that links to
		// the full version's store page.
		case R.id.menu_6: 
			if (FULL == 1) {
			intent.putExtra("game", 6);
			intent.putExtra("g", g6);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_7: 
			if (FULL == 1) {
			intent.putExtra("game", 7);
			intent.putExtra("g", g7);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_8: 
			if (FULL == 1) {
			intent.putExtra("game", 8);
			intent.putExtra("g", g8);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_9: 
			if (FULL == 1) {
			intent.putExtra("game", 9);
			intent.putExtra("g", g9);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		// Same gate as tile 6, with its own number and status code.
		case R.id.menu_10: 
			if (FULL == 1) {
			intent.putExtra("game", 10);
			intent.putExtra("g", g10);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_11: 
			if (FULL == 1) {
			intent.putExtra("game", 11);
			intent.putExtra("g", g11);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_12: 
			if (FULL == 1) {
			intent.putExtra("game", 12);
			intent.putExtra("g", g12);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_13: 
			if (FULL == 1) {
			intent.putExtra("game", 13);
			intent.putExtra("g", g13);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		case R.id.menu_14: 
			if (FULL == 1) {
			intent.putExtra("game", 14);
			intent.putExtra("g", g14);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else { D = 3; showDialog(IDD_DI); }
			break;
		// Super game. Example: with FULL 1, g1 to g13 at 2 and g14 at 1, the first test fails and
		// D = 5 explains the lock. With FULL 0, the D = 3 buy dialog shows whatever the codes are.
		case R.id.menu_15: 
			if (g1 == 2 && g2 == 2 && g3 == 2 && g4 == 2 && g5 == 2 && g6 == 2 && g7 == 2 && g8 == 2 && g9 == 2 && g10 == 2 && g11 == 2 && g12 == 2 && g13 == 2 && g14 == 2 && FULL == 1) {
			intent.putExtra("game", 15);
			intent.putExtra("g", g15);
			intent.putExtra("lang", lang);
			intent.setClass(this, GameActivity.class);
			startActivity(intent);
			finish();
			}
			else if (FULL == 1) { D = 5; showDialog(IDD_DI); }
			else { D = 3; showDialog(IDD_DI); }
			break;
		// D = 2 shows the studio text, with buttons that open its site and its contact page.
		case R.id.menu_oxi: 
			D = 2;
			showDialog(IDD_DI);
			break;
		// D = 4 shows the rating request, whose button opens a store page chosen by FULL.
		case R.id.menu_nrav: 
			D = 4;
			showDialog(IDD_DI);
			break;
		// Reset button: D = 1 asks for confirmation before writeFile sets every status back to 0.
		case R.id.menu_sbros: 
			D = 1;
			showDialog(IDD_DI);
			break;
		}
	}
	
	/**
	 * Restores saved state and repaints the tiles. Each of the sixteen file reads sits in its own
	 * try, so one failure does not stop the rest. When openFileInput finds no file, it throws
	 * FileNotFoundException; the catch prints the trace and the field keeps its current value.
	 */
	void readFile() {
		//чтение файла
			try {
				if (new File("game1.txt").exists() == false) {
				FileInputStream fgame1=openFileInput("game1.txt");
			    InputStreamReader grgame1 = new InputStreamReader(fgame1);
			    // read() returns the code of the first character, so a file written with write(2)
			    // gives 2. An empty file gives -1.
			    g1 = grgame1.read();
				}
			    } catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game2.txt").exists() == false) {
				FileInputStream fgame2=openFileInput("game2.txt");
			    InputStreamReader grgame2 = new InputStreamReader(fgame2);
			    g2 = grgame2.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game3.txt").exists() == false) {
			    FileInputStream fgame3=openFileInput("game3.txt");
			    InputStreamReader grgame3 = new InputStreamReader(fgame3);
			    g3 = grgame3.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game4.txt").exists() == false) {
			    FileInputStream fgame4=openFileInput("game4.txt");
			    InputStreamReader grgame4 = new InputStreamReader(fgame4);
			    g4 = grgame4.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game5.txt").exists() == false) {
			    FileInputStream fgame5=openFileInput("game5.txt");
			    InputStreamReader grgame5 = new InputStreamReader(fgame5);
			    // Tiles 2 to 15 repeat tile 1's pattern with their own file name and field.
			    g5 = grgame5.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game6.txt").exists() == false) {
			    FileInputStream fgame6=openFileInput("game6.txt");
			    InputStreamReader grgame6 = new InputStreamReader(fgame6);
			    g6 = grgame6.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game7.txt").exists() == false) {
			    FileInputStream fgame7=openFileInput("game7.txt");
			    InputStreamReader grgame7 = new InputStreamReader(fgame7);
			    g7 = grgame7.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game8.txt").exists() == false) {
			    FileInputStream fgame8=openFileInput("game8.txt");
			    InputStreamReader grgame8 = new InputStreamReader(fgame8);
			    g8 = grgame8.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game9.txt").exists() == false) {
			    FileInputStream fgame9=openFileInput("game9.txt");
			    InputStreamReader grgame9 = new InputStreamReader(fgame9);
			    g9 = grgame9.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game10.txt").exists() == false) {
			    FileInputStream fgame10=openFileInput("game10.txt");
			    InputStreamReader grgame10 = new InputStreamReader(fgame10);
			    g10 = grgame10.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game11.txt").exists() == false) {
			    FileInputStream fgame11=openFileInput("game11.txt");
			    InputStreamReader grgame11 = new InputStreamReader(fgame11);
			    g11 = grgame11.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game12.txt").exists() == false) {
			    FileInputStream fgame12=openFileInput("game12.txt");
			    InputStreamReader grgame12 = new InputStreamReader(fgame12);
			    g12 = grgame12.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game13.txt").exists() == false) {
			    FileInputStream fgame13=openFileInput("game13.txt");
			    InputStreamReader grgame13 = new InputStreamReader(fgame13);
			    g13 = grgame13.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game14.txt").exists() == false) {
			    FileInputStream fgame14=openFileInput("game14.txt");
			    InputStreamReader grgame14 = new InputStreamReader(fgame14);
			    g14 = grgame14.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				if (new File("game15.txt").exists() == false) {
			    FileInputStream fgame15=openFileInput("game15.txt");
			    InputStreamReader grgame15 = new InputStreamReader(fgame15);
			    g15 = grgame15.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
		//чтение файла
			try {
				// Same pattern for the language. If openFileInput finds no lang.txt, lang stays 1
				// and the menu starts in Russian.
				if (new File("lang.txt").exists() == false) {
			    FileInputStream flang=openFileInput("lang.txt");
			    InputStreamReader grlang = new InputStreamReader(flang);
			    lang = grlang.read();
				}
				} catch (Exception e) {
					e.printStackTrace();
				}
			
      //перекраска
        LinearLayout menu_1 = (LinearLayout)findViewById(R.id.menu_1);
        // The tiles are looked up again here because onCreate's views are local to that method.
        LinearLayout menu_2 = (LinearLayout)findViewById(R.id.menu_2);
        LinearLayout menu_3 = (LinearLayout)findViewById(R.id.menu_3);
        LinearLayout menu_4 = (LinearLayout)findViewById(R.id.menu_4);
        LinearLayout menu_5 = (LinearLayout)findViewById(R.id.menu_5);
        LinearLayout menu_6 = (LinearLayout)findViewById(R.id.menu_6);
        LinearLayout menu_7 = (LinearLayout)findViewById(R.id.menu_7);
        LinearLayout menu_8 = (LinearLayout)findViewById(R.id.menu_8);
        LinearLayout menu_9 = (LinearLayout)findViewById(R.id.menu_9);
        LinearLayout menu_10 = (LinearLayout)findViewById(R.id.menu_10);
        LinearLayout menu_11 = (LinearLayout)findViewById(R.id.menu_11);
        LinearLayout menu_12 = (LinearLayout)findViewById(R.id.menu_12);
        LinearLayout menu_13 = (LinearLayout)findViewById(R.id.menu_13);
        LinearLayout menu_14 = (LinearLayout)findViewById(R.id.menu_14);
        LinearLayout menu_15 = (LinearLayout)findViewById(R.id.menu_15);
    	
      // At most one of each tile's three tests matches, since the field holds a single value. A
      // code outside 0 to 2 leaves the layout's default background.
      if (g1 == 0) menu_1.setBackgroundResource(R.drawable.kms_new);
      if (g1 == 1) menu_1.setBackgroundResource(R.drawable.kms);
      if (g1 == 2) menu_1.setBackgroundResource(R.drawable.km_zel);
      if (g2 == 0) menu_2.setBackgroundResource(R.drawable.kms_new);
      if (g2 == 1) menu_2.setBackgroundResource(R.drawable.kms);
      if (g2 == 2) menu_2.setBackgroundResource(R.drawable.km_zel);
      if (g3 == 0) menu_3.setBackgroundResource(R.drawable.kms_new);
      if (g3 == 1) menu_3.setBackgroundResource(R.drawable.kms);
      if (g3 == 2) menu_3.setBackgroundResource(R.drawable.km_zel);
      if (g4 == 0) menu_4.setBackgroundResource(R.drawable.kms_new);
      if (g4 == 1) menu_4.setBackgroundResource(R.drawable.kms);
      if (g4 == 2) menu_4.setBackgroundResource(R.drawable.km_zel);
      if (g5 == 0) menu_5.setBackgroundResource(R.drawable.kms_new);
      if (g5 == 1) menu_5.setBackgroundResource(R.drawable.kms);
      if (g5 == 2) menu_5.setBackgroundResource(R.drawable.km_zel);
      if (g6 == 0) menu_6.setBackgroundResource(R.drawable.kms_new);
      if (g6 == 1) menu_6.setBackgroundResource(R.drawable.kms);
      if (g6 == 2) menu_6.setBackgroundResource(R.drawable.km_zel);
      if (g7 == 0) menu_7.setBackgroundResource(R.drawable.kms_new);
      if (g7 == 1) menu_7.setBackgroundResource(R.drawable.kms);
      if (g7 == 2) menu_7.setBackgroundResource(R.drawable.km_zel);
      if (g8 == 0) menu_8.setBackgroundResource(R.drawable.kms_new);
      if (g8 == 1) menu_8.setBackgroundResource(R.drawable.kms);
      if (g8 == 2) menu_8.setBackgroundResource(R.drawable.km_zel);
      if (g9 == 0) menu_9.setBackgroundResource(R.drawable.kms_new);
      if (g9 == 1) menu_9.setBackgroundResource(R.drawable.kms);
      if (g9 == 2) menu_9.setBackgroundResource(R.drawable.km_zel);
      if (g10 == 0) menu_10.setBackgroundResource(R.drawable.kms_new);
      if (g10 == 1) menu_10.setBackgroundResource(R.drawable.kms);
      if (g10 == 2) menu_10.setBackgroundResource(R.drawable.km_zel);
      if (g11 == 0) menu_11.setBackgroundResource(R.drawable.kms_new);
      if (g11 == 1) menu_11.setBackgroundResource(R.drawable.kms);
      if (g11 == 2) menu_11.setBackgroundResource(R.drawable.km_zel);
      if (g12 == 0) menu_12.setBackgroundResource(R.drawable.kms_new);
      if (g12 == 1) menu_12.setBackgroundResource(R.drawable.kms);
      if (g12 == 2) menu_12.setBackgroundResource(R.drawable.km_zel);
      if (g13 == 0) menu_13.setBackgroundResource(R.drawable.kms_new);
      if (g13 == 1) menu_13.setBackgroundResource(R.drawable.kms);
      if (g13 == 2) menu_13.setBackgroundResource(R.drawable.km_zel);
      if (g14 == 0) menu_14.setBackgroundResource(R.drawable.kms_new);
      if (g14 == 1) menu_14.setBackgroundResource(R.drawable.kms);
      if (g14 == 2) menu_14.setBackgroundResource(R.drawable.km_zel);
      // Tile 15 is the only tile that uses km_bon for code 0.
      if (g15 == 0) menu_15.setBackgroundResource(R.drawable.km_bon);
      if (g15 == 1) menu_15.setBackgroundResource(R.drawable.kms);
      if (g15 == 2) menu_15.setBackgroundResource(R.drawable.km_zel);
      
      // Runs after the per-tile colours, so with FULL at 0 km_ser overrides whatever tiles 6 to 15
      // got from their codes. Placed above them, the saved codes would show through on the gated
      // tiles.
      if (FULL == 0) {
    	  menu_6.setBackgroundResource(R.drawable.km_ser);
          menu_7.setBackgroundResource(R.drawable.km_ser);
          menu_8.setBackgroundResource(R.drawable.km_ser);
          menu_9.setBackgroundResource(R.drawable.km_ser);
          menu_10.setBackgroundResource(R.drawable.km_ser);
          menu_11.setBackgroundResource(R.drawable.km_ser);
          menu_12.setBackgroundResource(R.drawable.km_ser);
          menu_13.setBackgroundResource(R.drawable.km_ser);
          menu_14.setBackgroundResource(R.drawable.km_ser);
          menu_15.setBackgroundResource(R.drawable.km_ser);  
          }
	}
	
	//запись в файл
	@SuppressWarnings("deprecation")
	void writeFile() {
		//перекраска
		LinearLayout menu_1 = (LinearLayout)findViewById(R.id.menu_1);
        // Resets all progress. It repaints tiles 1 to 14 as kms_new and tile 15 as km_bon, the
        // looks readFile gives code 0, then writes code 0 to all fifteen files and zeroes the
        // fields.
        LinearLayout menu_2 = (LinearLayout)findViewById(R.id.menu_2);
        LinearLayout menu_3 = (LinearLayout)findViewById(R.id.menu_3);
        LinearLayout menu_4 = (LinearLayout)findViewById(R.id.menu_4);
        LinearLayout menu_5 = (LinearLayout)findViewById(R.id.menu_5);
        LinearLayout menu_6 = (LinearLayout)findViewById(R.id.menu_6);
        LinearLayout menu_7 = (LinearLayout)findViewById(R.id.menu_7);
        LinearLayout menu_8 = (LinearLayout)findViewById(R.id.menu_8);
        LinearLayout menu_9 = (LinearLayout)findViewById(R.id.menu_9);
        LinearLayout menu_10 = (LinearLayout)findViewById(R.id.menu_10);
        LinearLayout menu_11 = (LinearLayout)findViewById(R.id.menu_11);
        LinearLayout menu_12 = (LinearLayout)findViewById(R.id.menu_12);
        LinearLayout menu_13 = (LinearLayout)findViewById(R.id.menu_13);
        LinearLayout menu_14 = (LinearLayout)findViewById(R.id.menu_14);
        LinearLayout menu_15 = (LinearLayout)findViewById(R.id.menu_15);
        // The repaint comes before the file work, so the tiles show the reset even when a write
        // below throws.
        menu_1.setBackgroundResource(R.drawable.kms_new);
        menu_2.setBackgroundResource(R.drawable.kms_new);
        menu_3.setBackgroundResource(R.drawable.kms_new);
        menu_4.setBackgroundResource(R.drawable.kms_new);
        menu_5.setBackgroundResource(R.drawable.kms_new);
        menu_6.setBackgroundResource(R.drawable.kms_new);
        menu_7.setBackgroundResource(R.drawable.kms_new);
        menu_8.setBackgroundResource(R.drawable.kms_new);
        menu_9.setBackgroundResource(R.drawable.kms_new);
        menu_10.setBackgroundResource(R.drawable.kms_new);
        menu_11.setBackgroundResource(R.drawable.kms_new);
        menu_12.setBackgroundResource(R.drawable.kms_new);
        menu_13.setBackgroundResource(R.drawable.kms_new);
        menu_14.setBackgroundResource(R.drawable.kms_new);
        menu_15.setBackgroundResource(R.drawable.km_bon);
          
    	//запись в файл
    	try{  
            //сохранение числа в файл
    		FileOutputStream fgame1=openFileOutput("game1.txt", MODE_WORLD_READABLE);
            // openFileOutput without MODE_APPEND truncates the file on open, so each file ends up
            // holding only the one character written below.
            FileOutputStream fgame2=openFileOutput("game2.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame3=openFileOutput("game3.txt", MODE_WORLD_READABLE);
            FileOutputStream fgame4=openFileOutput("game4.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame5=openFileOutput("game5.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame6=openFileOutput("game6.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame7=openFileOutput("game7.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame8=openFileOutput("game8.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame9=openFileOutput("game9.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame10=openFileOutput("game10.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame11=openFileOutput("game11.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame12=openFileOutput("game12.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame13=openFileOutput("game13.txt", MODE_WORLD_READABLE);  
            FileOutputStream fgame14=openFileOutput("game14.txt", MODE_WORLD_READABLE); 
            FileOutputStream fgame15=openFileOutput("game15.txt", MODE_WORLD_READABLE);
            
            // All fifteen files are opened before any write. If one open throws, the catch is
            // reached before anything is written or zeroed, and files opened earlier are left
            // empty; readFile then reads -1 from them.
            OutputStreamWriter wgame1 = new OutputStreamWriter(fgame1);
            OutputStreamWriter wgame2 = new OutputStreamWriter(fgame2);
            OutputStreamWriter wgame3 = new OutputStreamWriter(fgame3);
            OutputStreamWriter wgame4 = new OutputStreamWriter(fgame4);
            OutputStreamWriter wgame5 = new OutputStreamWriter(fgame5);
            OutputStreamWriter wgame6 = new OutputStreamWriter(fgame6);
            OutputStreamWriter wgame7 = new OutputStreamWriter(fgame7);
            OutputStreamWriter wgame8 = new OutputStreamWriter(fgame8);
            OutputStreamWriter wgame9 = new OutputStreamWriter(fgame9);
            OutputStreamWriter wgame10 = new OutputStreamWriter(fgame10);
            OutputStreamWriter wgame11 = new OutputStreamWriter(fgame11);
            OutputStreamWriter wgame12 = new OutputStreamWriter(fgame12);
            OutputStreamWriter wgame13 = new OutputStreamWriter(fgame13);
            OutputStreamWriter wgame14 = new OutputStreamWriter(fgame14);
            OutputStreamWriter wgame15 = new OutputStreamWriter(fgame15);

            // write(0) stores the character with code 0, which readFile reads back as 0. close()
            // flushes the writer's buffer; without it the character may never reach the file.
            wgame1.write(0); wgame1.close();
            wgame2.write(0); wgame2.close();
            wgame3.write(0); wgame3.close();
            wgame4.write(0); wgame4.close();
            wgame5.write(0); wgame5.close();
            wgame6.write(0); wgame6.close();
            wgame7.write(0); wgame7.close();
            wgame8.write(0); wgame8.close();
            wgame9.write(0); wgame9.close();
            wgame10.write(0); wgame10.close();
            wgame11.write(0); wgame11.close();
            wgame12.write(0); wgame12.close();
            wgame13.write(0); wgame13.close();
            wgame14.write(0); wgame14.close();
            wgame15.write(0); wgame15.close();
            // The codes that the menu hands to a game follow the files again.
            g1=0; g2=0; g3=0; g4=0; g5=0; g6=0; g7=0; g8=0; g9=0; g10=0; g11=0; g12=0; g13=0; g14=0; g15=0;
            
    	}catch(Exception e){e.printStackTrace();}
	}
	
	/**
	 * Once the pool is released, nothing may play or stop sounds on it.
	 */
	@Override //звук больше не нужен
	protected void onDestroy() {
		super.onDestroy();
		sounds.release();
	}
	
	@Override //вызов диалога
    protected Dialog onCreateDialog(int id) {
        // Builds and shows an AlertDialog itself, then returns null. Because null comes back,
        // showDialog stores no dialog for IDD_DI, so each later showDialog(IDD_DI) calls this
        // method again and the text follows the current D and lang.
        switch (id) {
        case IDD_DI:
        	//сброс прогресса
        	if (D == 1 && lang == 1) {
    			// Russian reset dialog. setCancelable(false) means Back cannot dismiss it; only
    			// one of its buttons closes it.
    			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
				builder1.setMessage("Пометить все игры как \"Новые\"?")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Да", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   // writeFile clears the files, resets the fields and repaints the
	    			    	   // tiles, so no readFile call is needed afterwards.
	    			    	   writeFile();
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Отмена", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			// create() and show() put the dialog on screen here, not through this method's
	    			// return value.
	    			AlertDialog alert = builder1.create();
	    			alert.show();
			}    	
        	//проект
        	if (D == 2 && lang == 1) {
    			// Both link buttons send an ACTION_VIEW Intent, handled by whichever installed app
    			// accepts the link; the negative button only closes the dialog.
    			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
				builder2.setMessage("©2013 Sample Studio. Разработка сайтов и мобильных приложений.")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Посетить сайт разработчика", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   Uri address = Uri.parse("http://studio.example"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               // If no installed app can view the link, startActivity throws
				               // ActivityNotFoundException out of this click handler.
				               startActivity(surf);
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Написать разработчикам", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   Uri address = Uri.parse("http://studio.example/contact.php"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			            dialog.cancel();
	    			       }
	    			   })
	    			   .setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder2.create();
	    			alert.show();
			}  
        	//купить полную
        	if (D == 3 && lang == 1) {
    			@SuppressWarnings("unused")
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this); 			
    			builder3 = new AlertDialog.Builder(this);
				// Reached from tiles 6 to 15 while FULL is 0. The positive button opens the full
				// version's store page.
				builder3.setMessage("К сожалению, игра недоступна :(\n\nХотите играть во все игры без ограничений? " +
						"Купите полную версию \"СуперИнтуиции\" в Google Play.")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Перейти в Google Play", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_FULL_APP_ID"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Нет, спасибо", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			} 
        	//поставить нравится
        	if (D == 4 && lang == 1) {
    			// Rating request. The positive button opens the full or free version's store page,
    			// depending on FULL.
    			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setMessage("Нам важно ваше мнение!\n\n" +
						"Если вам нравится \"СуперИнтуиция\", " +
						"поставьте свою оценку игре в Google Play. Тем самым, вы поможете другим пользователям " +
						"скорее найти это приложение, а разработчикам " +
						"дадите повод еще лучше совершенствовать игру!\n\nСпасибо за вашу оценку!")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Поставить пятерку!", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   // These are two separate ifs, not if/else. With FULL at 0 or 1
	    			    	   // exactly one link opens; any other value opens none and the dialog
	    			    	   // just closes.
	    			    	   if (FULL == 1) {	    			    		   
	    			    	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_FULL_APP_ID"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			    	   	}
	    			    	   if (FULL == 0) {	    			    		   
		    			    	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_FREE_APP_ID"); 
					               Intent surf; 
					               surf = new Intent(Intent.ACTION_VIEW, address); 
					               startActivity(surf);
		    			    	   	}
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("В другой раз", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			}    
        	//запрет доступа в суперигру
        	if (D == 5 && lang == 1) {
    			// Shown for tile 15 when FULL is 1 but at least one of g1 to g14 is not 2. It has
    			// only a close button.
    			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setMessage("В суперигру могут играть только те, у кого лучшая интуиция! " +
						"Пройди все 14 игр и открой эту возможность!")
	    			   .setCancelable(false)
	    			   .setNeutralButton("Играть дальше!", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			}  
        	//смена языка
        	if (D == 6 && lang == 1) {
    			// Switch from Russian. Yes sets lang to 2 and calls lang(), which relabels the
    			// menu and saves 2 to lang.txt at once.
    			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
    			builder3.setMessage("Change the language to English?")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   // The field must change before lang() runs, because lang() reads it
	    			    	   // to choose both the texts and the code it saves.
	    			    	   lang = 2;
	    			    	   lang();
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			} 
        	
        	//сброс прогресса
        	if (D == 1 && lang == 2) {
    			// The English dialogs below match the Russian ones above, case by case on D, with
    			// lang == 2.
    			AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
				builder1.setMessage("Mark all games as \"NEW\"?")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   // Same reset as the Russian dialog: writeFile clears files, fields
	    			    	   // and tile looks together.
	    			    	   writeFile();
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder1.create();
	    			alert.show();
			}    	
        	//проект
        	if (D == 2 && lang == 2) {
    			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
				// Opens the same two links as the Russian studio dialog.
				builder2.setMessage("©2013 Sample Studio. Development of sites and mobile applications.")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Website", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   Uri address = Uri.parse("http://studio.example"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Write message", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   Uri address = Uri.parse("http://studio.example/contact.php"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			            dialog.cancel();
	    			       }
	    			   })
	    			   .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder2.create();
	    			alert.show();
			}  
        	//купить полную
        	if (D == 3 && lang == 2) {
    			@SuppressWarnings("unused")
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this); 			
    			builder3 = new AlertDialog.Builder(this);
				// Shown for the same gated taps as the Russian buy dialog, with the same store
				// link.
				builder3.setMessage("The game is not available. \n\nBuy the full version of \"Identity\" in Google Play?")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Go to Google Play", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_FULL_APP_ID"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("No, thank you", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			} 
        	//поставить нравится
        	if (D == 4 && lang == 2) {
    			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setMessage("We need your opinion! " +
						"If you like \"Identity\", check its assessment of the game in Google Play. ")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Put five!", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   // Same FULL rule as the Russian rating button: only FULL 0 or 1
	    			    	   // opens a page.
	    			    	   if (FULL == 1) {	    			    		   
	    			    	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_FULL_APP_ID"); 
				               Intent surf; 
				               surf = new Intent(Intent.ACTION_VIEW, address); 
				               startActivity(surf);
	    			    	   	}
	    			    	   if (FULL == 0) {	    			    		   
		    			    	   Uri address = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_FREE_APP_ID"); 
					               Intent surf; 
					               surf = new Intent(Intent.ACTION_VIEW, address); 
					               startActivity(surf);
		    			    	   	}
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			}    
        	//запрет доступа в суперигру
        	if (D == 5 && lang == 2) {
    			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				// Same condition as the Russian lock message: FULL is 1 but not every one of g1 to
				// g14 is 2.
				builder3.setMessage("In the super game can be played only the best! Go through all 14 games and open this opportunity!")
	    			   .setCancelable(false)
	    			   .setNeutralButton("Play!", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			}    
        	//смена языка
        	if (D == 6 && lang == 2) {
    			// Switch back to Russian. Yes sets lang to 1 and reapplies it through lang(),
    			// which also saves it.
    			AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setMessage("Сменить язык на Русский?")
	    			   .setCancelable(false)
	    			   .setPositiveButton("Да", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			    	   lang = 1;
	    			    	   lang();
	    			    	   dialog.cancel();
	    			       }
	    			   })
	    			   .setNeutralButton("Отмена", new DialogInterface.OnClickListener() {
	    			       public void onClick(DialogInterface dialog, int id) {
	    			            dialog.cancel();
	    			       }
	    			   });
	    			AlertDialog alert = builder3.create();
	    			alert.show();
			} 
        	
			// The dialog is already showing at this point.
			return null;
        }
        // Any id other than IDD_DI also gets null, and no dialog is shown.
        return null;
	}
	
	/**
	 * Applies the current lang. It saves the code to lang.txt, sets all fifteen tile labels, and
	 * swaps the language, logo, rating and reset images. Only codes 1 and 2 have branches, so any
	 * other code leaves the screen and the file unchanged.
	 */
	@SuppressWarnings("deprecation")
	void lang() {
	    // The lookups repeat on every call, including calls from the dialog buttons; each id must
	    // exist in the menu layout.
	    TextView game1 = (TextView)findViewById(R.id.game1);
	    TextView game2 = (TextView)findViewById(R.id.game2);
	    TextView game3 = (TextView)findViewById(R.id.game3);
	    TextView game4 = (TextView)findViewById(R.id.game4);
	    TextView game5 = (TextView)findViewById(R.id.game5);
	    TextView game6 = (TextView)findViewById(R.id.game6);
	    TextView game7 = (TextView)findViewById(R.id.game7);
	    TextView game8 = (TextView)findViewById(R.id.game8);
	    TextView game9 = (TextView)findViewById(R.id.game9);
	    TextView game10 = (TextView)findViewById(R.id.game10);
	    TextView game11 = (TextView)findViewById(R.id.game11);
	    TextView game12 = (TextView)findViewById(R.id.game12);
	    TextView game13 = (TextView)findViewById(R.id.game13);
	    TextView game14 = (TextView)findViewById(R.id.game14);
	    TextView game15 = (TextView)findViewById(R.id.game15);
	    
	    LinearLayout menu_leng = (LinearLayout)findViewById(R.id.menu_leng);
	    // menu_logo has no click listener; lang() only repaints it.
	    LinearLayout menu_logo = (LinearLayout)findViewById(R.id.menu_logo);
	    LinearLayout menu_sbros = (LinearLayout)findViewById(R.id.menu_sbros);
	    LinearLayout menu_nrav = (LinearLayout)findViewById(R.id.menu_nrav);
	
		// Saving comes first in each branch. If the save throws, the trace prints and the labels
		// still change, so the screen and lang.txt can differ until the next successful save.
		if (lang == 1) {
			//запись в файл языка
			try{  
	            //сохранение числа в файл
	    		FileOutputStream flang=openFileOutput("lang.txt", MODE_WORLD_READABLE);
	            OutputStreamWriter wlang = new OutputStreamWriter(flang);
	            // write(1) stores the character with code 1, which readFile reads back into lang.
	            wlang.write(1); wlang.close();
	    	}catch(Exception e){e.printStackTrace();}
			
			game1.setText(String.valueOf("Игра 1"));	
			game2.setText(String.valueOf("Игра 2"));	
			game3.setText(String.valueOf("Игра 3"));	
			game4.setText(String.valueOf("Игра 4"));	
			game5.setText(String.valueOf("Игра 5"));	
			game6.setText(String.valueOf("Игра 6"));	
	    	game7.setText(String.valueOf("Игра 7"));	
	    	game8.setText(String.valueOf("Игра 8"));	
	    	game9.setText(String.valueOf("Игра 9"));	
	    	game10.setText(String.valueOf("Игра 10"));	
	    	game11.setText(String.valueOf("Игра 11"));
	    	game12.setText(String.valueOf("Игра 12"));	
	    	game13.setText(String.valueOf("Игра 13"));	
	    	game14.setText(String.valueOf("Игра 14"));	
			// Tile 15 gets the super-game label; tiles 1 to 14 are just numbered.
			game15.setText(String.valueOf("СУПЕРИГРА"));	
			
			menu_leng.setBackgroundResource(R.drawable.rus);
			// FULL picks between the full and free logo. Together, the two ifs cover only 0 and 1.
			if (FULL == 1) menu_logo.setBackgroundResource(R.drawable.logo);
			if (FULL == 0) menu_logo.setBackgroundResource(R.drawable.logo_free);
			menu_nrav.setBackgroundResource(R.drawable.km_nrav);
			menu_sbros.setBackgroundResource(R.drawable.km_sbros);
		}
		// English branch: the same steps with code 2, English labels and the _eng images.
		if (lang == 2) {
			//запись в файл языка
			try{  
	            //сохранение числа в файл
	    		FileOutputStream flang=openFileOutput("lang.txt", MODE_WORLD_READABLE);
	            OutputStreamWriter wlang = new OutputStreamWriter(flang);
	            // Overwrites lang.txt with the single character whose code is 2.
	            wlang.write(2); wlang.close();
	    	}catch(Exception e){e.printStackTrace();}
			
			game1.setText(String.valueOf("Game 1"));	
			game2.setText(String.valueOf("Game 2"));	
			game3.setText(String.valueOf("Game 3"));	
			game4.setText(String.valueOf("Game 4"));	
			game5.setText(String.valueOf("Game 5"));	
			game6.setText(String.valueOf("Game 6"));	
	    	game7.setText(String.valueOf("Game 7"));	
	    	game8.setText(String.valueOf("Game 8"));	
	    	game9.setText(String.valueOf("Game 9"));	
	    	game10.setText(String.valueOf("Game 10"));	
	    	game11.setText(String.valueOf("Game 11"));
	    	game12.setText(String.valueOf("Game 12"));	
	    	game13.setText(String.valueOf("Game 13"));	
	    	game14.setText(String.valueOf("Game 14"));	
			game15.setText(String.valueOf("SUPERGAME"));	
			
			menu_leng.setBackgroundResource(R.drawable.eng);
			// Same FULL choice as the Russian branch, between the English full and free logos.
			if (FULL == 1) menu_logo.setBackgroundResource(R.drawable.logo_eng);
			if (FULL == 0) menu_logo.setBackgroundResource(R.drawable.logo_eng_free);
			menu_nrav.setBackgroundResource(R.drawable.km_nrav_eng);
			menu_sbros.setBackgroundResource(R.drawable.km_sbros_eng);
		}

	}

}
