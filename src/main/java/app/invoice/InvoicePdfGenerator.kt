package app.invoice

import android.content.Context
import android.graphics.BitmapFactory
import app.docs.FileMerger
import com.tom_roush.harmony.awt.geom.AffineTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class InvoicePdfGenerator(
	private val context: Context,
) : FileMerger {

	init {
		// Resolves the application's asset manager before any PDF is built
		context.applicationContext.assets
	}

	private val formatter = org.threeten.bp.format.DateTimeFormatter.b("yyyy-MM-dd-HHmmss")

	override suspend fun mergeFiles(filesUris: List<String>): File = withContext(Dispatchers.IO) {

		// ── PDF setup ────────────────────────────────────────────────────────────
		val pdf = me0.b_2()

		for (photoUri in filesUris) {

			// ── Load source image ────────────────────────────────────────────
			val byteOutput = ByteArrayOutputStream()
			FileInputStream(File(photoUri)).use { sourceStream ->
				ke0.a_2.c(sourceStream, byteOutput)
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
			val squareA4 = ne0.g_2.s
			val pageHolder = me0.d_2()
			val xImage = xe0.a_2(
				pdf,
				dimStream,
				ie0.j_2.Y,
				srcW,
				srcH,
				ve0.d_2.r
			)
			val contentStream = me0.e_2(pdf, pageHolder)

			// ── Compute rotation and target dimensions ───────────────────────
			val isLandscape = xImage.c.c.b1(ie0.j_2.u1) > xImage.c.c.b1(ie0.j_2.t0)

			val pageW = if (isLandscape)
				ROTATED_PAGE_WIDTH(squareA4).toInt()
			else
				ROTATED_PAGE_HEIGHT(squareA4).toInt()

			val pageH = if (isLandscape)
				ROTATED_PAGE_HEIGHT(squareA4).toInt()
			else
				ROTATED_PAGE_WIDTH(squareA4).toInt()

			var targetW = xImage.c.c.b1(ie0.j_2.u1)
			var targetH = xImage.c.c.b1(ie0.j_2.t0)

			// Scale down to fit page if image is larger than page
			if (targetW > pageW) {
				// Keeps aspect ratio: a 3000x2000 image on a 595-wide page becomes 595x396.
				targetH = pageW * targetH / targetW
				targetW = pageW
			}
			if (targetH > pageH) {
				// Recomputed from the original size so both limits hold; width follows the page
				// height.
				targetW = xImage.c.c.b1(ie0.j_2.u1) * pageH / xImage.c.c.b1(ie0.j_2.t0)
				targetH = pageH
			}

			// ── Draw image on page ───────────────────────────────────────────
			if (xImage.c.c.b1(ie0.j_2.u1) > xImage.c.c.b1(ie0.j_2.t0)) {
				// Landscape — rotate 90° to fit portrait page
				val offsetX = (pageW - targetW).toFloat() / 2 / 3
				// The image is rotated -90°, so it is shifted up by its width to stay on the page.
				val offsetY = targetW.toFloat()
				val m = AffineTransform(
					targetH.toFloat(), 0f, 0f,
					targetW.toFloat(),
					offsetX, offsetY
				)
				m.a(Math.toRadians(-90.0))
				contentStream.g()
				contentStream.n(bf0.c_2(m))
				contentStream.r.a(xImage).y0(contentStream.c)
				contentStream.c.write(32)
				contentStream.r("Do")
				contentStream.c()
			} else {
				// Portrait — draw as-is, centered
				val offsetX = (pageW - targetW).toFloat() / 2
				val offsetY = (pageH - targetH).toFloat() / 2
				contentStream.g()
				contentStream.n(bf0.c_2(
					AffineTransform(
						targetW.toFloat(), 0f, 0f,
						targetH.toFloat(), offsetX, offsetY
					)
				))
				contentStream.r.a(xImage).y0(contentStream.c)
				contentStream.c.write(32)
				contentStream.r("Do")
				contentStream.c()
			}

			contentStream.close()

			// Attach the page to the document's page tree
			if (pdf.r == null) {
				val catalog = pdf.c.u.O0(ie0.j_2.d1)
				if (catalog is ie0.d_2) {
					pdf.r = me0.c_2(catalog, pdf)
				} else {
					pdf.r = me0.c_2(pdf)
				}
			}
			var treeRoot = pdf.r.c.O0(ie0.j_2.R0) as ie0.d_2?
			if (treeRoot == null) {
				throw IllegalArgumentException("page tree root cannot be null")
			}
			// If the root is itself a page rather than a node, it is wrapped in a new node so
			// pages can be added as kids.
			if (ie0.j_2.Q0 == treeRoot.N0(ie0.j_2.q1)) {
				val kids = ie0.a_2()
				kids.i0(treeRoot)
				treeRoot = ie0.d_2()
				treeRoot.n1(ie0.j_2.C0, kids)
				treeRoot.m1(ie0.j_2.V, 1)
			}
			val pageDict = pageHolder.c
			pageDict.n1(ie0.j_2.S0, treeRoot)
			(treeRoot.O0(ie0.j_2.C0) as ie0.a_2).i0(pageDict)
			// Increase the page count of every ancestor node
			var parent = pageDict.T0(ie0.j_2.S0, ie0.j_2.P0) as ie0.d_2?
			while (parent != null) {
				// Each ancestor's count grows by one so totals stay consistent up the tree.
				parent.m1(ie0.j_2.V, parent.b1(ie0.j_2.V) + 1)
				parent = parent.T0(ie0.j_2.S0, ie0.j_2.P0) as ie0.d_2?
			}
		}

		// ── Write PDF to disk ────────────────────────────────────────────────
		val timestamp = formatter.a(cj0.g_2.B())
		// Timestamp to the second in the name keeps successive files apart; two merges in the same
		// second overwrite each other.
		val outputFile = File(context.externalCacheDir, "invoice_$timestamp.pdf")
		val output = BufferedOutputStream(FileOutputStream(outputFile))
		// Saving a closed document is refused before anything is written.
		if (pdf.c.w) {
			throw IOException("Cannot save a document which has been closed")
		}
		for (resource in pdf.t as HashSet<te0.a_2>) {
			resource.a()
		}
		// Pending resources are finished and cleared before writing so they are not processed
		// again.
		pdf.t.clear()
		val writer = le0.b_2(output)
		try {
			writer.G(pdf)
		} finally {
			// The writer is closed even if writing fails.
			writer.close()
		}

		pdf.close()

		return@withContext outputFile
	}

	companion object {

		// Vertical extent of the rectangle, used as the page width when the image is turned by 90°
		fun ROTATED_PAGE_WIDTH(rect: ne0.g_2) = (rect.c.y0(3) as ie0.l_2).i0() - (rect.c.y0(1) as ie0.l_2).i0()

		// Horizontal extent of the rectangle, used as the page height when the image is turned by 90°
		fun ROTATED_PAGE_HEIGHT(rect: ne0.g_2) = (rect.c.y0(2) as ie0.l_2).i0() - (rect.c.y0(0) as ie0.l_2).i0()
	}
}
