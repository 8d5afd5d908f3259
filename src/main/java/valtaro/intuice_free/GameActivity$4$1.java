package valtaro.intuice_free;

/**
 * The UI-thread runnable that GameTimerTask posts on every tick. Its sound runnables
 * (GameActivity$4$1$1..3) reach the activity through outer.
 */
abstract class GameActivity$4$1
        implements Runnable
{
    final GameTimerTask outer;

    GameActivity$4$1(GameTimerTask outer)
    {
    this.outer = outer;
    }
}
