package valtaro.intuice_free;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * The game's background music (фон): while started it plays R.raw.fon in a loop; stopped, it
 * stops and releases the player. GameActivity starts it with fon() and stops it with fon_stop().
 */
public class FonService extends Service {
	MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		// Started only, never bound; returning null means no client can bind to it.
		return null;
	}

	/** A second start while the music plays keeps the one player. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (player == null) {
			player = MediaPlayer.create(this, R.raw.fon);
			player.setLooping(true);
			player.start();
		}
		// START_NOT_STICKY: if the process is killed, the system does not restart the music by
		// itself.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
			// Cleared so the next start creates a fresh player instead of reusing a released one.
			player = null;
		}
		super.onDestroy();
	}
}
