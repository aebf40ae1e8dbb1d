package evaluationsrender

/** The search error's retry: the search is sent again with the search bar's query (SearchSubmitAction). */
typealias SearchRetryAction = app.inspection.search.SearchSubmitAction
