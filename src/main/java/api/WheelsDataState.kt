package api

/** The wheels items as loaded, stored or validated. */
data class WheelsDataState(val items: List<WheelsUiItem>)
