/*
 * Reaches the activity through tick.task, sets its m to "win", then calls media().
 */
package valtaro.intuice_free;

class WinSound
        implements Runnable
{
    final RoundTick tick;

    WinSound(RoundTick tick)
    {
    this.tick = tick;
    }

    public void run()
    {
    tick.task.activity.m = "win";
    tick.task.activity.media();
    }
}
