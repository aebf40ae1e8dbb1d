package app.adapter.delegate

/**
 * A delegate that takes its items untyped (the questionnaire's rows), so that one manager can
 * hold it beside typed delegates.
 */
abstract class ViewTypeDelegate : AdapterDelegate<Any>()
