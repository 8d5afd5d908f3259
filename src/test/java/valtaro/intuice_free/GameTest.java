/*
 * Plays game 1 as the menu opens it, using Player's taps, swipes and waits, and checks the fields,
 * images, toasts, sounds and music-service intents that follow each action. Several tests set
 * GameActivity fields directly by assignment or through set() to reach a late state quickly.
 * Results of OK show up only after a while, so checks that follow it go through answer or waitFor,
 * which idle the main looper until the asked state holds.
 */
package valtaro.intuice_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static valtaro.intuice_free.Player.heard;
import static valtaro.intuice_free.Player.image;
import static valtaro.intuice_free.Player.swipe;
import static valtaro.intuice_free.Player.tap;
import static valtaro.intuice_free.Player.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Game 1 from the menu: category N has the right photo 7, 4, 2, 5, 6, 12, 3, 10, 11, 9, 8, 1. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Index 0 is a filler, so FF[n] is the view ffn for n from 1 to 12 in the loops below.
	 */
	private static final int[] FF = {0, R.id.ff1, R.id.ff2, R.id.ff3, R.id.ff4, R.id.ff5, R.id.ff6,
			R.id.ff7, R.id.ff8, R.id.ff9, R.id.ff10, R.id.ff11, R.id.ff12};

	/**
	 * JUnit builds a new instance for each test, so every test starts from a fresh launch, menu
	 * and game 1.
	 */
	private final GameActivity a = Player.open(Player.launch(), R.id.menu_1);

	private String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private boolean shown(int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/** Opens the overlay with a tap on the photo and picks photo fz. */
	private void pick(int fz) {
		tap(a, R.id.foto);
		tap(a, fz);
	}

	private void back() {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Sets every int field named field+n to value by reflection; for example, set("f", 1, 2, 4)
	 * sets f2 and f4 to 1.
	 */
	private void set(String field, int value, int... numbers) throws Exception {
		for (int n : numbers) GameActivity.class.getDeclaredField(field + n).setInt(a, value);
	}

	/**
	 * Gives false for a null intent, which is what the getNextStartedService and
	 * getNextStoppedService queues return when they are empty.
	 */
	private boolean music(Intent service) {
		return service != null && FonService.class.getName().equals(service.getComponent().getClassName());
	}

	@Test
	public void gameOpensWithItsTextsPhotosTitleAndMusic() throws Exception {
		assertEquals("ИНЖЕНЕР ЛЕСНОГО ХОЗЯЙСТВА", text(R.id.z1));
		assertEquals("УЧАСТНИК АКЦИИ ГРИНПИС", text(R.id.z12));
		assertEquals(R.drawable.i0101, image(a, R.id.ff1));
		assertEquals(R.drawable.i0112, image(a, R.id.ff12));
		assertEquals("Игра 1", text(R.id.text));
		assertEquals(R.drawable.i0, image(a, R.id.foto));
		assertEquals(R.drawable.kos, image(a, R.id.kpod1));
		// Opening the game leaves code 1 in game1.txt; the win test expects 2 there afterwards.
		assertEquals(1, Player.saved("game1.txt"));
		assertTrue(music(shadowOf(a).getNextStartedService()));
	}

	@Test
	public void pickedCategoryIsMarkedAndASolvedOneCannotBePicked() {
		tap(a, R.id.vs3);
		assertEquals(3, a.zad);
		assertEquals(R.drawable.vk, image(a, R.id.vs3));
		assertEquals(R.drawable.vs, image(a, R.id.vs1));
		// With zad1 set to 1, the tap on vs1 is refused: zad stays 3, vs1 shows vok and vs3 keeps
		// its mark.
		a.zad1 = 1;
		tap(a, R.id.vs1);
		assertEquals(3, a.zad);
		assertEquals(R.drawable.vok, image(a, R.id.vs1));
		assertEquals(R.drawable.vk, image(a, R.id.vs3));
	}

	@Test
	public void swipesBrowseThePhotos() {
		// A dy of -200 steps forward (f goes 0, 1, 2) and +200 steps back; waitFor polls until f
		// reaches the value rather than asserting right after the swipe.
		swipe(a, -200);
		waitFor(() -> a.f == 1);
		assertEquals(R.drawable.i0101, image(a, R.id.foto));
		swipe(a, -200);
		waitFor(() -> a.f == 2);
		assertEquals(R.drawable.i0102, image(a, R.id.foto));
		swipe(a, 200);
		waitFor(() -> a.f == 1);
		assertEquals(R.drawable.i0101, image(a, R.id.foto));
	}

	@Test
	public void swipesSkipGuessedPhotosAndWrap() {
		// With f2 and f12 marked, a forward step from 1 skips 2 and lands on 3, a back step
		// returns to 1, a second back step wraps past 12 to 11, and a forward step from 11 skips
		// 12 and wraps to 1.
		a.f2 = 1;
		a.f12 = 1;
		a.f = 1;
		swipe(a, -200);
		waitFor(() -> a.f == 3);
		swipe(a, 200);
		waitFor(() -> a.f == 1);
		swipe(a, 200);
		waitFor(() -> a.f == 11);
		assertEquals(R.drawable.i0111, image(a, R.id.foto));
		swipe(a, -200);
		waitFor(() -> a.f == 1);
	}

	@Test
	public void overlayPicksAnUnguessedPhotoAndBackClosesIt() {
		tap(a, R.id.vs1);
		tap(a, R.id.foto);
		assertTrue(shown(R.id.zatem) && shown(R.id.pers));
		assertEquals("КТО ИНЖЕНЕР ЛЕСНОГО ХОЗЯЙСТВА?", text(R.id.text));
		// Once f4 is 1, fz4 can't be picked and the overlay stays open; the unguessed fz5 then
		// sets f to 5 and closes it.
		a.f4 = 1;
		tap(a, R.id.fz4);
		assertTrue(shown(R.id.zatem));
		tap(a, R.id.fz5);
		assertEquals(5, a.f);
		assertEquals(R.drawable.i0105, image(a, R.id.foto));
		assertFalse(shown(R.id.zatem) || shown(R.id.pers));
		// Back while the overlay is open only closes it, without raising the leave-game dialog.
		tap(a, R.id.foto);
		back();
		assertFalse(shown(R.id.zatem));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void firstWrongAnswerUsesUpTheExtraChanceAndTheGameGoesOn() {
		tap(a, R.id.kpod1);
		assertEquals("Подсказка пропадет сама, если вы дадите хотябы один неверный ответ.", ShadowToast.getTextOfLatestToast());
		tap(a, R.id.vs1);
		// fz1 is wrong for category 1, whose right photo is 7.
		pick(R.id.fz1);
		// Clears the start made on opening, so the final check sees the music started again after
		// the answer.
		shadowOf(a).clearStartedServices();
		Player.answer(a);
		heard(a, R.raw.no);
		assertEquals(R.drawable.kos_no, image(a, R.id.kpod1));
		// pod1 becomes 1 and zad resets to 0, so the category mark is cleared and the round can be
		// played again.
		assertEquals(1, a.pod1);
		assertEquals(0, a.zad);
		assertEquals(R.drawable.vs, image(a, R.id.vs1));
		assertEquals(R.drawable.foto, image(a, R.id.str));
		assertFalse(shown(R.id.zatem));
		assertTrue(music(shadowOf(a).getNextStartedService()));
	}

	@Test
	public void wrongAnswerWithoutAnExtraChanceEndsTheGame() {
		// With pod1 already at 1, the same kind of wrong answer plays the end sound, shows the end
		// text, drops pod1 to 0 and restarts no music.
		a.pod1 = 1;
		tap(a, R.id.vs2);
		pick(R.id.fz1);
		shadowOf(a).clearStartedServices();
		Player.answer(a);
		heard(a, R.raw.end);
		assertTrue(shown(R.id.zatem));
		assertEquals("ВЫ ПРОИГРАЛИ!", text(R.id.text));
		assertEquals(0, a.pod1);
		assertNull(shadowOf(a).getNextStartedService());
		// Tapping zatem on the end screen finishes the game, and menuFrom fails unless the menu
		// was started.
		tap(a, R.id.zatem);
		assertTrue(a.isFinishing());
		Player.menuFrom(a);
	}

	@Test
	public void friendsHintJumpsToTheRightPhotoOnce() throws Exception {
		tap(a, R.id.kpod2);
		assertEquals("Сначала выберите категорию слева, потом друзья вам подскажут.", ShadowToast.getTextOfLatestToast());
		// Category 6 has right photo 12 in the class table, so the hint jumps f to 12.
		tap(a, R.id.vs6);
		tap(a, R.id.kpod2);
		assertEquals(12, a.f);
		assertEquals(R.drawable.i0112, image(a, R.id.foto));
		assertEquals("Друзья думают, что это №12.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.kpz_no, image(a, R.id.kpod2));
		// Until heard() reports the load, pod must not have been played, so a play issued before
		// the load would fail here.
		Thread.sleep(300); // time for the sound thread to load "pod"
		SoundPool pool = Player.pool(a);
		assertTrue("played before it loaded", pool == null || !shadowOf(pool).wasResourcePlayed(R.raw.pod));
		heard(a, R.raw.pod);
		// The hint works only once: after a new category is picked, a second tap leaves f at 12.
		tap(a, R.id.vs1);
		tap(a, R.id.kpod2);
		assertEquals(12, a.f);
	}

	@Test
	public void fiftyFiftyLeavesTheRightPhotoAndOneUnguessedOther() throws Exception {
		tap(a, R.id.kpod3);
		assertEquals("Сначала выберите категорию слева!", ShadowToast.getTextOfLatestToast());
		set("f", 1, 1, 2, 4, 5, 6, 8, 9, 10, 11, 12);
		tap(a, R.id.vs1);
		tap(a, R.id.kpod3);
		assertTrue(shown(R.id.zatem));
		assertEquals("КТО ИЗ НИХ ИНЖЕНЕР ЛЕСНОГО ХОЗЯЙСТВА?", text(R.id.text));
		for (int n = 1; n <= 12; n++) assertEquals("ff" + n, n == 3 || n == 7, shown(FF[n]));
		assertEquals(R.drawable.kod_no, image(a, R.id.kpod3));
		tap(a, R.id.fz3);
		assertEquals(3, a.f);
		// After its one use, kpod3 no longer opens the overlay.
		tap(a, R.id.kpod3);
		assertFalse(shown(R.id.zatem));
	}

	@Test
	public void fiftyFiftyOnTheLastOpenCategoryShowsOnlyTheRightPhoto() throws Exception {
		set("f", 1, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12);
		tap(a, R.id.vs1);
		Player.endsWithin20s(() -> tap(a, R.id.kpod3));
		for (int n = 1; n <= 12; n++) assertEquals("ff" + n, n == 7, shown(FF[n]));
	}

	@Test
	public void okJudgesTheChosenCategoryAndPhoto() {
		tap(a, R.id.kok);
		// With nothing chosen, OK raises both toasts and leaves ok at 0.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("Категория не выбрана!"));
		assertTrue(ShadowToast.showedToast("Персонаж не выбран!"));
		assertEquals(0, a.ok);
		tap(a, R.id.vs1);
		pick(R.id.fz7);
		shadowOf(a).clearStartedServices();
		// The right pick turns kok red, stops the music and plays the ok sound before the result
		// comes in.
		tap(a, R.id.kok);
		assertEquals(R.drawable.kok_red, image(a, R.id.kok));
		assertTrue(music(shadowOf(a).getNextStoppedService()));
		heard(a, R.raw.ok);
		// A tap on vs2 while the answer is pending is refused, so zad stays 1.
		tap(a, R.id.vs2);
		assertEquals(1, a.zad);
		waitFor(() -> a.ok == 0 && a.da == 0);
		heard(a, R.raw.yes);
		assertEquals(R.drawable.vok, image(a, R.id.vs1));
		assertEquals(Color.GRAY, ((TextView) a.findViewById(R.id.z1)).getCurrentTextColor());
		assertEquals(R.drawable.fotook, image(a, R.id.fz7));
		// f moves on to 8, the next photo after the guessed 7.
		assertEquals(8, a.f);
		assertEquals(R.drawable.i0108, image(a, R.id.foto));
		assertEquals(R.drawable.kok, image(a, R.id.kok));
		assertEquals(2, a.pod1);
		assertTrue(music(shadowOf(a).getNextStartedService()));
	}

	@Test
	public void lastRightAnswerWinsAndTheMenuShowsTheGameCompleted() throws Exception {
		set("f", 1, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12);
		set("zad", 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
		tap(a, R.id.vs1);
		pick(R.id.fz7);
		shadowOf(a).clearStartedServices();
		Player.answer(a);
		heard(a, R.raw.win);
		assertTrue(shown(R.id.zatem));
		assertEquals("ПОБЕДА!", text(R.id.text));
		// Winning writes code 2 to game1.txt, which the menu then shows as km_zel.
		assertEquals(2, Player.saved("game1.txt"));
		assertNull(shadowOf(a).getNextStartedService());
		tap(a, R.id.zatem);
		MenuActivity menu = Player.menuFrom(a);
		assertEquals(R.drawable.km_zel, Player.background(menu, R.id.menu_1));
	}

	@Test
	public void backAsksBeforeLeavingTheGame() {
		back();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Вы хотите выйти из игры?", shadowOf(ask).getMessage().toString());
		// The negative button keeps the game open and starts nothing.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(a.isFinishing());
		assertNull(shadowOf(a).getNextStartedActivity());
		back();
		// The positive button finishes the game, stops the music and starts the menu.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
		assertTrue(music(shadowOf(a).getNextStoppedService()));
		Player.menuFrom(a);
	}
}
