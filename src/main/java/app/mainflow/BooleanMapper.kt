/*
 * Maps a Boolean to a BooleanChoice: true gives YesOption, false gives NoOption.
 */
package app.mainflow

import app.base.StateMapper

internal class BooleanMapper : StateMapper<Boolean, BooleanChoice> {
    override fun map(input: Boolean): BooleanChoice = if (input) BooleanChoice.YesOption else BooleanChoice.NoOption
}
