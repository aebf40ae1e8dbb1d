package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The not-selected test-drive page's arguments, as the test-drive host passes them to its pages ("userId" and
 * "inspectionId").
 */
data class TestDriveNotSelectedFragmentArgs(val userId: Long, val inspectionId: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestDriveNotSelectedFragmentArgs {
            bundle.classLoader = TestDriveNotSelectedFragmentArgs::class.java.classLoader
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing" }
            require(bundle.containsKey("inspectionId")) { "Required argument \"inspectionId\" is missing" }
            return TestDriveNotSelectedFragmentArgs(bundle.getLong("userId"), bundle.getInt("inspectionId"))
        }
    }
}
