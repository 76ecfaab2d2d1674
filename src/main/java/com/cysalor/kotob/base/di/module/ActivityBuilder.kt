/*
 * Declares which activities can be injected and with what extra modules. For each abstract method,
 * Dagger generates a subcomponent for the returned activity, whose graph is the app component plus
 * the listed modules. Bindings from those modules exist only inside that activity's subcomponent,
 * so the lists differ per screen.
 */
package com.cysalor.kotob.base.di.module

import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.bookdetails.domain.di.BookDetailsDomainModule
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.di.BookDetailsPresentationModule
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.di.MainBooksPresentationModule
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity
import com.cysalor.kotob.splash.presentation.view.SplashActivity
import com.cysalor.kotob.usermanagmet.presentation.di.UserManagementPresentationModule
import com.cysalor.kotob.usermanagmet.presentation.di.UsermanagmentFragmentModule
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    @ContributesAndroidInjector(modules = [
        UserManagementPresentationModule::class,
        UsermanagmentFragmentModule::class])
    abstract fun bindActivity(): UserManagementActivity


    @ContributesAndroidInjector(
        modules = [
            MainBooksPresentationModule::class,
            BookLibraryDomainModule::class,
            BookDetailsPresentationModule::class,
            BookDetailsDomainModule::class

        ])
    /**
     * Installs the library and book-details modules together, so this activity's single
     * subcomponent can satisfy both sets of dependencies.
     */
    abstract fun bindAllBooksActivity(): AllBooksActivity


    @ContributesAndroidInjector(
        modules = [
            BookDetailsPresentationModule::class,
            BookDetailsDomainModule::class

        ])
    /**
     * Lists the details modules again because sibling subcomponents share no bindings. This
     * activity gets its own instances, separate from those created for AllBooksActivity.
     */
    abstract fun bindBookDetailsActivity(): DetailsBook

    @ContributesAndroidInjector(
        modules = [
            BooksFragmentBuilder::class
        ])
    /**
     * HomeActivity's subcomponent carries only BooksFragmentBuilder's bindings on top of the
     * app-level graph.
     */
    abstract fun bindBooksActivity(): HomeActivity

    /**
     * With no modules listed, this activity can be injected only with bindings already present in
     * AppComponent.
     */
    @ContributesAndroidInjector
    abstract fun bindSplashActivity(): SplashActivity
}
