/*
 * Shared option lists for form selectors, with indexOfName mapping a stored name back to its
 * position in a list.
 */
package app.form

import java.util.ArrayList

object SelectionOptions {

    /**
     * Positions follow this order, not the declaration order; for example, indexOfName("WHITE",
     * exteriorColors) is 2.
     */
    val exteriorColors: List<ColorOption> = listOf(
        ColorOption.ColorBlack,
        ColorOption.ColorGray,
        ColorOption.ColorWhite,
        ColorOption.ColorSilver,
        ColorOption.ColorBrown,
        ColorOption.ColorRed,
        ColorOption.ColorBlue,
        ColorOption.ColorGreen,
        ColorOption.ColorBeige,
        ColorOption.ColorYellow,
        ColorOption.ColorOrange,
        ColorOption.ColorPurple,
        ColorOption.ColorGold
    )

    val upholsteryMaterials: List<UpholsteryMaterial> = listOf(
        UpholsteryMaterial.MaterialAlcantara,
        UpholsteryMaterial.MaterialCloth,
        UpholsteryMaterial.MaterialLeather,
        UpholsteryMaterial.MaterialPartLeather
    )

    /**
     * Keys are the numbers as text, so item 3 has key "3".
     */
    val numberItemsUpTo5: ArrayList<TextItem> = (1..5).mapTo(arrayListOf()) { TextItem(it.toString()) }

    val numberItemsUpTo20 = (1..20).mapTo(arrayListOf()) { TextItem(it.toString()) }

    /**
     * Returns the first index whose getName equals name, or -1 if none does; a null name never
     * matches, because getName returns a non-null String.
     */
    fun indexOfName(name: String?, list: List<TextItem>): Int {
        list.forEachIndexed { index, item ->
            if (item.getName() == name) return index
        }
        return -1
    }
}
