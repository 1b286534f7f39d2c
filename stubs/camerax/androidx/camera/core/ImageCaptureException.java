// Stand-in for CameraX (androidx.camera), which is not served; see ProcessCameraProvider.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
    }
}
