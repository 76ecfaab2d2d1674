/*
 * Shows a horizontal row of series tags above a grid of books for the selected tag, and lets the
 * user page through, download and open those books. A tag click is pushed into seriesCurrentTag,
 * and the observer registered in getBooksRelatedToSeriesTag reacts to it, while onLoadMore appends
 * further pages for the same tag. Tapping a book either opens it in FolioReader, if its status is
 * finished, or asks GetDownloadUrlViewModel for a remote URL and starts NDownloadManger on it. The
 * download manager's event stream then updates each book's status in the grid and stores it
 * through BookActionsViewModel. Setup order in onViewCreated matters because the books adapter
 * needs the grid layout manager created first.
 */
package com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.base.presentation.view.custom.ErrorLoadingView
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues.DELETED_STATUES
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues.FAILED_STATUES
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues.FINISHED_STATUES
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues.QUEUE_STATUES
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.UserUI
import com.cysalor.kotob.bookmanagement.bookcategories.series.data.datasource.remote.model.SeriesTag
import com.cysalor.kotob.bookmanagement.bookcategories.series.presentaion.viewmodel.SeriesListViewModel
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter.BookSeriesAdapter
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.adapter.SeriesTagAdapter
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.viewmodel.GetDownloadUrlViewModel
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.core.extension.getResourceColor
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_series.*
import java.io.File
import javax.inject.Inject

/**
 * The fragment is its own load-more listener: initSeriesBooksAdapter registers it with the books
 * adapter, together with the grid and its layout manager.
 */
class SeriesFragment : Fragment(), BaseRecyclerAdapter.OnLoadMoreListener {

    companion object {

        /**
         * Prefix of the per-book URL built in downloadBook; for itemNumber "42" the request URL is
         * this prefix followed by "42/".
         */
        const val DOWNLOADURL = BooksRemoteDataSource.DOWNLOADURL
        const val BOOK = "selectedBook"
        /**
         * Request code passed to startActivityForResult when the details screen opens.
         */
        const val DELETED_BOOK_CODE = 100

        fun newInstance(): Fragment {
            return SeriesFragment()
        }
    }

