// Stand-in for CameraX (androidx.camera), which is not served; see
// androidx.camera.lifecycle.ProcessCameraProvider.
package androidx.camera.video;

public abstract class VideoRecordEvent {
    VideoRecordEvent() {
    }

    public static final class Start extends VideoRecordEvent {
        Start() {
        }
    }

    /** Progress of a recording (the stand-in sends none). */
    public static final class Status extends VideoRecordEvent {
        private Status() {
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_UNKNOWN = 1;
        public static final int ERROR_SOURCE_INACTIVE = 4;
        public static final int ERROR_NO_VALID_DATA = 8;

        /**
         * Finalize here carries only the error and output; CameraX events also give recording
         * stats and output options, and its Finalize gives the cause.
         */
        private final int error;
        private final OutputResults outputResults;

        Finalize(int error, OutputResults outputResults) {
            this.error = error;
            this.outputResults = outputResults;
        }

        public int getError() {
            return error;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }
    }
}
