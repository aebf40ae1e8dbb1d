/*
 * Holds a translation key, an optional existence flag and an optional list of typed items, each
 * wrapping an EquipmentItemFragment.
 */
package app.vehicle

public data class EquipmentGroupFragment(
  public val translationKey: String,
  public val exists: Boolean?,
  public val items: List<Item>?,
) {
  public data class Item(
    public val __typename: String,
    public val equipmentItemFragment: EquipmentItemFragment,
  )
}