    lateinit var intent: Intent
    /**
     * Filled by the user data observer; it names the per-user books folder and goes into every
     * stored user-book record.
     */
    private var userToken: String = ""
    private lateinit var bookUrl: String
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    internal var seriesBookAdapter: BookSeriesAdapter? = null
    internal var seriesTagAdapter: SeriesTagAdapter? = null
    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger
    /**
     * Fragment-scoped and built with the injected factory, so it can only be read after injection
     * in onAttach.
     */
    private val userdataSharedViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)
                .get(UserDataViewModel::class.java)
    }
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; reading it while
     * detached throws because of activity!!.
     */
    private val shareViewModel: BooksUiViewModel by lazy {
        ViewModelProviders.of(activity!!).get(BooksUiViewModel::class.java)
    }
    /**
     * Holds the selected tag id; onLoadMore reads its value with !!, so paging needs a tag to have
     * been set first.
     */
    private val seriesCurrentTag: MutableLiveData<String> = MutableLiveData()
    private val seriesTagsList: MutableList<SeriesTag> by lazy(SeriesFragmentSeriesTagsListInitializer)
    internal val seriesBookList: MutableList<BookUI> by lazy(SeriesFragmentSeriesBookListInitializer)
    internal val seriesViewModel by lazy {
        ViewModelProviders
                .of(this, vmFactory)[SeriesListViewModel::class.java]
    }
    private val bookViewModel: BookActionsViewModel by lazy {
        ViewModelProviders
                .of(this, vmFactory)[BookActionsViewModel::class.java]
    }
    private val downloadUrlViewModel: GetDownloadUrlViewModel by lazy {
        ViewModelProviders
                .of(this, vmFactory)[GetDownloadUrlViewModel::class.java]
    }
    /**
     * Last tag id pushed to seriesCurrentTag; the click observer compares against it so tapping
     * the current tag again does nothing.
     */
    private var seriesTagId: String = ""
    internal var isLoggedIn: Boolean = false
    private var lastRequestedBook: BookUI? = null
    private val isTablet: Boolean by lazy {
        activity?.isTablet()!!
    }
    internal val errorLoadingView: ErrorLoadingView by lazy {
        ErrorLoadingView(context!!)
    }
    /**
     * Created in initRecyclers and later handed to addOnLoadMoreListener, so initRecyclers must
     * run before any books adapter is built.
     */
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Holds the download-event subscription and is cleared together with the view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before anything reads vmFactory or the download manager; every lazy view
        // model here depends on vmFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_series, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recyclers come first because the books adapter needs layoutManager, and download events
        // are subscribed before any download can start.
        initRecyclers()
        initErrorLoadingView()
        observeForDownload()
        initUserDataViewModel()
        initSeries()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, rather than dispose, stops download events from touching rvSeriesBooks after the
        // view is gone and leaves the container usable for the next view.
        compositeDisposable.clear()
    }

    private fun initRecyclers() {
        rvSeriesTags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A tablet shows 4 columns, anything else 3.
        layoutManager = when {
            activity?.isTablet()!! -> GridLayoutManager(context!!, 4)
            else -> GridLayoutManager(context!!, 3)
        }
        rvSeriesBooks.layoutManager = layoutManager
    }


    private fun initSeries() {
        seriesTagId = ""
        getBooksRelatedToSeriesTag()
        // The tag adapter is created before observeSeriesTagClick reads its clickedItem; in the
        // reverse order the safe call would skip registering the click observer.
        initSeriesTagsAdapter()
        initSeriesViewModel()
        observeSeriesTagClick()
        initDeleteViewModel()
    }

    private fun initDeleteViewModel() {
        shareViewModel.getDeletedBooks().observe(this, Observer<List<UserBookEntity>> { bookUIList: List<UserBookEntity>? ->
            bookUIList!!.forEach {
                // Each deleted book is marked with the deleted status in the grid; the list itself
                // is read with !!, so a null value throws.
                seriesBookAdapter?.updateDownloadStatus(rvSeriesBooks, DownloadEntityHandler(it.bookId, DELETED_STATUES.statues))
            }
        })
    }

    private fun observeSeriesTagClick() {
        seriesTagAdapter?.clickedItem?.observe(this, Observer<String> {
            // A null id, or the id that is already selected, is ignored; a new id goes into
            // seriesCurrentTag and reaches the observer set up in getBooksRelatedToSeriesTag.
            if (it != null && it != seriesTagId) {
                seriesTagId = it
                seriesCurrentTag.value = seriesTagId
            }
        })
    }

    internal fun getBooksRelatedToSeriesTag() {
        // Bound to the view lifecycle, so the observer goes away with the view rather than with
        // the fragment.
        seriesCurrentTag.observe(viewLifecycleOwner, SeriesFragmentBooksRelatedToSeriesTagObserver(this))
    }

    internal fun initSeriesViewModel() {
        // observe takes three callbacks here: tag data, loading state and errors.
        seriesViewModel.getSeriesTags()?.apply {
            this.observe(this@SeriesFragment,
                    { tagsList: List<SeriesTag>? ->
                        tagsList?.let {
                            // Every tag list that arrives builds a new books adapter and replaces
                            // seriesTagsList, before the tags are passed to the tag adapter.
                            initSeriesBooksAdapter()
                            seriesTagsList.clear()
                            seriesTagsList.addAll(tagsList)
                            seriesTagAdapter?.addMoreItems(tagsList)
                        }
                    },
                    { isLoading: Boolean? -> if (isLoading!!) errorLoadingView.showLoading(true) else errorLoadingView.showLoading(false) },
                    SeriesFragmentSeriesTagsErrorObserver(this@SeriesFragment))
        }

    }

    private fun initSeriesTagsAdapter() {
        seriesTagAdapter = SeriesTagAdapter(context!!)
        rvSeriesTags.adapter = seriesTagAdapter

    }

    internal fun initSeriesBooksAdapter() {
        seriesBookAdapter = BookSeriesAdapter(context)
        rvSeriesBooks.adapter = seriesBookAdapter
        // A tapped book whose status equals the finished status opens in the reader; any other
        // status starts a download.
        seriesBookAdapter?.bookToDownload?.observe(this, Observer<BookUI> { book ->
            if (book != null) {
                if (book.isDownloaded == FINISHED_STATUES.statues) {
                    openBookFromFolio(book)
                } else downloadBook(book)
            }
        })
        // The !! holds because the adapter was assigned just above.
        openBookFromSeriesBooks(seriesBookAdapter!!)
        seriesBookAdapter?.addOnLoadMoreListener(this, rvSeriesBooks, layoutManager)


    }

    private fun openBookFromSeriesBooks(bookAdapter: BookSeriesAdapter) {
        bookAdapter.bookToOpen?.observe(this, Observer<BookUI> { bookItem ->
            intent = Intent(context, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BOOK, bookItem)
            intent.putExtras(bundle)
            startActivityForResult(intent, DELETED_BOOK_CODE)
        })
    }

    private fun initUserDataViewModel() {
        userdataSharedViewModel
                .getUserData()
                .observe(this, Observer<UserUI> { userData ->
                    userToken = userData?.userToken!!
                })
        userdataSharedViewModel
                .isLoggedIn()
                .observe(this, Observer<Boolean> { userIsLoggedIn ->
                    isLoggedIn = userIsLoggedIn!!
                })
    }

    private fun downloadBook(book: BookUI) {
        // Books are stored per user under the app's private files directory; mkdirs has no effect
        // if the folder already exists.
        val booksDir = File(context?.filesDir, "/books/$userToken/")
        booksDir.mkdirs()
        lastRequestedBook = book
        bookUrl = "$DOWNLOADURL${book.itemNumber}/"

        // The remote URL lookup takes five callback slots; the first handles the URL, the third
        // shows the unexpected-error handling and the fifth the connection-error handling.
        downloadUrlViewModel.getRemoteBookUrl(bookUrl)
                .observe(this, Observer<String> { remoteUrl ->
                    remoteUrl?.let {
                        // The file is named <itemNumber>.epub; getBookId relies on this shape to
                        // recover the item number from download event ids.
                        val bookFile = File(booksDir, book.itemNumber + ".epub")

                        // A leftover file from an earlier attempt is removed so the new download
                        // starts from an empty target.
                        if (bookFile.exists()) bookFile.delete()

                        cysalorDownloadManger.start(DownloadRequest(remoteUrl, bookFile, null, null))
                        val userBookEntity = UserBookEntity(book.itemNumber, userToken)
                        // The book and a user-book record without status are stored right away;
                        // status updates arrive later from the download events.
                        bookViewModel.addBookUi(book)
                        bookViewModel.addUserBook(userBookEntity)
                    }
                },
                        null,
                        { activity?.handelIUnExpectedError(isTablet = isTablet) },
                        null,
                        { activity?.handelInternetConnectionError(isTablet = isTablet) })


    }

    // Takes the file name from the path and drops its .epub extension
    private fun getBookId(item: String): String {
        // For "files/books/tok/42.epub" the substring is "42.epub" and the result is "42"; with no
        // slash, lastIndexOf gives -1, so the whole string is kept.
        val sub = item.substring(item.lastIndexOf("/") + 1)
        return sub.replace(".epub", "")
    }

    private fun observeForDownload() {
        //Observe for download updates
        compositeDisposable.add(cysalorDownloadManger.getAllObservableItems().applyAsyncSchedulers()
                .subscribe(downloadEvent@{

                    // DOWNLOADING and QUEUED both map to the queue status, but only DOWNLOADING
                    // carries progress and only QUEUED is stored; FINISHED and FAILED are stored
                    // and then removed from the manager; any other status is only logged.
                    when {
                        it.status == IDownloadManger.Status.DOWNLOADING -> {
                            seriesBookAdapter?.updateDownloadStatus(rvSeriesBooks, DownloadEntityHandler(getBookId(it.itemId), QUEUE_STATUES.statues, it.itemId, it.progressPercentage))
                            return@downloadEvent
                        }
                        it.status == IDownloadManger.Status.FINISHED -> {
                            seriesBookAdapter?.updateDownloadStatus(rvSeriesBooks, DownloadEntityHandler(getBookId(it.itemId), FINISHED_STATUES.statues, it.itemId))
                            val userBookEntity = UserBookEntity(getBookId(it.itemId), userToken, FINISHED_STATUES.statues, it.itemId)
                            bookViewModel.addUserBook(userBookEntity)
                            // Once the finished state is stored, the item is dropped from the
                            // manager's tracking.
                            cysalorDownloadManger.remove(it.itemId)
                            return@downloadEvent
                        }
                        it.status == IDownloadManger.Status.QUEUED -> {
                            seriesBookAdapter?.updateDownloadStatus(rvSeriesBooks, DownloadEntityHandler(getBookId(it.itemId), QUEUE_STATUES.statues, it.itemId))
                            val userBookEntity = UserBookEntity(getBookId(it.itemId), userToken, QUEUE_STATUES.statues, it.itemId)
                            bookViewModel.addUserBook(userBookEntity)
                            return@downloadEvent
                        }
                        it.status == IDownloadManger.Status.FAILED -> {
                            seriesBookAdapter?.updateDownloadStatus(rvSeriesBooks, DownloadEntityHandler(getBookId(it.itemId), FAILED_STATUES.statues, it.itemId))
                            val userBookEntity = UserBookEntity(getBookId(it.itemId), userToken, FAILED_STATUES.statues, it.itemId)
                            bookViewModel.addUserBook(userBookEntity)
                            cysalorDownloadManger.remove(it.itemId)
                            return@downloadEvent
                        }
                        else -> {
                            Log.d("CurrentBook else ", it.toString())
                            return@downloadEvent
                        }
                    }
                }, SeriesFragmentObserveForDownloadErrorConsumer))
    }

    private fun openBookFromFolio(book: BookUI) {
        val folioReader = FolioReader.get()
        val config = Config()
        // The reader scrolls only vertically, has text-to-speech hidden and takes the app's coral
        // color as its theme.
        config.apply {
            setAllowedDirection(Config.AllowedDirection.ONLY_VERTICAL)
            setShowTts(false)
            setThemeColorInt(activity!!.getResourceColor(R.color.colorCoral))
        }
        folioReader.setConfig(config, true)
        // The stored user-book record for this book is looked up and handed, with the reader and
        // book, to SeriesFragmentOpenBookFromFolioObserver.
        bookViewModel.getUserBook(userToken, book.itemNumber)
                .observe(this, SeriesFragmentOpenBookFromFolioObserver(folioReader, book))

        // Every reported reading position is saved as a new user-book record that keeps the book's
        // download status and download id next to the locator.
        folioReader.setReadLocatorListener { locator ->
            run {
                val userBookEntity = UserBookEntity(book.itemNumber, userToken, book.isDownloaded, book.downloadID, locator)
                bookViewModel.addUserBook(userBookEntity)
            }
        }
    }

    override fun onLoadMore() {
        // The page cursor is the itemNumber of the last book shown, not a page index; if the last
        // book is 57, the request is BookParam(57, "20").
        val pageNumber = seriesBookAdapter?.lastItem?.itemNumber
        val moreBookParam = BookParam(pageNumber, "20")
        // Throws if no tag has been selected yet, because of the !!.
        val seriesParam = seriesCurrentTag.value!!
        seriesViewModel.getSeriesBooks(seriesParam,
                moreBookParam)
                .observe(this,
                        Observer<List<BookUI>> { bookList ->
                            bookList?.let {
                                // The footer is hidden on both success and error so the grid does
                                // not keep showing it.
                                seriesBookAdapter?.showFooter(false)
                                seriesBookList.addAll(bookList)
                                // The page is added both to seriesBookList and to the adapter,
                                // with the received list cast to a mutable list.
                                seriesBookAdapter?.addMoreItems(bookList as MutableList<BookUI>)
                            }
                        },
                        null,
                        {
                            seriesBookAdapter?.showFooter(false)

                        })
    }

    private fun initErrorLoadingView() {
        // The lazily created view outlives a destroyed view hierarchy, and addView throws if the
        // child still has a parent, so it is detached first.
        if (errorLoadingView.parent != null) {
            (errorLoadingView.parent as ViewGroup).removeView(errorLoadingView)
        }
        flSeriesLoadingFailed.addView(errorLoadingView)
    }
}
