/*
 * Fixed set of exterior color choices, each a singleton TextItem that carries a translation key,
 * an upper-case name and an image resource name in imgSrc. getName and getTranslationKey are
 * overridden to return these constructor values, so SelectionOptions.indexOfName can find a color
 * by its stored name.
 */
package app.form

sealed class ColorOption(private val translationKey: String, private val name: String, val imgSrc: String) : TextItem(translationKey) {

    /**
     * The objects are declared alphabetically; list order comes from
     * SelectionOptions.exteriorColors, where Black comes first.
     */
    object ColorBeige : ColorOption("otherInfo_exteriorColor_beige", "BEIGE", "exterior_color_beige")
    object ColorBlack : ColorOption("otherInfo_exteriorColor_black", "BLACK", "exterior_color_black")
    object ColorBlue : ColorOption("otherInfo_exteriorColor_blue", "BLUE", "exterior_color_blue")
    object ColorBrown : ColorOption("otherInfo_exteriorColor_brown", "BROWN", "exterior_color_brown")
    object ColorGold : ColorOption("otherInfo_exteriorColor_gold", "GOLD", "exterior_color_gold")
    object ColorGray : ColorOption("otherInfo_exteriorColor_gray", "GRAY", "exterior_color_gray")
    object ColorGreen : ColorOption("otherInfo_exteriorColor_green", "GREEN", "exterior_color_green")
    object ColorOrange : ColorOption("otherInfo_exteriorColor_orange", "ORANGE", "exterior_color_orange")
    object ColorPurple : ColorOption("otherInfo_exteriorColor_purple", "PURPLE", "exterior_color_purple")
    object ColorRed : ColorOption("otherInfo_exteriorColor_red", "RED", "exterior_color_red")
    object ColorSilver : ColorOption("otherInfo_exteriorColor_silver", "SILVER", "exterior_color_silver")
    object ColorWhite : ColorOption("otherInfo_exteriorColor_white", "WHITE", "exterior_color_white")
    object ColorYellow : ColorOption("otherInfo_exteriorColor_yellow", "YELLOW", "exterior_color_yellow")

    override fun getTranslationKey() = translationKey

    /**
     * Returns the upper-case name that indexOfName compares against; for example, ColorGray gives
     * GRAY.
     */
    override fun getName() = name
}
