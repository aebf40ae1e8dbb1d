/*
 * A click handler bound to one section; invoking it dispatches OnItemSelected for that section to
 * the view model.
 */
package overview2

class SectionClickAction(
    viewModel: OverviewViewModel,
    section: OverviewSection
) : () -> Unit {
    private val viewModel = viewModel
    private val section = section
    override fun invoke() {
        viewModel.dispatchAction(OnItemSelected(section))
    }
}
