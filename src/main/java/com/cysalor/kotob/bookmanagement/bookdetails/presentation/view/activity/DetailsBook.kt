/*
 * Drives a screen that shows one selected book, taken from the launching intent, with its cover,
 * text and download state, and loads its related books into a list. Download and read actions go
 * through checkBookDownloadState, which looks up the user's stored record for the book. An empty
 * download ID starts a URL lookup and a download into filesDir/books/<token>/<itemNumber>.epub;
 * any other ID opens the book in FolioReader at its saved locator. From onStart to onStop a
 * subscription to the download manager maps each status event either to this book's views or to a
 * related-book row, and saves that status through BookActionsViewModel. Books deleted here or on
 * child screens are collected in list and returned as the activity result under DELETED_BOOK.
 */
package com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.locators.ReadLocator
import com.folioreader.util.AppUtil
import com.folioreader.util.ReadLocatorListener
import com.cysalor.kotob.R
import com.cysalor.kotob.base.data.datasource.remote.network.retrofit.NAException
import com.cysalor.kotob.base.presentation.view.activity.BaseActivity
import com.cysalor.kotob.base.presentation.view.custom.ErrorLoadingView
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.data.datasource.remote.BooksRemoteDataSource
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.adapter.RelatedBooksAdapter
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel.RelatedBooksViewModel
import com.cysalor.kotob.bookmanagement.moreanybooks.presentation.view.activity.AllBooksActivity
import com.cysalor.kotob.bookmanagement.mybooklibrary.data.source.local.database.room.dto.UserBookParam
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.MyBookLibraryViewModel
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.kotob.core.extension.handelInternetConnectionError
import com.cysalor.kotob.core.extension.handelIUnExpectedError
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.core.extension.loadImage
import com.cysalor.kotob.core.extension.loadImageBlur
import com.cysalor.kotob.core.extension.setLocale
import com.cysalor.kotob.core.extension.showError
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.NDownloadManger
import com.cysalor.rxdownloadmanger.models.DownloadRequest

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_details_book.*

/**
 * this class represent the details screen of the selected book
 * who can delete this book, download this book, read this book, or show related books
 *
 * this class uses these view models
 * [com.cysalor.kotob.bookmanagement.bookdetails.presentation.viewmodel.RelatedBooksViewModel] to show related book
 * [com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel]
 * to make crud operations on user books like add user book, delete user book or add the downloaded book
 * [com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel] to get the user token and login status
 *
 */
class DetailsBook : BaseActivity() {

    // Layout whose synthetic view references (rvRelatedBooks, btnDownload, downloadLayout and
    // others) this activity reads directly, so renaming an ID there breaks the matching references
    // here.
    override fun layoutId(): Int = R.layout.activity_details_book

    // Set by the user-data observer in initUserDataViewModel; it names the folder under
    // filesDir/books and the owner of every UserBookEntity built here, so downloads, deletes and
    // lookups all depend on it having arrived first.
    var userToken: String = ""
    internal var isLoggedIn: Boolean = false

    // Assigned in downloadBook just before it is passed to getRemoteBookUrl.
    lateinit var bookUrl: String
    internal var relatedBookList: MutableList<BookUI> = mutableListOf()
    private var userBookDeleted: UserBookEntity? = null
    // The book on screen, read from the intent in getDataFromBundle; reading it before that throws
    // because it is lateinit. Download events and deletes change its isDownloaded and downloadID
    // in place.
    lateinit var book: BookUI

    internal var relatedBooksAdapter: RelatedBooksAdapter? = null
    // Entities of books deleted on this screen or reported back by child screens; when it holds at
    // least one entry it is put on the result under DELETED_BOOK as the screen closes.
    var list = arrayListOf<UserBookEntity>()

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger

