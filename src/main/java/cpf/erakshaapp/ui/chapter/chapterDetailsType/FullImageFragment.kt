/*
 * Full-screen image page. newInstance puts the URL in the arguments, and onViewCreated reads it
 * back and loads it into full_image through the loadImage extension. Keeping the URL in arguments
 * lets it survive when the system recreates the fragment.
 */
package cpf.erakshaapp.ui.chapter.chapterDetailsType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import cpf.erakshaapp.R
import cpf.erakshaapp.util.ex.loadImage

/**
 * Shows a post image over the whole container. A plain Fragment: it needs no injection.
 */
class FullImageFragment : Fragment() {

    companion object {
        private const val ARG_IMAGE_URL = "ui.chapter.ImageUrl"

        fun newInstance(imageUrl: String) = FullImageFragment().apply {
            arguments = Bundle(1).apply {
                putString(ARG_IMAGE_URL, imageUrl)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_full_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument passes an empty string to loadImage.
        requireView().findViewById<ImageView>(R.id.full_image)
            .loadImage(arguments?.getString(ARG_IMAGE_URL) ?: "")
    }
}
