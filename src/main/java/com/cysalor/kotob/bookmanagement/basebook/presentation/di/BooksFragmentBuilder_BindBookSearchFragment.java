/*
 * Registers FragmentSearch for Dagger's Android injection. The binding maps the FragmentSearch
 * class key to this subcomponent's Builder in the set of fragment injector factories. The
 * dispatching injector then builds the subcomponent for each search fragment it injects, using the
 * book search presentation and domain modules.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.bookmanagement.booksearch.domain.di.BookSearchDomainModule;
import com.cysalor.kotob.bookmanagement.booksearch.presentation.di.BookSearchPresentationModule;
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment.FragmentSearch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent.class
)
public abstract class BooksFragmentBuilder_BindBookSearchFragment {
  private BooksFragmentBuilder_BindBookSearchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentSearch.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmentSearchSubcomponent.Builder builder);

  /**
   * Unlike the series-based subcomponents, this one lists no data module, so any data-layer
   * bindings it needs must come from the parent component.
   */
  @Subcomponent(
      modules = {
          BookSearchPresentationModule.class,
          BookSearchDomainModule.class
      }
  )
  public interface FragmentSearchSubcomponent extends AndroidInjector<FragmentSearch> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentSearch> {}
  }
}
