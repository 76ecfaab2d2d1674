/*
 * Wires injection for AllBooksActivity through dagger.android. The map binding keys this
 * activity's subcomponent builder by its class. The subcomponent combines the book-library and
 * book-details presentation and domain modules, so the activity can reach both sets of bindings.
 */
package com.cysalor.kotob.base.di.module;

import android.app.Activity;

import com.cysalor.kotob.bookmanagement.bookdetails.domain.di.BookDetailsDomainModule;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.di.BookDetailsPresentationModule;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.di.MainBooksPresentationModule;
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAllBooksActivity {
  private ActivityBuilder_BindAllBooksActivity() {
  }

  /**
   * Adding the builder to the map under AllBooksActivity.class is what lets an injector lookup for
   * that activity find this subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(AllBooksActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AllBooksActivitySubcomponent.Builder builder);

  /**
   * Removing a module from this list drops its bindings for this activity only.
   */
  @Subcomponent(
      modules = {
        MainBooksPresentationModule.class,
        BookLibraryDomainModule.class,
        BookDetailsPresentationModule.class,
        BookDetailsDomainModule.class,
      }
  )
  public interface AllBooksActivitySubcomponent extends AndroidInjector<AllBooksActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllBooksActivity> {
    }
  }
}
