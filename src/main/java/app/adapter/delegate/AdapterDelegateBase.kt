package app.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * adapterdelegates4's ListDelegationAdapter under the name the PI car info rows (app.carinfo.adapter) extend: a list
 * whose rows are drawn by the delegates that its delegatesManager holds.
 */
abstract class AdapterDelegateBase<T : List<*>> : ListDelegationAdapter<T>()
