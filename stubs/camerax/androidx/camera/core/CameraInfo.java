// Stand-in for CameraX (androidx.camera), which is not served; see ProcessCameraProvider.
package androidx.camera.core;

public final class CameraInfo {
    private final int lensFacing;

    public CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
