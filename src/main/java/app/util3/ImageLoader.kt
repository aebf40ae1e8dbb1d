package app.util3

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.brisavia.purchaseapp.featureevaluation.data.damage.DamageRenderImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Утилита загрузки изображения в ImageView
 */
object ImageLoader {

    /**
     * @param url URL исходного изображения
     * @param width ширина отображения
     * @param height высота отображения
     * @param options опции Glide
     * @param clearBackground очищать фон изображения
     */
    fun loadImageWithOptions(
        view: ImageView,
        url: String?,
        width: Int? = null,
        height: Int? = null,
        options: RequestOptions? = null,
        clearBackground: Boolean = false,
    ) {
        // Options, width and height are applied only when non-null; otherwise the request keeps
        // its defaults.
        Glide.with(view)
            .load(url)
            .listener(ImageLoadListener(doOnSuccess = ClearImageBackgroundAlt(view, clearBackground), doOnError = null))
            .apply {
                options?.let {
                    apply(it)
                }
                width?.let {
                    f(it)
                }
                height?.let {
                    l(it)
                }
            }
            .into(view)
    }

    /**
     * Загрузить с нестандартными опциями
     */
    fun loadImage(
        view: ImageView,
        url: String?,
        w: Int?,
        h: Int?
    ) {
        // Общий экземпляр опций создаётся один раз и блокируется от изменений
        if (RequestOptions.Q == null) {
            // Built once and cached in a shared static field, so all loadImage calls reuse the
            // same options instance.
            val glideRequestOptions = RequestOptions().x(o50.l_2.b, o50.k_2())
            // Locking an object that is already locked without auto-lock is refused; a fresh
            // instance never hits this.
            if (glideRequestOptions.J && !glideRequestOptions.L) {
                throw IllegalStateException("You cannot auto lock an already locked options object, try clone() first")
            }
            // Marked locked so later callers cannot mutate the shared instance.
            glideRequestOptions.L = true
            glideRequestOptions.J = true
            RequestOptions.Q = glideRequestOptions
        }
        loadImageWithOptions(
            view = view,
            url = url,
            width = w,
            height = h,
            options = RequestOptions.Q,
            clearBackground = false
        )
    }

    /**
     * Загрузить отрендеренное изображение повреждения
     */
    fun loadDamageImage(view: DamageRenderImageView, uri: Uri?) {
        // No success or error callbacks are attached, so load results are ignored.
        Glide
            .with(view)
            .load(uri)
            .listener(ImageLoadListener())
            .into(view)
    }

    /**
     * Both callbacks are optional; a null one makes the matching event a no-op.
     */
    class ImageLoadListener(
        private val doOnSuccess: (() -> Unit)? = null,
        private val doOnError: (() -> Unit)? = null
    ) : RequestListener<Drawable> {
        override fun e(e: GlideException?) {
            doOnError?.invoke()
        }

        override fun g(resource: Drawable) {
            doOnSuccess?.invoke()
        }
    }
}
