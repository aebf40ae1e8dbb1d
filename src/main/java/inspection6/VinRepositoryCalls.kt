package inspection6

import app.vehicle.VehicleFragment

/** The vehicle model's fragment under the name that VinRepositoryImpl reads the make from. */
internal val VehicleFragment.Model.fragment get() = vehicleModelFragment
