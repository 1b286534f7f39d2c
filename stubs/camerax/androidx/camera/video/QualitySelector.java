// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

import androidx.camera.core.CameraInfo;
import java.util.List;

public final class QualitySelector {
    private final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }

    @Override
    public String toString() {
        return quality.toString();
    }

    /** The stand-in camera records up to full HD. */
    public static List<Quality> getSupportedQualities(CameraInfo cameraInfo) {
        return List.of(Quality.SD, Quality.HD, Quality.FHD);
    }
}
