/*
 * Renders the list row for the item at the given index as a SectionItem, whose selection action is
 * bound to the view model. When both inputs are reported unchanged and the composer is skipping,
 * it skips the row's group instead.
 */
package overview2

import e1.ItemScope
import p1.Alignment
import p1.Composer

class ItemListContent(val items: List<CameraInterface>, val viewModel: OverviewViewModel) :
	Function4<ItemScope, Int, Composer, Int, Unit> {
	override fun invoke(itemScope: ItemScope, i: Int, composer: Composer, i2: Int) {
		// Compose change flags: record whether the scope and the index changed since the last composition
		var bitParams = i2
		if (i2 and 14 == 0) {
			bitParams = i2 or if (composer.changed(itemScope)) 4 else 2
		}
		if (i2 and 112 == 0) {
			bitParams = bitParams or if (composer.changed(i)) 32 else 16
		}
		// Under mask 731 the flags equal 146 only when the bits for 2, 16 and 128 are set and the
		// other masked bits are clear, which covers both unchanged markers; any other combination
		// recomposes the row.
		if (bitParams and 731 != 146 || !composer.skipping) {
			val appThemeColors = Alignment.Companion
			val item = items[i]
			SectionItem(
				item = item,
				onSelected = SectionClickAction(viewModel, item),
				composer0 = composer,
				0
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
