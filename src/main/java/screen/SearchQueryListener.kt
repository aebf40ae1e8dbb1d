package screen

/** The search suggestions' click listener of the evaluations screen, under the package its fragment imports. */
typealias SearchQueryListener = app.evaluations.ui.SearchQueryListener
