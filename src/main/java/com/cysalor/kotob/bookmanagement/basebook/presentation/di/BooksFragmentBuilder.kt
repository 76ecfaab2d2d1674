/*
 * Dagger module that, through ContributesAndroidInjector, generates one Android injector
 * subcomponent per book fragment. Each fragment can then be field-injected with what its listed
 * modules provide, on top of the bindings of the parent component this module is installed in. The
 * modules named in an annotation belong to that fragment's subcomponent alone. Fragments that list
 * no modules resolve everything from the parent.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.di.BookCategorySeriesPresentationModule
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.BookCategoryFragment
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SeriesFragment
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SubjectsFragment
import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.di.MainBooksPresentationModule
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.MainFragment
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.UserDialogFragment
import com.cysalor.kotob.bookmanagement.booksearch.domain.di.BookSearchDomainModule
import com.cysalor.kotob.bookmanagement.booksearch.presentation.di.BookSearchPresentationModule
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment.FragmentSearch
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment.MyLibraryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BooksFragmentBuilder {


    /**
     * Main Books Fragment
     */
    @ContributesAndroidInjector(modules = [MainBooksPresentationModule::class, BookLibraryDomainModule::class])
    abstract fun bindMAinBooksFragment(): MainFragment

    /**
     * User Dialog Fragment
     */
    @ContributesAndroidInjector
    abstract fun getUserDialogFragment(): UserDialogFragment

    /**
     * My Library Fragment
     */
    @ContributesAndroidInjector(modules = [])
    abstract fun bindMyBookLibraryFragment(): MyLibraryFragment

    /**
     * The category, series and subjects fragments list the same three series modules, but each
     * gets its own subcomponent, so bindings from those modules are built separately for each
     * fragment rather than shared between them.
     */
    @ContributesAndroidInjector(modules = [BookCategorySeriesPresentationModule::class, BookCategorySeriesDomainModule::class, BookCategorySeriesDataModule::class])
    abstract fun bindBookCategoryFragment(): BookCategoryFragment

    /**
     * Search lists only presentation and domain modules, so any data-layer binding its domain
     * module needs has to be resolvable from the parent component.
     */
    @ContributesAndroidInjector(modules = [BookSearchPresentationModule::class, BookSearchDomainModule::class])
    abstract fun bindBookSearchFragment(): FragmentSearch

    @ContributesAndroidInjector(modules = [BookCategorySeriesPresentationModule::class, BookCategorySeriesDomainModule::class, BookCategorySeriesDataModule::class])
    abstract fun bindSeriesFragment(): SeriesFragment

    @ContributesAndroidInjector(modules = [BookCategorySeriesPresentationModule::class, BookCategorySeriesDomainModule::class, BookCategorySeriesDataModule::class])
    abstract fun bindSubjectsFragment(): SubjectsFragment


}
