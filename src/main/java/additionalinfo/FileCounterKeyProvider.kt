package additionalinfo

import app.util3.FileManager
import cardetails.state.LabelProvider
import java.io.File

class FileCounterKeyProvider(
    private val manager: FileManager
) : LabelProvider {
    /**
     * Keeps a per-directory counter in a meta file; the first label ends in 0 and each call
     * increases it by one.
     */
    override fun getLabel(): String = manager.getDirectory(0, 0L).let {
        // no translation key is supplied here, so "null" ends up in the file name and the label
        val translationKey: String? = null
        val meta = File("${it.absolutePath}/${translationKey}_meta.dat")
        val counter =
            if (meta.exists())
                // Throws if the file content is not an integer.
                meta.readText().toInt() + 1
            else
                0

        // Read and write are separate steps, so two concurrent calls can get the same counter.
        meta.writeText(counter.toString())
        "$translationKey$counter"
    }
}
