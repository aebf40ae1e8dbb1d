package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos

import app.base.StateMapper
import app.camera.result.ElbeVoAdapter
import app.camera.result.ElbeVoDataManager
import app.camera.result.GridItemPlaceholderMapper
import app.camera.result.TrackingContext
import app.camera.result.TranslationsHolder
import org.koin.core.definition.Definition

/*
 * The names that ElbeVoModule and the fragment's Koin getters call the grid's classes and definitions by. Each
 * definition stands beside it in mainphotos under another name, as a (Scope, ParametersHolder) factory.
 */
typealias BooleanChoice = CameraArgumentsMapper
typealias AdditionalInfoStoreFactory = PreviewArgumentsMapper
typealias LicensePlateState = ElbeVoGridViewModel
typealias AcceptTopBidAction = ElbeVoResultHandler
/** The grid's view model, as ViewModelLazyProvider resolves it. */
typealias CameraArguments = ElbeVoGridRepository
/** The grid's state mapper is bound as StateMapper (actions.ActionsOnClick) under the SuccessStateMapper type qualifier. */
typealias ActionsOnClickQualifier = SuccessStateMapper

internal val BooleanChoiceDefinition: Definition<CameraArgumentsMapper> = ElbeVoGridCameraMapper.INSTANCE
internal val AdditionalInfoStoreFactoryDefinition: Definition<PreviewArgumentsMapper> = ElbeVoGridLocalStore.INSTANCE
internal val LicensePlateStateDefinition: Definition<ElbeVoGridViewModel> = ElbeVoGridViewModelFactory.INSTANCE
internal val AcceptTopBidActionDefinition: Definition<ElbeVoResultHandler> = { ElbeVoResultHandler() }
internal val CameraArgumentsDefinition: Definition<ElbeVoGridRepository> = ElbeVoGridDataSource.INSTANCE
internal val ActionsOnClickDefinition: Definition<StateMapper<*, *>> = ElbeVoGridPreviewMapper.INSTANCE
internal val GridItemPlaceholderMapperDefinition: Definition<GridItemPlaceholderMapper> = ElbeVoGridUploader.INSTANCE
internal val ElbeVoDataManagerDefinition: Definition<ElbeVoDataManager> = ElbeVoGridStateMapper.INSTANCE
internal val ElbeVoAdapterDefinition: Definition<ElbeVoAdapter> = ElbeVoGridItemMapper.INSTANCE
internal val TranslationsHolderDefinition: Definition<TranslationsHolder> = ElbeVoGridItemFactory.INSTANCE
internal val TrackingContextDefinition: Definition<TrackingContext> = ElbeVoGridSectionProvider.INSTANCE
