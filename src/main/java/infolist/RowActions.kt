package infolist

/** The car-details additional-info rows' actions under the names the page hands them to its row delegates. */

/** The CO2 row's text changed. */
internal typealias Co2EmissionRemoveAction = additionalinfo.ui.CheckItemTextChangeAction

/** The CO2 row's "not available" switch changed. */
internal typealias Co2EmissionOpenAction = additionalinfo.ui.CheckItemFlagChangeAction

/** A document row's add button: the camera. */
internal typealias DocumentOpenCameraAction = additionalinfo.ui.CameraLaunchAction

/** A document row's picture: its preview, where it may be deleted or retaken. */
internal typealias DocumentRemoveAction = additionalinfo.ui.DocumentPreviewAction
