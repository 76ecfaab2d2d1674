/*
 * Keeps added fragments in a list and serves them by position; add fragments before the pager gets
 * this adapter, since addFragment does not call notifyDataSetChanged.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of fragments, in the order they were added
 */
class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
