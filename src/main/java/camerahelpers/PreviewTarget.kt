package camerahelpers

import androidx.camera.core.AspectRatio
import androidx.camera.video.Quality

/** The preview's aspect ratio for a recording [quality]: 4:3 for SD, 16:9 for the HD ones. */
fun previewTargetFor(quality: Quality): Int =
    if (quality == Quality.SD) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
