/*
 * Holds a LocationItemMapper; the Koin module injects this holder into LocationPresenter.
 */
package com.brisavia.purchaseapp.featurelocation.ui

import locations.LocationItemMapper

class LocationItemMapperHolder(val itemMapper: LocationItemMapper)
