package previewdomain

/**
 * obnonia.PreviewStateHolder imports the preview use case's output from here; it is app.damage3.PreviewDataState
 * (app.preview.PreviewOutput names the same type).
 */
typealias PreviewOutput = app.damage3.PreviewDataState
