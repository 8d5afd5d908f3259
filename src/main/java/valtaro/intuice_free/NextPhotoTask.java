/*
 * Runs a photo change for GameActivity in three timer firings, each posted to the UI thread. The
 * first firing plays anim_foto1 on the foto view. The third advances the activity's shared slot
 * index f to the next slot whose flag f1..f12 is 0, calls activity.foto() once for that slot,
 * plays anim_foto2 and cancels the task. The gap between steps comes from the period the task is
 * scheduled with, since firings are counted rather than timed.
 */
package valtaro.intuice_free;

import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.TimerTask;

        class NextPhotoTask extends TimerTask
{
    final GameActivity activity;
    /**
     * Only changed inside the posted runnable, so it advances on the UI thread in the order the
     * firings were posted.
     */
    int ticks = 0;
    ImageView foto;
        private final Animation anim_foto1;
private final Animation anim_foto2;

NextPhotoTask(GameActivity activity,Animation anim_foto1, Animation anim_foto2)
        {
        this.activity = activity;
        this.anim_foto1 = anim_foto1;
        this.anim_foto2 = anim_foto2;
        // The view is looked up once here, so the activity must already show a layout containing
        // R.id.foto when the task is built.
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
        foto.startAnimation(anim_foto1);
        }
        // Every tick before the third returns here, leaving f unchanged.
        if (ticks != 3) return;
        // step forward (wrapping 12 -> 1) until a photo slot whose flag is still 0 is reached
        do
        {
        // Example: f is 11, f12 is 1 and f1 is 0. The first pass moves to 12 and skips it; the
        // second reaches 13, wraps to 1, calls foto() and ends the loop, so foto() runs exactly
        // once, on the last pass.
        activity.f++;
        if (activity.f == 13) {
            activity.f=1;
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
        // The loop exits only on a slot whose flag is 0, so at least one of f1..f12 must be 0, and
        // f must be at most 12 on entry or it never wraps.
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
        foto.startAnimation(anim_foto2);
        // Stops further firings; without it the timer keeps calling run, which would only return
        // early.
        cancel();
        }
        });
        }
        }
