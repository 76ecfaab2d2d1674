/*
 * Registers LoginFragment for map-based fragment injection. The nested subcomponent's builder is
 * bound into a map keyed by the fragment class, so a dispatching injector that looks up
 * LoginFragment gets a factory that builds a subcomponent to inject it.
 */
package com.cysalor.kotob.usermanagmet.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.usermanagmet.presentation.view.fragment.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = UsermanagmentFragmentModule_BindUserLoginFragment.LoginFragmentSubcomponent.class
)
public abstract class UsermanagmentFragmentModule_BindUserLoginFragment {
  /**
   * The constructor is private because the class is used only for its annotations and its abstract
   * binding.
   */
  private UsermanagmentFragmentModule_BindUserLoginFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(LoginFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginFragment> {}
  }
}
