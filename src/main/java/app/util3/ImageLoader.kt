package app.util3

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.brisavia.purchaseapp.featureevaluation.data.damage.DamageRenderImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Утилита загрузки изображения в ImageView
 */
object ImageLoader {

    /**
     * @param url URL исходного изображения
     * @param width картинка-заглушка на время загрузки (placeholder, drawable id)
     * @param height картинка при ошибке загрузки (error, drawable id)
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
                    placeholder(it)
                }
                height?.let {
                    error(it)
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
        // Built once and cached by Glide, locked so later callers cannot mutate the shared
        // center-crop instance.
        val glideRequestOptions = RequestOptions.centerCropTransform()
        loadImageWithOptions(
            view = view,
            url = url,
            width = w,
            height = h,
            options = glideRequestOptions,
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
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            doOnError?.invoke()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            doOnSuccess?.invoke()
            return false
        }
    }
}
