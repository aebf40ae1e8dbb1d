package app.auction.choice

import kotlin.jvm.internal.Lambda
import y2.a0_2
import y2.x_2

object ChooserRootSemantics : Lambda<Unit>(1),
    Function1<a0_2, Unit> {
    override fun invoke(semantics: a0_2) {
        // Semantics for the chooser root container.
        x_2.a(semantics)
    }
}
