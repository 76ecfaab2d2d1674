/*
 * Registers SubjectsFragment for Dagger's Android injection. The binding maps the SubjectsFragment
 * class key to this subcomponent's Builder among the fragment injector factories. When a subjects
 * fragment asks for injection, the dispatching injector builds the subcomponent from the series
 * presentation, domain and data modules, the same set the category and series fragments use.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule;
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.di.BookCategorySeriesPresentationModule;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SubjectsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent.class
)
public abstract class BooksFragmentBuilder_BindSubjectsFragment {
  private BooksFragmentBuilder_BindSubjectsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SubjectsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SubjectsFragmentSubcomponent.Builder builder);

  /**
   * The modules sit under a series package, yet this fragment reuses them; a binding changed there
   * reaches all three fragments.
   */
  @Subcomponent(
      modules = {
          BookCategorySeriesPresentationModule.class,
          BookCategorySeriesDomainModule.class,
          BookCategorySeriesDataModule.class
      }
  )
  public interface SubjectsFragmentSubcomponent extends AndroidInjector<SubjectsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubjectsFragment> {}
  }
}
