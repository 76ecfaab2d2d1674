// Stand-in for FolioReader's AppUtil (FolioReader is not served by any registry here): the reader's saved settings.
package com.folioreader.util

import android.content.Context
import com.folioreader.Config

class AppUtil {
    companion object {
        /** the reader keeps no settings of its own here: there is none saved */
        @JvmStatic
        fun getSavedConfig(context: Context?): Config? = null
    }
}
