// Stand-in for FolioReader (com.folioreader, not served by any registry here). It renders nothing: it opens the given
// EPUB file (which must exist and be an EPUB), keeps the config and the read locator it was given, and reports the
// position back to the ReadLocatorListener afterwards on the main thread, as the reader's screen does, so the app's
// position saving runs.
package com.folioreader

import android.os.Handler
import android.os.Looper
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.ReadLocatorListener
import org.readium.r2.shared.Locations
import java.io.File
import java.util.zip.ZipFile

class FolioReader private constructor() {

    var config: Config? = null
        private set
    var readLocator: ReadLocator? = null
        private set
    private var readLocatorListener: ReadLocatorListener? = null

    fun setConfig(config: Config, overrideConfig: Boolean): FolioReader = apply {
        if (overrideConfig || this.config == null) this.config = config
    }

    fun setReadLocator(readLocator: ReadLocator?): FolioReader = apply { this.readLocator = readLocator }

    fun setReadLocatorListener(readLocatorListener: ReadLocatorListener): FolioReader =
        apply { this.readLocatorListener = readLocatorListener }

    /** opens the book at [assetOrSdcardPath]; the position reported is the one given, else the book's first page */
    fun openBook(assetOrSdcardPath: String): FolioReader = apply {
        val book = File(assetOrSdcardPath)
        val firstPage = ZipFile(book).use { zip ->
            require(zip.getEntry("mimetype")?.let { String(zip.getInputStream(it).readBytes()).trim() } == EPUB_MIME_TYPE) {
                "not an EPUB: $assetOrSdcardPath"
            }
            zip.entries().asSequence().map { it.name }.firstOrNull { it.endsWith(".xhtml") || it.endsWith(".html") } ?: ""
        }
        val position = readLocator?.takeIf { it.href.isNotEmpty() }
            ?: ReadLocator(book.nameWithoutExtension, firstPage, System.currentTimeMillis(), Locations(progression = 0.0))
        readLocator = position
        Handler(Looper.getMainLooper()).post { readLocatorListener?.saveReadLocator(position) }
    }

    companion object {
        private const val EPUB_MIME_TYPE = "application/epub+zip"
        private val instance by lazy { FolioReader() }

        @JvmStatic
        fun get(): FolioReader = instance
    }
}
