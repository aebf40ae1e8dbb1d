package app.ui.components

import a2.h_2
import c1.s1_2
import f2.b0_2
import f2.y0_2
import j2.f_2
import l1.d2_2
import p1.f0_2
import p1.g2_2
import p1.i2_2
import p1.j_2
import p1.k_2

public fun EuroSymbol(composer: j_2, changed: Int) {
    val composerImpl: k_2 = composer.p(1701608260)
    if (changed == 0 && composerImpl.s()) {
        composerImpl.y()
    } else {
        val runtimeMarker = f0_2.a_5
        // The icon is 16 units square, while the vector's viewport is 24 by 24.
        val iconModifier: h_2 = s1_2.k(h_2.a_2.c, 16)
        // Builds the vector once and caches it in the shared field.
        var cached: j2.c_2? = n1.c_2.a
        // The check is not synchronized, so two threads arriving together could each build a
        // vector; the last one written is kept.
        if (cached == null) {
            val builder = j2.c_2.a_2("Filled.EuroSymbol", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val emptyPath: List<f_2> = j2.o_2.a
            val fill = y0_2(b0_2.c)
            val pathBuilder = j2.d_2()
            // The path uses a 24-unit viewport; the following segments trace the outline of the
            // euro sign.
            pathBuilder.a(f_2.f_3(15.0f, 18.5f))
            pathBuilder.b(-2.51f, 0.0f, -4.68f, -1.42f, -5.76f, -3.5f)
            pathBuilder.c(15.0f)
            pathBuilder.a(f_2.r_2(-2.0f))
            pathBuilder.c(8.58f)
            pathBuilder.b(-0.05f, -0.33f, -0.08f, -0.66f, -0.08f, -1.0f)
            pathBuilder.a(f_2.p_2(0.03f, -0.67f, 0.08f, -1.0f))
            pathBuilder.c(15.0f)
            pathBuilder.a(f_2.s_2(9.0f))
            pathBuilder.c(9.24f)
            pathBuilder.a(f_2.c_2(10.32f, 6.92f, 12.5f, 5.5f, 15.0f, 5.5f))
            pathBuilder.b(1.61f, 0.0f, 3.09f, 0.59f, 4.23f, 1.57f)
            pathBuilder.d(21.0f, 5.3f)
            pathBuilder.a(f_2.c_2(19.41f, 3.87f, 17.3f, 3.0f, 15.0f, 3.0f))
            pathBuilder.b(-3.92f, 0.0f, -7.24f, 2.51f, -8.48f, 6.0f)
            pathBuilder.c(3.0f)
            pathBuilder.a(f_2.r_2(2.0f))
            pathBuilder.a(f_2.l_2(3.06f))
            pathBuilder.b(-0.04f, 0.33f, -0.06f, 0.66f, -0.06f, 1.0f)
            pathBuilder.b(0.0f, 0.34f, 0.02f, 0.67f, 0.06f, 1.0f)
            pathBuilder.c(3.0f)
            pathBuilder.a(f_2.r_2(2.0f))
            pathBuilder.a(f_2.l_2(3.52f))
            pathBuilder.b(1.24f, 3.49f, 4.56f, 6.0f, 8.48f, 6.0f)
            pathBuilder.b(2.31f, 0.0f, 4.41f, -0.87f, 6.0f, -2.3f)
            pathBuilder.a(f_2.m_2(-1.78f, -1.77f))
            pathBuilder.b(-1.13f, 0.98f, -2.6f, 1.57f, -4.22f, 1.57f)
            pathBuilder.a(f_2.b_2.c)
            j2.c_2.a_2.c(builder, pathBuilder.a, fill)
            builder.d().also { cached = it
            n1.c_2.a = it }
        }
        // The tint is the same color as the fill, so the icon keeps that one color.
        d2_2.b(cached!!, iconModifier, b0_2.c, composerImpl, 3504, 0)
    }
    val restartScope: g2_2? = composerImpl.Y()
    if (restartScope != null) {
        restartScope.d = { composer2: j_2, _: Int ->
            EuroSymbol(composer2, i2_2.a(changed or 1))
        }
    }
}
