package com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel

enum class BookStatues(var statues : String) {
    // 1 finished downloading
    // 0 downloading or queued
    // -1 failed
    // -2 deleted
    //-10 set as normal
    DOWNLOADING_STATUES("0"),
    /**
     * Shares "0" with DOWNLOADING_STATUES, so the status string alone cannot tell them apart.
     */
    QUEUE_STATUES("0"),
    FINISHED_STATUES("1"),
    FAILED_STATUES("-1"),
    NORMAL_STATES("-10"),
    DELETED_STATUES("-2")
}
