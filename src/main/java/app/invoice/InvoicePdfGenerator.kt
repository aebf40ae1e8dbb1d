package app.invoice

import android.content.Context
import android.graphics.BitmapFactory
import app.docs.FileMerger
import com.tom_roush.harmony.awt.geom.AffineTransform
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.io.IOUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.tom_roush.pdfbox.util.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.threeten.bp.LocalDateTime

class InvoicePdfGenerator(
	private val context: Context,
) : FileMerger {

	init {
		// Resolves the application's asset manager before any PDF is built
		PDFBoxResourceLoader.init(context)
	}

	private val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd-HHmmss")

	override suspend fun mergeFiles(filesUris: List<String>): File = withContext(Dispatchers.IO) {

		// ── PDF setup ────────────────────────────────────────────────────────────
		val pdf = PDDocument()
		try {

		for (photoUri in filesUris) {

			// ── Load source image ────────────────────────────────────────────
			val byteOutput = ByteArrayOutputStream()
			FileInputStream(File(photoUri)).use { sourceStream ->
				IOUtils.copy(sourceStream, byteOutput)
			}
			val imageBytes = byteOutput.toByteArray()

			// Read dimensions without fully decoding the bitmap
			val dimStream = ByteArrayInputStream(imageBytes)
			val opts = BitmapFactory.Options()
			// Only width and height are filled in; no pixels are decoded, so the stream must be
			// reset before reuse.
			opts.inJustDecodeBounds = true
			BitmapFactory.decodeStream(dimStream, null, opts)
			// Rewinds to the start so the image embedder reads the full bytes again.
			dimStream.reset()

			val srcW = opts.outWidth
			val srcH = opts.outHeight

			// ── Embed image into PDF ─────────────────────────────────────────
			val squareA4 = PDRectangle.A4
			val pageHolder = PDPage()
			val xImage = PDImageXObject(
				pdf,
				dimStream,
				COSName.DCT_DECODE,
				srcW,
				srcH,
				8,
				PDDeviceRGB.INSTANCE
			)
			val contentStream = PDPageContentStream(pdf, pageHolder)
			try {

			// ── Compute rotation and target dimensions ───────────────────────
			val isLandscape = xImage.width > xImage.height

			val pageW = if (isLandscape)
				ROTATED_PAGE_WIDTH(squareA4).toInt()
			else
				ROTATED_PAGE_HEIGHT(squareA4).toInt()

			val pageH = if (isLandscape)
				ROTATED_PAGE_HEIGHT(squareA4).toInt()
			else
				ROTATED_PAGE_WIDTH(squareA4).toInt()

			var targetW = xImage.width
			var targetH = xImage.height

			// Scale down to fit page if image is larger than page
			if (targetW > pageW) {
				// Keeps aspect ratio: a 3000x2000 image on a 595-wide page becomes 595x396.
				targetH = pageW * targetH / targetW
				targetW = pageW
			}
			if (targetH > pageH) {
				// Recomputed from the original size so both limits hold; width follows the page
				// height.
				targetW = xImage.width * pageH / xImage.height
				targetH = pageH
			}

			// ── Draw image on page ───────────────────────────────────────────
			if (xImage.width > xImage.height) {
				// Landscape — rotate 90° to fit portrait page
				val offsetX = (pageH - targetH).toFloat() / 2
				// The image is rotated -90°, so it is shifted up by its width to stay on the page.
				val offsetY = targetW.toFloat()
				val m = AffineTransform(
					targetH.toFloat(), 0f, 0f,
					targetW.toFloat(),
					offsetX, offsetY
				)
				m.rotate(Math.toRadians(-90.0))
				contentStream.drawImage(xImage, Matrix(m))
			} else {
				// Portrait — draw as-is, centered
				val offsetX = (pageW - targetW).toFloat() / 2
				val offsetY = (pageH - targetH).toFloat() / 2
				contentStream.drawImage(xImage, Matrix(
					AffineTransform(
						targetW.toFloat(), 0f, 0f,
						targetH.toFloat(), offsetX, offsetY
					)
				))
			}

			} finally {
			contentStream.close()
			}

			// Attach the page to the document's page tree
			pdf.addPage(pageHolder)
		}

		// ── Write PDF to disk ────────────────────────────────────────────────
		val timestamp = formatter.format(LocalDateTime.now())
		// Timestamp to the second in the name keeps successive files apart; two merges in the same
		// second overwrite each other.
		val outputFile = File(context.externalCacheDir, "invoice_$timestamp.pdf")
		val output = BufferedOutputStream(FileOutputStream(outputFile))
		// Saving a closed document is refused before anything is written; the writer is closed
		// even if writing fails.
		pdf.save(output)

		return@withContext outputFile
		} finally {
		pdf.close()
		}

	}

	companion object {

		// Vertical extent of the rectangle, used as the page width when the image is turned by 90°
		fun ROTATED_PAGE_WIDTH(rect: PDRectangle) = rect.upperRightY - rect.lowerLeftY

		// Horizontal extent of the rectangle, used as the page height when the image is turned by 90°
		fun ROTATED_PAGE_HEIGHT(rect: PDRectangle) = rect.upperRightX - rect.lowerLeftX
	}
}
