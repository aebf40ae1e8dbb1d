/*
 * Wraps one VehicleImageMapper and exposes it as a read-only property.
 */
package vo

import inspection.mapper.VehicleImageMapper

class VehicleImageHolder(val vehicleImageMapper: VehicleImageMapper)
