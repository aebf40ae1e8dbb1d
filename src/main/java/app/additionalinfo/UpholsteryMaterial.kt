/*
 * Lists upholstery materials as singleton objects of a sealed class, each with a translation key
 * and an upper-case name that are passed through to NamedItem under category 1.
 */
package app.additionalinfo

sealed class UpholsteryMaterial(
    override val translationKey: String,
    override val name: String
) : AdditionalInfoItem.NamedItem(
    translationKey = translationKey,
    name = name,
    category = 1
) {
    object AlcantaraMaterial : UpholsteryMaterial(
        translationKey = "otherInfo_upholsteryMaterial_alcantara",
        name = "ALCANTARA"
    )

    object ClothMaterial : UpholsteryMaterial(
        translationKey = "otherInfo_upholsteryMaterial_cloth",
        name = "CLOTH"
    )

    object LeatherMaterial : UpholsteryMaterial(
        translationKey = "otherInfo_upholsteryMaterial_leather",
        name = "LEATHER"
    )

    /**
     * Two-word materials join the words with an underscore in both the key and the name.
     */
    object PartLeatherMaterial : UpholsteryMaterial(
        translationKey = "otherInfo_upholsteryMaterial_part_leather",
        name = "PART_LEATHER"
    )
}
