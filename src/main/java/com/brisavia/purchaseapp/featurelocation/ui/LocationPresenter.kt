/*
 * Drives the location list screen: a refresh loads locations, joins them with the saved default
 * branch and publishes the resulting state, while saving a default branch runs as a separate
 * completable. onCreate must run first so the reducer's commands reach this presenter. The
 * reducer's load command calls onRefresh and its save command calls onError4.
 */
package com.brisavia.purchaseapp.featurelocation.ui

import app.base.presenter.BaseViewModel
import app.base.CompletableCallback
import app.base.UiMarker
import app.domain.CompletableUseCase
import app.domain.ObservableUseCase
import app.featurelocation.list.LocationCallbacks
import app.featurelocation.list.LocationItem
import app.location4.GetLocationsParams
import app.location4.LocationsResult
import app.location4.NoLocationsParams
import app.location4.SaveDefaultBranchIdParams

class LocationPresenter(val getLocationsUseCase: ObservableUseCase<GetLocationsParams, LocationsResult>, val getDefaultBranchUseCase: ObservableUseCase<NoLocationsParams, Int?>, val saveDefaultBranchUseCase: CompletableUseCase<SaveDefaultBranchIdParams>, val stateReducer: CommandReducer, val dataStateMapper: LocationItemMapperHolder) : BaseViewModel(), LocationCallbacks {

    /**
     * Each locations emission subscribes to the default branch stream, so every branch id it emits
     * yields one state. An error in either stream sets ErrorState, as does any result other than
     * LocationsSuccess.
     */
    override fun onRefresh() {
        // Each locations result is combined with the saved default branch, which is moved to the top
        subscribeState(getLocationsUseCase.executeObservable(GetLocationsParams).flatMap({ dataState ->
            getDefaultBranchUseCase.executeObservable(NoLocationsParams).map { defaultBranchId ->
                val itemMapper = dataStateMapper.itemMapper
                when (dataState) {
                    is LocationsResult.LocationsSuccess -> {
                        val locations = dataState.locations
                        val titleMapper = itemMapper.titleMapper
                        // An empty success list maps to EmptyState rather than to a SuccessState
                        // with no items.
                        if (!locations.isEmpty()) {
                            val mappedLocations = locations.map { location ->
                                val id = location.id
                                val title = location.name
                                val subtitle = location.street + ", " + location.zipCode + ", " + location.city
                                val mainText =  titleMapper.formatTitle(location)

                                LocationItem(title, subtitle, mainText, id, false)
                            }
                            val items = mappedLocations.toMutableList()
                            // For ids [3, 7, 9] and default 7 the result is [7 flagged, 3, 9]; a
                            // null or unmatched default leaves the order unchanged and nothing
                            // flagged.
                            defaultBranchId?.let { branchId ->
                                items.find { it.id == branchId }?.let {
                                    val updatedItem = it.let {
                                        it.withDefaultFlag(true) // copy marked as default
                                    }
                                    // The original is removed before the flagged copy is inserted
                                    // at index 0, so the list keeps one entry for that branch.
                                    items.remove(it)
                                    items.add(0, updatedItem)
                                }
                            }

                            LocationState.SuccessState(items)
                        } else {
                            LocationState.EmptyState
                        }
                    }

                    else -> {
                        //Error handling
                        LocationState.ErrorState
                    }
                }
            }
        }), { liveState.value = it }, { liveState.value = LocationState.ErrorState }
        )
    }

    override fun getInitialState(): UiMarker {
        return LocationState.InitialState
    }

    override fun onCreate() {
        // lets the reducer forward commands to this presenter
        stateReducer.view = this
    }

    /**
     * Saves the given branch as default; completion and errors go to CompletableCallback with this
     * presenter, and no state is set here.
     */
    override fun onError4(branchId: Int) {
        // runs on the use case's executor, reports back on the main thread
        saveDefaultBranchUseCase.buildCompletable(SaveDefaultBranchIdParams(branchId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(CompletableCallback(null, this, null))
    }
}
