package app.preview

/**
 * The preview screens import the preview use case's types from here. Its input is app.damage3.PreviewAction (also
 * read as PreviewParams); its output is app.damage3.PreviewDataState, which carries the latest action
 * (PreviewController's state).
 */
typealias PreviewAction = app.damage3.PreviewAction

typealias PreviewParams = app.damage3.PreviewAction

typealias PreviewOutput = app.damage3.PreviewDataState
