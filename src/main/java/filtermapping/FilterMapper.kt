package filtermapping

import filterdata.FilterSettings

/** The filters' mapper that di/OverviewModule.kt registers (FilterMapper(get())); nothing asks for it yet. */
class FilterMapper(private val settings: FilterSettings)
