// Stand-in for the PDF viewer's scroll handle type (com.github.barteksc:android-pdf-viewer, not
// served here): the type PDFView.Configurator.scrollHandle() takes.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
