/*
 * Holds the UI flags and the deleted-book list that screens share, each in its own lazily created
 * MutableLiveData. Public setX methods write through a private accessor, and public getX methods
 * hand out that same holder, so callers can observe it or assign it directly. The ViewModel keeps
 * one holder per field for its whole life, so an observer registered on a getter's result sees
 * every later setter call. Holders built from an inline block have a null value until their setter
 * first runs.
 */
package com.cysalor.kotob.bookmanagement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysalor.kotob.bookmanagement.basebook.domain.entity.UserBookEntity

class BooksUiViewModel : ViewModel() {

    /**
     * Created on first access by either setDeletedBooks or getDeletedBooks, and stays null until a
     * list is first stored.
     */
    private val deletedbooksLiveData: MutableLiveData<List<UserBookEntity>> by lazy {
        MutableLiveData<List<UserBookEntity>>()
    }

    /**
     * Read and written only through the delete-icon methods; it starts with a null value, not
     * false, until setDeleteIconActivation runs.
     */
    private val deleteIconActiveLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * The named initializer object is passed to lazy as its initializer function, so this holder's
     * starting value comes from that object rather than from the empty MutableLiveData constructor
     * used by the inline blocks.
     */
    private val isUserLiveData: MutableLiveData<Boolean> by lazy(BooksUiViewModelIsUserInitializer)
    private val isMainLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isMyLibraryLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isAllBooksLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isMarkLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isDeleteLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isGridLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isLinearLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isNoBooksLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isShareLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isSearchFragmentLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    private val isLibraryCategoryLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Built the same way as the user holder, from a named initializer object passed to lazy
     * instead of an inline block.
     */
    private val isSharingBookLiveData: MutableLiveData<Boolean> by lazy(BooksUiViewModelIsSharingBookInitializer)

    private val isConnectedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Assigning value goes through LiveData.setValue, which must run on the main thread and
     * notifies active observers at once; this applies to every setter here.
     */
    fun setConnection(connection: Boolean) {
        isConnected()?.value = connection
    }

    /**
     * The safe call is needed only because the private accessor declares a nullable return; the
     * lazy field behind it is non-null, so the assignment always happens.
     */
    fun setUser(user:Boolean){
        isUser()?.value = user
    }

    fun setMain(main:Boolean){
        isMain()?.value = main
    }

    fun setMyLibrary(myLibrary: Boolean){
        isMyLibrary()?.value = myLibrary
    }

    fun setAllBooks(all: Boolean){
        isAllBooks()?.value = all
    }

    fun setMark(mark: Boolean){
        isMark()?.value = mark
    }

    fun setDelete(delete: Boolean){
        isDelete()?.value = delete
    }

    fun setGrid(grid: Boolean){
        isGrid()?.value = grid
    }

    fun setLinear(linear: Boolean){
        isLinear()?.value = linear
    }

    fun setIsNoBooks(noBooks: Boolean){
        isNoBooks()?.value = noBooks
    }

    fun setShare(share: Boolean){
        isShare()?.value = share
    }

    fun setSearchFragment(searchFragment: Boolean){
        isSearchFragment()?.value = searchFragment
    }

    fun setLibraryCategory(libraryCategory: Boolean){
        isLibraryCategory()?.value = libraryCategory
    }

    fun setSharingBook(sharingBook: Boolean){
        isSharingBook()?.value = sharingBook
    }

    /**
     * Replaces the stored list as a whole rather than merging it; an empty list is stored as given
     * and still notifies observers.
     */
    fun setDeletedBooks(list: List<UserBookEntity>){
        getDeletedbooks().value = list
    }
    fun setDeleteIconActivation(active: Boolean){
        getDeleteIconActive().value = active
    }

    /**
     * Returns the same holder that setDeleteIconActivation writes, so an observer attached here
     * sees every later change.
     */
    fun getDeleteIconActivation():MutableLiveData<Boolean>{
        return this.getDeleteIconActive()
    }

    fun getDeletedBooks():MutableLiveData<List<UserBookEntity>>{
        return this.getDeletedbooks()
    }

    /**
     * The nullable return type obliges callers to use a safe call or a null check, although the
     * holder behind it is always created on demand.
     */
    fun getConnection(): MutableLiveData<Boolean>? {
        return this.isConnected()
    }

    fun getMain():MutableLiveData<Boolean>? {
        return this.isMain()
    }

    fun getMyLibrary():MutableLiveData<Boolean>? {
        return this.isMyLibrary()
    }

    fun getAllBooks():MutableLiveData<Boolean>? {
        return this.isAllBooks()
    }

    fun getMark():MutableLiveData<Boolean>? {
        return this.isMark()
    }

    fun getDelete():MutableLiveData<Boolean>? {
        return this.isDelete()
    }

    fun getGrid():MutableLiveData<Boolean>? {
        return this.isGrid()
    }

    fun getLinear():MutableLiveData<Boolean>? {
        return this.isLinear()
    }

    /**
     * Exposes the holder whose starting value comes from its named initializer, unlike most
     * holders here, which start null.
     */
    fun getUser():MutableLiveData<Boolean>? {
        return this.isUser()
    }

    fun getNoBooks():MutableLiveData<Boolean>? {
        return this.isNoBooks()
    }

    fun getShare():MutableLiveData<Boolean>?{
        return this.isShare()
    }

    fun getSearchFragment():MutableLiveData<Boolean>?{
        return this.isSearchFragment()
    }

    fun getLibraryCategory():MutableLiveData<Boolean>?{
        return this.isLibraryCategory()
    }

    fun getSharingBook():MutableLiveData<Boolean>?{
        return this.isSharingBook()
    }


    /**
     * Each private accessor reads its lazy delegate, so the first call to an accessor creates the
     * holder and later calls return that same instance.
     */
    private fun getDeleteIconActive(): MutableLiveData<Boolean>{
        return deleteIconActiveLiveData
    }

    private fun getDeletedbooks():MutableLiveData<List<UserBookEntity>>{
        return deletedbooksLiveData
    }

    private fun isAllBooks():MutableLiveData<Boolean>? {
        return isAllBooksLiveData
    }

    private fun isConnected():MutableLiveData<Boolean>?{
        return isConnectedLiveData
    }

    private fun isDelete():MutableLiveData<Boolean>?{
        return isDeleteLiveData
    }

    private fun isGrid():MutableLiveData<Boolean>? {
        return isGridLiveData
    }

    private fun isLibraryCategory(): MutableLiveData<Boolean>? {
        return isLibraryCategoryLiveData
    }

    private fun isLinear():MutableLiveData<Boolean>? {
        return isLinearLiveData
    }

    private fun isMain(): MutableLiveData<Boolean>? {
        return isMainLiveData
    }

    private fun isMark(): MutableLiveData<Boolean>? {
        return isMarkLiveData
    }

    private fun isMyLibrary(): MutableLiveData<Boolean>? {
        return isMyLibraryLiveData
    }

    private fun isNoBooks(): MutableLiveData<Boolean>? {
        return isNoBooksLiveData
    }

    private fun isSearchFragment():MutableLiveData<Boolean>? {
        return isSearchFragmentLiveData
    }

    /**
     * Feeds both setShare and getShare, so both use one shared holder.
     */
    private fun isShare(): MutableLiveData<Boolean>? {
        return isShareLiveData}

    private fun isSharingBook(): MutableLiveData<Boolean>? {
        return isSharingBookLiveData
    }

    /**
     * Backs both setUser and getUser; reading it forces the named initializer to run once, on
     * first use.
     */
    private fun isUser(): MutableLiveData<Boolean>? {
        return isUserLiveData
    }
}
