/*
 * Property helpers that create a ViewBinding on first access and reuse it afterwards. The activity
 * version caches the binding in the Lazy object itself. The fragment version stores it as a tag on
 * the fragment's current view, so a recreated view gets a fresh binding.
 */
package face.yoga.skincare.app.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> FragmentActivity.viewBindingLazy(
    init: (View) -> T
): Lazy<T> = object : Lazy<T> {
        private var binding: T? = null

        private fun findRootView(activity: FragmentActivity): View {
            val content = activity.requireViewById<ViewGroup>(android.R.id.content)
            // The first child of the content frame is the layout passed to setContentView.
            // Accessing the binding before that call fails with this error.
            return content.getChildAt(0) ?: error(
                "Call setContentView or use Activity's secondary constructor passing layout res id."
            )
        }

        override val value: T
            get() {
                // A local copy lets the smart cast to non-null work, since the field is a mutable
                // var.
                val binding = binding
                return if (binding == null) {
                    val rootView = findRootView(this@viewBindingLazy)
                    // init runs at most once per Lazy, on the first access; later reads return the
                    // cached binding.
                    init(rootView).also { newBinding -> this.binding = newBinding }
                } else {
                    binding
                }
            }

        override fun isInitialized(): Boolean = binding != null
    }

fun <T : ViewBinding> Fragment.viewBindingFragment(init: (View) -> T): ReadOnlyProperty<Fragment, T> {
    return object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // The tag key is the property's name hash, so each delegated property has its own slot
            // on the view. Once the view is replaced, the lookup misses and a new binding is made.
            val viewBinding = requireView().getTag(property.name.hashCode()) as? T
            return if (viewBinding != null) {
                viewBinding
            } else {
                // requireView throws when the fragment has no view, so the property can only be
                // read between view creation and destruction.
                val newViewBinding = init(requireView())
                requireView().setTag(property.name.hashCode(), newViewBinding)
                newViewBinding
            }
        }
    }
}
