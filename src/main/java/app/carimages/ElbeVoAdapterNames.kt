package app.carimages

import app.elbevo.PictureSection

/** Redraws the adapter's section at the given position. */
class ItemChangedCallback(private val adapter: ElbeVoAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) = adapter.notifyItemChanged(position)
}

/** The same callback, under the name the registration documents' handler takes it by. */
typealias ItemChangedFunction = ItemChangedCallback
