/*
 * Registers MyLibraryFragment for Dagger's Android injection by mapping its class key to this
 * subcomponent's Builder. The subcomponent declares no modules of its own, so everything the
 * fragment receives has to be bound in the parent component.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment.MyLibraryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent.class
)
public abstract class BooksFragmentBuilder_BindMyBookLibraryFragment {
  private BooksFragmentBuilder_BindMyBookLibraryFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyLibraryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyLibraryFragmentSubcomponent.Builder builder);

  /**
   * With no modules, adding a dependency to MyLibraryFragment means binding it in the parent or
   * listing a module here.
   */
  @Subcomponent
  public interface MyLibraryFragmentSubcomponent extends AndroidInjector<MyLibraryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyLibraryFragment> {}
  }
}
