/*
 * Shows the signed-in user's downloaded books in a grid or a list and lets them open, share,
 * multi-select and delete them. On view creation it injects dependencies, prepares the details
 * intent, starts observing user data, sets the activity-scoped BooksUiViewModel flags, builds the
 * adapter and observes the downloaded books. Toolbar state moves through BooksUiViewModel in both
 * directions: the fragment observes the delete, mark, grid, linear and sharing flags, and the
 * adapter callbacks push share, delete-icon, mark and no-books flags back. Deleting removes the
 * rows through BookActionsViewModel, removes the epub files from the user's folder and removes the
 * matching entries from the activity's download manager.
 */
package com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.kotob.R
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity.HomeActivity
import com.cysalor.kotob.bookmanagement.bookdetails.presentation.view.activity.DetailsBook
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.adapter.MultiSelectListener
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.adapter.MyLibraryGridAdapter
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.MyBookLibraryViewModel
import com.cysalor.kotob.core.extension.isTablet
import com.cysalor.kotob.usermanagmet.data.datasource.local.Sharedpreference.UserCacheSharedPreference
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_my_library.view.*
import java.io.File
import javax.inject.Inject

class MyLibraryFragment : Fragment() {

    private var adapter: MyLibraryGridAdapter? = null
    /**
     * Holds the last multi-select state the adapter reported through onMultiSelect. Comparing
     * against it stops a mark change from bouncing between the mark observer and the adapter.
     */
    private var select: Boolean = false
    /**
     * One intent is reused for every book click, and only its BOOK extra is overwritten each time.
     * It is created in onViewCreated, so the click observer depends on that step having run.
     */
    private lateinit var intent: Intent

    @Inject
    lateinit var userCacheSharedPreference: UserCacheSharedPreference

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other screens in the same activity see these flags. The
     * activity!! call throws if this is first read while detached.
     */
    private val shareViewModel: BooksUiViewModel by lazy {
        ViewModelProviders.of(activity!!)[BooksUiViewModel::class.java]
    }

