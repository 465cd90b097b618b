// Stand-in for CameraX's ImageCapture: a capture writes the image bytes a test hands in through setStandInImage, or reports an error.
package androidx.camera.core;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }

        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        /**
         * The ratio is ignored here, while CameraX's builder applies it to the capture.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    private static byte[] standInImage;

    private ImageCapture() {}

    public static synchronized void setStandInImage(byte[] imageBytes) {
        standInImage = imageBytes == null ? null : imageBytes.clone();
    }

    /**
     * Unlike CameraX, no frame is captured: the bytes last given to setStandInImage are written,
     * or ERROR_CAPTURE_FAILED is reported if none were given.
     */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        byte[] image;
        synchronized (ImageCapture.class) {
            image = standInImage;
        }
        executor.execute(() -> {
            if (image == null) {
                callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, "No image to capture on this device", null));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(outputFileOptions.file)) {
                out.write(image);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write temp file", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(outputFileOptions.file)));
        });
    }
}
