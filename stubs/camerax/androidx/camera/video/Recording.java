// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

import android.net.Uri;
import androidx.core.util.Consumer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/** A running recording; stopping it writes a small file and sends Finalize. */
public final class Recording {
    private final File file;
    private final String content;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private boolean stopped;

    Recording(File file, String content, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.file = file;
        this.content = content;
        this.executor = executor;
        this.listener = listener;
    }

    public void stop() {
        stop(VideoRecordEvent.Finalize.ERROR_NONE);
    }

    void stop(int error) {
        if (stopped) return;
        stopped = true;
        // Writes a line of text in place of encoded video, whereas CameraX writes the recorded
        // media; a failed write turns the result into ERROR_UNKNOWN.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("stand-in video: " + content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            error = VideoRecordEvent.Finalize.ERROR_UNKNOWN;
        }
        VideoRecordEvent finalize = new VideoRecordEvent.Finalize(error, new OutputResults(Uri.fromFile(file)));
        executor.execute(() -> listener.accept(finalize));
    }
}
