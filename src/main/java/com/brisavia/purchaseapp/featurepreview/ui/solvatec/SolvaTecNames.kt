package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import android.annotation.SuppressLint
import app.damage2.DamageItem
import solvatec.DamageAdapter

/** The damages' page's calls under the names that the fragment, the reducer and the item click listener give them. */
internal fun SolvaTecPresenter.post(event: PreviewEvent) = dispatch(event)

internal fun SolvaTecPresenter.dismiss() = dispatch(PreviewEvent.DismissEvent)

internal fun SolvaTecPresenter.selectItem(item: DamageItem) = dispatch(PreviewEvent.Select(item))

internal fun ShowItemsMapper.toShowPage(event: PreviewEvent.ShowItems) = map(event)

/** The pager's damages replaced by the shown list. */
@SuppressLint("NotifyDataSetChanged")
internal fun DamageAdapter.setItems(damageItems: List<DamageItem>) {
    items.clear()
    items.addAll(damageItems)
    notifyDataSetChanged()
}
