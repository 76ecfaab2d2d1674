/*
 * Hosts the app's four main pages in a ViewPager driven by a bottom navigation bar, and rebuilds
 * the toolbar and options menu to match the page on screen. State arrives from LiveData in the
 * shared BooksUiViewModel and in UserDataViewModel, is cached in private Boolean fields, and each
 * change calls invalidateOptionsMenu. That makes onPrepareOptionsMenu read the cached flags and
 * the current page to set the title, icon visibility and enabled state. Toolbar and menu taps go
 * the other way, writing flags back into the shared view model. create() registers the observers
 * before it builds the pager and applies the launch extra.
 */
package com.cysalor.kotob.bookmanagement.basebook.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.cysalor.kotob.R
import com.cysalor.kotob.base.presentation.view.activity.BaseActivity
import com.cysalor.kotob.bookmanagement.BooksUiViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity
import com.cysalor.kotob.bookmanagement.basebook.presentation.view.adapter.ViewPagerAdapter
import com.cysalor.kotob.bookmanagement.bookcategory.presentation.view.fragment.BookCategoryFragment
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.MainFragment
import com.cysalor.kotob.bookmanagement.booklibrary.presentation.view.fragment.UserDialogFragment
import com.cysalor.kotob.bookmanagement.booksearch.presentation.view.fragment.FragmentSearch
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.view.fragment.MyLibraryFragment
import com.cysalor.kotob.bookmanagement.mybooklibrary.presentation.viewmodel.BookActionsViewModel
import com.cysalor.kotob.core.extension.getResDimenPx
import com.cysalor.kotob.core.extension.hideKeyboard
import com.cysalor.kotob.core.extension.setLocale
import com.cysalor.kotob.core.extension.dpToPx
import com.cysalor.kotob.usermanagmet.presentation.viewModel.UserDataViewModel
import com.cysalor.rxdownloadmanger.NDownloadManger
import kotlinx.android.synthetic.main.activity_home.*
import javax.inject.Inject

/**
 * The screen keeps no menu state of its own beyond the cached flags below, so the view model's
 * values and the current pager index fully decide what onPrepareOptionsMenu shows.
 */
