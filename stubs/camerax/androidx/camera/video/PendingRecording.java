// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Recorder recorder;
    private final FileOutputOptions outputOptions;
    private final String content;

    PendingRecording(Recorder recorder, FileOutputOptions outputOptions, String content) {
        this.recorder = recorder;
        this.outputOptions = outputOptions;
        this.content = content;
    }

    public PendingRecording withAudioEnabled() {
        return this;
    }

    /** Starts recording: sends Start now, and Finalize once the recording is stopped. */
    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        recorder.active = new Recording(outputOptions.getFile(), content, listenerExecutor, listener);
        return recorder.active;
    }
}
