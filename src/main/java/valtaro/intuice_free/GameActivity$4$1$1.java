package valtaro.intuice_free;

class GameActivity$4$1$1
        implements Runnable
{
    final GameActivity$4$1 outer;

    GameActivity$4$1$1(GameActivity$4$1 outer)
    {
    this.outer = outer;
    }

    public void run()
    {
    // m is set before media() is called, so media() sees "no".
    outer.outer.activity.m = "no";
    outer.outer.activity.media();
    }
}
