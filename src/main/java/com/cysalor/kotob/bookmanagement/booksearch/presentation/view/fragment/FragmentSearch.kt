/*
 * Shows a search box and a grid of matching books, and keeps each grid cell in step with live
 * download and deletion events. Submitting a query runs getSearchWord and then getSearchResult,
 * which asks the search view model for books; the result goes into requiredBooks, whose observer
 * clears and refills the adapter. Download manager events and the deleted-book list from the
 * activity-scoped view model both become DownloadEntityHandler updates on that same adapter.
 * keyWord marks a search in progress: it is set when a search starts and reset when results
 * arrive, so submits made in between are ignored.
 */
package com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.custom.ErrorLoadingView
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookStatues
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.BookUI
import com.cysalor.kotob.bookmanagement.basebook.presentation.uimodel.DownloadEntityHandler
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.adapter.SearchAdapter
import com.cysalor.kotob.bookmanagement.booksearch.presentation.viewmodel.SearchViewModel
import com.cysalor.kotob.core.extension.hideKeyboard
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.core.extension.applyAsyncSchedulers
import com.cysalor.rxdownloadmanger.IDownloadManger
import com.cysalor.rxdownloadmanger.NDownloadManger
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_search.*
import okhttp3.RequestBody
import javax.inject.Inject

