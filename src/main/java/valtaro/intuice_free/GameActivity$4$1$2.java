package valtaro.intuice_free;

class GameActivity$4$1$2
        implements Runnable
{
    final GameActivity$4$1 outer;

    GameActivity$4$1$2(GameActivity$4$1 outer)
    {
    this.outer = outer;
    }

    public void run()
    {
    // m is set before media() is called, so media() sees "end".
    outer.outer.activity.m = "end";
    outer.outer.activity.media();
    }
}
