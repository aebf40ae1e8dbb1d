package wheelsapi

/** The wheels page's item and load parameters, under the package its fragment and list state import. */
typealias WheelsUiItem = api.WheelsUiItem

typealias WheelsParams = api.WheelsGetParams
