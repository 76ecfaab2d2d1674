// Stand-in for r2-shared-kotlin's Locations (FolioReader 0.5.4 dependency, not served by Maven Central).
package org.readium.r2.shared

import java.io.Serializable

data class Locations(
    var cfi: String? = null,
    var id: String? = null,
    var cssSelector: String? = null,
    var xpath: String? = null,
    var progression: Double? = null,
    var position: Long? = null
) : Serializable
