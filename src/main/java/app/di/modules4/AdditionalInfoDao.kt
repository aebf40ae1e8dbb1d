package app.di.modules4

/** The car-status labels under the name StatusMapper gives them (its states are InspectionStatusLabel's companion names). */
typealias AdditionalInfoDao = InspectionStatusLabel