    /**
     * Set by the user-data observer. deleteBooks builds the user's book folder from it, so it must
     * have arrived before any deletion.
     */
    var userToken: String = ""
    /**
     * The lazy view models read vmFactory on first access, so injection in onViewCreated must
     * happen before then.
     */
    private val myBookLibraryViewModel: MyBookLibraryViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[MyBookLibraryViewModel::class.java]
    }
    /**
     * Sets the grid width: 4 columns on tablets and 3 otherwise.
     */
    internal val isTablet: Boolean by lazy {
        activity!!.isTablet()
    }
    private val bookViewModel: BookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[BookActionsViewModel::class.java]
    }
    private val userdataSharedViewModel: UserDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory)[UserDataViewModel::class.java]
    }

    companion object {
        fun newInstance() =
            MyLibraryFragment()

        /**
         * BOOK is the bundle key for the book passed to DetailsBook. DELETED_BOOK_CODE is the
         * request code used when that activity starts.
         */
        const val BOOK = "selectedBook"
        const val DELETED_BOOK_CODE = 100
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_library, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any view model is touched, because they need the injected factory.
        AndroidSupportInjection.inject(this)
        intent = Intent(context, DetailsBook::class.java)
        // The observers registered here use adapter?, and initRecycler creates the adapter two
        // calls later. LiveData only delivers once the view lifecycle is started, so by then the
        // adapter exists.
        initUserDataViewModel()
        initUiViewModel()
        initRecycler()
        checkForUsersBooks()
    }

    private fun initUiViewModel() {
        shareViewModel.setAllBooks(false)
        shareViewModel.setMain(false)
        shareViewModel.setSearchFragment(false)
        shareViewModel.setLibraryCategory(false)
        shareViewModel.setMyLibrary(true)
        // A true value deletes the selected items, then resets delete and mark to false. One press
        // deletes once and leaves selection mode.
        shareViewModel.getDelete()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                adapter?.deleteSelected(it)
                shareViewModel.setDelete(!it)
                shareViewModel.setMark(!it)
            }
        })
        // Only a mark value that differs from select reaches the adapter. Changes that come from
        // the adapter have already updated select in onMultiSelect, so they are skipped here.
        shareViewModel.getMark()?.observe(viewLifecycleOwner, Observer {
            if (select != it) {
                adapter?.setMultiSelect(it)
            }
        })
        // Only true values act. The adapter is reattached after the layout manager is swapped, and
        // isGrid switches the item layout to match.
        shareViewModel.getGrid()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (isTablet) {
                    requireView().rvMyLibrary?.layoutManager = GridLayoutManager(context, 4)
                } else {
                    requireView().rvMyLibrary?.layoutManager =
                        GridLayoutManager(context, 3)
                }
                requireView().rvMyLibrary?.adapter = adapter
                adapter?.isGrid(true)
            }
        })
        shareViewModel.getLinear()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().rvMyLibrary?.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                requireView().rvMyLibrary?.adapter = adapter
                adapter?.isGrid(false)
            }
        })
        // Sharing goes ahead only when exactly one book is selected. The flag is cleared only in
        // that case, so with any other count it stays true.
        shareViewModel.getSharingBook()?.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (adapter?.getSelectedList()?.size == 1) {
                    shareBook(adapter?.getSelectedList()?.get(0)?.bookURL!!)
                    shareViewModel.setSharingBook(false)
                }
            }
        })
    }

    private fun initUiViewModelNoBooks() {
        setBooksView(false)
    }

    private fun initUiViewModelBooks() {
        setBooksView(true)
    }


    private fun initRecycler() {
        requireView().rvMyLibrary.visibility = View.VISIBLE
        requireView().constNoBooks.visibility = View.INVISIBLE
        // The listener turns adapter events into screen visibility and toolbar flags.
        adapter = MyLibraryGridAdapter(requireContext(), isTablet, object :
            MultiSelectListener {
            override fun onCurrentBookListSizeChange(size: Int) {
                if (size == 0) {
                    setBooksView(false)
                } else {
                    setBooksView(true)
                }
            }

            // Example: with 2 selected, share is off and the delete icon is on. With 1 selected
            // both are on, and with 0 both are off.
            override fun onSelectedItemCountChange(size: Int) {
                if (size == 1) {
                    shareViewModel.setShare(true)
                } else {
                    shareViewModel.setShare(false)
                }
                if (size == 0) {
                    shareViewModel.setDeleteIconActivation(false)
                } else {
                    shareViewModel.setDeleteIconActivation(true)
                }
            }

            // select is updated before setMark, so when the mark observer fires it sees equal
            // values and does not call back into the adapter.
            override fun onMultiSelect(multiSelect: Boolean) {
                if (select != multiSelect) {
                    select = multiSelect
                    shareViewModel.setMark(select)
                }
            }
        })
        adapter?.isGrid(true)
        if (isTablet) {
            requireView().rvMyLibrary?.layoutManager = GridLayoutManager(context, 4)
        } else {
            requireView().rvMyLibrary?.layoutManager = GridLayoutManager(context, 3)
        }
        requireView().rvMyLibrary?.adapter = adapter
        observeForDelete()
        observeForBookClick()
        // Shares a single book emitted by the adapter. The !! throws if the book or its URL is
        // null.
        adapter?.bookToShare?.observe(viewLifecycleOwner, Observer {
            shareBook(it?.bookURL!!)
        })
    }

    /**
     * Opens a system chooser that sends the book URL as plain text.
     */
    private fun shareBook(bookUrl: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Link of the Book")
        intent.putExtra(Intent.EXTRA_TEXT, bookUrl)
        context?.startActivity(Intent.createChooser(intent, "share URL"))
    }

    /**
     * Swaps between the list and the empty-state view, and reports the choice so other screens in
     * the activity can react.
     */
    private fun setBooksView(isBooks: Boolean) {
        if (isBooks) {
            shareViewModel.setIsNoBooks(false)
            requireView().rvMyLibrary.visibility = View.VISIBLE
            requireView().constNoBooks.visibility = View.INVISIBLE
        } else {
            shareViewModel.setIsNoBooks(true)
            requireView().rvMyLibrary.visibility = View.INVISIBLE
            requireView().constNoBooks.visibility = View.VISIBLE
        }
    }

    private fun initUserDataViewModel() {
        userdataSharedViewModel.getUserData().observe(viewLifecycleOwner, Observer {
            userToken = it?.userToken!!
        })
    }

    private fun checkForUsersBooks() {
        myBookLibraryViewModel.getDownloadedBooksPerUser().observe(viewLifecycleOwner, Observer {
            // An empty list shows the empty state. Otherwise the adapter is cleared before adding,
            // so each emission replaces the shown books rather than adding to them.
            if (it != null && it.size == 0) {
                initUiViewModelNoBooks()
            } else {
                initUiViewModelBooks()
                adapter?.clearBookList()
                adapter?.addMoreItems(it!!)
            }
        })
    }

    private fun observeForDelete() {
        // The observer receives this fragment. deleteBooks is internal so that code outside this
        // class can call it.
        adapter?.listToDelete?.observe(viewLifecycleOwner, MyLibraryFragmentConfirmDeleteObserver(this))
    }

    /**
     * Updates the shared view model first, then the stored records, then the files. Example:
     * bookId 42 is removed as filesDir/books/<userToken>/42.epub and is also removed from
     * HomeActivity's download manager by that absolute path.
     */
    internal fun deleteBooks(listToDelete: List<UserBookEntity>) {
        shareViewModel.setDeletedBooks(listToDelete)
        bookViewModel.deleteUserBooks(listToDelete)
        val file = File(context?.filesDir, "/books/" + userToken + "/")
        listToDelete.forEach {
            File(file, "${it.bookId}.epub").delete()
            (activity as HomeActivity).cysalorDownloadManger.remove(File(file, "${it.bookId}.epub").absolutePath)
        }
    }

    /**
     * The emitted value is stored as a Parcelable under BOOK, and null emissions are ignored.
     */
    private fun observeForBookClick() {
        adapter?.bookId?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val bundle = Bundle()
                bundle.putParcelable(BOOK, it)
                intent.putExtras(bundle)
                startActivityForResult(intent, DELETED_BOOK_CODE)
            }
        })
    }
}
