package com.github.barteksc.pdfviewer.listener;

/** Stand-in for AndroidPdfViewer's listener: a page could not be shown. */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
