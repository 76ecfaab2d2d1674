/*
 * Shows a horizontal strip of subject tags above a grid of books for the selected tag, with
 * paging, downloading and reading of books. onViewCreated sets up the recyclers and adapters,
 * subscribes to download-manager events and user data, loads the tag list, and starts watching tag
 * clicks. A clicked tag goes into subjectCurrentTag; its observer clears the book list and
 * requests that tag's books. The book adapter emits books to open in FolioReader or to download,
 * and books to show in DetailsBook. Download events update the adapter rows and are stored through
 * bookViewModel under the current userToken.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.folioreader.Config
import com.folioreader.FolioReader
import com.cysalor.kotob.R
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.base.presentation.view.custom.ErrorLoadingView
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.data.datasource.remote.model.SubjectTag
import com.cysalor.kotob.bookmanagement.bookcategories.subjects.presentation.viewmodel.SubjectCategoryListViewModel
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter.BookSubjectsAdapter
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter.SubjectsTagAdapter
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel.GetDownloadUrlViewModel
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.core.extension.getResourceColor
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_subjects.*
import java.io.File
import javax.inject.Inject

/**
 * Registers itself with each new book adapter as the load-more listener, so reaching the end of
 * the grid calls onLoadMore for the next page.
 */
class SubjectsFragment : Fragment(), BaseRecyclerAdapter.OnLoadMoreListener {

