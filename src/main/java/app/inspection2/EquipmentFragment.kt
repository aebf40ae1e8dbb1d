package app.inspection2

import app.vehicle.EquipmentGroupFragment

/** The mandatory equipment group that InspectionQuery fetches beside the inspection, under the name TortaTecMapper uses. */
typealias EquipmentFragment = EquipmentGroupFragment
