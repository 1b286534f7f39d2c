// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

import androidx.camera.core.UseCase;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
        if (output instanceof Recorder) ((Recorder) output).videoCapture = this;
    }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) {
        return new VideoCapture<>(output);
    }

    @Override
    public void unbindFromCamera() {
        super.unbindFromCamera();
        if (output instanceof Recorder) ((Recorder) output).stopActive();
    }

    public T getOutput() {
        return output;
    }
}
