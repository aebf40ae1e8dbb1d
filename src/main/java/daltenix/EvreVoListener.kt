package daltenix

/**
 * The summary's command handler names its view's callbacks EvreVoListener: the summary view model's
 * app.daltenix.DalteNixListener.
 */
typealias EvreVoListener = app.daltenix.DalteNixListener
