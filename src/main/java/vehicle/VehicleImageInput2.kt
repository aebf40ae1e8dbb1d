package vehicle

/**
 * The image input under the name its list fields use; written by the same adapter as VehicleImageInput.
 */
typealias VehicleImageInput2 = VehicleImageInput

/**
 * The point of interest input under the name VehicleImageInput uses; written by PointAdapter.
 */
typealias PointOfInterestInput2 = PointOfInterestInput
