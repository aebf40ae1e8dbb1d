/*
 * Holds one recorded damage, with nullable area, part and type strings and a list of images. Its
 * hashCode mixes in every constructor property.
 */
package damages

data class DamageItem(
    val hash: Int,
    val carArea: String?,
    val carPart: String?,
    val damageType: String?,
    val severityType: String,
    val isAccidentReason: Boolean,
    val damageImages: List<DamageImage>,
    var isInErrorState: Boolean = false
) {
    // Boolean fields contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Starts from the stored hash field and folds in each property with factor 31, counting
        // null strings as 0.
        var result = hash
        result = 31 * result + (carArea?.hashCode() ?: 0)
        result = 31 * result + (carPart?.hashCode() ?: 0)
        result = 31 * result + (damageType?.hashCode() ?: 0)
        result = 31 * result + severityType.hashCode()
        result = 31 * result + (if (isAccidentReason) 1 else 0)
        result = 31 * result + damageImages.hashCode()
        // isInErrorState is a var, so changing it changes both hashCode and equals on an item
        // already in a hash-based set or map.
        result = 31 * result + (if (isInErrorState) 1 else 0)
        return result
    }

}
