/*
 * Each delegated property keeps its own last binding.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The binding of a fragment's view (made by [bind] once per view). */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB) = object : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        val view = thisRef.requireView()
        // A view recreated after onDestroyView fails the identity check and gets a fresh binding;
        // before onCreateView or after the view is gone, requireView throws.
        return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}