    // Every lazy view model here that uses vmFactory needs the injected factory in place before
    // first access, which happens during onCreate.
    private val relatedViewModel: RelatedBooksViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[RelatedBooksViewModel::class.java]
    }

    private val bookViewModel: BookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[BookActionsViewModel::class.java]
    }

    private val myBookLibraryViewModel: MyBookLibraryViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[MyBookLibraryViewModel::class.java]
    }

    /**
     * uses our extension to check if the device is a tablet
     */
    private val isTablet: Boolean by lazy {
        isTablet()
    }

    private val userdataSharedViewModel: UserDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[UserDataViewModel::class.java]
    }

    internal val errorLoadingView: ErrorLoadingView by lazy {
        ErrorLoadingView(this)
    }

    // Built without vmFactory, so the default provider creates it; it carries deleted-book lists
    // from onActivityResult and deleteBook to the observer in initDeleteViewModel.
    private val shareViewModel: BooksUiViewModel by lazy {
        ViewModelProviders.of(this)[BooksUiViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the error view must be in its container before getRelatedBooks toggles
        // loading, the book must be read before showBookData uses it, and the adapter must exist
        // before showBookData loads related books into it.
        initErrorLoadingView()
        initUserDataViewModel()
        getDataFromBundle()
        initRelatedRecycler()
        showBookData(book = book)
        initClickListeners()
        initDeleteViewModel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither requestCode nor resultCode is checked, so any returned data is read; deletions
        // from child screens are merged into list so they travel further up when this screen
        // closes, and are pushed to shareViewModel so related rows show them as deleted.
        data?.run {
            val books = getParcelableArrayListExtra<UserBookEntity>(DELETED_BOOK) ?: arrayListOf()
            list.addAll(books)
            if (books.size >= 1) {
                shareViewModel.setDeletedBooks(books)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Each onStart adds a fresh download subscription; onStop clears the previous one, so
        // download events only reach the views while the screen is visible.
        observeForDownload()
    }

    private fun initDeleteViewModel() {
        // Every book in an emitted list has its related-book row set to DELETED status, matched by
        // bookId.
        shareViewModel.getDeletedBooks().observe(this, Observer {
            for (item in it!!) {
                relatedBooksAdapter?.updateDownloadStatus(
                    rvRelatedBooks,
                    DownloadEntityHandler(
                        item.bookId,
                        BookStatues.DELETED_STATUES.statues
                    )
                )
            }
        })
    }
    /**
     * @param book : type BookUi
     * @param locator : type ReadLocator
     */
    private fun openBookFromFolio(book: BookUI, locator: ReadLocator) {
        // Uses the saved reader config, or a new Config when none is saved, restricted to vertical
        // scrolling; the locator restores the reading position, and book.downloadID is handed to
        // openBook as the book's location.
        val folioReader = FolioReader.get()
        val readerConfig =
            AppUtil.getSavedConfig(applicationContext) ?: Config()

        readerConfig.setAllowedDirection(Config.AllowedDirection.ONLY_VERTICAL)
        folioReader.setReadLocator(locator)
        folioReader.setConfig(readerConfig, true)
        folioReader?.openBook(book.downloadID)
        // Each position the reader reports is saved with the book's current status and download
        // ID, so the next checkBookDownloadState reopens the book at that locator.
        folioReader.setReadLocatorListener(ReadLocatorListener {
            bookViewModel.addUserBook(UserBookEntity(
                book.itemNumber,
                userToken,
                book.isDownloaded,
                book.downloadID, it))
        })

    }

    /**
     * get the selected book from the intent
     */
    private fun getDataFromBundle() {
        // Setting the class loader lets the BookUI parcelable be unmarshalled from the extras; if
        // the BOOK extra is absent the cast to BookUI throws.
        this.intent.setExtrasClassLoader(BookUI::class.java.getClassLoader())
        book =
            this.intent.getParcelableExtra<BookUI>(BOOK) as BookUI
    }

    private fun initRelatedRecycler() {
        // Tablets get a four-column grid, phones a single horizontal row.
        if (isTablet) {
            rvRelatedBooks.layoutManager =
                GridLayoutManager(this, 4)
        } else {
            rvRelatedBooks.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        }
        relatedBooksAdapter =
            RelatedBooksAdapter(this, 8)
        rvRelatedBooks.adapter = relatedBooksAdapter
        // Tapping a related book opens another DetailsBook for it, started for result with
        // DELETED_BOOK_CODE so deletions made there come back through onActivityResult.
        relatedBooksAdapter?.bookToOpen?.observe(this, Observer { book ->
            this.intent = Intent(this, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BOOK, book)
            this.intent.putExtras(bundle)
            startActivityForResult(this.intent, DELETED_BOOK_CODE)
        })
        // Download taps on a related row go through the same stored-record lookup as the main
        // button, passing that row's book instead of this.book.
        relatedBooksAdapter?.bookToDownload?.observe(this, Observer {
            it?.let {
                checkBookDownloadState(it)
            }
        })
    }

    /**
     * Controls all actions withen the screen
     * Delete Book.------------------> Click
     * Go back to previous screen.---> Click
     * Share Book.-------------------> Click
     * Download Book.----------------> Click
     * Get all relasted book .--------> Click
     */
    private fun initClickListeners() {
        imbRemove?.setOnClickListener {
            deleteBook()
        }
        // Mirrors onBackPressed: a result is set only when at least one deletion was recorded,
        // otherwise the screen finishes with no result set.
        imbBackDetails.setOnClickListener {
            if (list.size >= 1) {
                this.intent.putExtra(DELETED_BOOK, list)
                setResult(RESULT_OK, this.intent)
            }
            finish()
        }

        imbShare.setOnClickListener {
            shareBook()
        }
        btnDownload.setOnClickListener {
            checkBookDownloadState()
        }
        // Opens the full related list for this book's item number, also started for result so
        // deletions made there come back here.
        txvAll.setOnClickListener {
            val intent = Intent(this, AllBooksActivity::class.java)
            intent.putExtra(BOOKTITLE, resources.getString(R.string.relatedBooks))
            intent.putExtra(KEY_BOOK_ID_TYPE, book.itemNumber)
            startActivityForResult(intent, DELETED_BOOK_CODE)
        }
    }

    private fun initUserDataViewModel() {
        userdataSharedViewModel.getUserData().observe(
            this, Observer {
                userToken = it?.userToken!!
            }
        )
        userdataSharedViewModel.isLoggedIn().observe(this, Observer {
            isLoggedIn = it!!
        })
    }


    private fun initErrorLoadingView() {
        // A view can have only one parent, so the lazily built error view is detached from any
        // earlier parent first; addView would otherwise throw IllegalStateException.
        if (errorLoadingView.parent != null) {
            val parent = errorLoadingView.parent as ViewGroup
            parent.removeView(errorLoadingView)
        }
        flRelatedLoadingFailed.addView(errorLoadingView)
    }

    /**
     * get all the related book to the display screen
     */
    internal fun getRelatedBooks(bookId: String) {
        // Passes success, loading, server-error and no-internet observers. Each list received
        // empties the error container and replaces the adapter's items rather than appending, so
        // repeated emissions do not duplicate rows.
        relatedViewModel.getRelatedBooks(bookId)
            ?.observe(this, Observer { bookList: List<BookUI>? ->
                bookList?.let {
                    flRelatedLoadingFailed.removeAllViews()
                    relatedBookList = bookList as MutableList<BookUI>
                    relatedBooksAdapter?.removeList()
                    relatedBooksAdapter?.addMoreItems(bookList)
                }
            }, Observer {
                if (it!!) {
                    errorLoadingView.showLoading(true)
                } else {
                    errorLoadingView.showLoading(false)
                }
            }, DetailsBookRelatedBooksServerErrorObserver(this),
                onNaInternetError = DetailsBookRelatedBooksConnectionErrorObserver(this))
    }

    /**
     * call this to to download any book that user want details book screen
     * step 1:
     * build the download url request from the item number of the [BookUI]
     * call method[getRemoteBookUrl] with this url to get book download url
     * step 2:
     *  start downloading the book from the returned url
     */

    private fun downloadBook(bookUi: BookUI) {

        // mkdirs creates the per-user folder when it is missing and leaves an existing one
        // untouched; deleteBook later removes the file from this same path.
        val dir = File(filesDir, "/books/$userToken/")
        dir.mkdirs()
        bookUrl = "$DOWNLOADURL${bookUi.itemNumber}/"
        // Example: item number "123" gives DOWNLOADURL + "123/"; the observer receives the real
        // download URL and saves to <dir>/123.epub.
        relatedViewModel.getRemoteBookUrl(bookUrl).observe(this,
            Observer<String> { downloadUrl ->
                downloadUrl?.let { url ->
                    val file = File(dir, "${bookUi.itemNumber}.epub")
                    // A file left from an earlier attempt is removed so the new download writes to
                    // an empty target.
                    if (file.exists()) {
                        file.delete()
                    }
                    cysalorDownloadManger.start(
                        DownloadRequest(
                            itemUrl = url,
                            saveDirUri = file,
                            customProperties = null,
                            notificationProvider = null
                        )
                    )
                    // The book and a user-book record are stored as soon as the download is
                    // queued; later status changes arrive through observeForDownload.
                    val userBookEntity = UserBookEntity(bookUi.itemNumber, userToken)
                    bookViewModel.addBookUi(bookUi)
                    bookViewModel.addUserBook(userBookEntity)
                }
            },
            onNaServerError = Observer<NAException> {
                // URL lookup failures are shown through the shared error extensions, sized for
                // tablet or phone.
                handelIUnExpectedError(isTablet = isTablet)
            },
            onNaInternetError = Observer<NAException> {
                handelInternetConnectionError(isTablet = isTablet)
            })
    }

    /**
     * show book details like :
     * book thumbnail
     * book cover
     * book title
     * book authors
     * book publish date
     * book description
     *
     * also control visibility of some components like "button, download layout, remove button"
     * based on the book status: finished, queued or otherwise
     *
     * @param book
     */

    private fun showBookData(book: BookUI) {
        imvBookThumb.loadImage(book.thumbURL)
        imvBookCover.loadImageBlur(book.thumbURL)
        txvBookTitle.ellipsize = TextUtils.TruncateAt.END
        txvBookTitle.text = book.title
        // The author view is hidden only when the text is empty; it is never made visible again
        // here.
        if (book.authors.isEmpty()) {
            txvBookAuthor.visibility = View.GONE
        }
        txvBookAuthor?.text = book.authors
        txvPublishDate.text = " ${book.publishDate}"
        txvDescription.text = book.description
        // Only FINISHED and QUEUE get their own layouts; every other status, DOWNLOADING, FAILED
        // and DELETED included, falls to the Download layout.
        when {
            book.isDownloaded == BookStatues.FINISHED_STATUES.statues -> {
                imvBookThumb?.alpha = 1f
                btnDownload.visibility = View.VISIBLE
                downloadLayout.visibility = View.GONE
                includeDownloadPgb.visibility = View.GONE
                btnDownload.text = resources.getString(R.string.read)
                imbRemove.visibility = View.VISIBLE

            }
            book.isDownloaded == BookStatues.QUEUE_STATUES.statues -> {
                imvBookThumb?.alpha = 0.4f
                btnDownload.visibility = View.GONE
                downloadLayout.visibility = View.VISIBLE
                includeDownloadPgb.visibility = View.VISIBLE
                imbRemove.visibility = View.GONE
            }
            else -> {
                imvBookThumb?.alpha = 1f
                btnDownload.visibility = View.VISIBLE
                downloadLayout.visibility = View.GONE
                includeDownloadPgb.visibility = View.GONE
                btnDownload.text = resources.getString(R.string.Download)
                imbRemove.visibility = View.GONE

            }
        }
        // Related books are requested last, once the book's own views are filled.
        getRelatedBooks(book.itemNumber)
    }

    // Returns the views to the not-downloaded layout and marks the book DELETED, matching what
    // deleteBook has just removed.
    private fun setBookAfterDelete() {

        imvBookThumb?.alpha = 1f
        btnDownload.visibility = View.VISIBLE
        downloadLayout.visibility = View.GONE
        includeDownloadPgb.visibility = View.GONE
        btnDownload.text = resources.getString(R.string.Download)
        imbRemove.visibility = View.GONE
        book.isDownloaded = BookStatues.DELETED_STATUES.statues
    }

    // Defaults to this screen's book; related rows pass their own. The record for (userToken,
    // itemNumber) decides: an empty downloadID starts downloadBook, otherwise the ID is copied
    // onto the book and it opens at the stored locator.
    private fun checkBookDownloadState(book: BookUI = this.book) {
        val itemNumber = book.itemNumber
        myBookLibraryViewModel.getUserBook(UserBookParam(userToken, itemNumber))
            .observe(this, Observer {
                    if (it.downloadID.isEmpty()) {
                downloadBook(book)
            } else {
                val downloadID: String = it?.downloadID!!
                book.downloadID = downloadID
                openBookFromFolio(book,it.locator)

            }
        })


    }

    // Nothing is removed until the confirmation button is pressed. Then the entity joins list for
    // the result, shareViewModel marks the book deleted, the stored record and the epub file are
    // deleted, the download-manager entry keyed by the file's absolute path is removed, and the
    // views reset.
    private fun deleteBook() {
        var bookList = mutableListOf<UserBookEntity>()
        val itemNumber = book.itemNumber
        bookList.add(UserBookEntity(itemNumber, userToken))
        if (!bookList.isEmpty()) {
            showError("هل أنت متأكد من رغبتك في الحذف؟","نعم" ,
                ctaClickListener = View.OnClickListener {
                    userBookDeleted = UserBookEntity(book.itemNumber, userToken)
                    list.add(userBookDeleted!!)
                    shareViewModel.setDeletedBooks(bookList)
                    bookViewModel.deleteUserBooks(bookList)
                    val bookFile = File(filesDir, "/books/$userToken/$itemNumber.epub")
                    bookFile.delete()
                    cysalorDownloadManger.remove(bookFile.absolutePath)
                    setBookAfterDelete()
                }, isTablet = isTablet, showCancel = true)
        }
    }


    // Shares the book's web URL as plain text through the system chooser.
    private fun shareBook() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Link of the Book")
        intent.putExtra(Intent.EXTRA_TEXT, book.bookURL)
        startActivity(Intent.createChooser(intent, "share URL"))
    }

    override fun onBackPressed() {
        // A result is set only when at least one deletion was recorded, so callers see deletions
        // from this screen and its children.
        if (list.size >= 1) {
            this.intent.putExtra(DELETED_BOOK, list)
            setResult(RESULT_OK, this.intent)
        }
        finish()
    }

    // Takes the text after the last slash and strips ".epub": "books/abc/123.epub" gives "123". A
    // path with no slash is used whole, since lastIndexOf returns -1 and the substring starts at
    // 0.
    private fun getBookIdFromPath(path: String): String {
        return path.substring(path.lastIndexOf("/") + 1).replace(".epub", "")

    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // The locale is applied right after the base context is attached.
        setLocale()
    }

    private fun observeForDownload() {
       // For each event the book ID taken from the item's path decides whether this screen's own
       // views or a related row is updated; events run on the schedulers chosen by
       // applyAsyncSchedulers.
       val  observeForDownloadDisposable = cysalorDownloadManger.getAllObservableItems().applyAsyncSchedulers().subscribe({

            when (it?.status) {
                // QUEUED: shows the progress layout and saves a record with QUEUE status, keeping
                // the item ID as its download ID.
                IDownloadManger.Status.QUEUED -> {
                    layout_download_failed.visibility = View.GONE
                    if (book.itemNumber == getBookIdFromPath(it.itemId)) {
                        imvBookThumb?.alpha = 0.4f
                        btnDownload.visibility = View.GONE
                        downloadLayout.visibility = View.VISIBLE
                        imbRemove.visibility = View.GONE
                        includeDownloadPgb.visibility = View.VISIBLE
                        book.isDownloaded = BookStatues.QUEUE_STATUES.statues
                    } else {
                        relatedBooksAdapter?.updateDownloadStatus(
                            rvRelatedBooks,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.QUEUE_STATUES.statues
                            )
                        )
                    }
                    bookViewModel.addUserBook(
                        UserBookEntity(
                            getBookIdFromPath(it.itemId),
                            userToken,
                            BookStatues.QUEUE_STATUES.statues,
                            it.itemId
                        )
                    )
                }
                // DOWNLOADING: the percentage feeds both progress bars and the label, e.g. 42
                // gives "%42". Related rows keep QUEUE status plus the progress, and no record is
                // saved for this status.
                IDownloadManger.Status.DOWNLOADING -> {
                    if (book.itemNumber == getBookIdFromPath(it.itemId)) {
                        imvBookThumb?.alpha = 0.4f
                        btnDownload.visibility = View.GONE
                        downloadLayout.visibility = View.VISIBLE
                        includeDownloadPgb.visibility = View.VISIBLE
                        prDownloadBook.progress = it.progressPercentage
                        txvProgress.text = "%${it.progressPercentage}"
                        pgbDownload.progress = it.progressPercentage
                        txvProgress.text = "%${it.progressPercentage}"
                        layout_download_failed.visibility = View.GONE
                        book.isDownloaded = BookStatues.DOWNLOADING_STATUES.statues
                    } else {
                        relatedBooksAdapter?.updateDownloadStatus(
                            rvRelatedBooks,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.QUEUE_STATUES.statues,
                                it.itemId, it.progressPercentage
                            )
                        )
                    }
                }

                // FINISHED: shows Read and stores the item ID as downloadID so
                // checkBookDownloadState and openBookFromFolio use it; the record is saved, then
                // the entry is dropped from the download manager.
                IDownloadManger.Status.FINISHED -> {
                    if (book.itemNumber == getBookIdFromPath(it.itemId)) {
                        layout_download_failed.visibility = View.GONE
                        imvBookThumb?.alpha = 1f
                        imbRemove.visibility = View.VISIBLE
                        btnDownload.visibility = View.VISIBLE
                        downloadLayout.visibility = View.GONE
                        includeDownloadPgb.visibility = View.GONE
                        btnDownload.text = resources.getString(R.string.read)
                        book.isDownloaded = BookStatues.FINISHED_STATUES.statues
                        book.downloadID = it.itemId
                    } else {
                        relatedBooksAdapter?.updateDownloadStatus(
                            rvRelatedBooks,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FINISHED_STATUES.statues,
                                it.itemId
                            )
                        )
                    }
                    bookViewModel.addUserBook(
                        UserBookEntity(
                            getBookIdFromPath(it.itemId),
                            userToken,
                            BookStatues.FINISHED_STATUES.statues,
                            it.itemId
                        )
                    )
                    cysalorDownloadManger.remove(it.itemId)
                }

                // FAILED: the thumbnail is dimmed to 0.1 with the failure layout shown; the
                // Download button stays visible so a retry goes through checkBookDownloadState
                // again.
                IDownloadManger.Status.FAILED -> {
                    if (book.itemNumber == getBookIdFromPath(it.itemId)) {
                        imvBookThumb?.alpha = 0.1f
                        layout_download_failed.visibility = View.VISIBLE
                        btnDownload.visibility = View.VISIBLE
                        downloadLayout.visibility = View.GONE
                        includeDownloadPgb.visibility = View.GONE
                        imbRemove.visibility = View.GONE
                        btnDownload.text = resources.getString(R.string.Download)
                        book.isDownloaded = BookStatues.FAILED_STATUES.statues
                    }
                    else {
                        relatedBooksAdapter?.updateDownloadStatus(
                            rvRelatedBooks,
                            DownloadEntityHandler(
                                getBookIdFromPath(it.itemId),
                                BookStatues.FAILED_STATUES.statues
                            )
                        )
                    }
                    bookViewModel.addUserBook(
                        UserBookEntity(
                            getBookIdFromPath(it.itemId),
                            userToken,
                            BookStatues.FAILED_STATUES.statues, it.itemId
                        )
                    )
                    cysalorDownloadManger.remove(it.itemId)
                }
                else -> {
                }
            }
        }, DetailsBookObserveForDownloadErrorConsumer)
        // Adding the subscription to compositeDisposable lets onStop dispose it.
        compositeDisposable.add(
            observeForDownloadDisposable

        )
    }
    override fun onStop() {
        super.onStop()
        // clear disposes the current subscriptions but leaves the container usable, so the next
        // onStart can add a new one.
        compositeDisposable.clear()
    }

    // Declared after its users but initialised when the activity is constructed, before any
    // lifecycle callback runs.
    private val compositeDisposable = CompositeDisposable()

    // Extra keys and the request code shared with AllBooksActivity and other DetailsBook instances
    // started from here.
    companion object {
        const val BOOKTITLE = "title"
        const val DELETED_BOOK = "DELETED_BOOK"
        const val KEY_BOOK_ID_TYPE = "bookId"
        const val KEY_BOOKS_TYPE = "booksType"
        const val BOOK = "selectedBook"
        const val DELETED_BOOK_CODE = 1
        // Prefix for the per-item download URL built in downloadBook.
        const val DOWNLOADURL = BooksRemoteDataSource.DOWNLOADURL
    }
}
