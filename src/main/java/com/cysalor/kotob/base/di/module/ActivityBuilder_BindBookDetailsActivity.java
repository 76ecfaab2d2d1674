/*
 * Registers injection for DetailsBook. The builder of a subcomponent holding the book-details
 * presentation and domain modules is bound into the injector-factory map under DetailsBook.class.
 */
package com.cysalor.kotob.base.di.module;

import android.app.Activity;

import com.cysalor.kotob.bookmanagement.bookdetails.domain.di.BookDetailsDomainModule;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.di.BookDetailsPresentationModule;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent.class)
public abstract class ActivityBuilder_BindBookDetailsActivity {
  private ActivityBuilder_BindBookDetailsActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(DetailsBook.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DetailsBookSubcomponent.Builder builder);

  /**
   * Only these two modules, plus what the parent component exposes, are visible when injecting
   * DetailsBook.
   */
  @Subcomponent(modules = { BookDetailsPresentationModule.class, BookDetailsDomainModule.class })
  public interface DetailsBookSubcomponent extends AndroidInjector<DetailsBook> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailsBook> {
    }
  }
}
