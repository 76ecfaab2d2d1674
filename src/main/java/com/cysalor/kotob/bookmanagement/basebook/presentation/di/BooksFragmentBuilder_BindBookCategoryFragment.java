/*
 * Registers BookCategoryFragment for Dagger's Android injection. The abstract binding puts this
 * subcomponent's Builder into the multibound map of fragment injector factories, keyed by the
 * BookCategoryFragment class. When such a fragment asks to be injected, the dispatching injector
 * finds this key, builds the subcomponent and fills the fragment from the three series modules.
 * The private constructor stops anyone from creating the module.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule;
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.di.BookCategorySeriesPresentationModule;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.BookCategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent.class
)
public abstract class BooksFragmentBuilder_BindBookCategoryFragment {
  private BooksFragmentBuilder_BindBookCategoryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BookCategoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BookCategoryFragmentSubcomponent.Builder builder);

  /**
   * The series and subjects subcomponents list these same three modules, so those fragments draw
   * on identical bindings, each through its own subcomponent.
   */
  @Subcomponent(
      modules = {
          BookCategorySeriesPresentationModule.class,
          BookCategorySeriesDomainModule.class,
          BookCategorySeriesDataModule.class
      }
  )
  public interface BookCategoryFragmentSubcomponent extends AndroidInjector<BookCategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookCategoryFragment> {}
  }
}
