/*
 * Checks the splash and menu screens through Player. The tests cover the splash hand-off, how
 * saved progress and language files set button backgrounds and labels, the intents that the game
 * and dialog buttons start, and the reset and language switches that rewrite those files. Dialog
 * tests use dialog(), which clicks a menu button and checks the message of the latest AlertDialog,
 * and press(), which clicks a dialog button, idles the main looper and returns the activity the
 * menu started, or null if none was started.
 */
package valtaro.intuice_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valtaro.intuice_free.Player.background;
import static valtaro.intuice_free.Player.saved;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Fails unless the click left a dialog showing exactly this message, and returns that dialog
	 * so press can click one of its buttons.
	 */
	private static AlertDialog dialog(MenuActivity menu, int buttonId, String message) {
		menu.findViewById(buttonId).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		assertEquals(message, shadowOf(d).getMessage().toString());
		return d;
	}

	private static Intent press(MenuActivity menu, AlertDialog d, int which) {
		d.getButton(which).performClick();
		// Idling lets the work posted by the click run before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void splashPlaysItsAnimationThenOpensTheMenu() {
		ActivityController<SplashActivity> launcher = Robolectric.buildActivity(SplashActivity.class).create();
		SplashActivity splash = launcher.get();
		assertEquals(R.drawable.splash, background(splash, R.id.splash));
		// Before start the splash already has its animation set but has started nothing; after
		// resume, 1100 ms of looper time is enough for it to start the menu and finish.
		assertNotNull(splash.findViewById(R.id.splash).getAnimation());
		assertNull(shadowOf(splash).peekNextStartedActivity());
		launcher.start().resume().visible();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
		MenuActivity menu = Player.menuFrom(splash);
		assertTrue(splash.isFinishing());
		assertEquals("Игра 1", ((TextView) menu.findViewById(R.id.game1)).getText().toString());
	}

	@Test
	public void menuShowsSavedProgressLanguageAndPlaysItsSound() throws Exception {
		// Codes 2, 1 and an unwritten file give games 1, 2 and 3 three different backgrounds; game
		// 7 saved as 2 and an unsaved game 15 both show km_ser; lang.txt holding 2 gives the
		// English labels and images.
		Player.save("game1.txt", 2);
		Player.save("game2.txt", 1);
		Player.save("game7.txt", 2);
		Player.save("lang.txt", 2);
		MenuActivity menu = Player.launch();
		assertEquals(R.drawable.km_zel, background(menu, R.id.menu_1));
		assertEquals(R.drawable.kms, background(menu, R.id.menu_2));
		assertEquals(R.drawable.kms_new, background(menu, R.id.menu_3));
		assertEquals(R.drawable.km_ser, background(menu, R.id.menu_7));
		assertEquals(R.drawable.km_ser, background(menu, R.id.menu_15));
		assertEquals("Game 1", ((TextView) menu.findViewById(R.id.game1)).getText().toString());
		assertEquals("SUPERGAME", ((TextView) menu.findViewById(R.id.game15)).getText().toString());
		assertEquals(R.drawable.eng, background(menu, R.id.menu_leng));
		assertEquals(R.drawable.logo_eng_free, background(menu, R.id.menu_logo));
		Player.heard(menu, R.raw.intuice);
	}

	@Test
	public void freeGameStartsWithItsCodeAndLanguage() throws Exception {
		// game3.txt holding 1 is passed on as extra g=1, next to game=3, and lang=1 because no
		// lang.txt was written.
		Player.save("game3.txt", 1);
		MenuActivity menu = Player.launch();
		menu.findViewById(R.id.menu_3).performClick();
		Intent game = shadowOf(menu).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(3, game.getIntExtra("game", 0));
		assertEquals(1, game.getIntExtra("g", -1));
		assertEquals(1, game.getIntExtra("lang", 0));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void lockedGamesOnlyOfferTheStore() {
		MenuActivity menu = Player.launch();
		// Both menu_6 and menu_15 raise the same refusal dialog. Its positive button opens a store
		// page, while menu_15 starts nothing, FULL stays 0 and the menu stays open.
		AlertDialog d = dialog(menu, R.id.menu_6, "К сожалению, игра недоступна :(\n\nХотите играть во все игры без ограничений? "
				+ "Купите полную версию \"СуперИнтуиции\" в Google Play.");
		Intent store = press(menu, d, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=YOUR_FULL_APP_ID", store.getDataString());
		dialog(menu, R.id.menu_15, shadowOf(d).getMessage().toString());
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(0, menu.FULL);
		assertFalse(menu.isFinishing());
	}

	@Test
	public void resetMarksEveryGameNewOnlyWhenConfirmed() throws Exception {
		Player.save("game1.txt", 2);
		Player.save("game14.txt", 1);
		MenuActivity menu = Player.launch();
		String ask = "Пометить все игры как \"Новые\"?";
		// The neutral button leaves game1.txt at 2, while the positive one writes 0 to all 15 game
		// files; after that game 1 shows kms_new, game 15 shows km_bon, and starting game 1 passes
		// g=0.
		press(menu, dialog(menu, R.id.menu_sbros, ask), DialogInterface.BUTTON_NEUTRAL);
		assertEquals(2, saved("game1.txt"));
		assertEquals(R.drawable.km_zel, background(menu, R.id.menu_1));
		press(menu, dialog(menu, R.id.menu_sbros, ask), DialogInterface.BUTTON_POSITIVE);
		for (int n = 1; n <= 15; n++) assertEquals("game" + n, 0, saved("game" + n + ".txt"));
		assertEquals(R.drawable.kms_new, background(menu, R.id.menu_1));
		assertEquals(R.drawable.km_bon, background(menu, R.id.menu_15));
		menu.findViewById(R.id.menu_1).performClick();
		assertEquals(0, shadowOf(menu).getNextStartedActivity().getIntExtra("g", -1));
	}

	@Test
	public void aboutLinksToTheSiteAndTheContactPage() {
		MenuActivity menu = Player.launch();
		String about = "©2013 Sample Studio. Разработка сайтов и мобильных приложений.";
		// Both buttons start a view intent, the positive one for the site and the neutral one for
		// the contact page.
		Intent site = press(menu, dialog(menu, R.id.menu_oxi, about), DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://studio.example", site.getDataString());
		Intent contact = press(menu, dialog(menu, R.id.menu_oxi, about), DialogInterface.BUTTON_NEUTRAL);
		assertEquals("http://studio.example/contact.php", contact.getDataString());
	}

	@Test
	public void rateOpensTheFreeStorePage() {
		MenuActivity menu = Player.launch();
		menu.findViewById(R.id.menu_nrav).performClick();
		// The positive button of the rating dialog opens the store page of the free app.
		Intent store = press(menu, ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=YOUR_FREE_APP_ID", store.getDataString());
	}

	@Test
	public void languageSwitchRelabelsSavesAndCarriesOn() throws Exception {
		MenuActivity menu = Player.launch();
		// Confirming relabels the menu, writes 2 to lang.txt and makes a game opened next get lang
		// 2. A later launch reads the file back, and switching back writes 1.
		press(menu, dialog(menu, R.id.menu_leng, "Change the language to English?"), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Game 5", ((TextView) menu.findViewById(R.id.game5)).getText().toString());
		assertEquals(R.drawable.eng, background(menu, R.id.menu_leng));
		assertEquals(R.drawable.km_sbros_eng, background(menu, R.id.menu_sbros));
		assertEquals(2, saved("lang.txt"));
		GameActivity game = Player.open(menu, R.id.menu_1);
		assertEquals(2, game.lang);
		assertEquals("LOVES GOLF", ((TextView) game.findViewById(R.id.z2)).getText().toString());
		MenuActivity next = Player.launch();
		assertEquals("Game 5", ((TextView) next.findViewById(R.id.game5)).getText().toString());
		press(next, dialog(next, R.id.menu_leng, "Сменить язык на Русский?"), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Игра 5", ((TextView) next.findViewById(R.id.game5)).getText().toString());
		assertEquals(1, saved("lang.txt"));
	}
}
