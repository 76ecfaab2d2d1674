/*
 * Wires the app's object graph with Dagger and dagger.android. The outer component holds the
 * application-wide providers, most of them memoized with DoubleCheck, and passes them to
 * per-activity subcomponents, which in turn create per-fragment subcomponents. An injection starts
 * in a dispatching injector: it looks up the instance's class in a map of builder providers, seeds
 * a fresh builder with the instance, builds the subcomponent and lets it set fields such as the
 * view-model factory and the shared download manager. View models are reached through maps from
 * ViewModel class to provider, wrapped in a new DaggerViewModelFactory for each injection. The
 * required call order is builder(), then application(...), then build(); build runs initialize,
 * which must assign each provider before any later provider captures it.
 */
package com.cysalor.kotob.base.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.cysalor.kotob.base.application.BooksApplication;
import com.cysalor.kotob.base.application.BooksApplication_MembersInjector;
import com.cysalor.kotob.base.data.datasource.local.SharedPreferenceImpl_Factory;
import com.cysalor.kotob.base.di.module.ActivityBuilder_BindActivity;
import com.cysalor.kotob.base.di.module.ActivityBuilder_BindAllBooksActivity;
import com.cysalor.kotob.base.di.module.ActivityBuilder_BindBookDetailsActivity;
import com.cysalor.kotob.base.di.module.ActivityBuilder_BindBooksActivity;
import com.cysalor.kotob.base.di.module.ActivityBuilder_BindSplashActivity;
import com.cysalor.kotob.base.di.module.AppModule;
import com.cysalor.kotob.base.di.module.AppModule_GetDownloadManagerFactory;
import com.cysalor.kotob.base.di.module.AppModule_GetRetrofitFactory;
import com.cysalor.kotob.base.di.module.AppModule_GetSeriesDownloaderFactory;
import com.cysalor.kotob.base.di.module.AppModule_ProvideBooksDatabaseFactory;
import com.cysalor.kotob.base.di.module.AppModule_ProvideContextFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_AddABookUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_AddBookForUserUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_DeletePendingBooksUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_DeleteUserBooksUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_GetBookByIdUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_GetDownloadedBooksPerUserUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_GetMyBookLibraryRepoFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_GetMyLibraryDataFactoryFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_GetUserBookForStateUseCaseFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_GetUserDaoFactory;
import com.cysalor.kotob.base.di.module.KotobDatabaseModule_UpdateUserBookUseCaseFactory;
import com.cysalor.kotob.base.presentation.viewmodel.DaggerViewModelFactory;
import com.cysalor.kotob.bookmanagement.basebook.data.di.module.BooksDataModule;
import com.cysalor.kotob.bookmanagement.basebook.data.di.module.BooksDataModule_GetBooksRepoFactory;
import com.cysalor.kotob.bookmanagement.basebook.data.di.module.BooksDataModule_GetMAinBooksWebServiceFactory;
import com.cysalor.kotob.bookmanagement.basebook.data.di.module.BooksDataModule_ProvideBooksDataSourceFactory;
import com.cysalor.kotob.bookmanagement.basebook.domain.di.BooksDomainModule;
import com.cysalor.kotob.bookmanagement.basebook.domain.di.BooksDomainModule_GetDownloadUrlFactory;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_BindBookCategoryFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_BindBookSearchFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_BindMAinBooksFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_BindMyBookLibraryFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_BindSeriesFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_BindSubjectsFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.di.BooksFragmentBuilder_GetUserDialogFragment;
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity;
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity_MembersInjector;
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule;
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.di.BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.domain.di.BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory;
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.viewmodel.SeriesListViewModel;
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.viewmodel.SeriesListViewModel_Factory;
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.presentation.viewmodel.SubjectCategoryListViewModel;
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.presentation.viewmodel.SubjectCategoryListViewModel_Factory;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.BookCategoryFragment;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SeriesFragment;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SeriesFragment_MembersInjector;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SubjectsFragment;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.SubjectsFragment_MembersInjector;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel.GetDownloadUrlViewModel;
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel.GetDownloadUrlViewModel_Factory;
import com.cysalor.kotob.bookmanagement.bookdetails.domain.di.BookDetailsDomainModule;
import com.cysalor.kotob.bookmanagement.bookdetails.domain.di.BookDetailsDomainModule_GetRelatedBooksUseCaseFactory;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook_MembersInjector;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel.RelatedBooksViewModel;
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel.RelatedBooksViewModel_Factory;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory;
import com.cysalor.kotob.bookmanagement.booklibrary.domain.di.BookLibraryDomainModule_GetRecentBooksUseCaseFactory;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.MainFragment;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.MainFragment_MembersInjector;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.UserDialogFragment;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.UserDialogFragment_MembersInjector;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.MostDownloadedBooksViewModel;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.MostDownloadedBooksViewModel_Factory;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.RecentBooksViewModel;
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.RecentBooksViewModel_Factory;
import com.cysalor.kotob.bookmanagement.booksearch.domain.di.BookSearchDomainModule;
import com.cysalor.kotob.bookmanagement.booksearch.domain.di.BookSearchDomainModule_GetRequiredBookFactory;
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment.FragmentSearch;
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment.FragmentSearch_MembersInjector;
import com.cysalor.kotob.bookmanagement.booksearch.presentation.viewmodel.SearchViewModel;
import com.cysalor.kotob.bookmanagement.booksearch.presentation.viewmodel.SearchViewModel_Factory;
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity;
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity_MembersInjector;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.BooksDatabaseCrud;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.BooksRoomDatabase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dao.UserDao;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookForUser;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.AddBookUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeletePendingBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.DeleteUserBooksUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetBookByIdUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetDownloadedBooksPerUserUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.GetUserBookForStateUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.interactors.UpdateUserBookUseCase;
import com.cysalor.kotob.bookmanagement.mybooklibrary.domain.repository.MyBookLibraryRepository;
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment.MyLibraryFragment;
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment.MyLibraryFragment_MembersInjector;
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel;
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel_Factory;
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.MyBookLibraryViewModel;
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.MyBookLibraryViewModel_Factory;
import com.cysalor.kotob.splash.presentation.view.SplashActivity;
import com.cysalor.kotob.splash.presentation.view.SplashActivity_MembersInjector;
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference;
import com.cysalor.kotob.usermanagmet.data.datasource.local.UserManagementLocalDataSource;
import com.cysalor.kotob.usermanagmet.data.datasource.local.database.UserCacheDatabase;
import com.cysalor.kotob.usermanagmet.data.datasource.remote.network.retrofit.UserManagementApiService;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule_GetUserCacheDBFactory;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule_GetUserManagementLocaleDataFactory;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule_GetUserManagementRemoteDataFactory;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule_GetUserManagementRepoFactory;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule_GetUserManagementSharedPreferenceFactory;
import com.cysalor.kotob.usermanagmet.data.di.UserManagementDataModule_GetUserManagementWebServiceFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_AddUserDataUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_GetForgotPasswordUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_GetLoggedInUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_GetLoginUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_GetRegistrationUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_GetRegistrationValidationUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_GetResendUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_IsLoggedInUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_RemoveUserDataUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.di.UserManagementDomainModule_SaveUserDataUseCaseFactory;
import com.cysalor.kotob.usermanagmet.domain.interactors.AddUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.ForgotPasswordUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.GetLoggedInUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.IsLoggedInUserUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.LoginValidationUseCase_Factory;
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationUsecase;
import com.cysalor.kotob.usermanagmet.domain.interactors.RegistrationValidationUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.RemoveUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.ResendMailUseCase;
import com.cysalor.kotob.usermanagmet.domain.interactors.SaveUserDataUseCase;
import com.cysalor.kotob.usermanagmet.domain.repository.UserManagementRepository;
import com.cysalor.kotob.usermanagmet.presentation.di.UsermanagmentFragmentModule_BindForgotFragment;
import com.cysalor.kotob.usermanagmet.presentation.di.UsermanagmentFragmentModule_BindRegistrationFragment;
import com.cysalor.kotob.usermanagmet.presentation.di.UsermanagmentFragmentModule_BindUserLoginFragment;
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity;
import com.cysalor.kotob.usermanagmet.presentation.view.activity.UserManagementActivity_MembersInjector;
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.ForgotPasswordFragment;
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.ForgotPasswordFragment_MembersInjector;
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.LoginFragment;
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.LoginFragment_MembersInjector;
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.RegistrationFragment;
import com.cysalor.kotob.usermanagmet.presentation.view.fragment.RegistrationFragment_MembersInjector;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.ForgotPasswordViewModel;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.ForgotPasswordViewModel_Factory;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.LoginViewModel;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.LoginViewModel_Factory;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationValidationViewModel;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationValidationViewModel_Factory;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationViewModel;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.RegistrationViewModel_Factory;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel;
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel_Factory;
import com.cysalor.rxdownloadmanger.NDownloadManger;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Silences the unchecked warnings from the raw (Provider) casts used to fill the class-to-provider
 * maps below. Those maps declare wider value types than the concrete builder providers and
 * view-model factories stored in them, so each put needs the cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wraps the BooksApplication handed to the builder. The context, the series downloader and the
     * download manager providers all read it. It is assigned in initialize after the Retrofit and
     * user web-service providers, which do not need it.
     */
    private Provider<BooksApplication> applicationProvider;

    /**
     * Each of these five builder-provider fields returns a new activity subcomponent builder on
     * every get. They become the values of the five-entry activity map, so adding an activity
     * means adding a field here, an assignment in initialize and a put in that map.
     */
    private Provider<ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent.Builder> detailsBookSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent.Builder> allBooksActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindActivity.UserManagementActivitySubcomponent.Builder> userManagementActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    /**
     * The single Retrofit instance, memoized by DoubleCheck. The user-management web service, the
     * main books web service and the series and subjects web-service factories all read this
     * provider, so all four share one client.
     */
    private Provider<Retrofit> getRetrofitProvider;

    /**
     * Memoized API service built from the shared Retrofit. In this file its only reader is the
     * remote data factory below.
     */
    private Provider<UserManagementApiService> getUserManagementWebServiceProvider;

    /**
     * Stored as the concrete factory, not wrapped in DoubleCheck, so each get asks
     * UserManagementDataModule again. Its only reader in this file is the memoized repository
     * provider, so in practice it is asked when that repository is first created.
     */
    private UserManagementDataModule_GetUserManagementRemoteDataFactory getUserManagementRemoteDataProvider;

    /**
     * Application context taken through AppModule and memoized. The shared-preference chain and
     * the Room database both start from it.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Unmemoized factory for SharedPreferenceImpl that reads the memoized context. Its only reader
     * is the memoized UserCacheSharedPreference provider below.
     */
    private SharedPreferenceImpl_Factory sharedPreferenceImplProvider;

    /**
     * The app's single UserCacheSharedPreference. The user local data source, the library data
     * factory, the books repository, both series/subjects repositories and MyLibraryFragment's
     * injector all call this provider, so they see one instance.
     */
    private Provider<UserCacheSharedPreference> getUserManagementSharedPreferenceProvider;

    /**
     * One BooksRoomDatabase built from the memoized context. The user DAO and the library data
     * factory both take this provider, so user and library data go through the same database
     * object.
     */
    private Provider<BooksRoomDatabase> provideBooksDatabaseProvider;

    /**
     * UserDao obtained from the shared database through KotobDatabaseModule and memoized. Its only
     * reader is the user cache database provider.
     */
    private Provider<UserDao> getUserDaoProvider;

    /**
     * Memoized UserCacheDatabase built around the shared UserDao. It is one of the two inputs to
     * the local user data source.
     */
    private Provider<UserCacheDatabase> getUserCacheDBProvider;

    /**
     * Local user data source combining the shared preference and the cache database. Being
     * memoized, the repository receives one instance no matter how often it is requested.
     */
    private Provider<UserManagementLocalDataSource> getUserManagementLocaleDataProvider;

    /**
     * The single UserManagementRepository, joining the unmemoized remote source and the memoized
     * local source. All ten user-management use cases in initialize are built on this one
     * provider.
     */
    private Provider<UserManagementRepository> getUserManagementRepoProvider;

    /**
     * These five memoized user use cases all take the same repository. Every UserDataViewModel
     * factory in this file receives exactly these five providers, in this order.
     */
    private Provider<IsLoggedInUserUseCase> isLoggedInUseCaseProvider;

    private Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

    private Provider<RemoveUserDataUseCase> removeUserDataUseCaseProvider;

    private Provider<GetLoggedInUserDataUseCase> getLoggedInUseCaseProvider;

    private Provider<AddUserUseCase> addUserDataUseCaseProvider;

    /**
     * Shared BooksDatabaseCrud built from the books database and the user preference. The library
     * repository wraps it, and it is also passed directly to the books repository and to both
     * series/subjects repositories.
     */
    private Provider<BooksDatabaseCrud> getMyLibraryDataFactoryProvider;

    /**
     * Single MyBookLibraryRepository wrapping the library data factory. All eight library use
     * cases below are created from it.
     */
    private Provider<MyBookLibraryRepository> getMyBookLibraryRepoProvider;

    /**
     * Memoized library use cases on the one MyBookLibraryRepository. MyBookLibraryViewModel takes
     * three of them (book by id, book for state, downloaded per user). BookActionsViewModel takes
     * six (the add, add-for-user, delete, update and delete-pending cases plus book for state). So
     * GetUserBookForStateUseCase is shared by both.
     */
    private Provider<GetBookByIdUseCase> getBookByIdUseCaseProvider;

    private Provider<GetUserBookForStateUseCase> getUserBookForStateUseCaseProvider;

    private Provider<GetDownloadedBooksPerUserUseCase> getDownloadedBooksPerUserUseCaseProvider;

    private Provider<AddBookUseCase> addABookUseCaseProvider;

    private Provider<AddBookForUser> addBookForUserUseCaseProvider;

    private Provider<DeleteUserBooksUseCase> deleteUserBooksUseCaseProvider;

    private Provider<UpdateUserBookUseCase> updateUserBookUseCaseProvider;

    private Provider<DeletePendingBooksUseCase> deletePendingBooksUseCaseProvider;

    /**
     * Unmemoized factory reading the application through AppModule. Its only reader is the
     * memoized download manager provider, which receives it as one of its inputs.
     */
    private AppModule_GetSeriesDownloaderFactory getSeriesDownloaderProvider;

    /**
     * The single NDownloadManger. Every inject method that sets a download manager calls get() on
     * this field: three activities (HomeActivity, DetailsBook, AllBooksActivity) and five
     * fragments. All of them therefore hold the same instance.
     */
    private Provider<NDownloadManger> getDownloadManagerProvider;

    /**
     * First link of the main books chain: web service, then data source, then repository, then
     * download URL. None of the four links is memoized, so a get on the last link runs the whole
     * chain back to BooksDataModule and Retrofit.
     */
    private BooksDataModule_GetMAinBooksWebServiceFactory getMAinBooksWebServiceProvider;

    private BooksDataModule_ProvideBooksDataSourceFactory provideBooksDataSourceProvider;

    /**
     * Books repository factory. Every books use case in the subcomponents and the download-URL
     * provider read this field.
     */
    private BooksDataModule_GetBooksRepoFactory getBooksRepoProvider;

    /**
     * Download-URL provider built from the unmemoized books repository. The recent,
     * most-downloaded, related-books and GetDownloadUrl view models all receive it.
     */
    private BooksDomainModule_GetDownloadUrlFactory getDownloadUrlProvider;

    /**
     * Memoized user use cases for login, resend, forgot password and registration, all on the same
     * repository. They are assigned at the end of initialize and read by the three user-management
     * fragment subcomponents.
     */
    private Provider<LoginUseCase> getLoginUseCaseProvider;

    private Provider<ResendMailUseCase> getResendUseCaseProvider;

    private Provider<ForgotPasswordUseCase> getForgotPasswordUseCaseProvider;

    private Provider<RegistrationUsecase> getRegistrationUseCaseProvider;

    /**
     * Registration validation is the one user use case whose factory takes no repository, only the
     * module.
     */
    private Provider<RegistrationValidationUseCase> getRegistrationValidationUseCaseProvider;

    /**
     * The constructor is private, so the only entry is builder().build(). By then build() has
     * filled every module and checked the application, which is what initialize relies on when it
     * reads builder fields.
     */
    private DaggerAppComponent(Builder builder) {
      initialize(builder);
    }

    /**
     * Returns an empty builder. The caller must set the application before build(), or build()
     * throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new five-entry activity map on each call; 5 is the size hint matching the five
     * puts. The dispatching injector looks up the injected activity's runtime class here. An
     * activity class without an entry, or a subclass of a listed one, finds no builder.
     */
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<? extends Activity>,
                Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(5)
                .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
                .put(DetailsBook.class, (Provider) detailsBookSubcomponentBuilderProvider)
                .put(AllBooksActivity.class, (Provider) allBooksActivitySubcomponentBuilderProvider)
                .put(
                        UserManagementActivity.class,
                        (Provider) userManagementActivitySubcomponentBuilderProvider)
                .put(
                        SplashActivity.class,
                        (Provider) splashActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Wraps the activity map in a new DispatchingAndroidInjector on every call. The two
     * application inject paths each receive their own dispatcher, but both dispatchers reach the
     * same five builder providers.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Backed by an empty map, so no BroadcastReceiver class has a builder. The service and
     * content-provider dispatchers below are empty in the same way.
     */
    private DispatchingAndroidInjector<BroadcastReceiver>
    getDispatchingAndroidInjectorOfBroadcastReceiver() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends BroadcastReceiver>,
                        Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
    }

    /**
     * Framework (android.app) fragment dispatcher over an empty map. Every activity subcomponent
     * passes this one as its framework fragment injector, so no framework fragment class is
     * registered anywhere in this component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends Fragment>,
                        Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    /**
     * Empty service dispatcher, handed to the base application in injectDaggerApplication.
     */
    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends Service>,
                        Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
    }

    /**
     * Empty content-provider dispatcher, also used only by injectDaggerApplication.
     */
    private DispatchingAndroidInjector<ContentProvider>
    getDispatchingAndroidInjectorOfContentProvider() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends ContentProvider>,
                        Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
    }

    /**
     * Empty support-fragment dispatcher. DetailsBook, AllBooksActivity and SplashActivity receive
     * this one. HomeActivity and UserManagementActivity instead use populated maps from their own
     * subcomponents.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
    getDispatchingAndroidInjectorOfSupportFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                Collections.<Class<? extends androidx.fragment.app.Fragment>,
                        Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>emptyMap());
    }

    /**
     * Assigns every provider in dependency order. A factory's create stores the provider reference
     * it receives at that moment, so passing a field before it is assigned would store null. For
     * example, getUserManagementRepoProvider is assigned only after both the remote and local
     * providers it combines. The eight library use cases come only after
     * getMyBookLibraryRepoProvider.
     */
    private void initialize(final Builder builder) {
        // Anonymous providers rather than shared builders: each get returns a new builder. A
        // builder keeps its seedInstance in a field, so a fresh one per activity stops one
        // activity's seed from carrying over to the next.
        this.homeActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent.Builder get() {
                        return new HomeActivitySubcomponentBuilder();
                    }
                };
        this.detailsBookSubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent.Builder
                    get() {
                        return new DetailsBookSubcomponentBuilder();
                    }
                };
        this.allBooksActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent.Builder
                    get() {
                        return new AllBooksActivitySubcomponentBuilder();
                    }
                };
        this.userManagementActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindActivity.UserManagementActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindActivity.UserManagementActivitySubcomponent.Builder
                    get() {
                        return new UserManagementActivitySubcomponentBuilder();
                    }
                };
        this.splashActivitySubcomponentBuilderProvider =
                new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder
                    get() {
                        return new SplashActivitySubcomponentBuilder();
                    }
                };
        // DoubleCheck memoizes the first result with double-checked locking. AppModule's Retrofit
        // method therefore runs at most once for this component, and only when the first consumer
        // calls get.
        this.getRetrofitProvider =
                DoubleCheck.provider(AppModule_GetRetrofitFactory.create(builder.appModule));
        // Reads getRetrofitProvider, assigned on the line above, and memoizes the resulting API
        // service.
        this.getUserManagementWebServiceProvider =
                DoubleCheck.provider(
                        UserManagementDataModule_GetUserManagementWebServiceFactory.create(
                                builder.userManagementDataModule, getRetrofitProvider));
        // Left unwrapped; the memoized repository provider below is the place that caches what it
        // returns.
        this.getUserManagementRemoteDataProvider =
                UserManagementDataModule_GetUserManagementRemoteDataFactory.create(
                        builder.userManagementDataModule, getUserManagementWebServiceProvider);
        // Wraps the application only now, because the context provider just below is its first
        // reader. build() has already thrown on a null application, so the value wrapped here is
        // never null.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Memoized context from AppModule. The shared-preference factory and the database provider
        // below both need it to be assigned first.
        this.provideContextProvider =
                DoubleCheck.provider(
                        AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
        // Plain factory over the memoized context; caching happens one step later, in the
        // UserCacheSharedPreference provider.
        this.sharedPreferenceImplProvider = SharedPreferenceImpl_Factory.create(provideContextProvider);
        // Memoizes the module's UserCacheSharedPreference built from SharedPreferenceImpl. Many
        // providers later in this method capture this field, so it has to be assigned this early.
        this.getUserManagementSharedPreferenceProvider =
                DoubleCheck.provider(
                        UserManagementDataModule_GetUserManagementSharedPreferenceFactory.create(
                                builder.userManagementDataModule, sharedPreferenceImplProvider));
        // The module's database method is not called until the first get, and then only once.
        this.provideBooksDatabaseProvider =
                DoubleCheck.provider(
                        AppModule_ProvideBooksDatabaseFactory.create(builder.appModule, provideContextProvider));
        // Assigned only after the database provider it reads, and memoized so the user cache
        // database always wraps one DAO.
        this.getUserDaoProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_GetUserDaoFactory.create(
                                builder.kotobDatabaseModule, provideBooksDatabaseProvider));
        // Wraps the shared UserDao in a memoized UserCacheDatabase.
        this.getUserCacheDBProvider =
                DoubleCheck.provider(
                        UserManagementDataModule_GetUserCacheDBFactory.create(
                                builder.userManagementDataModule, getUserDaoProvider));
        // Needs both the shared-preference provider and the cache-database provider, so it follows
        // both assignments above.
        this.getUserManagementLocaleDataProvider =
                DoubleCheck.provider(
                        UserManagementDataModule_GetUserManagementLocaleDataFactory.create(
                                builder.userManagementDataModule,
                                getUserManagementSharedPreferenceProvider,
                                getUserCacheDBProvider));
        // Combines the unmemoized remote source with the memoized local source. Because this
        // provider is memoized, the remote factory is asked only when the repository is first
        // built.
        this.getUserManagementRepoProvider =
                DoubleCheck.provider(
                        UserManagementDataModule_GetUserManagementRepoFactory.create(
                                builder.userManagementDataModule,
                                getUserManagementRemoteDataProvider,
                                getUserManagementLocaleDataProvider));
        // The five use cases from here to the AddUserUseCase one read only the repository. Their
        // order among themselves does not matter, because none of them reads another.
        this.isLoggedInUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_IsLoggedInUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.saveUserDataUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_SaveUserDataUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.removeUserDataUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_RemoveUserDataUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.getLoggedInUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_GetLoggedInUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.addUserDataUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_AddUserDataUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        // Takes both the database and the user preference, so it must follow both assignments. The
        // library repository and the books and series repositories all capture this field.
        this.getMyLibraryDataFactoryProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_GetMyLibraryDataFactoryFactory.create(
                                builder.kotobDatabaseModule,
                                provideBooksDatabaseProvider,
                                getUserManagementSharedPreferenceProvider));
        // The library repository wraps the shared data factory; the eight library use cases that
        // follow all capture it.
        this.getMyBookLibraryRepoProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_GetMyBookLibraryRepoFactory.create(
                                builder.kotobDatabaseModule, getMyLibraryDataFactoryProvider));
        // The library use cases in this and the following seven assignments read only
        // getMyBookLibraryRepoProvider and can be reordered among themselves.
        this.getBookByIdUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_GetBookByIdUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.getUserBookForStateUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_GetUserBookForStateUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.getDownloadedBooksPerUserUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_GetDownloadedBooksPerUserUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.addABookUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_AddABookUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.addBookForUserUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_AddBookForUserUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.deleteUserBooksUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_DeleteUserBooksUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.updateUserBookUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_UpdateUserBookUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        this.deletePendingBooksUseCaseProvider =
                DoubleCheck.provider(
                        KotobDatabaseModule_DeletePendingBooksUseCaseFactory.create(
                                builder.kotobDatabaseModule, getMyBookLibraryRepoProvider));
        // Reads applicationProvider, assigned earlier, and stays an unmemoized factory.
        this.getSeriesDownloaderProvider =
                AppModule_GetSeriesDownloaderFactory.create(builder.appModule, applicationProvider);
        // Memoized download manager taking the application and the series downloader factory. The
        // series downloader factory is asked when the download manager is first built.
        this.getDownloadManagerProvider =
                DoubleCheck.provider(
                        AppModule_GetDownloadManagerFactory.create(
                                builder.appModule, applicationProvider, getSeriesDownloaderProvider));
        // Books web service from the shared Retrofit. It is not memoized, so each get on the chain
        // above it asks BooksDataModule again.
        this.getMAinBooksWebServiceProvider =
                BooksDataModule_GetMAinBooksWebServiceFactory.create(
                        builder.booksDataModule, getRetrofitProvider);
        // Books data source over the unmemoized web-service factory.
        this.provideBooksDataSourceProvider =
                BooksDataModule_ProvideBooksDataSourceFactory.create(
                        builder.booksDataModule, getMAinBooksWebServiceProvider);
        // Combines the remote books data source with the shared user preference and the shared
        // library data factory. Left unmemoized, so each get builds a repository from whatever
        // those providers return at that time.
        this.getBooksRepoProvider =
                BooksDataModule_GetBooksRepoFactory.create(
                        builder.booksDataModule,
                        provideBooksDataSourceProvider,
                        getUserManagementSharedPreferenceProvider,
                        getMyLibraryDataFactoryProvider);
        // Download-URL provider created from the books repository factory just above, which must
        // therefore be assigned first.
        this.getDownloadUrlProvider =
                BooksDomainModule_GetDownloadUrlFactory.create(
                        builder.booksDomainModule, getBooksRepoProvider);
        // The remaining user use cases come last because no provider above reads them; they are
        // read only by the user-management fragment subcomponents.
        this.getLoginUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_GetLoginUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.getResendUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_GetResendUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.getForgotPasswordUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_GetForgotPasswordUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        this.getRegistrationUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_GetRegistrationUseCaseFactory.create(
                                builder.userManagementDomainModule, getUserManagementRepoProvider));
        // Registration validation needs only the domain module and captures no provider.
        this.getRegistrationValidationUseCaseProvider =
                DoubleCheck.provider(
                        UserManagementDomainModule_GetRegistrationValidationUseCaseFactory.create(
                                builder.userManagementDomainModule));
    }

    /**
     * Entry point for the base DaggerApplication type; it fills every dispatcher the base class
     * declares.
     */
    @Override
    public void inject(DaggerApplication application) {
        injectDaggerApplication(application);
    }

    /**
     * Entry point for BooksApplication. It sets only BooksApplication's own activity injector, not
     * the receiver, fragment, service, content-provider or support-fragment dispatchers that the
     * other inject method sets.
     */
    @Override
    public void inject(BooksApplication application) {
        injectBooksApplication(application);
    }

    /**
     * Hands each of the base application's dispatchers a new instance, all empty except the
     * activity one. Next it calls setInjected on the instance, and last it sets the
     * support-fragment injector declared on the support DaggerApplication. The support step uses
     * the support package's members injector because that field belongs to the subclass. The
     * instance is returned, but the public inject method discards it.
     */
    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
                instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
        DaggerApplication_MembersInjector.injectFragmentInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
        DaggerApplication_MembersInjector.injectServiceInjector(
                instance, getDispatchingAndroidInjectorOfService());
        DaggerApplication_MembersInjector.injectContentProviderInjector(
                instance, getDispatchingAndroidInjectorOfContentProvider());
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
                instance, getDispatchingAndroidInjectorOfSupportFragment());
        return instance;
    }

    /**
     * Sets the activity injector declared on BooksApplication itself, using a new dispatcher built
     * from the same five-entry activity map.
     */
    private BooksApplication injectBooksApplication(BooksApplication instance) {
        BooksApplication_MembersInjector.injectActivityInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        return instance;
    }

    /**
     * Collects the application and supplies default modules. Only application(...) has a setter,
     * so each module passed to initialize is a new default instance created in build().
     */
    private static final class Builder implements AppComponent.Builder {
        /**
         * The module fields start as null and are filled in build(). Nothing else in the outer
         * component assigns them.
         */
        private AppModule appModule;

        private UserManagementDataModule userManagementDataModule;

        private KotobDatabaseModule kotobDatabaseModule;

        private UserManagementDomainModule userManagementDomainModule;

        private BooksDataModule booksDataModule;

        private BooksDomainModule booksDomainModule;

        private BooksApplication application;

        /**
         * Fills missing modules first and checks the application last. A builder without an
         * application therefore fails with an IllegalStateException naming BooksApplication's
         * canonical class name, and no component or provider is created.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (userManagementDataModule == null) {
                this.userManagementDataModule = new UserManagementDataModule();
            }
            if (kotobDatabaseModule == null) {
                this.kotobDatabaseModule = new KotobDatabaseModule();
            }
            if (userManagementDomainModule == null) {
                this.userManagementDomainModule = new UserManagementDomainModule();
            }
            if (booksDataModule == null) {
                this.booksDataModule = new BooksDataModule();
            }
            if (booksDomainModule == null) {
                this.booksDomainModule = new BooksDomainModule();
            }
            if (application == null) {
                throw new IllegalStateException(BooksApplication.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null right here, so the
         * IllegalStateException in build() is reached only when this method was never called.
         * Returns the builder for chaining.
         */
        @Override
        public Builder application(BooksApplication app) {
            this.application = Preconditions.checkNotNull(app);
            return this;
        }
    }

    /**
     * Non-static inner builder for HomeActivity, made fresh by
     * homeActivitySubcomponentBuilderProvider for each activity. The dispatching injector seeds it
     * with the activity and then calls build().
     */
    private final class HomeActivitySubcomponentBuilder
            extends ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent.Builder {
        private HomeActivity seedInstance;

        /**
         * Throws IllegalStateException with HomeActivity's canonical name if no instance was
         * seeded; otherwise builds a subcomponent that initializes its providers in its
         * constructor.
         */
        @Override
        public ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
            return new HomeActivitySubcomponentImpl(this);
        }

        /**
         * Rejects null through Preconditions.checkNotNull and stores the activity for build()'s
         * check.
         */
        @Override
        public void seedInstance(HomeActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Same pattern as the HomeActivity builder, plus a BookDetailsDomainModule. That module has no
     * setter here, so build() always creates the default one.
     */
    private final class DetailsBookSubcomponentBuilder
            extends ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent.Builder {
        private BookDetailsDomainModule bookDetailsDomainModule;

        private DetailsBook seedInstance;

        /**
         * Fills the module before checking the seed. A missing seed still throws with
         * DetailsBook's canonical name.
         */
        @Override
        public ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent build() {
            if (bookDetailsDomainModule == null) {
                this.bookDetailsDomainModule = new BookDetailsDomainModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(DetailsBook.class.getCanonicalName() + " must be set");
            }
            return new DetailsBookSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DetailsBook instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * AllBooksActivity builder with two modules, library and details, both defaulted in build()
     * because neither has a setter.
     */
    private final class AllBooksActivitySubcomponentBuilder
            extends ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent.Builder {
        private BookLibraryDomainModule bookLibraryDomainModule;

        private BookDetailsDomainModule bookDetailsDomainModule;

        private AllBooksActivity seedInstance;

        /**
         * Creates both modules if missing, then rejects an unseeded builder with
         * AllBooksActivity's canonical name.
         */
        @Override
        public ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent build() {
            if (bookLibraryDomainModule == null) {
                this.bookLibraryDomainModule = new BookLibraryDomainModule();
            }
            if (bookDetailsDomainModule == null) {
                this.bookDetailsDomainModule = new BookDetailsDomainModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(AllBooksActivity.class.getCanonicalName() + " must be set");
            }
            return new AllBooksActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AllBooksActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * UserManagementActivity builder. It needs no module because its subcomponent creates only
     * fragment builders.
     */
    private final class UserManagementActivitySubcomponentBuilder
            extends ActivityBuilder_BindActivity.UserManagementActivitySubcomponent.Builder {
        private UserManagementActivity seedInstance;

        @Override
        public ActivityBuilder_BindActivity.UserManagementActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        UserManagementActivity.class.getCanonicalName() + " must be set");
            }
            return new UserManagementActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserManagementActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * SplashActivity builder, seed only. Its subcomponent reads every provider it needs from the
     * outer component.
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Per-HomeActivity graph. It owns seven fragment builder providers and three view-model
     * factories and reads everything else from the outer component. It is also the enclosing
     * instance of the fragment subcomponents below, which read its view-model factory fields
     * directly.
     */
    private final class HomeActivitySubcomponentImpl
            implements ActivityBuilder_BindBooksActivity.HomeActivitySubcomponent {
        /**
         * Each of these seven providers returns a new fragment builder per get. Together they form
         * the values of this subcomponent's support-fragment map, keyed by fragment class.
         */
        private Provider<BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent.Builder>
                mainFragmentSubcomponentBuilderProvider;

        private Provider<BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent.Builder>
                myLibraryFragmentSubcomponentBuilderProvider;

        private Provider<BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent.Builder>
                fragmentSearchSubcomponentBuilderProvider;

        private Provider<BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent.Builder>
                bookCategoryFragmentSubcomponentBuilderProvider;

        private Provider<BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent.Builder>
                userDialogFragmentSubcomponentBuilderProvider;

        private Provider<BooksFragmentBuilder_BindSeriesFragment.SeriesFragmentSubcomponent.Builder>
                seriesFragmentSubcomponentBuilderProvider;

        private Provider<BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent.Builder>
                subjectsFragmentSubcomponentBuilderProvider;

        /**
         * The three view-model factories shared by every map built under HomeActivity. They are
         * plain factories, so each get constructs a new view model from the outer memoized use
         * cases.
         */
        private UserDataViewModel_Factory userDataViewModelProvider;

        private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

        private BookActionsViewModel_Factory bookActionsViewModelProvider;

        /**
         * The builder carries only the seed, so initialize uses none of its fields; it is passed
         * for the same signature as the other subcomponents.
         */
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Seven entries, one per fragment class this activity's injector can serve. A new map is
         * built on every call. A fragment whose class is not a key here cannot be injected through
         * HomeActivity's support-fragment injector.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder
                    .<Class<? extends androidx.fragment.app.Fragment>,
                            Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                            newMapBuilder(7)
                    .put(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider)
                    .put(MyLibraryFragment.class, (Provider) myLibraryFragmentSubcomponentBuilderProvider)
                    .put(FragmentSearch.class, (Provider) fragmentSearchSubcomponentBuilderProvider)
                    .put(BookCategoryFragment.class,
                            (Provider) bookCategoryFragmentSubcomponentBuilderProvider)
                    .put(UserDialogFragment.class,
                            (Provider) userDialogFragmentSubcomponentBuilderProvider)
                    .put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider)
                    .put(SubjectsFragment.class, (Provider) subjectsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * A new dispatcher over the seven-entry map. injectHomeActivity sets it as the activity's
         * support-fragment injector.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Three entries. MyLibraryFragment and UserDialogFragment are also given a factory built
         * from this same map, so they see only these three view-model types.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                    .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                    .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                    .build();
        }

        /**
         * Each call builds a new map and a new DaggerViewModelFactory, so every injected target
         * holds its own factory object, while the providers inside it are shared.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Assigns the seven builder providers first and the three view-model factories last. The
         * factories read only outer fields, which are all set because the outer initialize runs in
         * the component constructor before any subcomponent can exist.
         */
        private void initialize(final HomeActivitySubcomponentBuilder builder) {
            this.mainFragmentSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent.Builder>() {
                        @Override
                        public BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent.Builder
                        get() {
                            return new MainFragmentSubcomponentBuilder();
                        }
                    };
            this.myLibraryFragmentSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent.Builder>() {
                        @Override
                        public BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent
                                .Builder
                        get() {
                            return new MyLibraryFragmentSubcomponentBuilder();
                        }
                    };
            this.fragmentSearchSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent.Builder>() {
                        @Override
                        public BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent.Builder
                        get() {
                            return new FragmentSearchSubcomponentBuilder();
                        }
                    };
            this.bookCategoryFragmentSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent
                                .Builder
                        get() {
                            return new BookCategoryFragmentSubcomponentBuilder();
                        }
                    };
            this.userDialogFragmentSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent
                                .Builder
                        get() {
                            return new UserDialogFragmentSubcomponentBuilder();
                        }
                    };
            this.seriesFragmentSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_BindSeriesFragment.SeriesFragmentSubcomponent.Builder>() {
                        @Override
                        public BooksFragmentBuilder_BindSeriesFragment.SeriesFragmentSubcomponent.Builder
                        get() {
                            return new SeriesFragmentSubcomponentBuilder();
                        }
                    };
            this.subjectsFragmentSubcomponentBuilderProvider =
                    new Provider<BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent
                            .Builder>() {
                        @Override
                        public BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent.Builder
                        get() {
                            return new SubjectsFragmentSubcomponentBuilder();
                        }
                    };
            // Receives the five memoized user use cases in the order the factory expects; the same
            // five appear, in the same order, in every other UserDataViewModel factory in this
            // file.
            this.userDataViewModelProvider =
                    UserDataViewModel_Factory.create(
                            isLoggedInUseCaseProvider,
                            saveUserDataUseCaseProvider,
                            removeUserDataUseCaseProvider,
                            getLoggedInUseCaseProvider,
                            addUserDataUseCaseProvider);
            // Three library use cases for MyBookLibraryViewModel, each the outer memoized
            // instance.
            this.myBookLibraryViewModelProvider =
                    MyBookLibraryViewModel_Factory.create(
                            getBookByIdUseCaseProvider,
                            getUserBookForStateUseCaseProvider,
                            getDownloadedBooksPerUserUseCaseProvider);
            // Six library use cases for BookActionsViewModel. GetUserBookForStateUseCase is passed
            // last here, while it comes second in MyBookLibraryViewModel's factory.
            this.bookActionsViewModelProvider =
                    BookActionsViewModel_Factory.create(
                            addABookUseCaseProvider,
                            addBookForUserUseCaseProvider,
                            deleteUserBooksUseCaseProvider,
                            updateUserBookUseCaseProvider,
                            deletePendingBooksUseCaseProvider,
                            getUserBookForStateUseCaseProvider);
        }

        /**
         * Public entry from the dispatching injector; the returned instance of the helper is not
         * needed here.
         */
        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Sets the support-fragment injector to this subcomponent's seven-entry map and the
         * framework fragment injector to the outer empty map. It then sets a new three-entry
         * view-model factory and the single memoized download manager.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            HomeActivity_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
            HomeActivity_MembersInjector.injectCysalorDownloadManger(
                    instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
            return instance;
        }

        /**
         * MainFragment builder. It carries a BookLibraryDomainModule that has no setter, so
         * build() always makes a default one.
         */
        private final class MainFragmentSubcomponentBuilder
                extends BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent.Builder {
            private BookLibraryDomainModule bookLibraryDomainModule;

            private MainFragment seedInstance;

            /**
             * Defaults the module, then throws IllegalStateException with MainFragment's canonical
             * name when the fragment was never seeded.
             */
            @Override
            public BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent build() {
                if (bookLibraryDomainModule == null) {
                    this.bookLibraryDomainModule = new BookLibraryDomainModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
                }
                return new MainFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MainFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * MyLibraryFragment builder with only a seed; its subcomponent needs no module.
         */
        private final class MyLibraryFragmentSubcomponentBuilder
                extends BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent.Builder {
            private MyLibraryFragment seedInstance;

            @Override
            public BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MyLibraryFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new MyLibraryFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyLibraryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * FragmentSearch builder with a BookSearchDomainModule that build() always defaults.
         */
        private final class FragmentSearchSubcomponentBuilder
                extends BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent.Builder {
            private BookSearchDomainModule bookSearchDomainModule;

            private FragmentSearch seedInstance;

            /**
             * Defaults the search module before checking the seed; an unseeded builder throws with
             * FragmentSearch's canonical name.
             */
            @Override
            public BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent build() {
                if (bookSearchDomainModule == null) {
                    this.bookSearchDomainModule = new BookSearchDomainModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(FragmentSearch.class.getCanonicalName() + " must be set");
                }
                return new FragmentSearchSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FragmentSearch instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * BookCategoryFragment builder with only a seed.
         */
        private final class BookCategoryFragmentSubcomponentBuilder
                extends BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent
                .Builder {
            private BookCategoryFragment seedInstance;

            @Override
            public BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(BookCategoryFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new BookCategoryFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(BookCategoryFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * UserDialogFragment builder with only a seed.
         */
        private final class UserDialogFragmentSubcomponentBuilder
                extends BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent.Builder {
            private UserDialogFragment seedInstance;

            @Override
            public BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(UserDialogFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new UserDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(UserDialogFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * SeriesFragment builder carrying the series data and domain modules, both defaulted in
         * build() because neither has a setter.
         */
        private final class SeriesFragmentSubcomponentBuilder
                extends BooksFragmentBuilder_BindSeriesFragment.SeriesFragmentSubcomponent.Builder {
            private BookCategorySeriesDataModule bookCategorySeriesDataModule;

            private BookCategorySeriesDomainModule bookCategorySeriesDomainModule;

            private SeriesFragment seedInstance;

            /**
             * Creates both modules if missing, then throws with SeriesFragment's canonical name
             * when no fragment was seeded.
             */
            @Override
            public BooksFragmentBuilder_BindSeriesFragment.SeriesFragmentSubcomponent build() {
                if (bookCategorySeriesDataModule == null) {
                    this.bookCategorySeriesDataModule = new BookCategorySeriesDataModule();
                }
                if (bookCategorySeriesDomainModule == null) {
                    this.bookCategorySeriesDomainModule = new BookCategorySeriesDomainModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(SeriesFragment.class.getCanonicalName() + " must be set");
                }
                return new SeriesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SeriesFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * SubjectsFragment builder with the same two modules as the series builder, each created
         * separately here.
         */
        private final class SubjectsFragmentSubcomponentBuilder
                extends BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent.Builder {
            private BookCategorySeriesDataModule bookCategorySeriesDataModule;

            private BookCategorySeriesDomainModule bookCategorySeriesDomainModule;

            private SubjectsFragment seedInstance;

            /**
             * Defaults both modules, then rejects an unseeded builder with SubjectsFragment's
             * canonical name.
             */
            @Override
            public BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent build() {
                if (bookCategorySeriesDataModule == null) {
                    this.bookCategorySeriesDataModule = new BookCategorySeriesDataModule();
                }
                if (bookCategorySeriesDomainModule == null) {
                    this.bookCategorySeriesDomainModule = new BookCategorySeriesDomainModule();
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(SubjectsFragment.class.getCanonicalName() + " must be set");
                }
                return new SubjectsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SubjectsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Adds the recent and most-downloaded view models on top of HomeActivity's three. Its
         * use-case factories come from its own BookLibraryDomainModule and the outer unmemoized
         * books repository.
         */
        private final class MainFragmentSubcomponentImpl
                implements BooksFragmentBuilder_BindMAinBooksFragment.MainFragmentSubcomponent {
            /**
             * Plain factories; each get creates a new use case from a freshly requested books
             * repository.
             */
            private BookLibraryDomainModule_GetRecentBooksUseCaseFactory getRecentBooksUseCaseProvider;

            private RecentBooksViewModel_Factory recentBooksViewModelProvider;

            private BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory
                    getMostDownloadedBooksUseCaseProvider;

            private MostDownloadedBooksViewModel_Factory mostDownloadedBooksViewModelProvider;

            /**
             * Initializes from the builder, whose BookLibraryDomainModule build() has already
             * filled.
             */
            private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Five entries. The first three names resolve to HomeActivitySubcomponentImpl's
             * fields, since this class declares none of those names, and the last two are its own.
             * So a MainFragment can obtain UserDataViewModel as well as RecentBooksViewModel from
             * one factory.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
                        .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                        .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                        .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                        .put(RecentBooksViewModel.class, (Provider) recentBooksViewModelProvider)
                        .put(
                                MostDownloadedBooksViewModel.class,
                                (Provider) mostDownloadedBooksViewModelProvider)
                        .build();
            }

            /**
             * New map and new factory on each call; injectMainFragment calls it once per fragment.
             */
            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * In each pair the use-case factory is assigned before the view-model factory that
             * captures it; reversing a pair would store a null provider.
             */
            private void initialize(final MainFragmentSubcomponentBuilder builder) {
                this.getRecentBooksUseCaseProvider =
                        BookLibraryDomainModule_GetRecentBooksUseCaseFactory.create(
                                builder.bookLibraryDomainModule, getBooksRepoProvider);
                // Takes the recent-books use case from this subcomponent, the outer download-URL
                // provider and the outer memoized downloaded-books-per-user use case.
                this.recentBooksViewModelProvider =
                        RecentBooksViewModel_Factory.create(
                                getRecentBooksUseCaseProvider,
                                getDownloadUrlProvider,
                                getDownloadedBooksPerUserUseCaseProvider);
                // Built from the same module and books repository as the recent-books use case.
                this.getMostDownloadedBooksUseCaseProvider =
                        BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory.create(
                                builder.bookLibraryDomainModule, getBooksRepoProvider);
                // The most-downloaded view model gets its use case and the download-URL provider,
                // but not the downloaded-per-user use case that the recent-books one has.
                this.mostDownloadedBooksViewModelProvider =
                        MostDownloadedBooksViewModel_Factory.create(
                                getMostDownloadedBooksUseCaseProvider, getDownloadUrlProvider);
            }

            /**
             * Forwards to the helper; the fragment is modified in place.
             */
            @Override
            public void inject(MainFragment fragment) {
                injectMainFragment(fragment);
            }

            /**
             * Sets a new five-entry view-model factory and the single memoized download manager on
             * the fragment.
             */
            private MainFragment injectMainFragment(MainFragment instance) {
                MainFragment_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
                MainFragment_MembersInjector.injectCysalorDownloadManger(
                        instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
                return instance;
            }
        }

        /**
         * Holds no providers of its own. The builder argument is accepted and not read, because
         * everything this fragment needs comes from the enclosing and outer components.
         */
        private final class MyLibraryFragmentSubcomponentImpl
                implements BooksFragmentBuilder_BindMyBookLibraryFragment.MyLibraryFragmentSubcomponent {
            private MyLibraryFragmentSubcomponentImpl(MyLibraryFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(MyLibraryFragment fragment) {
                injectMyLibraryFragment(fragment);
            }

            /**
             * Uses HomeActivity's three-entry factory, reached through
             * HomeActivitySubcomponentImpl.this, and injects the memoized
             * UserCacheSharedPreference instead of a download manager.
             */
            private MyLibraryFragment injectMyLibraryFragment(MyLibraryFragment instance) {
                MyLibraryFragment_MembersInjector.injectVmFactory(
                        instance, HomeActivitySubcomponentImpl.this.getDaggerViewModelFactory());
                MyLibraryFragment_MembersInjector.injectUserCacheSharedPreference(
                        instance, DaggerAppComponent.this.getUserManagementSharedPreferenceProvider.get());
                return instance;
            }
        }

        /**
         * Adds a SearchViewModel backed by a required-book use case from the search module and the
         * outer books repository.
         */
        private final class FragmentSearchSubcomponentImpl
                implements BooksFragmentBuilder_BindBookSearchFragment.FragmentSearchSubcomponent {
            private BookSearchDomainModule_GetRequiredBookFactory getRequiredBookProvider;

            private SearchViewModel_Factory searchViewModelProvider;

            private FragmentSearchSubcomponentImpl(FragmentSearchSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Four entries: HomeActivity's three factories plus this subcomponent's
             * SearchViewModel.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
                        .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                        .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                        .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
                        .build();
            }

            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * The use case must be assigned first because SearchViewModel_Factory.create stores
             * the provider it receives.
             */
            private void initialize(final FragmentSearchSubcomponentBuilder builder) {
                this.getRequiredBookProvider =
                        BookSearchDomainModule_GetRequiredBookFactory.create(
                                builder.bookSearchDomainModule, getBooksRepoProvider);
                this.searchViewModelProvider = SearchViewModel_Factory.create(getRequiredBookProvider);
            }

            @Override
            public void inject(FragmentSearch fragment) {
                injectFragmentSearch(fragment);
            }

            /**
             * Sets a new four-entry view-model factory and the shared download manager.
             */
            private FragmentSearch injectFragmentSearch(FragmentSearch instance) {
                FragmentSearch_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
                FragmentSearch_MembersInjector.injectCysalorDownloadManger(
                        instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
                return instance;
            }
        }

        /**
         * Has no providers and ignores its builder.
         */
        private final class BookCategoryFragmentSubcomponentImpl
                implements BooksFragmentBuilder_BindBookCategoryFragment.BookCategoryFragmentSubcomponent {
            private BookCategoryFragmentSubcomponentImpl(BookCategoryFragmentSubcomponentBuilder builder) {
            }

            /**
             * Sets no member on BookCategoryFragment; the fragment passes through unchanged.
             */
            @Override
            public void inject(BookCategoryFragment fragment) {
            }
        }

        /**
         * Has no providers of its own; everything comes from the enclosing HomeActivity
         * subcomponent and the outer component.
         */
        private final class UserDialogFragmentSubcomponentImpl
                implements BooksFragmentBuilder_GetUserDialogFragment.UserDialogFragmentSubcomponent {
            private UserDialogFragmentSubcomponentImpl(UserDialogFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(UserDialogFragment fragment) {
                injectUserDialogFragment(fragment);
            }

            /**
             * Gets HomeActivity's three-entry factory, so a UserDialogFragment can create only
             * UserDataViewModel, MyBookLibraryViewModel and BookActionsViewModel. It also gets the
             * single download manager.
             */
            private UserDialogFragment injectUserDialogFragment(UserDialogFragment instance) {
                UserDialogFragment_MembersInjector.injectVmFactory(
                        instance, HomeActivitySubcomponentImpl.this.getDaggerViewModelFactory());
                UserDialogFragment_MembersInjector.injectCysalorDownloadManger(
                        instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
                return instance;
            }
        }

        /**
         * Builds the series/subjects chain for one SeriesFragment: web service, data factory,
         * repository, four use cases and three view models. None of these links is memoized, so
         * each view-model get runs the chain back to the outer Retrofit.
         */
        private final class SeriesFragmentSubcomponentImpl
                implements BooksFragmentBuilder_BindSeriesFragment.SeriesFragmentSubcomponent {
            private BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory
                    getBookCategorySeriesWebServiceProvider;

            private BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory
                    getBookCategorySeriesDataFactoryProvider;

            private BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory
                    getBookCategorySeriesRepoProvider;

            private BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory
                    getSeriesListUseCaseProvider;

            private BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory
                    getCategoryListUseCaseProvider;

            private SeriesListViewModel_Factory seriesListViewModelProvider;

            private BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory
                    getSubjectCategoryListUseCaseProvider;

            private BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory
                    getSubjectBookListUseCaseProvider;

            private SubjectCategoryListViewModel_Factory subjectCategoryListViewModelProvider;

            private GetDownloadUrlViewModel_Factory getDownloadUrlViewModelProvider;

            /**
             * Runs initialize with the two modules that build() defaulted.
             */
            private SeriesFragmentSubcomponentImpl(SeriesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Six entries: the three common factories, taken explicitly from
             * HomeActivitySubcomponentImpl.this, plus the series-list, subject-category-list and
             * GetDownloadUrl view models owned here.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
                        .put(
                                UserDataViewModel.class,
                                (Provider) HomeActivitySubcomponentImpl.this.userDataViewModelProvider)
                        .put(
                                MyBookLibraryViewModel.class,
                                (Provider)
                                        HomeActivitySubcomponentImpl.this.myBookLibraryViewModelProvider)
                        .put(
                                BookActionsViewModel.class,
                                (Provider) HomeActivitySubcomponentImpl.this.bookActionsViewModelProvider)
                        .put(SeriesListViewModel.class, (Provider) seriesListViewModelProvider)
                        .put(
                                SubjectCategoryListViewModel.class,
                                (Provider) subjectCategoryListViewModelProvider)
                        .put(GetDownloadUrlViewModel.class, (Provider) getDownloadUrlViewModelProvider)
                        .build();
            }

            /**
             * New map and new factory per call, used once in injectSeriesFragment.
             */
            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Strict order along the chain: web service, data factory, repository, use cases, view
             * models. Each create stores the provider of the previous link, so each link must be
             * assigned before the next one.
             */
            private void initialize(final SeriesFragmentSubcomponentBuilder builder) {
                this.getBookCategorySeriesWebServiceProvider =
                        BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory.create(
                                builder.bookCategorySeriesDataModule, getRetrofitProvider);
                this.getBookCategorySeriesDataFactoryProvider =
                        BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory.create(
                                builder.bookCategorySeriesDataModule,
                                getBookCategorySeriesWebServiceProvider);
                // The repository joins this subcomponent's data factory with the outer shared
                // preference and the outer shared library data factory. The user preference and
                // library data are therefore shared with the main books repository.
                this.getBookCategorySeriesRepoProvider =
                        BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory.create(
                                builder.bookCategorySeriesDataModule,
                                getBookCategorySeriesDataFactoryProvider,
                                getUserManagementSharedPreferenceProvider,
                                getMyLibraryDataFactoryProvider);
                // Four use cases are built from the repository: series list and category list feed
                // SeriesListViewModel, while subject category list and subject book list feed
                // SubjectCategoryListViewModel.
                this.getSeriesListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.getCategoryListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.seriesListViewModelProvider =
                        SeriesListViewModel_Factory.create(
                                getSeriesListUseCaseProvider, getCategoryListUseCaseProvider);
                this.getSubjectCategoryListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.getSubjectBookListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.subjectCategoryListViewModelProvider =
                        SubjectCategoryListViewModel_Factory.create(
                                getSubjectCategoryListUseCaseProvider, getSubjectBookListUseCaseProvider);
                // The GetDownloadUrl view model wraps only the outer download-URL provider and
                // touches nothing from the series chain.
                this.getDownloadUrlViewModelProvider =
                        GetDownloadUrlViewModel_Factory.create(getDownloadUrlProvider);
            }

            @Override
            public void inject(SeriesFragment fragment) {
                injectSeriesFragment(fragment);
            }

            /**
             * Sets the six-entry view-model factory and the single memoized download manager.
             */
            private SeriesFragment injectSeriesFragment(SeriesFragment instance) {
                SeriesFragment_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
                SeriesFragment_MembersInjector.injectCysalorDownloadManger(
                        instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
                return instance;
            }
        }

        /**
         * Same wiring as the series subcomponent, field for field, but bound to SubjectsFragment.
         * A change to one chain has to be repeated in the other for both fragments to keep seeing
         * the same view models.
         */
        private final class SubjectsFragmentSubcomponentImpl
                implements BooksFragmentBuilder_BindSubjectsFragment.SubjectsFragmentSubcomponent {
            private BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory
                    getBookCategorySeriesWebServiceProvider;

            private BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory
                    getBookCategorySeriesDataFactoryProvider;

            private BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory
                    getBookCategorySeriesRepoProvider;

            private BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory
                    getSeriesListUseCaseProvider;

            private BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory
                    getCategoryListUseCaseProvider;

            private SeriesListViewModel_Factory seriesListViewModelProvider;

            private BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory
                    getSubjectCategoryListUseCaseProvider;

            private BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory
                    getSubjectBookListUseCaseProvider;

            private SubjectCategoryListViewModel_Factory subjectCategoryListViewModelProvider;

            private GetDownloadUrlViewModel_Factory getDownloadUrlViewModelProvider;

            /**
             * Runs initialize with the series data and domain modules that this subcomponent's
             * builder defaulted.
             */
            private SubjectsFragmentSubcomponentImpl(SubjectsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Same six entries as in the series subcomponent, with the first three from
             * HomeActivitySubcomponentImpl.this.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
                        .put(
                                UserDataViewModel.class,
                                (Provider) HomeActivitySubcomponentImpl.this.userDataViewModelProvider)
                        .put(
                                MyBookLibraryViewModel.class,
                                (Provider)
                                        HomeActivitySubcomponentImpl.this.myBookLibraryViewModelProvider)
                        .put(
                                BookActionsViewModel.class,
                                (Provider) HomeActivitySubcomponentImpl.this.bookActionsViewModelProvider)
                        .put(SeriesListViewModel.class, (Provider) seriesListViewModelProvider)
                        .put(
                                SubjectCategoryListViewModel.class,
                                (Provider) subjectCategoryListViewModelProvider)
                        .put(GetDownloadUrlViewModel.class, (Provider) getDownloadUrlViewModelProvider)
                        .build();
            }

            /**
             * Builds a new six-entry factory per call.
             */
            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Same link order as the series chain, from Retrofit through repository and use cases
             * to view models, with each step capturing the one before it.
             */
            private void initialize(final SubjectsFragmentSubcomponentBuilder builder) {
                this.getBookCategorySeriesWebServiceProvider =
                        BookCategorySeriesDataModule_GetBookCategorySeriesWebServiceFactory.create(
                                builder.bookCategorySeriesDataModule, getRetrofitProvider);
                this.getBookCategorySeriesDataFactoryProvider =
                        BookCategorySeriesDataModule_GetBookCategorySeriesDataFactoryFactory.create(
                                builder.bookCategorySeriesDataModule,
                                getBookCategorySeriesWebServiceProvider);
                // Repository on this subcomponent's own data factory plus the outer shared
                // preference and library data factory.
                this.getBookCategorySeriesRepoProvider =
                        BookCategorySeriesDataModule_GetBookCategorySeriesRepoFactory.create(
                                builder.bookCategorySeriesDataModule,
                                getBookCategorySeriesDataFactoryProvider,
                                getUserManagementSharedPreferenceProvider,
                                getMyLibraryDataFactoryProvider);
                this.getSeriesListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetSeriesListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.getCategoryListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetCategoryListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.seriesListViewModelProvider =
                        SeriesListViewModel_Factory.create(
                                getSeriesListUseCaseProvider, getCategoryListUseCaseProvider);
                this.getSubjectCategoryListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetSubjectCategoryListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.getSubjectBookListUseCaseProvider =
                        BookCategorySeriesDomainModule_GetSubjectBookListUseCaseFactory.create(
                                builder.bookCategorySeriesDomainModule, getBookCategorySeriesRepoProvider);
                this.subjectCategoryListViewModelProvider =
                        SubjectCategoryListViewModel_Factory.create(
                                getSubjectCategoryListUseCaseProvider, getSubjectBookListUseCaseProvider);
                // Uses the outer download-URL provider, as the series subcomponent does.
                this.getDownloadUrlViewModelProvider =
                        GetDownloadUrlViewModel_Factory.create(getDownloadUrlProvider);
            }

            @Override
            public void inject(SubjectsFragment fragment) {
                injectSubjectsFragment(fragment);
            }

            /**
             * Sets a new six-entry view-model factory and the shared download manager.
             */
            private SubjectsFragment injectSubjectsFragment(SubjectsFragment instance) {
                SubjectsFragment_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
                SubjectsFragment_MembersInjector.injectCysalorDownloadManger(
                        instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
                return instance;
            }
        }
    }

    /**
     * Per-DetailsBook graph. Unlike the fragments under HomeActivity, it builds its own copies of
     * the three common view-model factories, from the same outer use cases, and adds
     * RelatedBooksViewModel.
     */
    private final class DetailsBookSubcomponentImpl
            implements ActivityBuilder_BindBookDetailsActivity.DetailsBookSubcomponent {
        private BookDetailsDomainModule_GetRelatedBooksUseCaseFactory getRelatedBooksUseCaseProvider;

        private RelatedBooksViewModel_Factory relatedBooksViewModelProvider;

        private UserDataViewModel_Factory userDataViewModelProvider;

        private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

        private BookActionsViewModel_Factory bookActionsViewModelProvider;

        /**
         * The builder has already defaulted its BookDetailsDomainModule, which initialize reads.
         */
        private DetailsBookSubcomponentImpl(DetailsBookSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Four entries: the three common view models plus RelatedBooksViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
                    .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                    .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                    .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                    .put(RelatedBooksViewModel.class, (Provider) relatedBooksViewModelProvider)
                    .build();
        }

        /**
         * New map and new factory per call.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Common factories first, then the related-books use case and its view model. The use case
         * must precede the view model, which captures it.
         */
        private void initialize(final DetailsBookSubcomponentBuilder builder) {
            this.userDataViewModelProvider =
                    UserDataViewModel_Factory.create(
                            isLoggedInUseCaseProvider,
                            saveUserDataUseCaseProvider,
                            removeUserDataUseCaseProvider,
                            getLoggedInUseCaseProvider,
                            addUserDataUseCaseProvider);
            this.myBookLibraryViewModelProvider =
                    MyBookLibraryViewModel_Factory.create(
                            getBookByIdUseCaseProvider,
                            getUserBookForStateUseCaseProvider,
                            getDownloadedBooksPerUserUseCaseProvider);
            this.bookActionsViewModelProvider =
                    BookActionsViewModel_Factory.create(
                            addABookUseCaseProvider,
                            addBookForUserUseCaseProvider,
                            deleteUserBooksUseCaseProvider,
                            updateUserBookUseCaseProvider,
                            deletePendingBooksUseCaseProvider,
                            getUserBookForStateUseCaseProvider);
            // Related-books use case from the details module and the outer books repository.
            this.getRelatedBooksUseCaseProvider =
                    BookDetailsDomainModule_GetRelatedBooksUseCaseFactory.create(
                            builder.bookDetailsDomainModule, getBooksRepoProvider);
            // Combines the related-books use case with the logged-in-user use case, the
            // book-for-state use case and the download-URL provider, the last three from the outer
            // component.
            this.relatedBooksViewModelProvider =
                    RelatedBooksViewModel_Factory.create(
                            getRelatedBooksUseCaseProvider,
                            getLoggedInUseCaseProvider,
                            getUserBookForStateUseCaseProvider,
                            getDownloadUrlProvider);
        }

        /**
         * Forwards to the helper; the activity is modified in place.
         */
        @Override
        public void inject(DetailsBook activity) {
            injectDetailsBook(activity);
        }

        /**
         * Both fragment injectors come from the outer component and are empty, so DetailsBook has
         * no registered fragment builders. The activity then gets its own four-entry view-model
         * factory and the shared download manager.
         */
        private DetailsBook injectDetailsBook(DetailsBook instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            DetailsBook_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
            DetailsBook_MembersInjector.injectCysalorDownloadManger(
                    instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
            return instance;
        }
    }

    /**
     * Per-AllBooksActivity graph with six view models: the three common ones plus recent,
     * most-downloaded and related books, each rebuilt here from the outer providers.
     */
    private final class AllBooksActivitySubcomponentImpl
            implements ActivityBuilder_BindAllBooksActivity.AllBooksActivitySubcomponent {
        private BookLibraryDomainModule_GetRecentBooksUseCaseFactory getRecentBooksUseCaseProvider;

        private RecentBooksViewModel_Factory recentBooksViewModelProvider;

        private BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory
                getMostDownloadedBooksUseCaseProvider;

        private MostDownloadedBooksViewModel_Factory mostDownloadedBooksViewModelProvider;

        private BookDetailsDomainModule_GetRelatedBooksUseCaseFactory getRelatedBooksUseCaseProvider;

        private RelatedBooksViewModel_Factory relatedBooksViewModelProvider;

        private UserDataViewModel_Factory userDataViewModelProvider;

        private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

        private BookActionsViewModel_Factory bookActionsViewModelProvider;

        /**
         * Reads both modules that the builder defaulted, library for recent and most-downloaded,
         * details for related books.
         */
        private AllBooksActivitySubcomponentImpl(AllBooksActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Six entries. The size hint matches the six puts.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
                    .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                    .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                    .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                    .put(RecentBooksViewModel.class, (Provider) recentBooksViewModelProvider)
                    .put(MostDownloadedBooksViewModel.class, (Provider) mostDownloadedBooksViewModelProvider)
                    .put(RelatedBooksViewModel.class, (Provider) relatedBooksViewModelProvider)
                    .build();
        }

        /**
         * New map and new factory per call.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Each use-case factory is assigned before the view-model factory that captures it, as in
         * the MainFragment and DetailsBook subcomponents.
         */
        private void initialize(final AllBooksActivitySubcomponentBuilder builder) {
            this.userDataViewModelProvider =
                    UserDataViewModel_Factory.create(
                            isLoggedInUseCaseProvider,
                            saveUserDataUseCaseProvider,
                            removeUserDataUseCaseProvider,
                            getLoggedInUseCaseProvider,
                            addUserDataUseCaseProvider);
            this.myBookLibraryViewModelProvider =
                    MyBookLibraryViewModel_Factory.create(
                            getBookByIdUseCaseProvider,
                            getUserBookForStateUseCaseProvider,
                            getDownloadedBooksPerUserUseCaseProvider);
            this.bookActionsViewModelProvider =
                    BookActionsViewModel_Factory.create(
                            addABookUseCaseProvider,
                            addBookForUserUseCaseProvider,
                            deleteUserBooksUseCaseProvider,
                            updateUserBookUseCaseProvider,
                            deletePendingBooksUseCaseProvider,
                            getUserBookForStateUseCaseProvider);
            // Recent and most-downloaded use cases use this subcomponent's own
            // BookLibraryDomainModule instance, separate from the one a MainFragment's builder
            // creates.
            this.getRecentBooksUseCaseProvider =
                    BookLibraryDomainModule_GetRecentBooksUseCaseFactory.create(
                            builder.bookLibraryDomainModule, getBooksRepoProvider);
            this.recentBooksViewModelProvider =
                    RecentBooksViewModel_Factory.create(
                            getRecentBooksUseCaseProvider,
                            getDownloadUrlProvider,
                            getDownloadedBooksPerUserUseCaseProvider);
            this.getMostDownloadedBooksUseCaseProvider =
                    BookLibraryDomainModule_GetMostDownloadedBooksUseCaseFactory.create(
                            builder.bookLibraryDomainModule, getBooksRepoProvider);
            this.mostDownloadedBooksViewModelProvider =
                    MostDownloadedBooksViewModel_Factory.create(
                            getMostDownloadedBooksUseCaseProvider, getDownloadUrlProvider);
            // Related-books use case from this subcomponent's own BookDetailsDomainModule
            // instance.
            this.getRelatedBooksUseCaseProvider =
                    BookDetailsDomainModule_GetRelatedBooksUseCaseFactory.create(
                            builder.bookDetailsDomainModule, getBooksRepoProvider);
            this.relatedBooksViewModelProvider =
                    RelatedBooksViewModel_Factory.create(
                            getRelatedBooksUseCaseProvider,
                            getLoggedInUseCaseProvider,
                            getUserBookForStateUseCaseProvider,
                            getDownloadUrlProvider);
        }

        @Override
        public void inject(AllBooksActivity activity) {
            injectAllBooksActivity(activity);
        }

        /**
         * Same pattern as DetailsBook: empty outer fragment injectors, then a six-entry view-model
         * factory and the single download manager.
         */
        private AllBooksActivity injectAllBooksActivity(AllBooksActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            AllBooksActivity_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
            AllBooksActivity_MembersInjector.injectCysalorDownloadManger(
                    instance, DaggerAppComponent.this.getDownloadManagerProvider.get());
            return instance;
        }
    }

    /**
     * Hosts the login, registration and forgot-password fragments. It holds only their three
     * builder providers and no view-model factory, and it sets no view-model factory on the
     * activity.
     */
    private final class UserManagementActivitySubcomponentImpl
            implements ActivityBuilder_BindActivity.UserManagementActivitySubcomponent {
        private Provider<UsermanagmentFragmentModule_BindUserLoginFragment.LoginFragmentSubcomponent
                .Builder>
                loginFragmentSubcomponentBuilderProvider;

        private Provider<UsermanagmentFragmentModule_BindRegistrationFragment
                .RegistrationFragmentSubcomponent.Builder>
                registrationFragmentSubcomponentBuilderProvider;

        private Provider<UsermanagmentFragmentModule_BindForgotFragment
                .ForgotPasswordFragmentSubcomponent.Builder>
                forgotPasswordFragmentSubcomponentBuilderProvider;

        /**
         * Initializes the three fragment builder providers; the builder carries only the seed.
         */
        private UserManagementActivitySubcomponentImpl(UserManagementActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Three entries, one per user-management fragment class; a new map per call.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>,
                Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>,
                    Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                    newMapBuilder(3)
                    .put(
                            LoginFragment.class,
                            (Provider) loginFragmentSubcomponentBuilderProvider)
                    .put(
                            RegistrationFragment.class,
                            (Provider) registrationFragmentSubcomponentBuilderProvider)
                    .put(
                            ForgotPasswordFragment.class,
                            (Provider) forgotPasswordFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * New dispatcher over the three-entry map per call.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Each provider returns a new fragment builder per get, so no seed is shared between
         * fragment injections.
         */
        private void initialize(final UserManagementActivitySubcomponentBuilder builder) {
            this.loginFragmentSubcomponentBuilderProvider =
                    new Provider<UsermanagmentFragmentModule_BindUserLoginFragment
                            .LoginFragmentSubcomponent.Builder>() {
                        @Override
                        public UsermanagmentFragmentModule_BindUserLoginFragment
                                .LoginFragmentSubcomponent.Builder
                        get() {
                            return new LoginFragmentSubcomponentBuilder();
                        }
                    };
            this.registrationFragmentSubcomponentBuilderProvider =
                    new Provider<UsermanagmentFragmentModule_BindRegistrationFragment
                            .RegistrationFragmentSubcomponent.Builder>() {
                        @Override
                        public UsermanagmentFragmentModule_BindRegistrationFragment
                                .RegistrationFragmentSubcomponent.Builder
                        get() {
                            return new RegistrationFragmentSubcomponentBuilder();
                        }
                    };
            this.forgotPasswordFragmentSubcomponentBuilderProvider =
                    new Provider<UsermanagmentFragmentModule_BindForgotFragment
                            .ForgotPasswordFragmentSubcomponent.Builder>() {
                        @Override
                        public UsermanagmentFragmentModule_BindForgotFragment
                                .ForgotPasswordFragmentSubcomponent.Builder
                        get() {
                            return new ForgotPasswordFragmentSubcomponentBuilder();
                        }
                    };
        }

        /**
         * Forwards to the helper; the activity is modified in place.
         */
        @Override
        public void inject(UserManagementActivity activity) {
            injectUserManagementActivity(activity);
        }

        /**
         * The populated three-entry map is handed out twice, once to the base support-fragment
         * field and once to UserManagementActivity's own fragment injector, each time as a
         * separate dispatcher. The framework fragment injector is the outer empty one.
         */
        private UserManagementActivity injectUserManagementActivity(UserManagementActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            UserManagementActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * Login fragment builder with only a seed.
         */
        private final class LoginFragmentSubcomponentBuilder
                extends UsermanagmentFragmentModule_BindUserLoginFragment.LoginFragmentSubcomponent.Builder {
            private LoginFragment seedInstance;

            /**
             * Throws IllegalStateException with LoginFragment's canonical name when no fragment
             * was seeded.
             */
            @Override
            public UsermanagmentFragmentModule_BindUserLoginFragment.LoginFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
                }
                return new LoginFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(LoginFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Registration fragment builder with only a seed.
         */
        private final class RegistrationFragmentSubcomponentBuilder
                extends UsermanagmentFragmentModule_BindRegistrationFragment
                .RegistrationFragmentSubcomponent.Builder {
            private RegistrationFragment seedInstance;

            /**
             * Rejects an unseeded builder with RegistrationFragment's canonical name.
             */
            @Override
            public UsermanagmentFragmentModule_BindRegistrationFragment
                    .RegistrationFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            RegistrationFragment.class.getCanonicalName() + " must be set");
                }
                return new RegistrationFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RegistrationFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Forgot-password fragment builder with only a seed.
         */
        private final class ForgotPasswordFragmentSubcomponentBuilder
                extends UsermanagmentFragmentModule_BindForgotFragment
                .ForgotPasswordFragmentSubcomponent.Builder {
            private ForgotPasswordFragment seedInstance;

            /**
             * Rejects an unseeded builder with ForgotPasswordFragment's canonical name.
             */
            @Override
            public UsermanagmentFragmentModule_BindForgotFragment
                    .ForgotPasswordFragmentSubcomponent
            build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(
                            ForgotPasswordFragment.class.getCanonicalName() + " must be set");
                }
                return new ForgotPasswordFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ForgotPasswordFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Seven view models: the three common ones rebuilt locally, plus login, forgot password,
         * registration and registration validation. The outer memoized user use cases back all of
         * them.
         */
        private final class LoginFragmentSubcomponentImpl
                implements UsermanagmentFragmentModule_BindUserLoginFragment.LoginFragmentSubcomponent {
            private UserDataViewModel_Factory userDataViewModelProvider;

            private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

            private BookActionsViewModel_Factory bookActionsViewModelProvider;

            private LoginViewModel_Factory loginViewModelProvider;

            private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

            private RegistrationViewModel_Factory registrationViewModelProvider;

            /**
             * Builds the six factory fields; the seventh factory is made inside the map method.
             */
            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Seven entries. RegistrationValidationViewModel_Factory.create() takes no providers
             * and is called each time this map is built, so its entry is the only one not held in
             * a field.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
                        .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                        .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                        .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
                        .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
                        .put(
                                RegistrationValidationViewModel.class,
                                (Provider) RegistrationValidationViewModel_Factory.create())
                        .build();
            }

            /**
             * New map and new factory per call, used once in injectLoginFragment.
             */
            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * All six factories read only outer memoized providers, so their order here does not
             * matter.
             */
            private void initialize(final LoginFragmentSubcomponentBuilder builder) {
                this.userDataViewModelProvider =
                        UserDataViewModel_Factory.create(
                                isLoggedInUseCaseProvider,
                                saveUserDataUseCaseProvider,
                                removeUserDataUseCaseProvider,
                                getLoggedInUseCaseProvider,
                                addUserDataUseCaseProvider);
                this.myBookLibraryViewModelProvider =
                        MyBookLibraryViewModel_Factory.create(
                                getBookByIdUseCaseProvider,
                                getUserBookForStateUseCaseProvider,
                                getDownloadedBooksPerUserUseCaseProvider);
                this.bookActionsViewModelProvider =
                        BookActionsViewModel_Factory.create(
                                addABookUseCaseProvider,
                                addBookForUserUseCaseProvider,
                                deleteUserBooksUseCaseProvider,
                                updateUserBookUseCaseProvider,
                                deletePendingBooksUseCaseProvider,
                                getUserBookForStateUseCaseProvider);
                // LoginValidationUseCase_Factory.create() takes no providers. The login and resend
                // use cases are the outer memoized instances.
                this.loginViewModelProvider =
                        LoginViewModel_Factory.create(
                                getLoginUseCaseProvider, LoginValidationUseCase_Factory.create(), getResendUseCaseProvider
                        );
                // Forgot-password view model takes only the outer memoized forgot-password use
                // case.
                this.forgotPasswordViewModelProvider =
                        ForgotPasswordViewModel_Factory.create(getForgotPasswordUseCaseProvider);
                // Registration view model takes the registration use case, the same resend use
                // case that login uses, and the validation use case.
                this.registrationViewModelProvider =
                        RegistrationViewModel_Factory.create(
                                getRegistrationUseCaseProvider,
                                getResendUseCaseProvider,
                                getRegistrationValidationUseCaseProvider);
            }

            @Override
            public void inject(LoginFragment fragment) {
                injectLoginFragment(fragment);
            }

            /**
             * Sets only the view-model factory; user-management fragments receive no download
             * manager.
             */
            private LoginFragment injectLoginFragment(LoginFragment instance) {
                LoginFragment_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
                return instance;
            }
        }

        /**
         * Same factories and map as the login subcomponent, held in its own fields, for
         * RegistrationFragment.
         */
        private final class RegistrationFragmentSubcomponentImpl
                implements
                UsermanagmentFragmentModule_BindRegistrationFragment.RegistrationFragmentSubcomponent {
            private UserDataViewModel_Factory userDataViewModelProvider;

            private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

            private BookActionsViewModel_Factory bookActionsViewModelProvider;

            private LoginViewModel_Factory loginViewModelProvider;

            private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

            private RegistrationViewModel_Factory registrationViewModelProvider;

            /**
             * Builds its own six factory fields.
             */
            private RegistrationFragmentSubcomponentImpl(RegistrationFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Same seven entries as the login map, with the validation view-model factory again
             * made inline on each call.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
                        .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                        .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                        .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
                        .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
                        .put(
                                RegistrationValidationViewModel.class,
                                (Provider) RegistrationValidationViewModel_Factory.create())
                        .build();
            }

            /**
             * New map and new factory per call.
             */
            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Same order and arguments as the login subcomponent's initialize.
             */
            private void initialize(final RegistrationFragmentSubcomponentBuilder builder) {
                this.userDataViewModelProvider =
                        UserDataViewModel_Factory.create(
                                isLoggedInUseCaseProvider,
                                saveUserDataUseCaseProvider,
                                removeUserDataUseCaseProvider,
                                getLoggedInUseCaseProvider,
                                addUserDataUseCaseProvider);
                this.myBookLibraryViewModelProvider =
                        MyBookLibraryViewModel_Factory.create(
                                getBookByIdUseCaseProvider,
                                getUserBookForStateUseCaseProvider,
                                getDownloadedBooksPerUserUseCaseProvider);
                this.bookActionsViewModelProvider =
                        BookActionsViewModel_Factory.create(
                                addABookUseCaseProvider,
                                addBookForUserUseCaseProvider,
                                deleteUserBooksUseCaseProvider,
                                updateUserBookUseCaseProvider,
                                deletePendingBooksUseCaseProvider,
                                getUserBookForStateUseCaseProvider);
                // Login view model with an inline no-argument validation factory, the same as in
                // the login subcomponent.
                this.loginViewModelProvider =
                        LoginViewModel_Factory.create(
                                getLoginUseCaseProvider, LoginValidationUseCase_Factory.create(), getResendUseCaseProvider
                        );
                this.forgotPasswordViewModelProvider =
                        ForgotPasswordViewModel_Factory.create(getForgotPasswordUseCaseProvider);
                // Registration view model on the outer memoized registration, resend and
                // registration-validation use cases.
                this.registrationViewModelProvider =
                        RegistrationViewModel_Factory.create(
                                getRegistrationUseCaseProvider,
                                getResendUseCaseProvider,
                                getRegistrationValidationUseCaseProvider);
            }

            @Override
            public void inject(RegistrationFragment fragment) {
                injectRegistrationFragment(fragment);
            }

            /**
             * Sets the seven-entry view-model factory only.
             */
            private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
                RegistrationFragment_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
                return instance;
            }
        }

        /**
         * Third copy of the same seven-view-model wiring, bound to ForgotPasswordFragment. Changes
         * to one user-management map have to be repeated in all three to keep the fragments in
         * step.
         */
        private final class ForgotPasswordFragmentSubcomponentImpl
                implements
                UsermanagmentFragmentModule_BindForgotFragment.ForgotPasswordFragmentSubcomponent {
            private UserDataViewModel_Factory userDataViewModelProvider;

            private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

            private BookActionsViewModel_Factory bookActionsViewModelProvider;

            private LoginViewModel_Factory loginViewModelProvider;

            private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

            private RegistrationViewModel_Factory registrationViewModelProvider;

            /**
             * Builds its own six factory fields.
             */
            private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * Same seven entries, with the validation factory created inline.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>>
            getMapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
                        .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                        .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                        .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
                        .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
                        .put(
                                RegistrationValidationViewModel.class,
                                (Provider) RegistrationValidationViewModel_Factory.create())
                        .build();
            }

            /**
             * New map and new factory per call.
             */
            private DaggerViewModelFactory getDaggerViewModelFactory() {
                return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Same sequence as the other two user-management subcomponents, every factory reading
             * only outer providers.
             */
            private void initialize(final ForgotPasswordFragmentSubcomponentBuilder builder) {
                this.userDataViewModelProvider =
                        UserDataViewModel_Factory.create(
                                isLoggedInUseCaseProvider,
                                saveUserDataUseCaseProvider,
                                removeUserDataUseCaseProvider,
                                getLoggedInUseCaseProvider,
                                addUserDataUseCaseProvider);
                this.myBookLibraryViewModelProvider =
                        MyBookLibraryViewModel_Factory.create(
                                getBookByIdUseCaseProvider,
                                getUserBookForStateUseCaseProvider,
                                getDownloadedBooksPerUserUseCaseProvider);
                this.bookActionsViewModelProvider =
                        BookActionsViewModel_Factory.create(
                                addABookUseCaseProvider,
                                addBookForUserUseCaseProvider,
                                deleteUserBooksUseCaseProvider,
                                updateUserBookUseCaseProvider,
                                deletePendingBooksUseCaseProvider,
                                getUserBookForStateUseCaseProvider);
                // Login view model again with an inline validation factory and the outer login and
                // resend use cases.
                this.loginViewModelProvider =
                        LoginViewModel_Factory.create(
                                getLoginUseCaseProvider, LoginValidationUseCase_Factory.create(), getResendUseCaseProvider
                        );
                this.forgotPasswordViewModelProvider =
                        ForgotPasswordViewModel_Factory.create(getForgotPasswordUseCaseProvider);
                // Registration view model on the same three outer use cases as in the other two
                // subcomponents.
                this.registrationViewModelProvider =
                        RegistrationViewModel_Factory.create(
                                getRegistrationUseCaseProvider,
                                getResendUseCaseProvider,
                                getRegistrationValidationUseCaseProvider);
            }

            @Override
            public void inject(ForgotPasswordFragment fragment) {
                injectForgotPasswordFragment(fragment);
            }

            /**
             * Sets the seven-entry view-model factory only.
             */
            private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
                ForgotPasswordFragment_MembersInjector.injectVmFactory(
                        instance, getDaggerViewModelFactory());
                return instance;
            }
        }
    }

    /**
     * Per-SplashActivity graph with just the three common view models, rebuilt from the outer
     * memoized use cases.
     */
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
        private UserDataViewModel_Factory userDataViewModelProvider;

        private MyBookLibraryViewModel_Factory myBookLibraryViewModelProvider;

        private BookActionsViewModel_Factory bookActionsViewModelProvider;

        /**
         * Runs initialize; the builder carries only the seed.
         */
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Three entries, the same keys as HomeActivity's map but backed by this subcomponent's own
         * factories.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(UserDataViewModel.class, (Provider) userDataViewModelProvider)
                    .put(MyBookLibraryViewModel.class, (Provider) myBookLibraryViewModelProvider)
                    .put(BookActionsViewModel.class, (Provider) bookActionsViewModelProvider)
                    .build();
        }

        /**
         * New map and new factory per call.
         */
        private DaggerViewModelFactory getDaggerViewModelFactory() {
            return new DaggerViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * All three factories read only outer providers, so their relative order does not matter.
         */
        private void initialize(final SplashActivitySubcomponentBuilder builder) {
            this.userDataViewModelProvider =
                    UserDataViewModel_Factory.create(
                            isLoggedInUseCaseProvider,
                            saveUserDataUseCaseProvider,
                            removeUserDataUseCaseProvider,
                            getLoggedInUseCaseProvider,
                            addUserDataUseCaseProvider);
            this.myBookLibraryViewModelProvider =
                    MyBookLibraryViewModel_Factory.create(
                            getBookByIdUseCaseProvider,
                            getUserBookForStateUseCaseProvider,
                            getDownloadedBooksPerUserUseCaseProvider);
            this.bookActionsViewModelProvider =
                    BookActionsViewModel_Factory.create(
                            addABookUseCaseProvider,
                            addBookForUserUseCaseProvider,
                            deleteUserBooksUseCaseProvider,
                            updateUserBookUseCaseProvider,
                            deletePendingBooksUseCaseProvider,
                            getUserBookForStateUseCaseProvider);
        }

        /**
         * Forwards to the helper; the activity is modified in place.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * Both fragment injectors are the outer empty ones. The splash activity then receives a
         * three-entry view-model factory and, unlike the other activities, no download manager.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfSupportFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            SplashActivity_MembersInjector.injectVmFactory(instance, getDaggerViewModelFactory());
            return instance;
        }
    }
}
