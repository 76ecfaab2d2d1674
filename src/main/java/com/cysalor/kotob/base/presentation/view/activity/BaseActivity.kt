/*
 * super.onCreate injects through DaggerAppCompatActivity before setContentView inflates the
 * subclass's layoutId, so injected fields are ready once the views exist.
 */
package com.cysalor.kotob.base.presentation.view.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
    }

    @LayoutRes
    abstract fun layoutId(): Int
}
