package version

import org.junit.Assert.assertTrue
import org.junit.Test

class AppVersionTest {

    @Test
    fun versionsCompareByPartNotByTheirDigitsRunTogether() {
        // 2.0 is newer than 1.10, though "20" is less than "110"
        assertTrue(AppVersion("2.0") > AppVersion("1.10"))
    }
}
