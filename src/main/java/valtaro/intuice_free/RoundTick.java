package valtaro.intuice_free;

/**
 * The UI-thread runnable that GameTimerTask posts on every tick. Its sound runnables
 * (WrongAnswerSound, GameOverSound, WinSound) reach the activity through task.
 */
abstract class RoundTick
        implements Runnable
{
    final GameTimerTask task;

    /**
     * task gives the sound runnables their way to the activity.
     */
    RoundTick(GameTimerTask task)
    {
    this.task = task;
    }
}
