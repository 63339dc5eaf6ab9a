// Stand-in for the PDF viewer's load listener (com.github.barteksc:android-pdf-viewer, not served
// here): called by PDFView.Configurator.load().
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
