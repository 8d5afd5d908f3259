/*
 * Drives FonService through Robolectric's ServiceController and checks the lifecycle of its
 * MediaPlayer. After create and a first start, the player must come from R.raw.fon, play and loop.
 * A second start must keep the same player, and destroy must clear the field and leave the player
 * in the END state.
 */
package valtaro.intuice_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FonServiceTest {

	@Test
	public void musicLoopsWhileStartedAndStopsWhenStopped() {
		// The host's media source for R.raw.fon (Robolectric plays no real audio).
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://valtaro.intuice_free/" + R.raw.fon),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		ServiceController<FonService> music = Robolectric.buildService(FonService.class).create().startCommand(0, 1);
		MediaPlayer player = music.get().player;
		assertEquals(R.raw.fon, shadowOf(player).getSourceResId());
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		// A second start with a new startId must not build another player, because onStartCommand
		// only creates one while the field is null.
		music.startCommand(0, 2);
		assertSame(player, music.get().player);
		music.destroy();
		assertNull(music.get().player);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
}
