package telritix

import androidx.navigation.NavArgsLazy
import io.reactivex.Observable

/*
 * What the cancelable multi picker (CancelableTelriTixFragment) calls under other names than these classes give them.
 */

/** The picker's arguments (the fragment's generated args). */
typealias PickFragmentArgs = CancelableTelriTixFragmentArgs

/** The loaded selection model's action. */
typealias OnDataReceivedAction = ON_DATA_RECEIVED

val NavArgsLazy<PickFragmentArgs>.flowModelTk: String
    get() = value.flowModelTk

val NavArgsLazy<PickFragmentArgs>.flowModelTitleTk: String
    get() = value.flowModelTitleTk

/** The adapter's rows (the holder's list). */
val ItemsHolder.items: ArrayList<ListItem>
    get() = data

/** Subscribes the view model to the flow model's load, handing each result on. */
fun <T : Any> PickViewModel.initBINDING(source: Observable<T>, onLoaded: (T) -> Unit) = subscribeTo(source, onLoaded)

/** Stores the picked rows (the view model's set-picked-item use case). */
val PickViewModel.setCancelableMultiValueUseCase
    get() = setPickedItemUseCase

/** Moves the flow on from the picker; savedState: forward, after the selection was stored. */
fun PickViewModel.navigate(idToken: String?, savedState: Boolean) = PickViewModel.navigate(this, idToken, savedState)
