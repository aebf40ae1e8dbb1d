/*
 * Save step that can be retried: when invoked it registers a fresh copy as the view model's
 * retryAction, then launches updateSetting for its setting.
 */
package app.notifications3

class UpdateSettingFunction(
    private val viewModel: ManageSettingsViewModel,
    private val setting: SingleSettingsItem
) : () -> Unit {
    override fun invoke() {
        viewModel.retryAction =
            UpdateSettingFunction(viewModel, setting)
        viewModel.launchScope {
            viewModel.updateSetting(setting)
        }
    }
}
