/*
 * Runs the home screen, which shows two book lists: recent books in a stacked list and
 * most-downloaded books in a grid or horizontal row. Activity-scoped view models load each list
 * into a lazily created holder, and observers on that holder fill the matching adapter. Taps from
 * either adapter either open a finished book in FolioReader, start a download, or open the details
 * screen. Every status update from the download manager is mapped onto both adapters and saved
 * through BookActionsViewModel. onViewCreated sets up the adapters before any observer can touch
 * them, and observeForDownload keeps at most one download subscription, restarting it after each
 * list load and each new download.
 */
package com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.folioreader.FolioReader
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.custom.ErrorLoadingView
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.customlayoutmanager.Config
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.customview.customlayoutmanager.StackLayoutManager
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.adapter.MostDownloadedBookAdapter
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.adapter.RecentBookAdapter
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.MostDownloadedBooksViewModel
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.RecentBooksViewModel
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity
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
import kotlinx.android.synthetic.main.fragment_home.*
import java.io.File
import javax.inject.Inject

class MainFragment : Fragment() {

    /**
     * Both holders come from initializer objects passed to lazy. The view model observers write
     * into them and getRecentBooks/getMostDownloadedBooks observe them.
     */
    private val recentBookList by lazy(MainFragmentRecentBookListInitializer)
    private val mostDownloadedBookList by lazy(MainFragmentMostDownloadedBookListInitializer)

    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger

    /**
     * Scoped to the host activity, so other fragments of the same activity get the same instance.
     * activity!! throws if this is first read while detached.
     */
    private val recentViewModel by lazy {
        ViewModelProviders.of(activity!!, vmFactory).get(RecentBooksViewModel::class.java)
    }

    private val mostDownloadedBooksViewModel by lazy {
        ViewModelProviders.of(activity!!, vmFactory).get(MostDownloadedBooksViewModel::class.java)
    }

