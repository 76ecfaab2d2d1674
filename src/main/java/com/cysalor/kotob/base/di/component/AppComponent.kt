/*
 * Builds the application-wide Dagger graph by installing the eleven listed modules in one
 * singleton-scoped component. The BooksApplication instance enters through the builder, and the
 * component then injects the application. Each @Singleton binding in these modules lives once per
 * component instance, and the activity subcomponents declared in ActivityBuilder inherit every
 * binding here.
 */
package com.cysalor.kotob.base.di.component

import com.cysalor.kotob.base.application.BooksApplication
import com.cysalor.kotob.base.di.module.ActivityBuilder
import com.cysalor.kotob.base.di.module.AppModule
import com.cysalor.kotob.base.di.module.KotobDatabaseModule
import com.cysalor.kotob.base.di.module.MyLibraryViewModelModule
import com.cysalor.kotob.base.di.module.ViewModelFactoryModule
import com.cysalor.kotob.base.presentation.di.BasePresentationModule
import com.cysalor.kotob.bookmanagement.basebook.data.di.module.BooksDataModule
import com.cysalor.kotob.bookmanagement.basebook.domain.di.BooksDomainModule
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.support.DaggerApplication

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelFactoryModule::class,
        AppModule::class,
        ActivityBuilder::class,
        KotobDatabaseModule::class,
        BasePresentationModule::class,
        MyLibraryViewModelModule::class,
        UserManagementDomainModule::class,
        UserManagementDataModule::class,
        BooksDomainModule::class,
        BooksDataModule::class
    ]
)
interface AppComponent : AndroidInjector<DaggerApplication> {

    /**
     * Takes the concrete BooksApplication type because the inherited AndroidInjector method only
     * injects members declared on DaggerApplication.
     */
    fun inject(app: BooksApplication)

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        // AppModule derives Context and the downloaders from this bound instance, and the
        // generated builder throws at build() if this is never called.
        @BindsInstance
        fun application(application: BooksApplication): Builder
    }
}
