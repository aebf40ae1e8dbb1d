package app.navigation4

import com.brisavia.inspectionapp.R
import p5.a_2
import p5.j0_2

/**
 * Each entry pairs a fragment id with the direction that opens it.
 */
enum class Destination(
    val id: Int,
    val direction: j0_2
) {
    OnBoarding(
        R.id.onboarding_fragment,
        a_2(R.id.open_onboarding_fragment),
    ),

    Login(
        R.id.login_fragment,
        a_2(R.id.open_login_fragment),
    ),

    Main(
        R.id.main_host_fragment,
        a_2(R.id.open_main_host_fragment)
    )
}
