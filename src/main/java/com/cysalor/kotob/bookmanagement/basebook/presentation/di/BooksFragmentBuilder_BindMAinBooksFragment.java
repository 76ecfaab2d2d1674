/*
 * Registers MainFragment for Dagger's Android injection. The binding maps the MainFragment class
 * key to this subcomponent's Builder among the fragment injector factories. When MainFragment is
 * injected, the subcomponent is built from the main books presentation module and the book library
 * domain module.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.di.MainBooksPresentationModule;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent.class
)
public abstract class BooksFragmentBuilder_BindMAinBooksFragment {
  private BooksFragmentBuilder_BindMAinBooksFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MainFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Builder builder);

  /**
   * No data module is listed here, so repository bindings reach these modules only from the
   * enclosing component.
   */
  @Subcomponent(
      modules = {
          MainBooksPresentationModule.class,
          BookLibraryDomainModule.class
      }
  )
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainFragment> {}
  }
}
