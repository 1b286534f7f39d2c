package navigation

import android.os.Bundle

/** A screen to open: the navigation graph's action id and the arguments the screen reads. */
data class Destination(val path: Int, val args: Bundle = Bundle())