    /**
     * Scoped to this fragment, unlike the list view models, so it lives only as long as the
     * fragment.
     */
    private val bookViewModel: BookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(BookActionsViewModel::class.java)
    }

    /**
     * Built with the default factory rather than vmFactory and shared at activity level. It
     * carries UI flags and the list of deleted books.
     */
    private val shareViewModel by lazy {
        ViewModelProviders.of(activity!!).get(BooksUiViewModel::class.java)
    }

    internal var isLoggedIn: Boolean = false
    private var userToken = ""
    private val userdataSharedViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    internal lateinit var recentBooksAdapter: RecentBookAdapter
    internal lateinit var mostDownloadedBooksAdapter: MostDownloadedBookAdapter
    /**
     * Evaluated once on first use, and throws if the fragment has no activity at that moment.
     */
    private val isTablet by lazy { activity?.isTablet()!! }
    lateinit var bookUrl: String
    private var lastRequestedBook: BookUI? = null
    internal lateinit var intent: Intent
    /**
     * These error views are created once per fragment instance and outlive view recreation. That
     * is why the init methods below detach them from an old parent before adding them again.
     */
    internal val recentErrorLoadingView by lazy { context!!.let { ErrorLoadingView(it) } }
    internal val downloadedErrorLoadingView by lazy {
        context!!.let { ErrorLoadingView(it) }
    }

    /**
     * Injection runs before super.onAttach, so vmFactory and the download manager are set before
     * any lazy view model or download code reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        /**
         * DELETED_BOOK_CODE is the request code for every activity launched here, whether
         * AllBooksActivity or DetailsBook.
         */
        const val DOWNLOADURL = BooksRemoteDataSource.DOWNLOADURL
        const val BOOKTITLE = "title"
        const val DELETED_BOOK_CODE = 100
        const val BOOK = "selectedBook"

        fun newInstance() = MainFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * The order matters: error views are attached before the view model callbacks can call
     * showLoading on them. The lateinit adapters are also created before the list and delete
     * observers use them, since otherwise those observers would throw
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //put the scroll view on top
        nsHome.scrollTo(0, 0)
        initRecentErrorLoadingView()
        initDownloadedErrorLoadingView()
        initUserDataViewModel()
        initUiViewModel()
        setClickListeners()
        initRecentRecycler()
        initMostDownloadedRecycler()
        initRecentViewModel()
        initMostDownloadedViewModel()
        getRecentBooks()
        getMostDownloadedBooks()
        initDeleteViewModel()
    }

    /**
     * Holds only the single download subscription. It is cleared when the view is destroyed so no
     * adapter or RecyclerView update runs against a dead view.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    private fun initDeleteViewModel() {
        // For each deleted book, marks the book DELETED in both adapters. The recent adapter's
        // firstItem is then checked separately, patched with the deleted status and download ID,
        // and rebound at position 0. it!! throws if a null list is posted.
        shareViewModel.getDeletedBooks().observe(this, Observer {
            it!!.forEach {
                recentBooksAdapter.updateDownloadStatus(
                    rvMain,
                    DownloadEntityHandler(it.bookId, BookStatues.DELETED_STATUES.statues)
                )
                mostDownloadedBooksAdapter.updateDownloadStatus(
                    rvMostDownloaded,
                    DownloadEntityHandler(it.bookId, BookStatues.DELETED_STATUES.statues)
                )
                if (it.bookId == (recentBooksAdapter.firstItem as? BookUI)?.itemNumber) {
                    (recentBooksAdapter.firstItem as? BookUI)?.isDownloaded = BookStatues.DELETED_STATUES.statues
                    (recentBooksAdapter.firstItem as? BookUI)?.downloadID = it.downloadID
                    recentBooksAdapter.notifyItemChanged(0)
                }


            }
        })
    }


    /**
     * addView throws IllegalStateException if the child still has a parent. After a view
     * recreation the lazy error view is still inside the old container, so it is removed from
     * there first.
     */
    private fun initDownloadedErrorLoadingView() {

        if (downloadedErrorLoadingView.parent != null) {
            (downloadedErrorLoadingView.parent as ViewGroup).removeView(downloadedErrorLoadingView)
        }
        flDownloadedLoadingFailed.addView(downloadedErrorLoadingView)


    }

    private fun initRecentErrorLoadingView() {
        if (recentErrorLoadingView.parent != null) {
            (recentErrorLoadingView.parent as ViewGroup).removeView(recentErrorLoadingView)
        }
        flRecentLoadingFailed.addView(recentErrorLoadingView)
    }

    /**
     * Caches the token used for file paths and user-book records, and the login flag. Both
     * observers use !!, so a null user or null flag throws.
     */
    private fun initUserDataViewModel() {
        userdataSharedViewModel.getUserData().observe(this, Observer {
            userToken = it?.userToken!!
        })
        userdataSharedViewModel.isLoggedIn().observe(this, Observer {
            isLoggedIn = it!!
        })
    }

    /**
     * Marks the shared UI state as being on the main screen, with every other section flag off and
     * connection set to true.
     */
    private fun initUiViewModel() {
        shareViewModel.setMyLibrary(false)
        shareViewModel.setAllBooks(false)
        shareViewModel.setSearchFragment(false)
        shareViewModel.setLibraryCategory(false)
        shareViewModel.setMain(true)
        shareViewModel.setUser(false)
        shareViewModel.setConnection(true)
    }

    /**
     * Both links open AllBooksActivity. The only difference is the localized title passed as
     * BOOKTITLE.
     */
    private fun setClickListeners() {

        txvAllNewest.setOnClickListener {
            val arabicRecent = resources.getString(R.string.the_newest_books)
            val recentIntent = Intent(activity, AllBooksActivity::class.java)
            recentIntent.putExtra(BOOKTITLE, arabicRecent)
            startActivityForResult(recentIntent, DELETED_BOOK_CODE)
        }

        txvAllRated.setOnClickListener {
            val ratedBooks = resources.getString(R.string.most_downloaded)
            val ratedIntent = Intent(activity, AllBooksActivity::class.java)
            ratedIntent.putExtra(BOOKTITLE, ratedBooks)
            startActivityForResult(ratedIntent, DELETED_BOOK_CODE)
        }

    }

    /**
     * Disabling nested scrolling lets the outer scroll view (nsHome) own the scrolling instead of
     * the RecyclerView.
     */
    private fun initRecentRecycler() {
        rvMain.layoutManager = StackLayoutManager(Config())

        recentBooksAdapter = RecentBookAdapter(context!!)
        rvMain.adapter = recentBooksAdapter

        ViewCompat.setNestedScrollingEnabled(rvMain, false)
        observeForDownloadImagePressRecentBooks(recentBooksAdapter)
        openBookFromRecentBooks(recentBooksAdapter)
    }

    private fun initMostDownloadedRecycler() {
        // Tablets get a four-column grid. Phones get a single horizontal row.
        activity?.isTablet()!!.apply {
            if (this)
                rvMostDownloaded.layoutManager = GridLayoutManager(context, 4)
            else
                rvMostDownloaded.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        mostDownloadedBooksAdapter = MostDownloadedBookAdapter(context!!)
        rvMostDownloaded.adapter = mostDownloadedBooksAdapter

        ViewCompat.setNestedScrollingEnabled(rvMostDownloaded, false)




        observeForDownloadImagePressMostDownloadedBooks(mostDownloadedBooksAdapter)
        openBookFromMostDownloadedBooks(mostDownloadedBooksAdapter)
    }

    /**
     * The list stays GONE until the first non-null result arrives. The five handlers are, in
     * order: data, loading (shown in the error view), then three observer objects that receive
     * this fragment. If the view model returns null, nothing is observed.
     */
    internal fun initRecentViewModel() {

        rvMain.visibility = View.GONE
        recentViewModel.getAllRecentBooks(BookParam(null, "8"))
            ?.observe(viewLifecycleOwner, {
                if (it != null) {
                    rvMain.visibility = View.VISIBLE
                    recentBookList.value = it
                }
            }, {
                recentErrorLoadingView.showLoading(it!!)
            }, MainFragmentRecentBooksServerErrorObserver(this),
                MainFragmentRecentBooksUnexpectedErrorObserver(this),
                MainFragmentRecentBooksConnectionErrorObserver(this))


    }

    /**
     * Unlike the recent list, the RecyclerView is not hidden beforehand. The fourth handler is
     * empty, so that error kind has no effect on this list.
     */
    internal fun initMostDownloadedViewModel() {
        mostDownloadedBooksViewModel.getAllMostDownloadedBooks(BookParam("0", "8"))
            ?.observe(viewLifecycleOwner, {
                if (it != null) {
                    mostDownloadedBookList.value = it
                }
            }, {
                downloadedErrorLoadingView.showLoading(it!!)
            }, MainFragmentMostDownloadedBooksServerErrorObserver(this), {
            }, MainFragmentMostDownloadedBooksConnectionErrorObserver(this))
    }

    /**
     * A null book is ignored. A book already FINISHED opens in the reader, and any other status
     * starts a new download.
     */
    private fun observeForDownloadImagePressRecentBooks(adapter: RecentBookAdapter) {
        adapter.bookId?.observe(this, Observer { book: BookUI? ->
            if (book != null) {
                if (book.isDownloaded == BookStatues.FINISHED_STATUES.statues) {
                    openBookFromFolio(book)
                } else
                    downloadBook(book)
            }
        })
    }

    /**
     * Sets the reader to vertical paging, turns off TTS and applies the coral theme. The true flag
     * makes this config replace any saved one. The stored user book for this token and item is
     * handed to a separate observer together with the reader. Each reported read position is saved
     * with the book's current status and download ID.
     */
    private fun openBookFromFolio(book: BookUI) {
        val folioReaderConfig: com.folioreader.Config = com.folioreader.Config()
        folioReaderConfig.setAllowedDirection(com.folioreader.Config.AllowedDirection.ONLY_VERTICAL)
        folioReaderConfig.setShowTts(false)
        folioReaderConfig.setThemeColorInt(activity?.getResourceColor(R.color.colorCoral)!!)
        val folioReader = FolioReader.get()
        folioReader.setConfig(folioReaderConfig, true)
        bookViewModel.getUserBook(userToken, book.itemNumber)
            .observe(this, MainFragmentOpenBookFromFolioObserver(folioReader, book))
        // on below line we are adding read locator listener.

        folioReader.setReadLocatorListener { readLocator ->
            bookViewModel.addUserBook(
                UserBookEntity(
                    book.itemNumber,
                    userToken, book.isDownloaded, book.downloadID, readLocator
                )
            )
        }
    }

    /**
     * A null book is still put into the bundle, because putParcelable accepts null. The intent is
     * stored in the shared intent field, overwriting any earlier one.
     */
    private fun openBookFromRecentBooks(adapter: RecentBookAdapter) {
        adapter.bookToOpen?.observe(this, Observer { book: BookUI? ->
            intent = Intent(context, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BOOK, book)
            intent.putExtras(bundle)
            startActivityForResult(intent, DELETED_BOOK_CODE)
        })
    }

    private fun observeForDownloadImagePressMostDownloadedBooks(adapter: MostDownloadedBookAdapter) {
        adapter.bookId?.observe(this, Observer { book: BookUI? ->
            if (book != null) {
                if (book.isDownloaded == BookStatues.FINISHED_STATUES.statues) {
                    openBookFromFolio(book)
                } else
                    downloadBook(book)
            }
        })

    }

    private fun openBookFromMostDownloadedBooks(adapter: MostDownloadedBookAdapter) {

        adapter.bookToOpen?.observe(this, Observer { book: BookUI? ->
            intent = Intent(context, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BOOK, book)
            intent.putExtras(bundle)
            startActivityForResult(intent, DELETED_BOOK_CODE)
        })

    }

    /**
     * Example: for token "tok" and itemNumber "42", the directory is filesDir/books/tok/, the
     * request URL is DOWNLOADURL + "42/", and the target file is 42.epub. The view model resolves
     * the real download URL first, and only then does the download start.
     */
    private fun downloadBook(book: BookUI) {

        val dir = File(context?.filesDir, "/books/$userToken/")
        dir.mkdirs()

        lastRequestedBook = book
        bookUrl = DOWNLOADURL + book.itemNumber + "/"
        val response = recentViewModel.getRemoteBookUrl(bookUrl)
        response.observe(
            this,
            Observer {
                if (it != null) {
                    val file = File(dir, "${book.itemNumber}.epub")
                    // Deletes an existing copy so the download manager writes a fresh file instead
                    // of meeting a stale one.
                    if (file.exists()) {
                        file.delete()
                    }
                    val request = DownloadRequest(it, file, null, null)
                    cysalorDownloadManger.start(request)
                    // The first record saved holds only the item and token. Status and download ID
                    // are added later by observeForDownload as updates arrive.
                    val userBook = UserBookEntity(book.itemNumber, userToken)

                    bookViewModel.addBookUi(book)

                    bookViewModel.addUserBook(userBook)

                    // Restarts the download subscription so the new request's updates reach the
                    // adapters.
                    observeForDownload()
                }
            },
            {
            },
            {
                // Handlers are, in order: data, two empty ones, unexpected error, another empty
                // one, then connection error. Only the unexpected and connection errors show a
                // message.
                activity?.handelIUnExpectedError(isTablet = isTablet)
            },
            {
            },
            {
                activity?.handelInternetConnectionError(isTablet = isTablet)
            })
    }


    /**
     * Takes the file name after the last slash and drops ".epub": "files/books/tok/42.epub" gives
     * "42". Without a slash, lastIndexOf returns -1, so the whole string is kept.
     */
    private fun getBookIdFromPath(path: String): String {
        return path.substring(path.lastIndexOf("/") + 1).replace(".epub", "")
    }

    /**
     * The clear at the start keeps at most one subscription alive, even though this is called
     * after every list load and every new download. Each update's itemId is handled as a file
     * path, and the book ID comes from its file name.
     */
    private fun observeForDownload() {
        compositeDisposable.clear()

        val download = cysalorDownloadManger.getAllObservableItems().applyAsyncSchedulers()
            .subscribe({
                Log.e(
                    "ObserveForDown",
                    "We Are In Observe ${Thread.currentThread().name} $recentBooksAdapter $it"
                )
                val bookId: String? = getBookIdFromPath(it.itemId)
                // Runs before the status switch for every status except DOWNLOADING. FINISHED and
                // QUEUED then overwrite the first item again. Example: a FAILED update for
                // "42.epub" while the first item is "42" leaves that item marked DELETED, because
                // the FAILED branch does not touch firstItem.
                if (bookId == (recentBooksAdapter.firstItem as? BookUI)?.itemNumber && it.status != IDownloadManger.Status.DOWNLOADING) {
                    (recentBooksAdapter.firstItem as? BookUI)?.isDownloaded =
                        BookStatues.DELETED_STATUES.statues
                    (recentBooksAdapter.firstItem as? BookUI)?.downloadID = it.itemId
                    recentBooksAdapter.notifyItemChanged(0)
                }
                when (it.status) {
                    // Finished: both lists show the book as finished, with the path as download
                    // ID. The record is saved and the entry is removed from the manager, so it is
                    // not reported again.
                    IDownloadManger.Status.FINISHED -> {

                        Log.e("itemId", it.itemId)
                        Log.e("filePath", it.filePath)
                        recentBooksAdapter.updateDownloadStatus(
                            rvMain,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FINISHED_STATUES.statues,
                                it.itemId
                            )
                        )
                        mostDownloadedBooksAdapter.updateDownloadStatus(
                            rvMostDownloaded, DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FINISHED_STATUES.statues, it.itemId
                            )
                        )
                        bookViewModel.addUserBook(
                            UserBookEntity(
                                getBookIdFromPath(it.itemId),
                                userToken,
                                BookStatues.FINISHED_STATUES.statues, it.itemId
                            )
                        )

                        this.cysalorDownloadManger.remove(it.itemId)
                        if (bookId == (recentBooksAdapter.firstItem as? BookUI)?.itemNumber) {
                            (recentBooksAdapter.firstItem as? BookUI)?.isDownloaded =
                                BookStatues.FINISHED_STATUES.statues
                            (recentBooksAdapter.firstItem as? BookUI)?.downloadID = it.itemId
                            recentBooksAdapter.notifyItemChanged(0)
                        }
                    }
                    // Progress updates are shown with QUEUE status plus a percentage, but they are
                    // not saved and firstItem is left alone.
                    IDownloadManger.Status.DOWNLOADING -> {

                        recentBooksAdapter.updateDownloadStatus(
                            rvMain,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.QUEUE_STATUES.statues,
                                it.itemId,
                                it.progressPercentage
                            )
                        )
                        mostDownloadedBooksAdapter.updateDownloadStatus(
                            rvMostDownloaded, DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.QUEUE_STATUES.statues, it.itemId, it.progressPercentage
                            )
                        )


                    }
                    // Queued: shown in both lists, saved, and written onto the first recent item
                    // when it is the same book.
                    IDownloadManger.Status.QUEUED -> {

                        recentBooksAdapter.updateDownloadStatus(
                            rvMain,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.QUEUE_STATUES.statues,
                                it.itemId
                            )
                        )
                        mostDownloadedBooksAdapter.updateDownloadStatus(
                            rvMostDownloaded, DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.QUEUE_STATUES.statues, it.itemId
                            )
                        )
                        bookViewModel.addUserBook(
                            UserBookEntity(
                                getBookIdFromPath(it.itemId),
                                userToken,
                                BookStatues.QUEUE_STATUES.statues, it.itemId
                            )
                        )
                        if (bookId == (recentBooksAdapter.firstItem as? BookUI)?.itemNumber) {
                            (recentBooksAdapter.firstItem as? BookUI)?.isDownloaded =
                                BookStatues.QUEUE_STATUES.statues
                            (recentBooksAdapter.firstItem as? BookUI)?.downloadID = it.itemId
                            recentBooksAdapter.notifyItemChanged(0)
                        }


                    }
                    // Failed: shown and saved as failed, then removed from the manager. No path is
                    // passed to the adapters for this status.
                    IDownloadManger.Status.FAILED -> {

                        recentBooksAdapter.updateDownloadStatus(
                            rvMain,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FAILED_STATUES.statues
                            )
                        )

                        mostDownloadedBooksAdapter.updateDownloadStatus(
                            rvMostDownloaded, DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FAILED_STATUES.statues
                            )
                        )

                        bookViewModel.addUserBook(
                            UserBookEntity(
                                getBookIdFromPath(it.itemId),
                                userToken,
                                BookStatues.FAILED_STATUES.statues, it.itemId
                            )
                        )
                        this.cysalorDownloadManger.remove(it.itemId)

                    }
                    // Stopped is shown and saved as FAILED, but unlike the FAILED branch the entry
                    // stays in the download manager.
                    IDownloadManger.Status.STOPPED -> {

                        recentBooksAdapter.updateDownloadStatus(
                            rvMain,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FAILED_STATUES.statues
                            )
                        )
                        mostDownloadedBooksAdapter.updateDownloadStatus(
                            rvMostDownloaded, DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FAILED_STATUES.statues
                            )
                        )
                        bookViewModel.addUserBook(
                            UserBookEntity(
                                getBookIdFromPath(it.itemId),
                                userToken,
                                BookStatues.FAILED_STATUES.statues, it.itemId
                            )
                        )
                    }

                    else -> Log.d("CurrentBook else ", "$it")
                }
            }, MainFragmentObserveForDownloadErrorConsumer)
        compositeDisposable.add(download)
    }

    /**
     * Each emission replaces the whole adapter contents. The download stream is then restarted so
     * the statuses of running downloads are applied to the new rows.
     */
    private fun getRecentBooks() {
        recentBookList.observe(viewLifecycleOwner, Observer { books ->
            if (books != null) {
                recentBooksAdapter.removeList()
                recentBooksAdapter.addMoreItems(books)
                observeForDownload()
            }
        })
    }

    /**
     * Same flow as the recent list: replace all rows, then restart download tracking so the new
     * items pick up current statuses.
     */
    private fun getMostDownloadedBooks() {
        mostDownloadedBookList.observe(viewLifecycleOwner, Observer { books ->
            if (books != null) {
                mostDownloadedBooksAdapter.removeList()
                mostDownloadedBooksAdapter.addMoreItems(books)
                observeForDownload()
            }
        })
    }
}
