package carinfo.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A row delegate of the PI car info list (CarInfoAdapterDelegates), made as adapterdelegates4's view binding DSL makes
 * it: the DSL's delegate class, which the adapter's compiled code constructs, is internal to the library.
 */
internal inline fun <reified I : T, T, V : ViewBinding> DslViewBindingListAdapterDelegate(
    noinline binding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline initializerBlock: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(binding, on, layoutInflater, initializerBlock)
