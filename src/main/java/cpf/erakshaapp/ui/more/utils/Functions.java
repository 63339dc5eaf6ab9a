/*
 * Provides arrow-rotation helpers and a one-per-second counter driven by a Handler callback that
 * reposts itself. The counter keeps its state in static fields shared by all callers, so start,
 * pause, resume and reset all act on one global count.
 */
package cpf.erakshaapp.ui.more.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

public class Functions {

    static Handler handler;
    static Boolean isCountStart=false;
    static int count=0;
    static CountDownTimer cdt;

    /**
     * Only a rotation of exactly 0 goes to 180 and returns true; any other angle, even
     * mid-animation, goes back to 0 and returns false.
     */
    public static boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {

            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    public static boolean toggleArrow(boolean show, View view) {
        return toggleArrow(show, view, true);
    }

    public static boolean toggleArrow(boolean show, View view, boolean delay) {
        if (show) {
            view.animate().setDuration(delay ? 200 : 0).rotation(180);
            return true;
        } else {
            view.animate().setDuration(delay ? 200 : 0).rotation(0);
            return false;
        }
    }

    public static void CountDownStart(){

        handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isCountStart=true;
                // Each tick adds one and reposts after 1000 ms, so count tracks whole seconds:
                // roughly 3 s after starting it reads 3.
                count++;
                // start handler again
                handler.postDelayed(this,1000);
                Log.e("COUNTER","count "+count);


            }
        },1000);
    }

    /**
     * Pauses without resetting, so ResumeCountDown continues from the kept count.
     */
    public static long StopCountDown(){
        // remove all callbacks
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

        return count;
    }

    public static void ResumeCountDown(){

        // isCountStart becomes true only at the first tick, so resuming earlier does nothing.
        if (isCountStart){

            // remove all handler callbacks if already added
            if (handler!=null){
                handler.removeCallbacksAndMessages(null);
            }

            Log.e("COUNTER"," RESUME "+count);
            CountDownStart();
        }
    }

    public static int StopCount(){

        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        int stoppedCount=count;
        count=0;
        return stoppedCount;
    }
}
