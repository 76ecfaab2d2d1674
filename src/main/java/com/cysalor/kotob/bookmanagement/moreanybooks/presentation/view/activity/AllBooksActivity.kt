/*
 * Shows a paged grid of books drawn from one of three lists (most downloaded, newest, or related
 * to one book), picked by matching the title extra against string resources. Tapping a tile opens
 * the details screen for a result, while the adapter's download action either opens an already
 * finished epub in FolioReader or asks for a remote URL and queues a download. One subscription to
 * the download manager's stream maps each status change onto the grid and stores it through the
 * book-actions view model. Books deleted on the details screen are gathered in list, sent to the
 * shared view model to mark their tiles, and handed back to the caller when leaving.
 */
package com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.folioreader.Config
import com.folioreader.FolioReader
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.activity.BaseActivity
import com.cysalor.kotob.base.presentation.view.adapter.BaseRecyclerAdapter
import com.cysalor.kotob.base.presentation.view.custom.ErrorLoadingView
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel.RelatedBooksViewModel
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.MostDownloadedBooksViewModel
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.viewmodel.RecentBooksViewModel
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.model.BookParam
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.adapter.AllBooksAdapter
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.core.extension.getResourceColor
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.rxdownloadmanger.IDownloadManger.Status.DOWNLOADING
import com.cysalor.rxdownloadmanger.IDownloadManger.Status.FAILED
import com.cysalor.rxdownloadmanger.IDownloadManger.Status.FINISHED
import com.cysalor.rxdownloadmanger.IDownloadManger.Status.QUEUED
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadRequest
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_all_books.*
import java.io.File
import javax.inject.Inject

/**
 * The adapter calls onLoadMore once addOnLoadMoreListener has been registered in initRecycler.
 */
class AllBooksActivity : BaseActivity(), BaseRecyclerAdapter.OnLoadMoreListener {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger
    /**
     * Assigned in initRecycler and also passed to the adapter, which uses it when registering the
     * load-more listener.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    private val mostDownloadViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(MostDownloadedBooksViewModel::class.java)
    }

    private val recentViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(RecentBooksViewModel::class.java)
    }

    private val relatedViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(RelatedBooksViewModel::class.java)
    }

    /**
     * Built without vmFactory, so it uses the default factory; it carries deleted-book lists from
     * onActivityResult to the observer registered in onCreate.
     */
    private val shareViewModel by lazy {
        ViewModelProviders.of(this).get(BooksUiViewModel::class.java)
    }


    private val adapter by lazy {
        AllBooksAdapter(this@AllBooksActivity)
    }
    /**
     * Cached for the error handlers in downloadBook; initRecycler calls isTablet() directly
     * instead.
     */
    private val isTablet by lazy {
        isTablet()
    }

