// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;

public final class Recorder implements VideoOutput {
    private final QualitySelector qualitySelector;
    /** The VideoCapture this recorder is the output of: its camera records. */
    UseCase videoCapture;
    /** The recording in progress, if any. */
    Recording active;

    private Recorder(QualitySelector qualitySelector) {
        this.qualitySelector = qualitySelector;
    }

    /** The recording's file names the lens and quality it was recorded with, e.g. "front camera, SD". */
    public PendingRecording prepareRecording(Context context, FileOutputOptions outputOptions) {
        Camera camera = videoCapture == null ? null : videoCapture.getCamera();
        String lens = camera == null ? "no" : camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_FRONT ? "front" : "back";
        return new PendingRecording(this, outputOptions, lens + " camera, " + qualitySelector);
    }

    /** As on a device: when the camera is let go, the recording in progress ends with an error. */
    void stopActive() {
        if (active != null) active.stop(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE);
        active = null;
    }

    public static final class Builder {
        private QualitySelector qualitySelector = QualitySelector.from(Quality.HIGHEST);

        public Builder setQualitySelector(QualitySelector qualitySelector) {
            this.qualitySelector = qualitySelector;
            return this;
        }

        public Recorder build() {
            return new Recorder(qualitySelector);
        }
    }
}
