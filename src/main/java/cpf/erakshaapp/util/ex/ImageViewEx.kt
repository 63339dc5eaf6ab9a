/*
 * Loads the url into this ImageView with Glide, tied to the view's context.
 */
package cpf.erakshaapp.util.ex

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url).into(this)
}
