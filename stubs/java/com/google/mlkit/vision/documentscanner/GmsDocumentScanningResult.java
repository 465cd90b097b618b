// Stand-in for ML Kit's GmsDocumentScanningResult: read back from the result intent of the stand-in scanner.
package com.google.mlkit.vision.documentscanner;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class GmsDocumentScanningResult {
    public static final class Page {
        private final Uri imageUri;

        Page(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public Uri getImageUri() {
            return imageUri;
        }
    }

    private final List<Page> pages;

    private GmsDocumentScanningResult(List<Page> pages) {
        this.pages = pages;
    }

    public static GmsDocumentScanningResult fromActivityResultIntent(Intent intent) {
        if (intent == null) return null;
        // Pages come from a plain Uri list under this package's GmsDocumentScanner.EXTRA_PAGES
        // extra, and this class offers no PDF result, unlike ML Kit.
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(GmsDocumentScanner.EXTRA_PAGES);
        if (uris == null || uris.isEmpty()) return null;
        List<Page> pages = new ArrayList<>();
        for (Uri uri : uris) pages.add(new Page(uri));
        return new GmsDocumentScanningResult(pages);
    }

    public List<Page> getPages() {
        return pages;
    }
}
