/*
 * Static helpers. readString reads CameraInterface.stringOption with a fallback, and
 * putAndCreateSet fills a map entry and returns a new set. createSession null-checks its
 * composers, applies four value-setter pairs through r3_2.b, calls composer.h() and wraps
 * updaterComposer in w2_2.
 */
package camera.yuv

import androidx.camera.core.impl.s_2
import androidx.compose.ui.platform.s3_2
import kotlin.jvm.internal.Intrinsics
import p1.k_2
import p1.r3_2
import p1.w2_2
import s2.h0_2
import u2.g_2
import java.util.HashMap
import java.util.HashSet

object CameraSessionUtils {

    @JvmStatic
    fun readString(config: s_2, defaultValue: String): String =
        config.d(CameraInterface.stringOption, defaultValue)

    @JvmStatic
    fun <T> putAndCreateSet(
        map: HashMap<String, z5.c_2.a_2>,
        key: String,
        value: z5.c_2.a_2,
        capacity: Int
    ): HashSet<T> {
        // Any existing entry for key is replaced; the returned set, sized by capacity, is empty
        // and not tied to the map.
        map[key] = value
        return HashSet(capacity)
    }

    @JvmStatic
    fun <T> createSession(
        composer: k_2,
        composerName: String,
        policyComposer: k_2,
        measurePolicy: h0_2,
        setMeasurePolicy: g_2.a_2.c,
        densityComposer: k_2,
        density: o3.c_2,
        setDensity: g_2.a_2.a,
        directionComposer: k_2,
        layoutDirection: o3.n_2,
        setLayoutDirection: g_2.a_2.b,
        configurationComposer: k_2,
        viewConfiguration: s3_2,
        setViewConfiguration: g_2.a_2.e,
        checkedComposer: k_2,
        checkedName: String,
        updaterComposer: k_2
    ): w2_2<T> {
        // Throws before any setter is applied if composer is null, with composerName as the
        // parameter name.
        Intrinsics.checkNotNullParameter(composer, composerName)
        r3_2.b(policyComposer, measurePolicy, setMeasurePolicy)
        r3_2.b(densityComposer, density, setDensity)
        r3_2.b(directionComposer, layoutDirection, setLayoutDirection)
        r3_2.b(configurationComposer, viewConfiguration, setViewConfiguration)

        composer.h()
        // checkedComposer is checked only after the setters and composer.h() have run.
        Intrinsics.checkNotNullParameter(checkedComposer, checkedName)
        return w2_2(updaterComposer)
    }
}
