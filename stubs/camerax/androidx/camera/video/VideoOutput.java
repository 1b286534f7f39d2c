// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

/** Where a VideoCapture's frames go. */
public interface VideoOutput {
}
