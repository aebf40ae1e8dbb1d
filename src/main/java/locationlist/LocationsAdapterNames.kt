package locationlist

import com.brisavia.purchaseapp.featurelocation.ui.LocationsFragment

/** The locations list's adapter and its row callbacks, as its page imports them. */
internal typealias LocationsAdapter = app.locations.LocationsAdapter
internal typealias LocationsAdapterCallbacks = LocationsFragment.Callbacks
