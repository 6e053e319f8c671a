// Stand-in for the PDF viewer library (not served here; its renderer is native): load() reads the
// asset and logs its name and size under the tag PDFView, and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String name) {
        return new Configurator(name);
    }

    public class Configurator {
        private final String name;

        Configurator(String name) {
            this.name = name;
        }

        /**
         * Ignored here; the library opens encrypted files with it.
         */
        public Configurator password(String password) {
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(name)) {
                byte[] buffer = new byte[8192];
                long size = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
                Log.i("PDFView", "loaded " + name + ", " + size + " bytes");
            } catch (IOException e) {
                Log.e("PDFView", "cannot read " + name, e);
            }
        }
    }
}
