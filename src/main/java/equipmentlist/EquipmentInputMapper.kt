package equipmentlist

/**
 * What CarStatusEquipmentFragment injects as its input mapper; it calls none of its members (the fragment maps the
 * rows to the saved input itself), so it has none.
 */
class EquipmentInputMapper
