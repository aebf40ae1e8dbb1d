/*
 * Registers four list delegates on one adapter, one per kind of car-info row. Each delegate pairs
 * a row inflater, a type check on a CarInfoItem subclass, a binder object and a function that
 * turns the parent view into a LayoutInflater.
 */
package carinfo.delegates

import app.carinfo.CarInfoItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class CarInfoAdapterDelegates : ListDelegationAdapter<List<CarInfoItem>>() {

    init {
        // Items begin as an empty list; callers replace it with the rows to show.
        items = listOf()
        // Each predicate tests only the element's subclass and ignores the list and position
        // arguments. An item matching none of the four subclasses has no delegate to handle it.
        delegatesManager.apply {
            addDelegate(
                DslViewBindingListAdapterDelegate(
                    CarInfoItemInflater,
                    { element, _, _ -> element is CarInfoItem.CarInfoTextItem },
                    CarInfoDelegateFactory,
                    CarInfoTextInflaterFromParent
                )
            )

            addDelegate(
                DslViewBindingListAdapterDelegate(
                    TextInputItemInflater,
                    { element, _, _ -> element is CarInfoItem.CarInfoEditItem },
                    TextInputDelegateFactory,
                    LayoutInflaterFromParent
                )
            )

            addDelegate(
                DslViewBindingListAdapterDelegate(
                    CheckViewInflater,
                    { element, _, _ -> element is CarInfoItem.CheckItem },
                    CheckDelegateFactory,
                    CheckViewInflaterFromParent
                )
            )

            addDelegate(
                DslViewBindingListAdapterDelegate(
                    CarInfoHeaderInflater,
                    { element, _, _ -> element is CarInfoItem.HeaderItem },
                    CarInfoHeaderDelegateFactory,
                    CarInfoHeaderInflaterFromParent
                )
            )
        }
    }


}
