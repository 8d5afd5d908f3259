/*
 * Moves the photo viewer back one usable slot over three timer firings, sharing the slot index f
 * and the flags f1..f12 with GameActivity. Each firing is posted to the UI thread. The second
 * firing changes nothing, and the third calls activity.foto() exactly once, for the slot it lands
 * on.
 */
package valtaro.intuice_free;

import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.TimerTask;

        /**
         * Mirror of NextPhotoTask that moves backward: on its third tick it steps activity.f down
         * to the previous slot whose flag is 0, plays anim_foto2daun and cancels itself.
         */
        class PreviousPhotoTask extends TimerTask
{
    final GameActivity activity;
    /**
     * Counted only inside the posted runnable, so it changes on the UI thread.
     */
    int ticks = 0;
    ImageView foto;
    private final Animation anim_foto1daun;
    private final Animation anim_foto2daun;

PreviousPhotoTask(GameActivity activity, Animation anim_foto1daun, Animation anim_foto2daun)
        {
                this.activity = activity;
                this.anim_foto1daun = anim_foto1daun;
                this.anim_foto2daun = anim_foto2daun;
                // Looked up once, so the activity's layout with R.id.foto must already be set when
                // this task is created.
                this.foto = activity.findViewById(R.id.foto);
        }

public void run()
        {
        activity.runOnUiThread(new Runnable()
        {
public void run()
        {
        ticks += 1;
        if (ticks == 1) {
        foto.startAnimation(anim_foto1daun);
        }
        // Ticks one and two return here, and the slot change happens on the third.
        if (ticks != 3) return;
        // step backward (wrapping 1 -> 12) until a photo slot whose flag is still 0 is reached
        do
        {
        // Example: f is 2, f1 is 1 and f12 is 0. The first pass lands on 1 and skips it; the
        // second reaches 0, wraps to 12, calls foto() and ends the loop.
        activity.f--;
        if (activity.f == 0) {
            activity.f=12;
        }
        if ((activity.f == 1) && (activity.f1 == 0)) {
        activity.foto();
        }
        if ((activity.f == 2) && (activity.f2 == 0)) {
        activity.foto();
        }
        if ((activity.f == 3) && (activity.f3 == 0)) {
        activity.foto();
        }
        if ((activity.f == 4) && (activity.f4 == 0)) {
        activity.foto();
        }
        if ((activity.f == 5) && (activity.f5 == 0)) {
        activity.foto();
        }
        if ((activity.f == 6) && (activity.f6 == 0)) {
        activity.foto();
        }
        if ((activity.f == 7) && (activity.f7 == 0)) {
        activity.foto();
        }
        if ((activity.f == 8) && (activity.f8 == 0)) {
        activity.foto();
        }
        if ((activity.f == 9) && (activity.f9 == 0)) {
        activity.foto();
        }
        if ((activity.f == 10) && (activity.f10 == 0)) {
        activity.foto();
        }
        if ((activity.f == 11) && (activity.f11 == 0)) {
        activity.foto();
        }
        if ((activity.f == 12) && (activity.f12 == 0)) {
        activity.foto();
        }
        }
        // The loop ends only on a slot with flag 0, so at least one flag must be 0. f must also be
        // at least 1 on entry, because a start at 0 steps to -1 and never wraps.
        while (((activity.f != 1) || (activity.f1 != 0))
                && ((activity.f != 2) || (activity.f2 != 0))
                && ((activity.f != 3) || (activity.f3 != 0))
                && ((activity.f != 4) || (activity.f4 != 0))
                && ((activity.f != 5) || (activity.f5 != 0))
                && ((activity.f != 6) || (activity.f6 != 0))
                && ((activity.f != 7) || (activity.f7 != 0))
                && ((activity.f != 8) || (activity.f8 != 0))
                && ((activity.f != 9) || (activity.f9 != 0))
                && ((activity.f != 10) || (activity.f10 != 0))
                && ((activity.f != 11) || (activity.f11 != 0))
                && ((activity.f != 12) || (activity.f12 != 0)));
        foto.startAnimation(anim_foto2daun);
        // Ends the schedule after the move, so later firings never reach the early return.
        cancel();
        }
        });
        }
        }
