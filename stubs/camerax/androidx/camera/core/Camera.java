// Stand-in for CameraX (androidx.camera), which is not served; see ProcessCameraProvider.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo cameraInfo;

    public Camera(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
