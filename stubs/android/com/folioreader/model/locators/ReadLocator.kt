// Stand-in for FolioReader's ReadLocator (FolioReader is not served by any registry here): where the reader stands in a book.
package com.folioreader.model.locators

import org.readium.r2.shared.Locations

data class ReadLocator(var bookId: String, var href: String, var created: Long, var locations: Locations)
