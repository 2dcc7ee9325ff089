package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for AndroidPdfViewer's PDFView, whose renderer is native Android code that cannot run
 * here: it opens the file, checks that it is a PDF, counts its pages and draws the page's number
 * on a blank sheet. Errors reach the listeners as the real view reports them.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String fileName = "";
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        if (pageCount > 0) canvas.drawText(fileName + "  " + (currentPage + 1) + " / " + pageCount, 24, 48, paint);
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * The password is ignored here, while AndroidPdfViewer uses it to open an encrypted
         * document.
         */
        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * This stub ignores swipe, horizontal paging and double-tap, which AndroidPdfViewer acts
         * on, and the view never changes page on touch.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public void load() {
            pageCount = 0;
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF-")) throw new IOException("File not in PDF format or corrupted");
                int pages = 0;
                // Pages are counted by matching "/Type /Page" markers in the raw bytes rather than
                // by parsing the document as AndroidPdfViewer's renderer does.
                for (Matcher m = PAGE.matcher(text); m.find(); ) pages++;
                if (defaultPage >= pages) {
                    if (onPageErrorListener != null) onPageErrorListener.onPageError(defaultPage, new IOException("No page " + defaultPage));
                    return;
                }
                fileName = file.getName();
                pageCount = pages;
                currentPage = defaultPage;
            } catch (IOException e) {
                if (onErrorListener != null) onErrorListener.onError(e);
            } finally {
                invalidate();
            }
        }
    }
}
