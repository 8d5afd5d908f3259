package valtaro.intuice_free;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the app as a player does: from the launcher, through the menu, with taps and swipes. */
final class Player {
	private Player() {}

	/** Starts SplashActivity as the launcher does and returns the menu it hands on to. */
	static MenuActivity launch() {
		// setup() runs create, start, resume and visible, so the splash animation and timer begin.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		return menuFrom(splash);
	}

	static MenuActivity menuFrom(Activity from) {
		// getNextStartedActivity consumes the intent, so each started activity can be taken only
		// once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started", next);
		return Robolectric.buildActivity(MenuActivity.class, next).setup().get();
	}

	/** Taps a game button in the menu and opens the game the menu starts. */
	static GameActivity open(MenuActivity menu, int menuId) {
		menu.findViewById(menuId).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertNotNull("the menu started no game", next);
		return Robolectric.buildActivity(GameActivity.class, next).setup().get();
	}

	static void touch(View v, int action, float y) {
		long now = SystemClock.uptimeMillis();
		// x is fixed at 1 and meta state at 0; only y varies between taps and swipes.
		MotionEvent e = MotionEvent.obtain(now, now, action, 1, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	static void tap(Activity a, int id) {
		View v = a.findViewById(id);
		touch(v, MotionEvent.ACTION_DOWN, 1);
		touch(v, MotionEvent.ACTION_UP, 1);
	}

	/** A swipe on the photo: up for a negative dy, down for a positive one. */
	static void swipe(GameActivity a, float dy) {
		View foto = a.findViewById(R.id.foto);
		// Down at y 300, up at 300 + dy. Example: dy -200 ends 200 px higher, a swipe up.
		touch(foto, MotionEvent.ACTION_DOWN, 300);
		touch(foto, MotionEvent.ACTION_UP, 300 + dy);
	}

	/** Runs a step on this thread; one still running after 20 s is stopped, so a hang fails the test. */
	@SuppressWarnings("removal")
	static void endsWithin20s(Runnable step) {
		Thread self = Thread.currentThread();
		// Thread.stop makes the step's thread throw, so a step that never returns fails instead of
		// hanging the run.
		Thread watchdog = new Thread(() -> {
			try {
				Thread.sleep(20000);
				self.stop();
			} catch (InterruptedException stepEnded) {
			}
		});
		watchdog.start();
		try {
			step.run();
		} finally {
			// Interrupting wakes the watchdog from its sleep, so it exits without stopping this
			// thread.
			watchdog.interrupt();
		}
	}

	/** Runs the main looper until the timer threads have brought the game to the state asked for. */
	static void waitFor(BooleanSupplier done) {
		// Wall-clock limit of 20 s. The timer threads run in real time, so the loop idles the
		// looper and sleeps 10 ms between checks.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end) fail("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
		}
	}

	/** Presses OK and waits until GameTimerTask has run its round to the end (ok and da back at 0). */
	static void answer(GameActivity a) {
		tap(a, R.id.kok);
		waitFor(() -> a.ok == 0 && a.da == 0);
	}

	/** The activity's SoundPool (media()'s or the menu's), or null before its first sound. */
	static SoundPool pool(Activity a) {
		try {
			Field f = a.getClass().getDeclaredField("sounds");
			f.setAccessible(true);
			return (SoundPool) f.get(a);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until the activity's SoundPool has loaded the sound, reports the load as the host does, and checks that it plays. */
	static void heard(Activity a, int rawId) {
		waitFor(() -> {
			synchronized (a) { // media() loads under the game's lock
				SoundPool pool = pool(a);
				try {
					// Throws IllegalArgumentException until the pool has been asked to load rawId;
					// false keeps waiting.
					if (pool != null) shadowOf(pool).notifyResourceLoaded(rawId, true);
					return pool != null;
				} catch (IllegalArgumentException notLoadedYet) {
					return false;
				}
			}
		});
		assertTrue(shadowOf(pool(a)).wasResourcePlayed(rawId));
	}

	static int image(Activity a, int id) {
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static int background(Activity a, int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Writes a progress or language file as the game writes it: one char code. */
	static void save(String name, int code) throws Exception {
		try (FileOutputStream out = context().openFileOutput(name, Context.MODE_PRIVATE)) {
			// write(int) stores only the low 8 bits as one byte, so codes must be 0..255.
			out.write(code);
		}
	}

	static int saved(String name) throws Exception {
		try (FileInputStream in = context().openFileInput(name)) {
			// The first byte, or -1 for an empty file.
			return in.read();
		}
	}
}
