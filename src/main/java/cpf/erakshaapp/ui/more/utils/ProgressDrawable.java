package cpf.erakshaapp.ui.more.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

/**
 * A progress bar drawn as getMax() equal segments with gaps between them.
 */
public class ProgressDrawable extends ProgressBar {
    Context context;
    public ProgressDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The custom drawable replaces the progress drawable from the layout attributes.
        setProgressDrawable(new drawable());
    }

    class drawable extends Drawable{
        /**
         * Colours are ARGB ints with a fully opaque alpha.
         */
        private int mForeground = 0xFF2CC5FF;
        private int mBackground = 0xFFD5F3FF;
        private Paint mPaint = new Paint();
        private RectF mSegment = new RectF();

        @Override
        public void draw(Canvas canvas) {
            // Get the current fill level as a float, between 0 and 1.
            float level = getLevel() / (float)10000;

            Rect bounds = getBounds();

            // Gap between segments, equal to the bar height
            float gapWidth = bounds.height();
            // The width left after the max - 1 gaps is split evenly. With width 1000, height 20
            // and max 5, (1000 - 4 * 20) / 5 = 184.
            float segmentWidth = (bounds.width() - ((getMax() - 1) * gapWidth)) / getMax();

            Log.e("PROGRESS_IF","gapWidth "+gapWidth+",  segmentWidth "+segmentWidth);

            mSegment.set(0, 0, segmentWidth, bounds.height());

            // Draw the segments [0...max), filling them in according to the current level.
            mPaint.setColor(mForeground);
            // The paint starts as foreground on every draw. Segments before the current one are
            // filled and segments after it are drawn in the background colour.
            for (int i = 0; i < getMax(); i++) {
                // Lower and upper bounds for this segment
                float loLevel = i / (float)getMax();
                float hiLevel = (i + 1) / (float)getMax();
                // In this specific segment?
                if (loLevel <= level && level <= hiLevel) {
                    // Yes. Paint segment with partial fill.
                    float r1=mSegment.left + segmentWidth*getMax() * (level - loLevel);
                    canvas.drawRect(mSegment.left, mSegment.top, mSegment.left + segmentWidth*getMax() * (level - loLevel), mSegment.bottom, mPaint);
                    // From here on the paint stays the background colour, so every later segment
                    // is drawn empty.
                    mPaint.setColor(mBackground);
                    canvas.drawRect(r1, mSegment.top, mSegment.right, mSegment.bottom, mPaint);
                    Log.e("PROGRESS_IF"," true  "+r1+", mSegment.left  "+mSegment.left+", NUM_SEGMENTS.toFloat() "+getMax()+", segmentWidth "+segmentWidth+
                            ",  level "+level+", loLevel "+loLevel);
                } else {
                    // no. Paint segment with full fill or no fill, depending
                    // on current color choice.
                    canvas.drawRect(mSegment, mPaint);
                }
                // Move along, please.
                mSegment.offset(mSegment.width() + gapWidth, 0);
            }


        }

        @Override
        protected boolean onLevelChange(int newLevel) {
            // Redraws whenever the level changes, and returning true reports that the appearance
            // changed.
            invalidateSelf();
            Log.e("PROGRESS_IF"," Level "+newLevel);
            return true;
        }

        @Override
        public void setAlpha(int i) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
