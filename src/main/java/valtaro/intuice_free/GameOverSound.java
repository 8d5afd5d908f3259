/*
 * Reaches the activity through tick.task, sets its m to "end", then calls its media().
 */
package valtaro.intuice_free;

class GameOverSound
        implements Runnable
{
    final RoundTick tick;

    GameOverSound(RoundTick tick)
    {
    this.tick = tick;
    }

    public void run()
    {
    tick.task.activity.m = "end";
    tick.task.activity.media();
    }
}
