// Stand-in for ML Kit's document scanner entry point: the "scanner" returns the page images a test hands in through setStandInPages.
package com.google.mlkit.vision.documentscanner;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GmsDocumentScanning {
    static final List<Uri> standInPages = new ArrayList<>();

    private GmsDocumentScanning() {}

    public static GmsDocumentScanner getClient(GmsDocumentScannerOptions options) {
        return new GmsDocumentScanner(options);
    }

    public static synchronized void setStandInPages(Uri... pages) {
        standInPages.clear();
        standInPages.addAll(Arrays.asList(pages));
    }
}
