package model

/** The stored mileage that the mileage screen shows (none when nothing is stored). */
data class InputChangedEvent(val mileage: String?)
