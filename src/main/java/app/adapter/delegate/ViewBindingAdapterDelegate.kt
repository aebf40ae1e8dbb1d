package app.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * adapterdelegates4's view binding delegate (adapterDelegateViewBinding) in the form the PI car info rows build it:
 * rows of type I among the list's T items, the ones [predicate] picks, each inflated through its binding's
 * inflate(inflater, parent, false) and filled by the bind block that [onBind] registers.
 */
inline fun <reified I : T, T, V : ViewBinding> AdapterDelegate(
    noinline viewBinding: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> V,
    noinline predicate: (item: T, items: List<T>, position: Int) -> Boolean,
    noinline onBind: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (parent: ViewGroup) -> LayoutInflater,
): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<T>> =
    adapterDelegateViewBinding<I, T, V>({ inflater, parent -> viewBinding(inflater, parent, false) }, predicate, layoutInflater, onBind)
