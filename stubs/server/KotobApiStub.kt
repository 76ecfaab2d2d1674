// Stand-in for the outside books API (api.hindawi.org/cbx/kalimat, download-URL hosts) and the accounts API that the app
// calls; not part of the app. A JDK HTTP server on 127.0.0.1 that computes every answer from stubs/server/books.json and the
// request; accounts live in memory. Tests start it in-process; the app's RetrofitBuilder sends requests here when the system
// property kotob.api.url is http://127.0.0.1:PORT/. Command line: see main() below.
package com.cysalor.kotob.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class KotobApiStub(port: Int = 0, booksFile: File = findBooksFile()) {

    class Author(val authorName: String = "", val Role: String? = null, val ItemNumber: String = "")
    class StubBook(val ItemNumber: String = "", val Title: String = "", val Authors: List<Author> = listOf(),
                   val Description: String = "", val Tags: String = "", val PublishDate: String = "",
                   val DownloadsCount: Int = 0, val Series: String? = null, val Categories: List<String> = listOf())
    class Data(val series: List<JsonObject> = listOf(), val categories: List<JsonObject> = listOf(),
               val books: List<StubBook> = listOf())
    class Account(val password: String, val screenName: String, var verified: Boolean, val token: String = UUID.randomUUID().toString())

    private val gson = Gson()
    private val data = booksFile.reader().use { gson.fromJson(it, Data::class.java) }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val accounts = mutableMapOf(
        "reader@kotob.test" to Account("123456", "قارئ كتب", true),
        "pending@kotob.test" to Account("123456", "قارئ جديد", false))
    val url get() = "http://127.0.0.1:${server.address.port}/"

    private fun route(pattern: String, handler: (HttpExchange, MatchResult) -> Any) = Regex(pattern) to handler

    private val routes = listOf(
        route(".*/list/most\\.recent\\.pagination/.*lastid/([^/]+)/pagesize/(\\d+)/.*") { _, m ->
            books(page(data.books.sortedWith(compareByDescending<StubBook> { it.PublishDate }.thenByDescending { it.ItemNumber }), m))
        },
        route(".*/list/most\\.downloaded\\.pagination/.*skipcount/([^/]+)/pagesize/(\\d+)/.*") { _, m ->
            val skip = m.groupValues[1].toIntOrNull() ?: 0
            books(data.books.sortedByDescending { it.DownloadsCount }.drop(skip).take(m.groupValues[2].toInt()))
        },
        route(".*/search/books/.*") { ex, _ ->
            val text = form(ex)["searchtext"].orEmpty().trim()
            data.books.filter { b -> text.isNotEmpty() && (b.Title.contains(text) || b.Authors.any { it.authorName.contains(text) }) }.map(::json)
        },
        route(".*/list/related/([^/]+)/books/.*") { _, m ->
            val book = book(m.groupValues[1])
            books(data.books.filter { it !== book && (it.Series != null && it.Series == book.Series || it.Categories.any(book.Categories::contains)) }
                .sortedByDescending { it.DownloadsCount })
        },
        route(".*/list/series/([^/]+)/books\\.pagination/.*lastid/([^/]+)/pagesize/(\\d+)/.*") { _, m ->
            books(page(data.books.filter { it.Series == known(data.series, m.groupValues[1]) }, m, 2))
        },
        route(".*/list/series/return\\.type/.*") { _, _ ->
            data.series.map { s -> s.deepCopy().apply { addProperty("ThumbURL", image("thumb", id(s))); addProperty("ImageLastModfiedDate", "")
                addProperty("BooksCount", data.books.count { it.Series == id(s) }.toString()) } }
        },
        route(".*/list/category/([^/]+)/books\\.pagination/.*lastid/([^/]+)/pagesize/(\\d+)/.*") { _, m ->
            books(page(data.books.filter { known(data.categories, m.groupValues[1]) in it.Categories }, m, 2))
        },
        route(".*/list/categories/.*") { _, _ ->
            data.categories.map { c -> c.deepCopy().apply { addProperty("DocumentsCount", data.books.count { id(c) in it.Categories }.toString()) } }
        },
        route(".*/book/downloadurl/([^/]+)/?") { _, m -> Text(epub(book(m.groupValues[1]).ItemNumber)) },
        route("/books/([^/]+)\\.epub") { _, m -> Bytes("application/epub+zip", epubFile(book(m.groupValues[1]))) },
        route("/images/(cover|thumb)/[^/]+\\.png") { _, m -> Bytes("image/png", if (m.groupValues[1] == "cover") cover else thumb) },
        route(".*/user/(register|login|resend|forgetpassword)/.*") { ex, m -> account(m.groupValues[1], form(ex)) },
        route(".*/user/verify/([^/]+)/?") { _, m -> accounts[m.groupValues[1]]?.apply { verified = true } ?: throw NotFound(); Text("verified") }
    )

    class Text(val text: String)
    class Bytes(val type: String, val bytes: ByteArray)
    class NotFound : RuntimeException()

    fun start(): KotobApiStub = apply {
        server.createContext("/") { ex ->
            try {
                val path = ex.requestURI.rawPath
                val route = routes.firstNotNullOfOrNull { (regex, handler) -> regex.matchEntire(path)?.let { handler to it } }
                val answer = route?.let { (handler, match) -> handler(ex, match) } ?: throw NotFound()
                when (answer) {
                    is Bytes -> send(ex, 200, answer.type, answer.bytes)
                    is Text -> send(ex, 200, "text/plain; charset=utf-8", answer.text.toByteArray())
                    else -> send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                }
            } catch (e: NotFound) {
                send(ex, 404, "text/plain", "not found".toByteArray())
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** the app's text/plain bodies: key=value pairs split by new lines (accounts) or '&' (search) */
    private fun form(ex: HttpExchange): Map<String, String> = ex.requestBody.reader().readText().split('\n', '&')
        .filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }

    private fun id(o: JsonObject) = o.get("ItemNumber").asString
    private fun known(list: List<JsonObject>, id: String) = list.firstOrNull { id(it) == id }?.let(::id) ?: throw NotFound()
    private fun book(id: String) = data.books.firstOrNull { it.ItemNumber == id } ?: throw NotFound()

    /** lastid paging: the books after the one whose ItemNumber is lastid ("null" = from the start) */
    private fun page(list: List<StubBook>, m: MatchResult, group: Int = 1): List<StubBook> {
        val lastId = m.groupValues[group]
        val from = if (lastId == "null") 0 else list.indexOfFirst { it.ItemNumber == lastId }.takeIf { it >= 0 }?.plus(1) ?: list.size
        return list.drop(from).take(m.groupValues[group + 1].toInt())
    }

    private fun books(list: List<StubBook>) = mapOf("Books" to list.map(::json))

    private fun json(b: StubBook) = mapOf(
        "ItemNumber" to b.ItemNumber, "Title" to b.Title, "Description" to b.Description, "Tags" to b.Tags,
        "Authors" to b.Authors.map { mapOf("authorName" to it.authorName, "Role" to (it.Role ?: "author"), "ItemNumber" to it.ItemNumber) },
        "PublishDate" to b.PublishDate, "DownloadsCount" to b.DownloadsCount.toString(),
        "CoverURL" to image("cover", b.ItemNumber), "ThumbURL" to image("thumb", b.ItemNumber),
        "BookURL" to epub(b.ItemNumber), "DownloadURL" to epub(b.ItemNumber))

    private fun image(kind: String, id: String) = "${url}images/$kind/$id.png"
    private fun epub(id: String) = "${url}books/$id.epub"

    private fun account(action: String, form: Map<String, String>): Map<String, String> {
        val email = form["email"].orEmpty()
        val account = accounts[email]
        fun answer(status: String, message: String) = mapOf("status" to status, "message" to message, "token" to "", "screenName" to "")
        if (action == "register") {
            if (account != null) return answer("1", "هذا البريد الإلكتروني مسجل من قبل")
            accounts[email] = Account(form["password"].orEmpty(), form["screenName"].orEmpty(), false)
            // The verification link is only printed to standard output, and no mail is sent,
            // though the answer tells the user to open the link sent to their email. The account
            // stays unverified until the verify path with that email is requested.
            println("verification link for $email: ${url}cbx/kalimat/user/verify/$email/")
            return answer("", "تم إنشاء الحساب، افتح رابط التفعيل المرسل إلى بريدك")
        }
        return when {
            account == null -> answer("0", "البريد الإلكتروني غير مسجل")
            action == "resend" -> answer("", "تم إرسال رسالة التفعيل").also { println("verification link for $email: ${url}cbx/kalimat/user/verify/$email/") }
            // Nothing is sent for a password reset, though the message says a link to change the
            // password was sent. The stored password stays as it was.
            action == "forgetpassword" -> answer("", "تم إرسال رابط تغيير كلمة المرور")
            account.password != form["password"] -> answer("1", "كلمة المرور غير صحيحة")
            !account.verified -> answer("2", "لم يتم تفعيل الحساب بعد")
            else -> mapOf("status" to "3", "message" to "", "token" to account.token, "screenName" to account.screenName)
        }
    }

    /** a minimal EPUB 3: mimetype first and stored, META-INF/container.xml, the OPF and one XHTML (also the nav) */
    private fun epubFile(b: StubBook): ByteArray {
        fun x(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val authors = b.Authors.joinToString(" | ") { x(it.authorName) }
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            val mimetype = "application/epub+zip".toByteArray()
            zip.putNextEntry(ZipEntry("mimetype").apply {
                method = ZipEntry.STORED; size = mimetype.size.toLong(); crc = CRC32().apply { update(mimetype) }.value })
            zip.write(mimetype)
            fun put(name: String, text: String) { zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()) }
            put("META-INF/container.xml", """<?xml version="1.0"?><container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container">""" +
                """<rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            put("OEBPS/content.opf", """<?xml version="1.0" encoding="UTF-8"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="id">""" +
                """<metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:identifier id="id">kotob-${b.ItemNumber}</dc:identifier>""" +
                """<dc:title>${x(b.Title)}</dc:title><dc:creator>$authors</dc:creator><dc:language>ar</dc:language>""" +
                """<meta property="dcterms:modified">2020-01-01T00:00:00Z</meta></metadata>""" +
                """<manifest><item id="text" href="text.xhtml" media-type="application/xhtml+xml" properties="nav"/></manifest>""" +
                """<spine page-progression-direction="rtl"><itemref idref="text"/></spine></package>""")
            put("OEBPS/text.xhtml", """<?xml version="1.0" encoding="UTF-8"?><html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops" """ +
                """xml:lang="ar" dir="rtl"><head><title>${x(b.Title)}</title></head><body>""" +
                """<nav epub:type="toc"><ol><li><a href="text.xhtml">${x(b.Title)}</a></li></ol></nav>""" +
                """<h1>${x(b.Title)}</h1><h2>$authors</h2><p>${x(b.Description)}</p></body></html>""")
        }
        return out.toByteArray()
    }

    private fun png(width: Int, height: Int): ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(0x123F52); fillRect(0, 0, width, height)
            color = Color(0xA9C6D6); fillRect(6, 6, width - 12, height - 12); dispose()
        }
        ImageIO.write(image, "png", out)
    }.toByteArray()

    private val cover by lazy { png(384, 512) }
    private val thumb by lazy { png(152, 203) }

    companion object {
        /** stubs/server/books.json, looked for from the working directory upwards (the repository root or app/) */
        fun findBooksFile(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/server/books.json") }.firstOrNull { it.isFile } ?: error("stubs/server/books.json not found")

        /** from the repository root (after `mvn -q -o -N install` and `mvn -q -o install -pl android-deps` once):
         *  `mvn -q -o test-compile exec:java -pl app -Dexec.mainClass=com.cysalor.kotob.stubs.KotobApiStub -Dexec.classpathScope=test -Dkotob.stub.port=8080`
         *  (the port comes from the first argument, else kotob.stub.port, else 8080) */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = KotobApiStub((args.firstOrNull() ?: System.getProperty("kotob.stub.port") ?: "8080").toInt()).start()
            println("Kotob API stand-in on ${stub.url} (run the app with -Dkotob.api.url=${stub.url})")
        }
    }
}
