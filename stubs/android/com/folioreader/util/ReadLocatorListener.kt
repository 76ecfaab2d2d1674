// Stand-in for FolioReader's ReadLocatorListener (FolioReader is not served by any registry here).
package com.folioreader.util

import com.folioreader.model.locators.ReadLocator

fun interface ReadLocatorListener {
    fun saveReadLocator(readLocator: ReadLocator)
}
