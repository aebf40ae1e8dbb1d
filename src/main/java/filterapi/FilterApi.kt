package filterapi

import filtermapping.FilterMapper

/** The filters' source that di/OverviewModule.kt registers (FilterApi(get())); nothing asks for it yet. */
class FilterApi(private val mapper: FilterMapper)
