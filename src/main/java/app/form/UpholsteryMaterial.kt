/*
 * Fixed set of upholstery material choices, each a singleton TextItem whose getName returns an
 * upper-case name for lookups such as SelectionOptions.indexOfName.
 */
package app.form

sealed class UpholsteryMaterial(private val translationKey: String, private val name: String) : TextItem(translationKey) {

    object MaterialAlcantara : UpholsteryMaterial("otherInfo_upholsteryMaterial_alcantara", "ALCANTARA")
    object MaterialCloth : UpholsteryMaterial("otherInfo_upholsteryMaterial_cloth", "CLOTH")
    object MaterialLeather : UpholsteryMaterial("otherInfo_upholsteryMaterial_leather", "LEATHER")
    /**
     * The name keeps its underscore, so a stored value must read PART_LEATHER to match.
     */
    object MaterialPartLeather : UpholsteryMaterial("otherInfo_upholsteryMaterial_part_leather", "PART_LEATHER")

    override fun getTranslationKey() = translationKey

    override fun getName() = name
}
