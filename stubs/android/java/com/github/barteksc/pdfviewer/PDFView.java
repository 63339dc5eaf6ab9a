// Stand-in for the PDF viewer (com.github.barteksc:android-pdf-viewer, not served here): a plain
// view, since the PDF renderer is not rebuilt; a load draws no pages and reports a document of 0
// pages to the load listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator();
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator();
    }

    public class Configurator {
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator() {
        }

        public Configurator defaultPage(int defaultPage) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            return this;
        }

        public void load() {
            if (onLoadCompleteListener != null) {
                // Called at once, before load() returns; the library decodes the document in the
                // background and calls the listener later with its real page count.
                onLoadCompleteListener.loadComplete(0);
            }
        }
    }
}
