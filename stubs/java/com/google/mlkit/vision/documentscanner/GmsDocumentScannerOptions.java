// Stand-in for ML Kit's GmsDocumentScannerOptions.
package com.google.mlkit.vision.documentscanner;

public class GmsDocumentScannerOptions {
    public static class Builder {
        private int pageLimit;

        public Builder setPageLimit(int pageLimit) {
            if (pageLimit <= 0) throw new IllegalArgumentException("Page limit must be greater than 0");
            this.pageLimit = pageLimit;
            return this;
        }

        public GmsDocumentScannerOptions build() {
            return new GmsDocumentScannerOptions(pageLimit);
        }
    }

    final int pageLimit;

    GmsDocumentScannerOptions(int pageLimit) {
        this.pageLimit = pageLimit;
    }
}
