/*
 * Touch listener that turns a press and release into one of four swipe callbacks on a
 * SwipeInterface. onTouch records the down point, then on release compares it with the up point. A
 * long horizontal move wins over a vertical one, and a press that moves little both ways ends in a
 * click on the view. Each on...Swipe method logs and forwards the view to the matching interface
 * method.
 */
package cpf.erakshaapp.ui;

import android.view.MotionEvent;
import android.view.View;

import timber.log.Timber;

public class SwipeDetector implements View.OnTouchListener {

    /**
     * Threshold in pixels for either axis; a move must be strictly greater than this to count as a
     * swipe.
     */
    private static final int MIN_DISTANCE = 100;
    private float downX, downY, upX, upY;
    private SwipeInterface swipeInterface;

    public SwipeDetector(SwipeInterface swipeInterface){
        this.swipeInterface = swipeInterface;
    }

    public void onRightToLeftSwipe(View v){
        Timber.i("RightToLeftSwipe!");
        swipeInterface.right2left(v);
    }

    public void onLeftToRightSwipe(View v){
        Timber.i("LeftToRightSwipe!");
        swipeInterface.left2right(v);
    }

    public void onTopToBottomSwipe(View v){
        Timber.i("onTopToBottomSwipe!");
        swipeInterface.top2bottom(v);
    }

    public void onBottomToTopSwipe(View v){
        Timber.i("onBottomToTopSwipe!");
        swipeInterface.bottom2top(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()){
            // Returning true here is needed so the view keeps receiving the rest of the gesture,
            // including ACTION_UP.
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                // The deltas are down minus up, so a finger moving right gives a negative deltaX:
                // down at 50 and up at 300 gives -250, a left-to-right swipe.
                float deltaX = downX - upX;
                float deltaY = downY - upY;

                // swipe horizontal?
                if(Math.abs(deltaX) > MIN_DISTANCE){
                    // left or right
                    if(deltaX < 0) { this.onLeftToRightSwipe(v); return true; }
                    if(deltaX > 0) { this.onRightToLeftSwipe(v); return true; }
                }
                else {
                    Timber.i("Swipe was only " + Math.abs(deltaX) + " long, need at least " + MIN_DISTANCE);
                }

                // swipe vertical?
                if(Math.abs(deltaY) > MIN_DISTANCE){
                    // top or down
                    if(deltaY < 0) { this.onTopToBottomSwipe(v); return true; }
                    if(deltaY > 0) { this.onBottomToTopSwipe(v); return true; }
                }
                else {
                    Timber.i("Swipe was only " + Math.abs(deltaY) + " long, need at least " + MIN_DISTANCE);
                    // Reached only when neither axis passed the threshold, so a tap is still
                    // delivered as a click.
                    v.performClick();
                }

                return false; // no swipe horizontally and no swipe vertically
            }
        }
        return false;
    }

}
