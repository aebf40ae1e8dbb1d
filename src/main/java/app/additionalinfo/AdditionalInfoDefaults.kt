package app.additionalinfo

import app.additionalinfo.AdditionalInfoItem.NamedItem

public object AdditionalInfoDefaults {
    @JvmField
    public val fields: List<AdditionalInfoField> = listOf(
        AdditionalInfoField.First,
        AdditionalInfoField.Second,
        AdditionalInfoField.Third,
        AdditionalInfoField.Fourth,
        AdditionalInfoField.Fifth,
        AdditionalInfoField.Sixth,
        AdditionalInfoField.Seventh,
        AdditionalInfoField.Eighth,
        AdditionalInfoField.Ninth,
        AdditionalInfoField.Tenth,
        AdditionalInfoField.Eleventh,
        AdditionalInfoField.Twelfth,
        AdditionalInfoField.Thirteenth
    )

    @JvmField
    public val groups: List<AdditionalInfoGroup> = listOf(
        AdditionalInfoGroup.First,
        AdditionalInfoGroup.Second,
        AdditionalInfoGroup.Third,
        AdditionalInfoGroup.Fourth
    )

    /**
     * Names and translation keys are the digits 1 to 5; list position is one lower than the
     * number, so "1" is at index 0.
     */
    @JvmField
    public val numberItems: List<NamedItem> = listOf(
        NamedItem(name = "1", translationKey = "1"),
        NamedItem(name = "2", translationKey = "2"),
        NamedItem(name = "3", translationKey = "3"),
        NamedItem(name = "4", translationKey = "4"),
        NamedItem(name = "5", translationKey = "5")
    )

    /** The exterior colours that the PI additional-info form offers, in the order of ExteriorColor. */
    @JvmField
    public val STEP_ITEMS: List<NamedItem> = listOf(
        ExteriorColor.BeigeColor, ExteriorColor.BlackColor, ExteriorColor.BlueColor, ExteriorColor.BrownColor,
        ExteriorColor.GoldColor, ExteriorColor.GrayColor, ExteriorColor.GreenColor, ExteriorColor.OrangeColor,
        ExteriorColor.PurpleColor, ExteriorColor.RedColor, ExteriorColor.SilverColor, ExteriorColor.WhiteColor,
        ExteriorColor.YellowColor
    )

    /** The upholstery materials that the PI additional-info form offers, in the order of UpholsteryMaterial. */
    @JvmField
    public val STEP_TYPES: List<NamedItem> = listOf(
        UpholsteryMaterial.AlcantaraMaterial, UpholsteryMaterial.ClothMaterial, UpholsteryMaterial.LeatherMaterial,
        UpholsteryMaterial.PartLeatherMaterial
    )

    /** The numbers of keys (1 to 5) that the PI additional-info form offers. */
    @JvmField
    public val DEFAULT_SELECTION_ITEMS: List<NamedItem> = numberItems

    // Index of the first item with the given name, or -1 if none matches.
    @JvmStatic
    public fun indexOfItemNamed(name: String?, list: List<NamedItem>): Int {
        // Compares by name only, so a null name never matches and gives -1.
        return list.indexOfFirst { it.name == name }
    }
}
