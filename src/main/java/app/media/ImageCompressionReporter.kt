/*
 * Reports a failed image compression and copy as an exception whose message records the file path,
 * whether the file exists, and the compressed flag.
 */
package app.media

import analytics2.AnalyticsDependencies
import java.io.File

internal class ImageCompressionReporter(val exceptionReporter: AnalyticsDependencies) {
    fun reportFailure(file: File, compressed: Boolean) {
        exceptionReporter.report(
            Exception("ImageCompressor:compression and copy failed for file=${file.absolutePath}." +
                "file exists=${file.exists()}, compressed=$compressed")
        )
    }
}
