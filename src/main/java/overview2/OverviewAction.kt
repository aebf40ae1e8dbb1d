package overview2

/**
 * What the car overview screen sends its view model: OnAction, OnActionConfirmed, OnItemSelected,
 * NoSelection and CloseAction.
 */
sealed interface OverviewAction
