package com.brisavia.purchaseapp.db.cardetails.models

// These types stand more than once in the tree; the build keeps one copy of each and points this package at it.
typealias VehicleEngineEmissionNorm = vehicle.VehicleEngineEmissionNorm
