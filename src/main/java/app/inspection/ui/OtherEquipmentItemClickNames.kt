package app.inspection.ui

import app.base.StateMapper

/** A state mapper called as a function, as OtherEquipmentItemClick calls the other-equipment view model's mapper. */
internal operator fun <D : Any, S> StateMapper<D, S>.invoke(dataState: D): S = map(dataState)
