package app.location

import app.location2.AppLocationManager
import app.location2.PhoneValidationHelper

/** The location editor's state mapper: its validation helper decides whether the form may be sent. */
class DataStateMapper(val locationManager: PhoneValidationHelper)

/** The names the editor's Koin module registers the state mapper and the form's rows mapper by. */
typealias LocationStateMapper = DataStateMapper
typealias LocationItemsMapper = AppLocationManager