class FragmentSearch : Fragment() {
    lateinit var body: RequestBody
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Holds the download-event subscription. onDestroyView uses clear rather than dispose, so the
     * container can still accept a new subscription when the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger
    /**
     * Null until initSearchListRecycler runs, so every handler reaches it through safe calls, and
     * any update that arrives before then is dropped.
     */
    internal var requiredBooksAdapter: SearchAdapter? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the screen flags and the deleted-book list set here are shared
     * with the activity's other fragments.
     */
    private val shareViewModel: BooksUiViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(BooksUiViewModel::class.java)
    }
    /**
     * Holds the latest search result list; null means the results were cleared by cancel.
     */
    private val requiredBooks: MutableLiveData<List<BookUI>> by lazy(FragmentSearchRequiredBooksInitializer)
    /**
     * Depends on vmFactory, so it must not be read before the injection in onViewCreated.
     */
    private val searchListViewModel: SearchViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(SearchViewModel::class.java)
    }
    /**
     * Empty while idle and set to the query while a search is running; getSearchWord only starts a
     * search when it is empty.
     */
    var keyWord:String=""
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser)
            hideKeyboard()
    }
    /**
     * Created once per fragment instance, so it can outlive a destroyed view and still be attached
     * to the old container; initErrorLoadingView handles that.
     */
    internal val errorLoadingView: ErrorLoadingView by lazy {
        ErrorLoadingView(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because observeForDownload uses the injected download manager
        // and the search view model needs vmFactory.
        AndroidSupportInjection.inject(this)
        observeForDownload()
        initErrorLoadingView()
        initUiViewModel()
        initSearchListRecycler()
        rvSearchGrid.hideKeyboard(requireContext())
        initDeleteViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }
    private fun showKeyboard(v: View) {
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open; the only caller is the search box focus listener.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
    private fun initUiViewModel() {
        // Marks search as the active screen in the shared view model and clears every other screen
        // flag.
        shareViewModel.setMyLibrary(false)
        shareViewModel.setAllBooks(false)
        shareViewModel.setMain(false)
        shareViewModel.setUser(false)
        shareViewModel.setLibraryCategory(false)
        shareViewModel.setSearchFragment(true)
        tilHomeSearch.setOnQueryTextFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) showKeyboard(tilHomeSearch)
            else  tilHomeSearch.hideKeyboard(requireContext())
        })

        tilHomeSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true tells SearchView the submit is handled here, so it takes no default
            // action.
            override fun onQueryTextSubmit(query: String): Boolean {
                getSearchWord(query)
                tilHomeSearch.hideKeyboard(requireContext())
                return true
            }

            // Typing never searches; only a submit does.
            override fun onQueryTextChange(newText: String) = false
        })
        // Cancel clears the text without submitting, empties the grid and the live data, and
        // resets keyWord so a new search can start even if one was still running.
        tvCancelSearch.setOnClickListener {
            tilHomeSearch.setQuery("",false)
            requiredBooksAdapter?.removeList()
            // Setting null does not refill the grid, because the observer below skips null through
            // let.
            requiredBooks.value = null
            keyWord = ""
        }
        requireView().findViewById<ConstraintLayout>(R.id.clSearchView)!!.setOnClickListener {
            it.hideKeyboard(requireContext())
        }
        // Any non-null list replaces the grid's contents and clears keyWord.
        requiredBooks.observe(this, Observer { books ->

            books?.let {
                requiredBooksAdapter?.removeList()
                requiredBooksAdapter?.addMoreItemsFirst(books as MutableList<BookUI?>)
                keyWord=""
            }

        })

    }
    private fun getSearchWord(query:String){
        // Example: with keyWord "" a submit of "poems" starts a search; while keyWord is "poems" a
        // second submit does nothing, and an empty query never searches.
        if (keyWord=="" && query!="") {
            getSearchResult(query)
        }
    }
    private fun initDeleteViewModel() {

        // Every book in the deleted list has its grid cell marked with the deleted status.
        shareViewModel.getDeletedBooks().observe(this, Observer { books ->
            for (book in books!!) {
                if (requiredBooksAdapter != null) {
                    requiredBooksAdapter?.updateDownloadStatus(
                        rvSearchGrid,
                        DownloadEntityHandler(
                            book.bookId,
                            BookStatues.DELETED_STATUES.statues
                        )
                    )
                }
            }
        })
    }


    /**
     * To handle source loading failure we need to initialize [errorLoadingView] and add it to the loading-failed container
     */
    private fun initErrorLoadingView() {
        // A View can have only one parent, and addView throws if it already has one, so the error
        // view is first detached from the container of any earlier view.
        if (errorLoadingView.parent != null)
            (errorLoadingView.parent as ViewGroup).removeView(errorLoadingView)
        flSearchLoadingFailed.addView(errorLoadingView)
    }

    private fun initSearchListRecycler() {
        // Four columns on tablets, three otherwise.
        if (activity?.isTablet()!!) gridLayoutManager = GridLayoutManager(requireContext(), 4)
        else gridLayoutManager = GridLayoutManager(requireContext(), 3)

        rvSearchGrid.layoutManager = gridLayoutManager
        requiredBooksAdapter = SearchAdapter(requireContext())
        rvSearchGrid.adapter = requiredBooksAdapter
        // Links the adapter's book-click stream to opening the details screen.
        openBookFromSearchResults(requiredBooksAdapter!!)
    }

    /**
     * Method to search for books using [searchListViewModel]
     * To Show required Books on view from user search
     * @param query String that search words entered by user
     */
    internal fun getSearchResult(query: String) {
        keyWord = query

        // The grid is cleared unless the last result list was empty. A null value, meaning no
        // search yet or cancelled, also clears it.
        if (requiredBooks.getValue() == null || requiredBooks.getValue()?.size != 0) {
            requiredBooksAdapter?.removeList()
        }
        constSearch.visibility = View.VISIBLE
        txvNoBooks.visibility = View.GONE
        // Three observers are passed: one for the result list, one for the loading flag and one
        // for errors.
        searchListViewModel.getRequiredBook(query).observe(this, Observer<List<BookUI>> { list ->
            if (list!!.isEmpty()) {
                errorLoadingView.showError(R.drawable.ic_nobooksicon,resources.getString(R.string.noBooksInSearch))
            }

            if (requiredBooks.getValue() == null || requiredBooks.getValue()?.size != 0) {
                requiredBooksAdapter?.removeList()
            }
            requiredBooks.value = list
            // Clearing keyWord here is what allows the next submit to start a search.
            keyWord = ""
        }, Observer<Boolean> {
            // The loading flag drives the spinner inside the error/loading view.
            if (it!!)
                errorLoadingView.showLoading(true)
            else
                errorLoadingView.showLoading(false)

        }, FragmentSearchSearchResultErrorObserver(this)
        )

    }


    private fun observeForDownload() {
        // Each download event is turned into a status update for the grid cell of the book whose
        // id is taken from the item's path.
        compositeDisposable.add(cysalorDownloadManger.getAllObservableItems()
            .applyAsyncSchedulers()
            .subscribe(
                Consumer { downloadEvent ->
                    if (downloadEvent?.status == IDownloadManger.Status.DOWNLOADING) {
                        requiredBooksAdapter?.updateDownloadStatus(
                            rvSearchGrid,
                            DownloadEntityHandler(
                                getBookIdFromPath(downloadEvent.itemId),
                                BookStatues.QUEUE_STATUES.statues,
                                downloadEvent.itemId,
                                downloadEvent.progressPercentage
                            )
                        )
                    } else if (downloadEvent?.status == IDownloadManger.Status.FINISHED) {
                        requiredBooksAdapter?.updateDownloadStatus(
                            rvSearchGrid,
                            DownloadEntityHandler(
                                getBookIdFromPath(downloadEvent.itemId),
                                BookStatues.FINISHED_STATUES.statues,
                                downloadEvent.itemId
                            )
                        )
                        // Finished and failed items are removed from the download manager after
                        // their cell is updated. Any other status is ignored.
                        cysalorDownloadManger.remove(downloadEvent.itemId)
                    } else if (downloadEvent?.status == IDownloadManger.Status.QUEUED) {
                        requiredBooksAdapter?.updateDownloadStatus(
                            rvSearchGrid,
                            DownloadEntityHandler(
                                getBookIdFromPath(downloadEvent.itemId),
                                BookStatues.QUEUE_STATUES.statues,
                                downloadEvent.itemId
                            )
                        )
                    } else if (downloadEvent?.status == IDownloadManger.Status.FAILED) {
                        requiredBooksAdapter?.updateDownloadStatus(
                            rvSearchGrid,
                            DownloadEntityHandler(
                                getBookIdFromPath(downloadEvent.itemId),
                                BookStatues.FAILED_STATUES.statues,
                                downloadEvent.itemId
                            )
                        )
                        cysalorDownloadManger.remove(downloadEvent.itemId)
                    }
                },
                FragmentSearchObserveForDownloadErrorConsumer
            ))
    }


    private fun openBookFromSearchResults(requiredBooksAdapter: SearchAdapter) {
        // Each book emitted by the adapter opens the details screen, with the book passed as a
        // parcelable under BOOK. The result comes back under DELETED_BOOK_CODE.
        requiredBooksAdapter.bookToOpen?.observe(this, Observer {
            val bookIntent = Intent(context, DetailsBook::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BOOK, it)
            bookIntent.putExtras(bundle)
            startActivityForResult(bookIntent, DELETED_BOOK_CODE)
        })

    }

    /**
     * Takes the last path segment and removes ".epub" from it. For example, "/books/dl/123.epub"
     * gives "123". Every ".epub" in that segment is removed, not only a trailing one.
     */
    private fun getBookIdFromPath(path: String): String {
        return path.substring(path.lastIndexOf("/") + 1).replace(".epub", "")
    }

    companion object {
        /**
         * Intent extra key used for the book passed to the details screen.
         */
        const val BOOK = "selectedBook"
        const val DELETED_BOOK_CODE = 100
        fun newInstance(): Fragment {
            return FragmentSearch()
        }
    }
}