class HomeActivity : BaseActivity() {
    /**
     * Each of these flags mirrors the last value seen from one shared LiveData, so observers can
     * skip invalidating the menu when a value repeats.
     */
    private var isMain = false
    private var isMyLibrary = false
    private var isLoggedIn=false
    private var isDelete = false
    private var isAllBooks = false
    private var isUser = false
    private var isMark = false
    private var isGrid = false
    private var isLinear = false
    private var isNoBooks=false
    private var isDeleteActive = false
    private var isSearchFragment=false
    private var share = false
    private var isConnected =false
    private var isBookCategory=false
    /**
     * Set on ACTION_DOWN and read on ACTION_UP in dispatchTouchEvent to measure how long a tap
     * lasted.
     */
    private var touchDownTime = 0L
    /**
     * Stays empty until the user-data observer delivers its first value.
     */
    var userTokin=""
    private var fragment: Fragment? = null
    @Inject
    lateinit var cysalorDownloadManger: NDownloadManger
    /**
     * The two lazy view models below read this factory the first time they are accessed, so it
     * must be set before create() runs.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Scoped to this activity with the default factory, so any fragment that asks for
     * BooksUiViewModel with this activity as owner gets the same instance and shares its LiveData.
     */
    private val shareViewModel: BooksUiViewModel by lazy {
        ViewModelProviders.of(this).get(BooksUiViewModel::class.java)
    }
    private val userdataSharedViewModel: UserDataViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(UserDataViewModel::class.java)
    }
    private val bookActionsViewModel: BookActionsViewModel by lazy {
        ViewModelProviders.of(this, vmFactory).get(BookActionsViewModel::class.java)
    }
    var list:List<UserBookEntity> =ArrayList()
    /**
     * create() reaches views such as vpContainer and toolbar through synthetic properties, so the
     * content view must already be in place when super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        create()
    }


    /**
     * Runs before onCreate, so whatever setLocale changes is in effect before create() reads any
     * string resources.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        setLocale()
    }
    /**
     * Observers come first so that cached flags exist before any menu rebuild. The pager gets its
     * adapter before initFragment sets currentItem, because an index is meaningless while the
     * pager has no pages.
     */
    private fun create() {
        initSharedUiViewModel()
        initUserDataViewModel()
        initViewPager()
        initToolBar()
        initFragment()
    }
    /**
     * Runs on every destruction, including recreation after a configuration change, so
     * deletePendingBooks is requested each time the activity is torn down.
     */
    override fun onDestroy() {
        Log.e("destroyede","bkjsv")
        bookActionsViewModel.deletePendingBooks()
        super.onDestroy()
    }
    /**
     * Both observers expect non-null values: a null user-data object, a null token or a null login
     * value makes the !! throw.
     */
    private fun initUserDataViewModel() {
        userdataSharedViewModel.getUserData().observe(this, Observer{
            userTokin=it?.userToken!!
        })
        userdataSharedViewModel.isLoggedIn().observe(this,Observer{
            isLoggedIn=it!!
                })
    }


    /**
     * The pages go in at indices 0 to 3, and this order must match the bottom navigation mapping
     * in initFragment. With an offscreen limit of 4, which is at least the page count minus one,
     * no page's fragment is torn down when the user swipes or taps away.
     */
    private fun initViewPager() {
        val fm = supportFragmentManager
        val adapter = ViewPagerAdapter(fm)
        adapter.addFragment(MainFragment.newInstance())
        adapter.addFragment(MyLibraryFragment.newInstance())
        adapter.addFragment(FragmentSearch.newInstance())
        adapter.addFragment(BookCategoryFragment.newInstance())
        this.vpContainer.offscreenPageLimit=4
        this.vpContainer.adapter = adapter
        this.vpContainer.currentItem = 0
    }

    /**
     * The mark text toggles marking mode. Because isMark is updated before setMark is sent, the
     * getMark observer sees an equal value and skips a second invalidate.
     */
    private fun initToolBar() {
        setSupportActionBar(this.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        this.txvToolbarMark.setOnClickListener {
            if (!isMark) {
                isMark = true
                shareViewModel.setMark(isMark)
                invalidateOptionsMenu()
            } else {
                isMark = false
                shareViewModel.setMark(isMark)
                invalidateOptionsMenu()

            }
        }
            // The toolbar's back arrow goes through onBackPressed, so it follows the same marking
            // and tab rules as the system back button.
            this.toolbar?.setNavigationOnClickListener {
                onBackPressed()
            }
    }

    /**
     * The extra is read back as a boxed value and compared with the Int constants. A missing
     * extra, or the all-books value 3, matches neither branch, so the pager stays on page 0 from
     * initViewPager. The My Library branch sets selectedItemId before the listener is attached, so
     * the pager index is set directly.
     */
    private fun initFragment() {
        val bundle = this.intent.extras
        val booksType = bundle?.get(EXTRA_BOOKS_TYPE)
        if (booksType == EXTRA_BOOKS_TYPE_HOME) {
            this.vpContainer.currentItem = 0
            invalidateOptionsMenu()
        }else if (booksType == EXTRA_BOOKS_TYPE_MY_LIBRARY) {
            this.vpContainer.currentItem = 1
            this.bnvHome.selectedItemId = R.id.navigation_read
            invalidateOptionsMenu()
        }
        // Each tab moves the pager to its page and rebuilds the menu for that page. Returning true
        // marks the tab as selected, and an unknown id returns false and leaves the selection
        // unchanged.
        this.bnvHome.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    this.vpContainer.currentItem = 0
                    invalidateOptionsMenu()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_read -> {
                    this.vpContainer.currentItem = 1
                    invalidateOptionsMenu()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_search -> {
                    this.vpContainer.currentItem = 2
                    invalidateOptionsMenu()
                    return@setOnNavigationItemSelectedListener true
                }
                R.id.navigation_library -> {
                    this.vpContainer.currentItem = 3
                    invalidateOptionsMenu()
                    return@setOnNavigationItemSelectedListener true
                }

                else -> false
            }
        }
    }


    /**
     * Only inflates the items. Their visibility, icons and enabled state are all decided in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return true
    }

    /**
     * Grid and linear always set both flags in opposite directions, so at most one layout flag is
     * true after a tap. The menu reflects these changes once the view model's observers fire and
     * invalidate it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.userIcon -> {
                UserDialogFragment.newInstance().show(supportFragmentManager, UserDialogFragment::class.java.simpleName)
            }
            R.id.gridIcon -> {
                this.shareViewModel.setGrid(true)
                this.shareViewModel.setLinear(false)
            }
            R.id.linearIcon -> {
                this.shareViewModel.setGrid(false)
                this.shareViewModel.setLinear(true)
            }
            R.id.deleteIcon -> {
                this.shareViewModel.setDelete(true)
            }
            R.id.shareIcon -> {
                this.shareViewModel.setSharingBook(true)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called after each invalidateOptionsMenu and branches on the visible page. The Menu object
     * persists between calls, so any item a branch does not touch keeps the state an earlier call
     * gave it.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        when {
            this.vpContainer.currentItem == 0 -> {
                hideKeyboard()
                // setUserIcon only writes the title. initMainFragment runs right after and writes
                // the title again from isConnected alone, so its choice is the one that stays on
                // screen.
                if(isConnected){
                    setUserIcon(menu?.findItem(R.id.userIcon)!!, isUser)
                }else{
                    setUserIcon(menu?.findItem(R.id.userIcon)!!, !isUser)
                }
                initMainFragment()
                setShareDeleteVisibility(
                    menu.findItem(R.id.shareIcon)!!,
                    menu.findItem(R.id.deleteIcon)!!,
                    false
                )
                setGridLinearVisibility(
                    menu.findItem(R.id.gridIcon)!!,
                    menu.findItem(R.id.linearIcon)!!,
                    false
                )
            }
            // initMyLibraryFragment and setUserIcon both write the title, and each inner branch
            // then sets it back to myLibrary.
            this.vpContainer.currentItem == 1 -> {
                initMyLibraryFragment()
                setUserIcon(menu?.findItem(R.id.userIcon)!!, true)
                // An empty library hides the mark text and all four action icons, whatever the
                // marking and layout flags say.
                if (isNoBooks) {
                    txvToolbarMark.visibility = View.GONE
                    tvToolbarTitle.text = this.resources.getString(R.string.myLibrary)

                    setShareDeleteVisibility(
                        menu.findItem(R.id.shareIcon)!!,
                        menu.findItem(R.id.deleteIcon)!!,
                        false
                    )
                    setGridLinearVisibility(
                        menu.findItem(R.id.gridIcon)!!,
                        menu.findItem(R.id.linearIcon)!!,
                        false
                    )
                } else {
                    tvToolbarTitle.visibility = View.VISIBLE
                    tvToolbarTitle.text = this.resources.getString(R.string.myLibrary)

                    // Marking mode decides which pair is visible. For example, with isMark true,
                    // grid and linear are hidden, share and delete are shown, and the mark text
                    // reads cancel.
                    setMark(
                        menu.findItem(R.id.gridIcon)!!,
                        menu.findItem(R.id.linearIcon)!!,
                        menu.findItem(R.id.deleteIcon)!!,
                        menu.findItem(R.id.shareIcon)!!,
                        isMark
                    )
                    // If neither layout flag is set, the grid and linear icons keep whatever
                    // images they last had.
                    if (isGrid) {
                        setGridSelected(menu.findItem(R.id.gridIcon), menu.findItem(R.id.linearIcon))
                    } else if (isLinear) {
                        setLinearSelected(menu.findItem(R.id.gridIcon), menu.findItem(R.id.linearIcon))
                    }
                }
                // Enabled state is applied in both inner branches, even when the icons are hidden.
                // For example, with share false and isDeleteActive true, share shows disabled with
                // the deactivated image and delete shows enabled.
                activateShareIcon(menu.findItem(R.id.shareIcon)!!, share)
                activateDeleteIcon(menu.findItem(R.id.deleteIcon)!!, isDeleteActive)
            }
            this.vpContainer.currentItem == 2 -> {
                initSearchFragment()
                setUserIcon(menu?.findItem(R.id.userIcon)!!, true)
                setShareDeleteVisibility(
                    menu.findItem(R.id.shareIcon)!!,
                    menu.findItem(R.id.deleteIcon)!!,
                    false
                )
                setGridLinearVisibility(
                    menu.findItem(R.id.gridIcon)!!,
                    menu.findItem(R.id.linearIcon)!!,
                    false
                )
            }
            // Only hides the toolbar. The menu items keep the state an earlier page gave them, and
            // they are out of sight with the toolbar.
            this.vpContainer.currentItem == 3 -> {
                initCategoryFragment()
            }
            this.vpContainer.currentItem == 4 -> {
                initAllBooksFragment()
                setUserIcon(menu?.findItem(R.id.userIcon)!!, true)
                setShareDeleteVisibility(
                    menu.findItem(R.id.shareIcon)!!,
                    menu.findItem(R.id.deleteIcon)!!,
                    false
                )
                setGridLinearVisibility(
                    menu.findItem(R.id.gridIcon)!!,
                    menu.findItem(R.id.linearIcon)!!,
                    false
                )
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * Neither requestCode nor resultCode is checked: any returned Intent carrying a non-empty
     * DELETED_BOOK list is forwarded, while a null Intent or an empty list is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
      if(data!=null){
          val books = data.getParcelableArrayListExtra<UserBookEntity>(DELETED_BOOK)
          if(books != null && books.size>=1){
              this.shareViewModel.setDeletedBooks(books)
          }
      }
    }

    /**
     * Both items always end with the same visibility.
     */
    private fun setGridLinearVisibility(
        gridIcon: MenuItem,
        linearIcon: MenuItem,
        isVisible: Boolean

    ) {
        if (isVisible) {
            gridIcon.isVisible = true
            linearIcon.isVisible = true
        } else {
            gridIcon.isVisible = false
            linearIcon.isVisible = false
        }

    }


    /**
     * Share and delete are always shown or hidden together.
     */
    private fun setShareDeleteVisibility(
        shareIcon: MenuItem,
        deleteIcon: MenuItem,
        isVisible: Boolean
    ) {
        if (isVisible) {
            shareIcon.isVisible = true
            deleteIcon.isVisible = true
        } else {
            shareIcon.isVisible = false
            deleteIcon.isVisible = false
        }

    }

    /**
     * Most observers compare the new value with the cached field and invalidate only on a change,
     * so repeated emissions don't rebuild the menu. Where the comparison comes before !!, a null
     * value passes the check and then throws.
     */
    private fun initSharedUiViewModel() {
        shareViewModel.getMain()?.observe(this, Observer<Boolean> {
            // Besides caching, a change of the main flag in either direction also pushes false
            // into the My Library flag.
            if (isMain != it!!) {
                isMain = it
                shareViewModel.setMyLibrary(false)
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getMyLibrary()?.observe(this, Observer<Boolean> {
            if (isMyLibrary != it!!) {
                isMyLibrary = it
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getDelete()?.observe(this, Observer<Boolean> {
            if (isDelete != it!!) {
                isDelete = it
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getDeleteIconActivation()
            .observe(this, Observer<Boolean> {
                if (isDeleteActive != it!!) {
                    isDeleteActive = it
                    invalidateOptionsMenu()
                }
            })
        shareViewModel.getAllBooks()
            ?.observe(this, Observer<Boolean> {
                if (isAllBooks != it) {
                    isAllBooks = it!!
                    invalidateOptionsMenu()
                }
            })
        // Values are applied only while isLoggedIn is true, which the user-data observer sets, so
        // user values that arrive while it is false are dropped. There is no change check here, so
        // every accepted value rebuilds the menu.
        shareViewModel.getUser()?.observe(this, Observer<Boolean> {
           if(isLoggedIn){
                isUser = it!!
                invalidateOptionsMenu()
           }
        })
        shareViewModel.getMark()?.observe(this, Observer<Boolean> {
            if (isMark != it) {
                isMark = it!!
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getGrid()?.observe(this, Observer<Boolean> {
            if (isGrid != it) {
                isGrid = it!!
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getLinear()?.observe(this, Observer<Boolean> {
            if (isLinear != it) {
                isLinear = it!!
                invalidateOptionsMenu()
            }
        })
        // Pushes false after the all-books observer is registered. That observer receives the
        // value once the activity is started, and since the field is already false it does not
        // invalidate the menu.
        shareViewModel.setAllBooks(false)

        shareViewModel.getNoBooks()?.observe(this,Observer<Boolean>{
            if(isNoBooks!=it!!){
                isNoBooks=it
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getShare()?.observe(this, Observer<Boolean> {
            if (share != it) {
                share = it!!
                invalidateOptionsMenu()
            }
        })
        // This is a second observer on the same LiveData as the one above. By the time it runs the
        // field already matches, so only the first observer triggers the rebuild.
        shareViewModel.getDeleteIconActivation().observe(this, Observer<Boolean> {
            if (isDeleteActive != it!!) {
                isDeleteActive = it
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getSearchFragment()?.observe(this, Observer<Boolean> {
            if(isSearchFragment!=it){
                isSearchFragment=it!!
                invalidateOptionsMenu()
            }
        })
        shareViewModel.getLibraryCategory()?.observe(this,Observer<Boolean>{
            if(isBookCategory!=it){
                isBookCategory=it!!
                invalidateOptionsMenu()
            }
        })
        // With no change check, every connectivity value rebuilds the menu, which also re-runs
        // initMainFragment's title choice while page 0 is showing.
        shareViewModel.getConnection()?.observe(this,Observer<Boolean>{
            isConnected=it!!
            invalidateOptionsMenu()
        })
    }


    /**
     * The enabled state and the image always change together, so a disabled share item also looks
     * inactive.
     */
    private fun activateShareIcon(shareIcon: MenuItem, isActivated: Boolean) {
        if (isActivated) {
            shareIcon.isEnabled = true
            shareIcon.setIcon(R.drawable.ic_share_activated)
        } else {
            shareIcon.isEnabled = false
            shareIcon.setIcon(R.drawable.ic_share_deactivated)

        }
    }

    /**
     * Same pairing as the share item: enabled shows the normal delete image, disabled shows the
     * deactivated one.
     */
    private fun activateDeleteIcon(deleteIcon: MenuItem, isActivated: Boolean) {
        if (isActivated) {
            deleteIcon.isEnabled = true
            deleteIcon.setIcon(R.drawable.ic_delete)
        } else {
            deleteIcon.isEnabled = false
            deleteIcon.setIcon(R.drawable.ic_delete_deactivated)

        }
    }

    /**
     * Only the toolbar title changes: false selects the_library text and true selects no_title.
     * The menu item itself is not touched.
     */
    private fun setUserIcon(userIcon: MenuItem, isDeactivated: Boolean) {

        if (!isDeactivated) {
            tvToolbarTitle.text = this.resources.getString(R.string.the_library)
        } else {
            tvToolbarTitle.text = this.resources.getString(R.string.no_title)
        }

    }



    /**
     * Exactly one pair of action icons is visible afterwards, and the mark text becomes the label
     * for leaving or entering marking mode.
     */
    private fun setMark(
        gridIcon: MenuItem,
        linearIcon: MenuItem,
        deleteIcon: MenuItem,
        shareIcon: MenuItem,
        isMark: Boolean
    ) {
        if (isMark) {
            setGridLinearVisibility(gridIcon, linearIcon, false)
            setShareDeleteVisibility(shareIcon, deleteIcon, true)
            txvToolbarMark.text = this.resources.getString(R.string.cancel)
        } else {
            setShareDeleteVisibility(shareIcon, deleteIcon, false)
            setGridLinearVisibility(gridIcon, linearIcon, true)
            txvToolbarMark.text = this.resources.getString(R.string.mark)

        }
    }

    /**
     * Selection is shown only by swapping images, and both items stay enabled.
     */
    private fun setGridSelected(gridIcon: MenuItem, linearIcon: MenuItem) {
        gridIcon.setIcon(R.drawable.ic_vertical_selected)
        linearIcon.setIcon(R.drawable.ic_horizontal_horizontal)
    }

    private fun setLinearSelected(gridIcon: MenuItem, linearIcon: MenuItem) {
        gridIcon.setIcon(R.drawable.ic_vertical)
        linearIcon.setIcon(R.drawable.ic_horizontal_horizontal_selected)
    }


    /**
     * The search and category pages show no app bar at all.
     */
    private fun initSearchFragment() {
        toolbar?.visibility=View.GONE
    }
    private fun initCategoryFragment() {
        toolbar?.visibility=View.GONE
    }

    private fun initAllBooksFragment() {
        toolbar.visibility=View.GONE
    }

    /**
     * Restores the toolbar that the search and category pages hide, using a height from dimension
     * resources, and shows the mark text used for marking mode.
     */
    private fun initMyLibraryFragment() {
        toolbar.visibility=View.VISIBLE
        toolbar.layoutParams.height = getResDimenPx(R.dimen.home_appbar_height)
        txvBookCategoryALl.visibility = View.INVISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        tvToolbarTitle.visibility = View.VISIBLE
        tvToolbarTitle.text = this.resources.getString(R.string.myLibrary)
        txvToolbarMark.visibility = View.VISIBLE
    }

    /**
     * Uses a fixed 70 dp height converted to pixels rather than the dimension resource used for My
     * Library, and hides the mark text because page 0 has no marking mode.
     */
    private fun initMainFragment() {
        toolbar.visibility=View.VISIBLE
        toolbar.layoutParams.height = 70.dpToPx()
        txvBookCategoryALl.visibility = View.INVISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        txvToolbarMark.visibility = View.INVISIBLE
        if(isConnected) {
            tvToolbarTitle.text = this.resources.getString(R.string.the_library)
        }else{
            tvToolbarTitle.text = this.resources.getString(R.string.no_title)
        }
    }
     /**
      * Marking mode is cancelled first through the view model, and its observer then clears isMark
      * and rebuilds the menu. Otherwise, back on the home tab finishes the activity, and on any
      * other tab it selects home, whose listener moves the pager to page 0. Whether or not the
      * user is logged in, the outcome is the same.
      */
     override fun onBackPressed() {
         if(isMark){
             shareViewModel.setMark(false)
         }else{
             if (vpContainer.currentItem == 4) {
                 bnvHome.selectedItemId = R.id.navigation_home
             } else {
                 if (isLoggedIn) {
                     if (bnvHome.selectedItemId == R.id.navigation_home) {
                         finish()
                     }else{
                         bnvHome.selectedItemId = R.id.navigation_home
                     }
                 } else if(!isLoggedIn) {

                     if (bnvHome.selectedItemId == R.id.navigation_home) {
                         finish()
                     } else {
                         bnvHome.selectedItemId = R.id.navigation_home
                     }
                 }
             }
         }
    }

    // A short tap anywhere hides the soft keyboard
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // For example, a down event at 1000 ms and an up event at 1120 ms give 120, which is at
        // most 150, so the keyboard hides. An up event at 1200 ms does not hide it. The event is
        // always passed on to super, so views still receive every touch.
        when (ev?.action){
            MotionEvent.ACTION_DOWN -> touchDownTime = SystemClock.elapsedRealtime()
            MotionEvent.ACTION_UP -> if ((SystemClock.elapsedRealtime() - touchDownTime) <= 150) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * The layout resource is supplied to BaseActivity through this override.
     */
    override fun layoutId()= R.layout.activity_home

    /**
     * The type values 1 and 2 are the ones initFragment acts on. DELETED_BOOK is the key
     * onActivityResult reads.
     */
    companion object {

        const val EXTRA_BOOKS_TYPE_HOME = 1
        const val EXTRA_BOOKS_TYPE_MY_LIBRARY = 2
        const val EXTRA_BOOKS_ALL_BOOKS = 3
        private const val EXTRA_BOOKS_TYPE= "BooksType"
        const val KEY_BOOKS_TYPE="booksType"
        const val KEY_BOOK_ID_TYPE ="bookId"
        const val DELETED_BOOK="DELETED_BOOK"
        const val DELETED_BOOK_CODE=100

        /**
         * EXTRA_BOOKS_TYPE is private, so this is the way callers set the launch page. The Int
         * stored here is what initFragment reads back with bundle.get.
         */
        fun getCallingIntent(
            context: Context,
            booksType:Int
        ): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            val bundle = Bundle()
            bundle.putInt(EXTRA_BOOKS_TYPE, booksType)
            intent.putExtras(bundle)
            return intent
        }
    }
}
