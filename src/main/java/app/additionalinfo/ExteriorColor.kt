/*
 * Lists the exterior colors as singleton objects of a sealed class, each pairing a translation
 * key, an upper-case name and an image source string. The sealed hierarchy lets a when over
 * ExteriorColor be exhaustive without an else branch, so adding an object here may need new
 * branches wherever such a when exists. Every color passes category 3 up to
 * AdditionalInfoItem.NamedItem.
 */
package app.additionalinfo

/**
 * Key, name and image source for one color share a word: BlueColor has
 * otherInfo_exteriorColor_blue, BLUE and exterior_color_blue, and the other objects follow the
 * same pattern.
 */
sealed class ExteriorColor(
    override val translationKey: String,
    override val name: String,
    val imgSrc: String
) : AdditionalInfoItem.NamedItem(
    translationKey = translationKey,
    name = null,
    category = 3
) {
    /**
     * Each entry is an object, so there is one instance per color and comparisons can rely on
     * identity.
     */
    object BeigeColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_beige",
        name = "BEIGE",
        imgSrc = "exterior_color_beige"
    )

    object BlackColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_black",
        name = "BLACK",
        imgSrc = "exterior_color_black"
    )

    object BlueColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_blue",
        name = "BLUE",
        imgSrc = "exterior_color_blue"
    )

    object BrownColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_brown",
        name = "BROWN",
        imgSrc = "exterior_color_brown"
    )

    object GoldColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_gold",
        name = "GOLD",
        imgSrc = "exterior_color_gold"
    )

    object GrayColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_gray",
        name = "GRAY",
        imgSrc = "exterior_color_gray"
    )

    object GreenColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_green",
        name = "GREEN",
        imgSrc = "exterior_color_green"
    )

    object OrangeColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_orange",
        name = "ORANGE",
        imgSrc = "exterior_color_orange"
    )

    object PurpleColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_purple",
        name = "PURPLE",
        imgSrc = "exterior_color_purple"
    )

    object RedColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_red",
        name = "RED",
        imgSrc = "exterior_color_red"
    )

    object SilverColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_silver",
        name = "SILVER",
        imgSrc = "exterior_color_silver"
    )

    object WhiteColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_white",
        name = "WHITE",
        imgSrc = "exterior_color_white"
    )

    object YellowColor : ExteriorColor(
        translationKey = "otherInfo_exteriorColor_yellow",
        name = "YELLOW",
        imgSrc = "exterior_color_yellow"
    )
}
