/*
 * Image view that forces a square size: the normal measure runs first, then the measured width is
 * copied into the height.
 */
package cpf.erakshaapp.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpecs, int heightMeasureSpecs) {
        super.onMeasure(widthMeasureSpecs, heightMeasureSpecs);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // If the view is already square, the default measurement stands. Otherwise the height is
        // replaced: 200x120 becomes 200x200, which can exceed the height the parent allowed.
        if (w == h) {
            return;
        }
        setMeasuredDimension(w, w);
    }
}
