/*
 * Registers ForgotPasswordFragment for map-based fragment injection. The nested subcomponent's
 * builder is bound into a map keyed by the fragment class, so a dispatching injector that looks up
 * that class gets a factory that builds a subcomponent to inject the fragment.
 */
package com.cysalor.kotob.usermanagmet.presentation.di;

import androidx.fragment.app.Fragment;

import com.cysalor.kotob.usermanagmet.presentation.view.fragment.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = UsermanagmentFragmentModule_BindForgotFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class UsermanagmentFragmentModule_BindForgotFragment {
  /**
   * The constructor is private because the class is used only for its module annotation and its
   * abstract binding.
   */
  private UsermanagmentFragmentModule_BindForgotFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {}
  }
}
