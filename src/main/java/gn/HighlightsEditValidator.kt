package gn

import app.options.EditItemUtils

/**
 * Subclasses EditItemUtils without adding or overriding any member.
 */
internal class HighlightsEditValidator : EditItemUtils()
