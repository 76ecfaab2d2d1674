/*
 * Hosts a two-page pager, with the subjects page first and the series page second, and a tab bar
 * that switches between them. onCreateView inflates the layout, and onViewCreated then builds the
 * pager before wiring the tabs, because tab selection only sets the pager's current item.
 * Dependencies are injected in onAttach.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.cysalor.kotob.R
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.adapter.ViewPagerAdapter
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.NoSwipePager

import dagger.android.support.AndroidSupportInjection

class BookCategoryFragment : Fragment() {

    companion object {
        const val DOWNLOADURL = BooksRemoteDataSource.DOWNLOADURL
        const val BOOK = "selectedBook"
        /**
         * Passed to the pager as its offscreen page limit, which covers both of the two pages the
         * adapter holds.
         */
        const val FRAGMENT_NUM = 2
        fun newInstance(): Fragment =
            BookCategoryFragment()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // fragment's attach work.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must have its adapter before the tab listener can move it between pages.
        initViewPager()
        initTabLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_book_category, container, false)


    private fun initTabLayout() {
        requireView().findViewById<TabLayout>(R.id.tlBookCategory)!!
            .addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab position 0 selects page 0, and any other position selects page 1. For
                    // example, tab 1 gives page 1, and a third tab would also give page 1.
                    if (tab.position == 0)
                        requireView().findViewById<NoSwipePager>(R.id.vpCategoryContainer)!!.currentItem =
                            0
                    else
                        requireView().findViewById<NoSwipePager>(R.id.vpCategoryContainer)!!.currentItem =
                            1
                }
            })
    }


    private fun initViewPager() {
        // Pages are added in order, so subjects is page 0 and series is page 1, matching the tab
        // mapping below.
        val adapter = ViewPagerAdapter(childFragmentManager)
            .apply {
                addFragment(SubjectsFragment.newInstance())
                addFragment(SeriesFragment.newInstance())
            }
        requireView().findViewById<NoSwipePager>(R.id.vpCategoryContainer)!!.offscreenPageLimit =
            FRAGMENT_NUM
        requireView().findViewById<NoSwipePager>(R.id.vpCategoryContainer)!!.adapter = adapter
        // The pager always starts on the subjects page, whatever tab state was saved.
        requireView().findViewById<NoSwipePager>(R.id.vpCategoryContainer)!!.currentItem = 0
    }
}