    //*******************************************************      view models      *******************************************************
    private val userdataSharedViewModel: UserDataViewModel by lazy {
        // Fragment-scoped and built with the injected factory; the lazy delegate defers creation
        // until after onAttach has run injection.
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }
    private val subjectViewModel: SubjectCategoryListViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(SubjectCategoryListViewModel::class.java)
    }
    private val shareViewModel: BooksUiViewModel by lazy {
        // Scoped to the host activity with the default factory, so other screens of the same
        // activity see the same deleted-books data; activity!! throws if the fragment is detached.
        ViewModelProviders.of(activity!!).get(BooksUiViewModel::class.java)
    }
    private val bookViewModel: BookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(BookActionsViewModel::class.java)
    }
    private val downloadUrlViewModel: GetDownloadUrlViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(GetDownloadUrlViewModel::class.java)
    }
    //******************************      injected variables     *******************************
    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger
    /**
     * Used by every fragment-scoped view model above, so it must be injected before any of them is
     * first read.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    //******************************        values         *******************************
    private val subjectTagsList: MutableList<SubjectTag> by lazy(SubjectsFragmentSubjectTagsListInitializer)
    private val subjectBookList: MutableList<BookUI> by lazy(SubjectsFragmentSubjectBookListInitializer)
    internal var subjectTagAdapter: SubjectsTagAdapter? = null
    /**
     * Empty until getUserData emits; it names the download folder and is stored in every
     * UserBookEntity written here.
     */
    private var userToken = ""
    internal var isLoggedIn = false
    internal var subjectBookAdapter: BookSubjectsAdapter? = null
    private lateinit var bookUrl: String
    /**
     * Set in initRecyclers; initSubjectBooksAdapter hands it to the adapter's load-more listener,
     * so initRecyclers must run first.
     */
    private lateinit var layoutManager: GridLayoutManager
    private val compositeDisposable = CompositeDisposable()
    /**
     * Tag whose books were last requested; compared with new tags so the same tag is not loaded
     * twice.
     */
    private var subjectTagId = ""
    /**
     * Tag clicks are written here, and getBooksRelatedToSubjectTag reacts to each change.
     */
    internal var subjectCurrentTag: MutableLiveData<String> = MutableLiveData()
    /**
     * Throws if read while no activity is attached.
     */
    private val isTablet: Boolean by lazy {
        activity?.isTablet()!!
    }
    lateinit var intent: Intent


    companion object {

        /**
         * Request code used when DetailsBook is started for a result.
         */
        const val DELETED_BOOK_CODE = 100

        const val BOOK = "selectedBook"

        const val DOWNLOADURL = BooksRemoteDataSource.DOWNLOADURL

        fun newInstance(): Fragment = SubjectsFragment()
    }

    private var lastRequestedBook: BookUI? = null

    /**
     * Created once per fragment instance, so it can outlive a destroyed view; initErrorLoadingView
     * detaches it before re-adding.
     */
    internal val errorLoadingView: ErrorLoadingView by lazy {
        ErrorLoadingView(context!!)
    }

    //*********************************************************  lifecycle  *********************************************************

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any lazy view
        // model is created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the recyclers need layoutManager before the books adapter is built, and
        // initSubject's tag-click observer needs subjectTagAdapter to exist.
        initRecyclers()
        initSubjectTagsAdapter()
        initSubjectBooksAdapter()
        initErrorLoadingView()
        observeForDownload()
        initUserDataViewModel()
        initSubject()
        initDeleteViewModel()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the download-event subscription with the view; the next onViewCreated
        // subscribes again.
        compositeDisposable.clear()
    }

    //*********************************************************      init adapters       *********************************************************

    private fun initRecyclers() {
        rvSubjectsTags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Four grid columns on tablets, three otherwise.
        val columns: Int = if (activity?.isTablet()!!) {
            4
        } else {
            3
        }
        layoutManager = GridLayoutManager(context!!, columns)
        rvSubjectsBooks.layoutManager = layoutManager
    }

    private fun initSubjectTagsAdapter() {
        subjectTagAdapter = SubjectsTagAdapter(context!!)
        rvSubjectsTags.adapter = subjectTagAdapter
    }


    //********************************************       init view models       ********************************************

    internal fun initSubjectViewModel() {

        // Data, loading and error observers are passed together; a new tag list replaces
        // subjectTagsList and is appended to the tag adapter.
        subjectViewModel.getSubjectTagsList()
                ?.observe(this,
                        Observer<List<SubjectTag>> { list ->
                            list?.let {
                                subjectTagsList.clear()
                                subjectTagsList.addAll(it)
                                subjectTagAdapter?.addMoreItems(it as MutableList<SubjectTag>)
                            }
                        },
                        Observer<Boolean> { isLoading ->
                            if (isLoading!!) errorLoadingView.showLoading(true)
                            else errorLoadingView.showLoading(false)
                        },
                        SubjectsFragmentSubjectTagsErrorObserver(this)
                )
    }


    private fun initDeleteViewModel() {
        // Each deleted book's row is switched to the deleted status in the grid.
        shareViewModel.getDeletedBooks().observe(this, Observer<List<UserBookEntity>> {
            it!!.forEach { bookEntity ->
                subjectBookAdapter?.updateDownloadStatus(rvSubjectsBooks, DownloadEntityHandler(bookEntity.bookId, BookStatues.DELETED_STATUES.statues))
            }
        })
    }

    //********************************************       subject books      ********************************************

    private fun initSubject() {
        // Reset to empty so the first non-empty tag emitted differs from it and triggers a load.
        subjectTagId = ""
        initSubjectViewModel()
        getBooksRelatedToSubjectTag()
        observeSubjectTagClick()

    }

    private fun getBooksRelatedToSubjectTag() {
        // Bound to viewLifecycleOwner. For example, if tag "A" is loaded and "A" arrives again,
        // nothing happens; if "B" arrives, the adapter and list are emptied and books for "B" are
        // requested.
        subjectCurrentTag.observe(viewLifecycleOwner, Observer {
            if (subjectTagId != it) {
                subjectTagId = it!!
                if (subjectBookList.isNotEmpty()) {
                    subjectBookAdapter?.removeList()
                    subjectBookList.clear()
                }
                getSubjectBooks(it)
            }
        })

    }

    /**
     * Each successful result builds a fresh adapter and adds the accumulated list. Because a tag
     * change clears the list first, the list then holds only this tag's books. The error observers
     * receive the tag.
     */
    internal fun getSubjectBooks(tag: String) {

        subjectViewModel.getAllSubjectBooks(tag, BookParam())
                ?.observe(this,
                        Observer<List<BookUI>> { list ->
                            list?.let {
                                // A new adapter per result replaces the recycler's adapter and
                                // registers its bookToDownload, bookToOpen and load-more hooks
                                // again.
                                initSubjectBooksAdapter()
                                subjectBookList.addAll(it)
                                subjectBookAdapter?.addMoreItems(subjectBookList)
                            }
                        },
                        Observer<Boolean> { isLoading ->
                            if (isLoading!!) errorLoadingView.showLoading(true)
                            else errorLoadingView.showLoading(false)
                        },
                        SubjectsFragmentSubjectBooksServerErrorObserver(this, tag),
                        SubjectsFragmentSubjectBooksUnexpectedErrorObserver(this, tag),
                        SubjectsFragmentSubjectBooksConnectionErrorObserver(this, tag)
                )
    }

    private fun initSubjectBooksAdapter() {
        subjectBookAdapter = BookSubjectsAdapter(context!!)
        rvSubjectsBooks.adapter = subjectBookAdapter
        subjectBookAdapter?.bookToDownload?.observe(this, Observer {
            it?.run {
                // Books with the finished status open in the reader; any other status starts a
                // download.
                if (isDownloaded == BookStatues.FINISHED_STATUES.statues) openBookFromFolio(this)
                else downloadBook(this)
            }
        })
        openBookFromSubjectBooks(subjectBookAdapter!!)
        subjectBookAdapter?.addOnLoadMoreListener(this, rvSubjectsBooks, layoutManager)
    }


    private fun observeSubjectTagClick() {

        // Only a tag that differs from the one already loaded is forwarded to subjectCurrentTag.
        subjectTagAdapter?.clickedItem?.observe(this, Observer {
            it?.run {
                if (subjectTagId != this)
                    subjectCurrentTag.value = this
            }
        })

    }

    override fun onLoadMore() {
        // The next page is named by the itemNumber of the adapter's last item, with a page size of
        // "20"; subjectCurrentTag.value!! throws if no tag has been chosen.
        val pageNumber = subjectBookAdapter?.lastItem?.itemNumber

        subjectViewModel.getSubjectBooks(subjectCurrentTag.value!!, BookParam(pageNumber, "20"))
                .observe(this,
                        Observer<List<BookUI>> { list ->
                            list?.let {
                                // The footer is hidden both when a page arrives and on error, so
                                // it does not stay visible after the request ends.
                                subjectBookAdapter?.showFooter(false)
                                subjectBookList.addAll(it)
                                subjectBookAdapter?.addMoreItems(it as MutableList<BookUI>)
                            }
                        },
                        null,
                        Observer<NAException> {
                            subjectBookAdapter?.showFooter(false)
                        })
    }

    //********************************************       opening books and handling download       ********************************************

    private fun openBookFromFolio(book: BookUI) {
        val reader = FolioReader.get()

        val config = Config()
        // The reader scrolls vertically only, with text-to-speech off and the coral theme colour.
        config.setAllowedDirection(Config.AllowedDirection.ONLY_VERTICAL)
        config.setShowTts(false)
        config.setThemeColorInt(activity?.getResourceColor(R.color.colorCoral)!!)

        reader.setConfig(config, true)


        // Looks up the stored entry for this user and book; the observer is given the configured
        // reader and the book.
        bookViewModel.getUserBook(userToken, book.itemNumber)
                .observe(this, SubjectsFragmentOpenBookFromFolioObserver(reader, book))
        // Each reading-position change is stored together with the book's status and download ID,
        // so the entry keeps the latest locator.
        reader.setReadLocatorListener { readLocator ->
            bookViewModel.addUserBook(UserBookEntity(book.itemNumber,
                    userToken,
                    book.isDownloaded, book.downloadID, readLocator))
        }
    }

    private fun openBookFromSubjectBooks(bookAdapter: BookSubjectsAdapter) {
        // Each emitted book starts DetailsBook with the book as a parcelable under BOOK, expecting
        // a result under DELETED_BOOK_CODE.
        bookAdapter.bookToOpen?.observe(this, Observer {
            intent = Intent(context, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(SubjectsFragment.BOOK, it)
            intent.putExtras(bundle)
            startActivityForResult(intent, SubjectsFragment.DELETED_BOOK_CODE)
        })
    }


    private fun initUserDataViewModel() {
        userdataSharedViewModel.getUserData().observe(this, Observer { userData ->
            userToken = userData?.userToken!!
        })
        userdataSharedViewModel.isLoggedIn().observe(this, Observer {
            isLoggedIn = it!!
        })
    }

    private fun downloadBook(book: BookUI) {
        // Per-user folder, for example filesDir/books/abc/ for token "abc"; mkdirs creates it if
        // it is absent.
        val file = File(context?.filesDir, "/books/" + userToken + "/")
        file.mkdirs()
        lastRequestedBook = book
        // For item "42" this is DOWNLOADURL followed by "42/", which is used to ask for the real
        // download address.
        bookUrl = DOWNLOADURL + book.itemNumber + "/"

        // On a resolved address, the file <itemNumber>.epub is replaced, the download is queued,
        // and the book plus a user-book entry are recorded. Failures show unexpected-error or
        // connection-error messages sized for tablet or phone.
        downloadUrlViewModel.getRemoteBookUrl(bookUrl)
                .observe(this,
                        Observer<String> { downLoadUrl ->
                            downLoadUrl?.let { url ->
                                val booksPath = File(file, "${book.itemNumber}.epub")
                                if (booksPath.exists())
                                    // Removes an older copy so the new download starts from an
                                    // empty file.
                                    booksPath.delete()

                                val request = DownloadRequest(url, booksPath, null, null)
                                cysalorDownloadManger.start(request)
                                val userBook = UserBookEntity(book.itemNumber, userToken)
                                bookViewModel.addBookUi(book)
                                bookViewModel.addUserBook(userBook)

                            }
                        },
                        null,
                        Observer<NAException> { activity?.handelIUnExpectedError(isTablet = isTablet) },
                        null,
                        Observer<NAException> { activity?.handelInternetConnectionError(isTablet = isTablet) })
    }



    //********************************************      download handling       ********************************************


    // Extracts the book id from a downloaded file path ending in "<id>.epub"
    private fun getBookIdFromPath(path: String): String {
        // For ".../books/abc/42.epub" this yields "42"; a path with no slash gives lastIndexOf -1,
        // so the whole string is kept.
        val pathArray = path.lastIndexOf("/")
        val bookId = path.substring(pathArray + 1)
        return bookId.replace(".epub", "")
    }

    @SuppressLint("CheckResult")
    private fun observeForDownload() {
        // Download items are keyed by itemId, which is passed to getBookIdFromPath to recover the
        // book id for adapter rows and stored entries.
        compositeDisposable.add(cysalorDownloadManger.getAllObservableItems()
                .applyAsyncSchedulers()
                .subscribe({
                    when (it?.status) {
                        // Progress is shown with the queue status and a percentage but is not
                        // stored.
                        IDownloadManger.Status.DOWNLOADING -> subjectBookAdapter?.updateDownloadStatus(rvSubjectsBooks,
                                DownloadEntityHandler(getBookIdFromPath(it.itemId),
                                        BookStatues.QUEUE_STATUES.statues, it.itemId, it.progressPercentage))
                        // Marks the row finished, stores the finished status with the item id,
                        // then drops the item from the manager.
                        IDownloadManger.Status.FINISHED -> {
                            subjectBookAdapter?.updateDownloadStatus(rvSubjectsBooks,
                                    DownloadEntityHandler(getBookIdFromPath(it.itemId), BookStatues.FINISHED_STATUES.statues, it.itemId))

                            bookViewModel.addUserBook(UserBookEntity(getBookIdFromPath(it.itemId), userToken, BookStatues.FINISHED_STATUES.statues, it.itemId))
                            cysalorDownloadManger.remove(it.itemId)
                        }
                        // Queued items are shown and stored with the queue status but stay in the
                        // manager.
                        IDownloadManger.Status.QUEUED ->{ subjectBookAdapter?.updateDownloadStatus(rvSubjectsBooks,
                                DownloadEntityHandler(getBookIdFromPath(it.itemId),
                                        BookStatues.QUEUE_STATUES.statues, it.itemId))
                            bookViewModel.addUserBook(UserBookEntity(getBookIdFromPath(it.itemId), userToken, BookStatues.QUEUE_STATUES.statues, it.itemId))

                        }
                        // Failed items are shown and stored as failed, then removed from the
                        // manager like finished ones.
                        IDownloadManger.Status.FAILED -> {
                            subjectBookAdapter?.updateDownloadStatus(rvSubjectsBooks,
                                    DownloadEntityHandler(getBookIdFromPath(it.itemId), BookStatues.FAILED_STATUES.statues,
                                            it.itemId))


                            bookViewModel.addUserBook(UserBookEntity(getBookIdFromPath(it.itemId), userToken, BookStatues.FAILED_STATUES.statues, it.itemId))

                            cysalorDownloadManger.remove(it.itemId)
                        }
                        else -> {}
                    }

                }, SubjectsFragmentObserveForDownloadErrorConsumer))

    }

    private fun initErrorLoadingView() {
        // Android throws if a view that already has a parent is added again, which can happen here
        // because the lazy view survives view recreation.
        if (errorLoadingView.parent != null) {
            (errorLoadingView.parent as ViewGroup).removeView(errorLoadingView)
        }
        flSubjectsLoadingFailed.addView(errorLoadingView)
    }

    /**
     * Inflates the layout whose views the synthetic imports reach from onViewCreated on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_subjects, container, false)
}
