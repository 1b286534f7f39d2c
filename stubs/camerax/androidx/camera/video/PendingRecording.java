// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final FileOutputOptions outputOptions;
    private final String content;

    PendingRecording(FileOutputOptions outputOptions, String content) {
        this.outputOptions = outputOptions;
        this.content = content;
    }

    public PendingRecording withAudioEnabled() {
        return this;
    }

    /** Starts recording: sends Start now, and Finalize once the recording is stopped. */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return new Recording(outputOptions.getFile(), content, listenerExecutor, listener);
    }
}
