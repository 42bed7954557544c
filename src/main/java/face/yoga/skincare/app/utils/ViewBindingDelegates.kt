package face.yoga.skincare.app.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of this fragment's current view; see [viewBindingFragment]. */
fun <T : ViewBinding> Fragment.viewBinding(init: (View) -> T): ReadOnlyProperty<Fragment, T> =
    viewBindingFragment(init)

/** The binding of this activity's content view; see [viewBindingLazy]. */
fun <T : ViewBinding> FragmentActivity.viewBinding(init: (View) -> T): Lazy<T> = viewBindingLazy(init)
