// Stand-in for Readium's r2-shared Locations (not served by any registry here): the position inside a book.
package org.readium.r2.shared

data class Locations(
    var cfi: String? = null,
    var id: String? = null,
    var cssSelector: String? = null,
    var xpath: String? = null,
    var progression: Double? = null,
    var position: Long? = null
)
