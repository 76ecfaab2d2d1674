/*
 * Registers UserDialogFragment for Dagger's Android injection by mapping its class key to this
 * subcomponent's Builder in the fragment injector factory map. The subcomponent lists no modules,
 * so the dialog receives only bindings that the parent component provides.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.UserDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent.class
)
public abstract class BooksFragmentBuilder_GetUserDialogFragment {
  private BooksFragmentBuilder_GetUserDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UserDialogFragmentSubcomponent.Builder builder);

  /**
   * An empty module list means that any new dependency for the dialog needs a binding in the
   * parent or a module added here.
   */
  @Subcomponent
  public interface UserDialogFragmentSubcomponent extends AndroidInjector<UserDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserDialogFragment> {}
  }
}
