package additionalinfo.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegatesManager
import ui.items.Item

/** adapterdelegates4's AdapterDelegatesManager members under the short names AdditionalInfoAdapter calls. */
internal fun <T : Any> AdapterDelegatesManager<T>.d(position: Int, items: T): Int = getItemViewType(position, items)

internal fun <T : Any> AdapterDelegatesManager<T>.e(items: T, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) =
    onBindViewHolder(items, position, holder, payloads)

internal fun <T : Any> AdapterDelegatesManager<T>.f(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    onCreateViewHolder(parent, viewType)

/** The empty payload list. */
internal val AdapterDelegatesManager.Companion.b: List<Any> get() = EMPTY_PAYLOADS

/** The row's translation key under the getter name the list code calls. */
internal fun Item.getTranslationKey(): String = translationKey
