package locations

import app.featurelocation.list.CreateLocationClickListener
import app.featurelocation.list.LocationTitleMapper
import app.featurelocation.list.ProceedClickListener

/** The locations list's row, toolbar back and new-location listeners, as its page imports them. */
typealias LocationItem = app.featurelocation.list.LocationItem
typealias NavigateBackClickListener = ProceedClickListener
typealias NewLocationClickListener = CreateLocationClickListener

/** Maps a branch to the row's phone and e-mail line. */
class LocationItemMapper(val titleMapper: LocationTitleMapper)
