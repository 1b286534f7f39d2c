// Stand-in for CameraX (androidx.camera), which is not served; see ProcessCameraProvider.
package androidx.camera.core;

import androidx.camera.lifecycle.ProcessCameraProvider;
import java.util.concurrent.Executor;

/** Gives camera frames to an analyzer: the stand-in gives the camera's frame once per binding. */
public final class ImageAnalysis extends UseCase {
    private Executor executor;
    private Analyzer analyzer;
    private boolean delivered;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliver();
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    @Override
    public void bindToCamera(Camera camera) {
        super.bindToCamera(camera);
        delivered = false;
        deliver();
    }

    private void deliver() {
        Analyzer target = analyzer;
        if (target == null || getCamera() == null || delivered) return;
        delivered = true;
        ImageProxy image = new ImageProxy(ProcessCameraProvider.frame());
        executor.execute(() -> target.analyze(image));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
