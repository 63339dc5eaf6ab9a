// Stand-in for the PDF viewer's page change listener (com.github.barteksc:android-pdf-viewer, not
// served here): the stand-in view shows no pages, so it is never called.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
