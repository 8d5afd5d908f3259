/*
 * Reaches the activity through tick.task, sets its m to "no", then calls its media().
 */
package valtaro.intuice_free;

class WrongAnswerSound
        implements Runnable
{
    final RoundTick tick;

    WrongAnswerSound(RoundTick tick)
    {
    this.tick = tick;
    }

    public void run()
    {
    tick.task.activity.m = "no";
    tick.task.activity.media();
    }
}
