package overview2

import p1.Composer
import w1.a_2
import w1.b_2
import x0.AnimatedVisibilityScope

/** Holder of the composable lambdas used by the overview screen. */
object OverviewSingletons {
  /** Content of an AnimatedVisibility block showing the upload banner. */
  val animatedVisibilityContent: a_2 =
      b_2.c(
          -974259739,
          object : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
            override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
              // The banner is always called with changed set to 0, whatever value the visibility
              // block receives.
              UploadInProgressBanner(
                  composer = composer,
                  changed = 0
              )
            }
          },
          false
      )
}
