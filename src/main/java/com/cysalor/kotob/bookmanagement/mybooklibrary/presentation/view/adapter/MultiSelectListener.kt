/*
 * Callbacks reporting list size, multi-select mode toggles and selected item counts.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.adapter

interface MultiSelectListener {
    fun onCurrentBookListSizeChange(size:Int)
    fun onMultiSelect(multiSelect:Boolean)
    fun onSelectedItemCountChange(size:Int)
}