    private val userdataSharedViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }

    private val bookViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(BookActionsViewModel::class.java)
    }

    internal val errorLoadingView by lazy {
        ErrorLoadingView(this)
    }

    /**
     * Set in downloadBook before it is read; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var bookUrl: String
    private val compositeDisposable = CompositeDisposable()

        /**
         * Collects deleted books from every details screen returned from, without removing
         * duplicates, and is returned under DELETED_BOOK when leaving.
         */
        var list :ArrayList<UserBookEntity> = arrayListOf()
    companion object {
        const val DOWNLOADURL = BooksRemoteDataSource.DOWNLOADURL
        const val BOOK = "selectedBook"
        const val BOOKTITLE = "title"
        const val KEY_BOOK_ID_TYPE = "bookId"
        const val DELETED_BOOK="DELETED_BOOK"
        // Request code used when starting DetailsBook; onActivityResult checks neither this code
        // nor the result code, only whether data carries DELETED_BOOK.
        const val DELETED_BOOK_CODE=100
        fun newInstance(): AllBooksActivity {
            return AllBooksActivity()
        }
    }

    internal var isLoggedIn = false
    private var lastRequestedBook: BookUI? = null

   private var userBookDeleted: UserBookEntity? = null
    /**
     * Filled by the user-data observer in initUserDataViewModel and used for the download folder
     * and for every stored user-book row.
     */
    private var userToken = ""
    private var bookId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The error/loading view must be attached before any list request, because the load
        // callbacks toggle its spinner; the recycler is set up before loading so results have an
        // adapter to land in.
        initErrorLoadingView()
        initUserDataViewModel()
        observeForDownload()
        initTvAllBooksBack()
        initRecycler()
        val title = intent.getStringExtra(BOOKTITLE).toString()
        // Empties the grid before the first page is requested, so only the chosen list is shown.
        if(adapter.items.size > 0){
            adapter.items.clear()
            adapter.notifyDataSetChanged()
        }
        // If the title matches none of the three strings, nothing loads and the header stays
        // unset; onLoadMore compares the header text against the same strings, so paging depends
        // on this assignment.
        when (title) {
            resources.getString(R.string.most_downloaded) -> {
                tvAllBooksTitle.text = title
                getMostDownloadedBooksViewModel()
            }
            resources.getString(R.string.the_newest_books) -> {
                tvAllBooksTitle.text = title
                getRecentBooksViewModel()
            }
            resources.getString(R.string.relatedBooks) -> {
                tvAllBooksTitle.text = title
                getRelatedBooksViewModel()
            }
        }
      // Every emission marks each listed book's tile as deleted.
      shareViewModel.getDeletedBooks().observe(this,object:Observer<List<UserBookEntity>>{
          override fun onChanged(t: List<UserBookEntity>?) {
              t!!.forEach {bookEntity: UserBookEntity ->
                  adapter?.updateDownloadStatus(rvAllBooks, DownloadEntityHandler(bookEntity.bookId, BookStatues.DELETED_STATUES.statues))
              }
          }

      })

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // A missing extra gives an empty list, so list is unchanged and the shared view model
            // is not notified.
            val books = data.getParcelableArrayListExtra<UserBookEntity>(DELETED_BOOK) ?: arrayListOf()
            list.addAll(books)
            if (books.size >= 1) {
                shareViewModel.setDeletedBooks(books)

            }
        }
    }
    /**
     * Skips super and returns RESULT_OK only when something was deleted; the activity's own
     * launching intent is reused as the result, so its original extras travel back as well.
     */
    override fun onBackPressed() {
        if (list.size >= 1) {
            intent.putExtra(DELETED_BOOK,list);
            setResult(Activity.RESULT_OK,intent)
        }
        finish()
    }
    /**
     * Android's addView throws if the view already has a parent, so it is detached from any
     * earlier parent first.
     */
    private fun initErrorLoadingView() {
        if (errorLoadingView.parent != null) {
            val viewGroup = errorLoadingView.parent as ViewGroup
            viewGroup.removeView(errorLoadingView)
        }
        flAllBooksLoadingFailed.addView(errorLoadingView)
    }

    override fun onLoadMore() {
        // Recent books page by the item number of the adapter's last tile, while most-downloaded
        // pages by offset.
        val latestBookId = adapter.lastItem.itemNumber
        when {
            tvAllBooksTitle.text == resources.getString(R.string.most_downloaded) -> {
                // Offset is the adapter's item count, so with 20 tiles shown the request is
                // BookParam("20", "20"); both the data callback and the trailing callback hide the
                // footer.
                mostDownloadViewModel.getDownloadedBooks(BookParam(adapter.itemCount.toString(), "20"))
                        .observe(this, Observer {
                            adapter?.showFooter(false)
                            adapter?.addMoreItems((it as MutableList<BookUI>?)!!)
                        }, null, {
                    adapter?.showFooter(false)
                })


            }
            tvAllBooksTitle.text == resources.getString(R.string.the_newest_books) -> {
                recentViewModel.getRecentBooks(BookParam(latestBookId, "20"))
                        .observe(this, Observer {
                            adapter?.addMoreItems((it as MutableList<BookUI>?)!!)
                            adapter?.showFooter(false)
                        }, null, {
                    adapter?.showFooter(false)
                })
            }
            // The related list has no paging, so the footer is simply hidden.
            tvAllBooksTitle.text == resources.getString(R.string.relatedBooks) -> {
                adapter?.showFooter(false)
            }
        }
    }

    private fun initTvAllBooksBack() {
        // Same result handling as onBackPressed.
        tvAllBooksBack.setOnClickListener {
            if (list.size >= 1) {
                intent.putExtra(DELETED_BOOK,list);
                setResult(Activity.RESULT_OK,intent)
            }
            finish()
        }
    }

    private fun initRecycler() {
        // Four columns on tablets, three otherwise.
        gridLayoutManager = if (isTablet()) {
            GridLayoutManager(this, 4)
        } else {
            GridLayoutManager(this, 3)
        }
        rvAllBooks?.layoutManager = gridLayoutManager
        rvAllBooks?.adapter = adapter
        // Subscribes to the adapter's tap and download LiveData before load-more is enabled.
        openBookDetails()
        getBookToDownload()
        adapter?.addOnLoadMoreListener(this, rvAllBooks, gridLayoutManager)
    }

    internal fun getMostDownloadedBooksViewModel() {
        // First page starts at offset "0" with 20 items; the Boolean callback toggles the spinner
        // and failures go to a dedicated error observer.
        mostDownloadViewModel.getAllMostDownloadedBooks(BookParam("0", "20"))?.observe(this@AllBooksActivity, {
            it?.let { books -> adapter?.addMoreItems(books as MutableList<BookUI>) }
        }, {
            if (it)
                errorLoadingView.showLoading(true)
            else
                errorLoadingView.showLoading(false)

        }, AllBooksActivityMostDownloadedBooksErrorObserver(this))
    }

    internal fun getRecentBooksViewModel() {
        // Only the page size is given; the other BookParam field keeps its default.
        recentViewModel.getAllRecentBooks(BookParam(pagesize = "20"))?.observe(this@AllBooksActivity, {
            it?.let { books -> adapter?.addMoreItems(books as MutableList<BookUI>) }
        }, {
            if (it)
                errorLoadingView.showLoading(true)
            else
                errorLoadingView.showLoading(false)

        }, AllBooksActivityRecentBooksErrorObserver(this))
    }

    internal fun getRelatedBooksViewModel() {
         val bundle = intent.extras
         // Kotlin turns a null extra into the text "null", which is then passed as the id.
         bookId = bundle?.get(KEY_BOOK_ID_TYPE).toString()
         relatedViewModel.getRelatedBooks(bookId)?.observe(this@AllBooksActivity, {
             it?.let { books -> adapter?.addMoreItems(books as MutableList<BookUI>) }
         }, {
             if (it)
                 errorLoadingView.showLoading(true)
             else
                 errorLoadingView.showLoading(false)

         }, AllBooksActivityRelatedBooksErrorObserver(this))
     }

    private fun openBookDetails() {
        // The chosen book travels as a parcelable under BOOK; starting for result lets deletions
        // made there come back to onActivityResult.
        adapter.bookToOpen?.observe(this, Observer {

            val intent = Intent(this, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BOOK, it)
            intent.putExtras(bundle)
            startActivityForResult(intent, DELETED_BOOK_CODE)

        })
    }

    private fun getBookToDownload() {
        adapter.bookId?.observe(this, Observer {
            it?.let {
                // Only a FINISHED status opens the reader; any other status, including queued or
                // failed, starts a new download.
                if (it.isDownloaded == BookStatues.FINISHED_STATUES.statues) {
                    openBookFromFolio(it)
                } else {
                    downloadBook(it)
                }
            }
        })
    }

    private fun initUserDataViewModel() {
        userdataSharedViewModel.getUserData().observe(this, Observer {
            userToken = it?.userToken ?: throw  NullPointerException()
        })
        userdataSharedViewModel.isLoggedIn().observe(this, Observer{
            isLoggedIn = it
        })
    }

    private fun downloadBook(book: BookUI) {
        // One folder per user under the app's files directory; mkdirs does nothing if it already
        // exists.
        val booksDir = File(filesDir, "/books/$userToken/")
        booksDir.mkdirs()
        lastRequestedBook = book
        // For item number 42 this is DOWNLOADURL followed by "42/".
        bookUrl = "$DOWNLOADURL${book.itemNumber}/"
        recentViewModel.getRemoteBookUrl(bookUrl).observe(this, Observer {
          it?.let {
              // Named after the item number so getBookIdFromPath can recover the id from the
              // download stream's itemId; any old copy is deleted so the download writes a fresh
              // file.
              val file = File(booksDir, "${book.itemNumber}.epub")
              if (file.exists())
                  file.delete()
              val request = DownloadRequest(it, file, null, null)
              cysalorDownloadManger.start(request)
              //adding book to DB by user
              val userBook = UserBookEntity(book.itemNumber, userToken)
              // The book and a bare user-book row are saved when the download starts;
              // observeForDownload later rewrites the row with its status and download id.
              bookViewModel.addBookUi(book)
              bookViewModel.addUserBook(userBook)
          }



        }, null, {
            // The trailing callbacks show the unexpected-error and no-connection messages, sized
            // with isTablet.
            handelIUnExpectedError(isTablet = isTablet)
        }, null, {
            handelInternetConnectionError(isTablet = isTablet)
        })

    }

    private fun openBookFromFolio(book: BookUI) {
        val readerForProgress = FolioReader.get()
        // Vertical scrolling only, text-to-speech off, themed with the coral color.
        val config: Config = Config().setAllowedDirection(Config.AllowedDirection.ONLY_VERTICAL).setShowTts(false).setThemeColorInt(getResourceColor(R.color.colorCoral))
        readerForProgress.setConfig(config, true)
        // The stored user-book row for this user and item is handed to an observer holding the
        // reader and the book.
        bookViewModel.getUserBook(userToken, book.itemNumber).observe(this, AllBooksActivityOpenBookFromFolioObserver(readerForProgress, book))

        // Each reported read position saves a row that keeps the book's status and download id
        // alongside the new locator.
        readerForProgress.setReadLocatorListener { readLocator ->
            bookViewModel.addUserBook(UserBookEntity(book.itemNumber, userToken, book.isDownloaded, book.downloadID, readLocator))
        }
    }

    private fun observeForDownload() {
        // One subscription for the whole screen, kept in compositeDisposable so onDestroy can end
        // it; stream errors go to the dedicated consumer.
        compositeDisposable.add(cysalorDownloadManger.getAllObservableItems().applyAsyncSchedulers().subscribe({
            when (it?.status) {
                DOWNLOADING -> {
                    // Progress is shown with the queue status plus a percentage and is not stored.
                    adapter?.updateDownloadStatus(rvAllBooks, DownloadEntityHandler(getBookIdFromPath(it?.itemId), BookStatues.QUEUE_STATUES.statues, it.itemId, it?.progressPercentage!!))
                }
                FINISHED -> {

                    // The tile turns finished, the row stores the file path as download id, and
                    // the item is then removed from the download manager.
                    adapter?.updateDownloadStatus(rvAllBooks, DownloadEntityHandler(getBookIdFromPath(it?.itemId), BookStatues.FINISHED_STATUES.statues, it.itemId))

                    val userBook = UserBookEntity(getBookIdFromPath(it?.itemId), userToken, BookStatues.FINISHED_STATUES.statues, it.itemId)
                    bookViewModel.addUserBook(userBook)
                    cysalorDownloadManger.remove(it.itemId)

                }
                // Queued items are stored but stay in the manager, unlike finished or failed ones.
                QUEUED -> {
                    adapter?.updateDownloadStatus(rvAllBooks, DownloadEntityHandler(getBookIdFromPath(it?.itemId), BookStatues.QUEUE_STATUES.statues, it.itemId))

                    val userBook = UserBookEntity(getBookIdFromPath(it?.itemId), userToken, BookStatues.QUEUE_STATUES.statues, it.itemId)
                    bookViewModel.addUserBook(userBook)

                }
                FAILED -> {
                    // A failed row is stored and the item removed, so a later tap starts a fresh
                    // download, since the status is not FINISHED.
                    adapter?.updateDownloadStatus(rvAllBooks, DownloadEntityHandler(getBookIdFromPath(it?.itemId), BookStatues.FAILED_STATUES.statues, it.itemId))
                    val userBook = UserBookEntity(getBookIdFromPath(it?.itemId), userToken, BookStatues.FAILED_STATUES.statues, it.itemId)
                    bookViewModel.addUserBook(userBook)
                    cysalorDownloadManger.remove(it.itemId)
                }
                else -> Log.d("CurrentBook else ", it.toString())

            }
        }, AllBooksActivityObserveForDownloadErrorConsumer))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops download updates from reaching views of the destroyed activity.
        compositeDisposable.dispose()
    }

    // The book id is the file name of the downloaded epub, without its extension
    private fun getBookIdFromPath(path: String?): String {
        // For "files/books/tok/42.epub" the index points after the last slash, the substring is
        // "42.epub", and removing ".epub" leaves "42"; with no slash the index is 0 and the whole
        // string is used.
        val index = (path!!.lastIndexOf("/") + 1)
        return path!!.substring(index).replace(".epub", "")
    }

    override fun layoutId() = R.layout.activity_all_books
}
