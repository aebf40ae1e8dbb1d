/*
 * Builds an AddressViewModel for a fragment passed as the first Koin parameter. Permissions are
 * bound to that fragment's activity. The three use cases are resolved by name, while the mapper
 * and reporter are resolved by type.
 */
package app.address

import com.tbruyelle.rxpermissions2.RxPermissions
import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PlacesViewModelFactory : Function2<Scope, ParametersHolder, AddressViewModel> {
    override fun invoke(
        `$this$factory`: Scope,
        params: ParametersHolder
    ): AddressViewModel {
        // The first parameter must be a Fragment.
        val fragment = params.component1<Fragment>()
        // requireActivity throws if the fragment is not attached, so resolve this only after
        // attachment.
        val activityProvider = RxPermissions(fragment.requireActivity())
        return AddressViewModel(
            rxPermissions = activityProvider,
            getPlacesSuggestionUseCase = `$this$factory`.get(
                qualifier = named("GetPlacesSuggestionUseCase"),
                parameters = null
            ),
            getLocationAddressUseCase = `$this$factory`.get(
                qualifier = named("GetLocationAddressUseCase"),
                parameters = null
            ),
            getAddressInfoUseCase = `$this$factory`.get(
                qualifier = named("GetAddressInfoUseCase"),
                parameters = null
            ),
            dataStateMapper = `$this$factory`.get(),
            firebaseReporter = `$this$factory`.get()
        )
    }
}
