// Stand-in for CameraX (androidx.camera), which is not served: a camera device with the members
// the SDK calls. Tests set its switches below and call reset() afterwards.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    /** The device's lenses; empty means no camera. */
    public static List<Integer> availableLenses = defaultLenses();
    /** When true, binding fails as it does when the camera is in use elsewhere. */
    public static boolean bindingFails;
    /** What the camera sees; null is a plain gray frame. */
    public static Bitmap scene;

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static void reset() {
        availableLenses = defaultLenses();
        bindingFails = false;
        scene = null;
        INSTANCE.unbindAll();
    }

    /** The frame the camera sees now. */
    public static Bitmap frame() {
        if (scene != null) return scene;
        Bitmap gray = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        gray.eraseColor(Color.GRAY);
        return gray;
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        return availableLenses.contains(cameraSelector.getLensFacing());
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (bindingFails || !hasCamera(cameraSelector)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        Camera camera = new Camera(new CameraInfo(cameraSelector.getLensFacing()));
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.bindToCamera(camera);
        }
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) useCase.unbindFromCamera();
        bound.clear();
    }

    private static List<Integer> defaultLenses() {
        return List.of(CameraSelector.LENS_FACING_BACK, CameraSelector.LENS_FACING_FRONT);
    }
}
