package app.camera.images

import androidx.camera.core.ImageCaptureException
import java.io.File
import lf0.s_2
import x.z0_2

class ImageSaveCallback(private val emitter: s_2<File>,
                        private val file: File) : z0_2.m_2 {

    /**
     * Emits the file given at construction and ignores output.
     */
    override fun a(output: z0_2.o_2) {
        emitter.b(file)
    }

    /**
     * The exception itself goes to emitter.c.
     */
    override fun b(exc: ImageCaptureException) {
        exc.printStackTrace()
        emitter.c(exc)
    }
}
