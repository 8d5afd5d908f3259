package valtaro.intuice_free;

class GameActivity$4$1$3
        implements Runnable
{
    final GameActivity$4$1 outer;

    GameActivity$4$1$3(GameActivity$4$1 outer)
    {
    this.outer = outer;
    }

    public void run()
    {
    // m is set before media() is called, so media() sees "win".
    outer.outer.activity.m = "win";
    outer.outer.activity.media();
    }
}
