package gardera

/** The paint-thickness areas are the GraphQL enum of `vehicle`. */
typealias GardeRaArea = vehicle.GardeRaArea
