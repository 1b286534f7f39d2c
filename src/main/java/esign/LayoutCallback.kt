package esign

import android.view.View
import android.view.ViewGroup

/** Runs [block] once, after the first layout of the list that shows some of its items. */
class LayoutCallback(private val block: () -> Unit) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if ((v as ViewGroup).childCount == 0) return
        v.removeOnLayoutChangeListener(this)
        block()
    }
}
