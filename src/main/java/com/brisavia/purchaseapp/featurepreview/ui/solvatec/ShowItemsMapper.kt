package com.brisavia.purchaseapp.featurepreview.ui.solvatec

import app.domain.ListMapper

class ShowItemsMapper : ListMapper<PreviewEvent.ShowItems, SolvaTecState.ShowItemsState>() {

    override fun map(data: PreviewEvent.ShowItems): SolvaTecState.ShowItemsState =
        data.toShowPage()

    private companion object {
        fun PreviewEvent.ShowItems.toShowPage() : SolvaTecState.ShowItemsState {
            // Matches on carPartTranslationKey; with duplicate keys the first match wins.
            val activeItem = items.damageItems.firstOrNull { items.activeCarPartTranslationKey == it.carPartTranslationKey }
            // Falls back to the first page when the active car part is not in the list
            val activeCarPartPosition = if (activeItem != null) items.damageItems.indexOf(activeItem) else 0
            // Position is the pager index to open; a null or unknown active key gives 0.
            return SolvaTecState.ShowItemsState(items, activeCarPartPosition)
        }
    }
}
