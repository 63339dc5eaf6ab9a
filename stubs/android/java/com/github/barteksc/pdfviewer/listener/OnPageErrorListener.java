// Stand-in for the PDF viewer's page error listener (com.github.barteksc:android-pdf-viewer, not
// served here): the stand-in view renders no pages, so it is never called.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
