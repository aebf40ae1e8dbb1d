package brivavik

/** A car's action (CarAction) under the name the upload repository checks the invoice action by. */
typealias CarActionType = CarAction
