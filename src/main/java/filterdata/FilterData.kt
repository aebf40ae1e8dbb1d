package filterdata

import filterapi.FilterApi

/*
 * The filters' settings, store, cache and repository that di/OverviewModule.kt registers, each built from that module's
 * own singletons; nothing asks for them yet.
 */

class FilterSettings

class FilterStore

class FilterCache

class FilterRepositoryImpl(
    private val api: FilterApi,
    private val settings: FilterSettings,
    private val store: FilterStore,
    private val cache: FilterCache,
)
