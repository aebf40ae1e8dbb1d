/*
 * Subclasses EditItemAdapter without adding or overriding any member.
 */
package gn

import app.options.EditItemAdapter

internal class HighlightsEditHost : EditItemAdapter()
