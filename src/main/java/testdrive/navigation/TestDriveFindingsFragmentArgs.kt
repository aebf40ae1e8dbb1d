package testdrive.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The findings page's arguments, as the test-drive host passes them to its pages ("userId" and "inspectionId").
 */
data class TestDriveFindingsFragmentArgs(val userId: Long, val inspectionId: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestDriveFindingsFragmentArgs {
            bundle.classLoader = TestDriveFindingsFragmentArgs::class.java.classLoader
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing" }
            require(bundle.containsKey("inspectionId")) { "Required argument \"inspectionId\" is missing" }
            return TestDriveFindingsFragmentArgs(bundle.getLong("userId"), bundle.getInt("inspectionId"))
        }
    }
}
