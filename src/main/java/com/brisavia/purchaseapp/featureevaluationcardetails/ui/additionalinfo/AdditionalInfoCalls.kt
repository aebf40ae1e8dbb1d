package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.base.BaseViewModel
import app.camera.images.CameraArguments
import app.domain.ObservableUseCase
import io.reactivex.Observable
import ui.items.Item

/** The car-details additional-info page's calls under the names its view model and reducer use. */

/** BaseViewModel's subscribeTo: onNext gets each value on the main thread; the subscription is disposed in onCleared. */
internal fun <T : Any> BaseViewModel<*>.subscribeUntilCleared(source: Observable<T>, onNext: (T) -> Unit) =
    subscribeTo(source, onNext)

/** The use case's observable for these params, subscribed on its executor. */
internal fun <P, O> ObservableUseCase<P, O>.buildObservable2(params: P): Observable<O> = executeObservable(params)

/** The rows a confirm hands on. */
internal val AdditionalInfoCommand.ConfirmAction.items: List<Item> get() = list

/** The rows a list update hands on. */
internal val AdditionalInfoCommand.UpdateList.items: List<Item> get() = data

/** The camera arguments for an add-document command. */
internal fun AddDocumentHandler.buildRequest(command: AdditionalInfoCommand.AddNewDocument): CameraArguments = map(command)

/** The fragment's view-model store under the getter name the view-model provider calls. */
internal fun androidx.fragment.app.Fragment.getViewModelStore(): androidx.lifecycle.ViewModelStore = viewModelStore

/** The fragment's default view-model creation extras under the getter name the view-model provider calls. */
internal fun androidx.fragment.app.Fragment.getDefaultViewModelCreationExtras(): androidx.lifecycle.viewmodel.CreationExtras =
    defaultViewModelCreationExtras
