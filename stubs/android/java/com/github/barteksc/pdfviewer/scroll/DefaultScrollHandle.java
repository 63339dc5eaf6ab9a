// Stand-in for the PDF viewer's default scroll handle (com.github.barteksc:android-pdf-viewer, not
// served here): a plain layout, since the stand-in PDFView does not scroll pages.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
