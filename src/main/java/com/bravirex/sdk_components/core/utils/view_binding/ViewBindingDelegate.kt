package com.bravirex.sdk_components.core.utils.view_binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment's view binding, made once per view from [factory]. */
class ViewBindingDelegate<T>(private val factory: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {
    private var view: View? = null
    private var binding: T? = null

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Work posted before the view went away gets that view's binding, which shows nowhere.
        val current = thisRef.view ?: binding?.let { return it } ?: thisRef.requireView()
        if (view !== current || binding == null) {
            binding = factory(thisRef)
            view = current
        }
        @Suppress("UNCHECKED_CAST")
        return binding as T
    }
}

fun <T> Fragment.viewBinding(bind: (View) -> T) = ViewBindingDelegate { bind(it.requireView()) }
