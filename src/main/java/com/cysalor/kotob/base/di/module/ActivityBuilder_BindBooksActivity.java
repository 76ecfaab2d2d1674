/*
 * Registers injection for HomeActivity by binding its subcomponent builder into the
 * injector-factory map under HomeActivity.class.
 */
package com.cysalor.kotob.base.di.module;

import android.app.Activity;

import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder;
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBooksActivity {
  private ActivityBuilder_BindBooksActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  /**
   * The only module is BooksFragmentBuilder; any other binding HomeActivity needs must come from
   * the parent component.
   */
  @Subcomponent(modules = { BooksFragmentBuilder.class })
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    // Dagger supplies the concrete builder that the map entry returns.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
  }
}
