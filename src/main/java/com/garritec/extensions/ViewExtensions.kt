/*
 * Extension functions that shorten common Android view setup: showing, hiding and dimming views,
 * turning listener interfaces into lambda callbacks, styling and wiring a SearchView, filling tab
 * bars, and building a bottom sheet. The visibility, alpha, transformation and text-watcher
 * helpers take a nullable receiver and do nothing when it is null. The text and tab helpers
 * register the listener they build and return it so the caller can remove it later. The two
 * SearchView helpers are independent: one styles the widget's inner views, found by AppCompat ids,
 * and the other installs the query handlers.
 */
package com.garritec.extensions

import android.content.Context
import android.content.DialogInterface
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import com.garritec.R
import com.garritec.util.QbankEnumsKotlin

/**
 * GONE frees the view's layout space, unlike visibleOrInvisible below; a null receiver is passed
 * through to helpers that ignore it.
 */
fun View?.visibleOrGone(visible: Boolean) {
    if (visible) visible() else gone()
}

/**
 * INVISIBLE hides the view but keeps its layout space, so neighbours do not shift.
 */
fun View?.visibleOrInvisible(visible: Boolean) {
    if (visible) visible() else invisible()
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/*
 * Used for registering TextWatcher for an EditText
 * */
fun EditText?.registerTextChangeCallback(
    beforeTextChanged: ((text: CharSequence, startIndex: Int, count: Int, after: Int) -> Unit)? = null,
    onTextChanged: ((text: CharSequence, startIndex: Int, before: Int, count: Int) -> Unit)? = null,
    afterTextChanged: ((text: Editable) -> Unit)? = null
): TextWatcher {
    // Each callback is optional; when one is null, the matching watcher method does nothing.
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            text: CharSequence,
            startIndex: Int,
            count: Int,
            after: Int
        ) {
            beforeTextChanged?.invoke(text, startIndex, count, after)
        }

        override fun onTextChanged(
            text: CharSequence,
            startIndex: Int,
            before: Int,
            count: Int
        ) {
            onTextChanged?.invoke(text, startIndex, before, count)
        }

        override fun afterTextChanged(text: Editable) {
            afterTextChanged?.invoke(text)
        }
    }
    // On a null receiver the watcher is still built and returned, but it is never attached.
    this?.addTextChangedListener(textWatcher)
    return textWatcher
}

/**
 * Runs the action with the array as receiver and then recycles it, so the array must not be used
 * after this returns.
 */
inline fun TypedArray.withRecycle(action: TypedArray.() -> Unit) {
    this.action()
    this.recycle()
}

fun TextView.setTextWithColorRes(textResId: Int, colorResId: Int) {
    text = context.getString(textResId)
    setTextColor(context.getColorByResId(colorResId))
}

fun SearchView.setupDefaultSearchViewUI(
    defaultSearchQuery: String = "",
    textColor: Int? = context.getColorByResId(R.color.black),
    textHintColor: Int? = context.getColorByResId(R.color.gray_999999),
    isTablet: Boolean,
    onCloseButtonClick: SearchView.() -> Unit
) {
    // A blank default clears any query without submitting; a non-blank one is put into the text
    // field below through setText, which also does not submit.
    if (defaultSearchQuery.isBlank())
        setQuery("", false)
    val searchText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
    with(searchText) {
        textColor?.let(this::setTextColor)
        textHintColor?.let(this::setHintTextColor)
        // Caps the length at 30 characters on tablets and 20 otherwise, and replaces any filters
        // already on the field.
        filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(if (isTablet) 30 else 20))
        if (defaultSearchQuery.isNotBlank())
            setText(defaultSearchQuery)
    }
    with(findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)) {
        setColorFilter(context.getColorByResId(R.color.grey_43474e), PorterDuff.Mode.SRC_ATOP)
        // The query is cleared before the callback runs, so the callback sees an empty query;
        // focus is dropped afterwards.
        setOnClickListener {
            setQuery("", false)
            onCloseButtonClick(this@setupDefaultSearchViewUI)
            searchText.clearFocus()
        }
    }
    with(findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)) {
        // Horizontal padding is mirrored by device type: a tablet gets 8 on the left and 5 on the
        // right, a phone gets 5 and 8, with 12 on top and bottom, all passed through
        // getScaledPixelValue.
        val horizontalPadding = context.getScaledPixelValue(if (isTablet) 8 else 5)
        val horizontalPaddingOpposite = context.getScaledPixelValue(if (isTablet) 5 else 8)
        val verticalPadding = context.getScaledPixelValue(12)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPaddingOpposite,
            verticalPadding
        )
        // Tapping the magnifier resubmits the current text, so it goes through whatever submit
        // listener is set, such as the one from registerQueryTextListener.
        setOnClickListener {
            setQuery(query, true)
        }
        setColorFilter(context.getColorByResId(R.color.gray_5F6367), PorterDuff.Mode.SRC_ATOP)
        visible()
    }
}

fun SearchView.registerQueryTextListener(
    handleAction: Boolean = true,
    minimumQueryLength: Int = 3,
    onQueryTextSubmit: (String) -> Unit,
    onQueryTextChange: (String) -> Unit
) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        /**
         * Handles search action initiated by keyboard.
         */
        override fun onQueryTextSubmit(query: String): Boolean {
            // Only submission trims and lowercases; the change callback gets the raw text. With
            // the default minimum of 3, "  Heart " becomes "heart" and is submitted, while " ab "
            // becomes "ab" and shows the warning dialog.
            val queryStr = query.trim().lowercase()
            if (queryStr.length < minimumQueryLength) {
                context.run {
                    showAlertDialog(
                        title = getString(R.string.search_error),
                        message = getString(R.string.minimum_search_query_length_warning),
                        positiveBtnText = getString(R.string.ok)
                    )
                }
            } else {
                onQueryTextSubmit(queryStr)
            }
            // Returned whether or not the query passed the length check; true tells SearchView the
            // event was handled.
            return handleAction
        }

        /**
         * Handles search action initiated by text entered in search field.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            onQueryTextChange(newText)
            return handleAction
        }
    })
}

fun CoordinatorLayout.setupVideoLayoutFocus() {
    isFocusableInTouchMode = true
    requestFocus()
    // The listener always returns false, so key events are never consumed here and go on to normal
    // handling.
    setOnKeyListener { _, _, _ -> false }
}

inline fun View?.dimLayout(opacity: Float) {
    this?.alpha = opacity
}

inline fun View?.unDimLayout() {
    this?.alpha = 1f
}

//Setting text case to normal
inline fun View?.setTransformation() {
    // Only a Button is changed; clearing its transformation method drops any text transformation,
    // such as all caps, so the text shows as set.
    if (this != null && this is Button){
        transformationMethod = null
    }
}

/**
 * Reads and then writes, so the change is not atomic.
 */
fun ObservableBoolean.invert() = set(!get())

/**
 * The same fade pair is used for entering and exiting, and again for the back-stack pop.
 */
fun FragmentTransaction.setDefaultAnimations(): FragmentTransaction =
    setCustomAnimations(
        android.R.anim.fade_in, android.R.anim.fade_out,
        android.R.anim.fade_in, android.R.anim.fade_out
    )

/**
 * Adds a listener that hands each tab event to its callback and returns it, so the caller can
 * remove it later.
 */
fun TabLayout.registerTabSelectionCallback(
    onTabSelected: (TabLayout.Tab) -> Unit,
    onTabUnselected: (TabLayout.Tab) -> Unit = {},
    onTabReselected: (TabLayout.Tab) -> Unit = {}
): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) = onTabUnselected(tab)
        override fun onTabReselected(tab: TabLayout.Tab) = onTabReselected(tab)
    }
    addOnTabSelectedListener(listener)
    return listener
}

/** Adds one tab per name, its tag the name, and selects the tab at [currentSelectedTab]. */
fun TabLayout.buildTabs(reviewTestTabsArray: Array<String>, currentSelectedTab: Int) =
    buildTabs(reviewTestTabsArray.toList(), currentSelectedTab)

/**
 * Tabs are appended after any existing ones. For ["A", "B", "C"] with 1, "B" is selected; an index
 * outside the list selects none of the new tabs.
 */
fun TabLayout.buildTabs(reviewTestTabsArray: List<String>, currentSelectedTab: Int) {
    reviewTestTabsArray.forEachIndexed { index, name ->
        addTab(newTab().setText(name).setTag(name), index == currentSelectedTab)
    }
}

/** Adds one tab per reset option, its tag the option id, and selects [selectedTab]. */
fun TabLayout.buildResetTabs(
    resetOptions: List<QbankEnumsKotlin.ResetOptions>,
    selectedTab: QbankEnumsKotlin.ResetOptions?,
    qBankId: Int
) {
    // A null selectedTab matches no option, so none of the new tabs is selected.
    resetOptions.forEach { option ->
        addTab(newTab().setText(option.getDescription(qBankId)).setTag(option.id), option == selectedTab)
    }
}

/** A bottom sheet holding [view], opened expanded to [height] pixels. */
fun buildBottomSheetDialog(
    context: Context,
    view: View,
    height: Int,
    onShow: (DialogInterface) -> Unit,
    onDismiss: (DialogInterface) -> Unit
): BottomSheetDialog = BottomSheetDialog(context).apply {
    setContentView(view)
    // The peek height is set and the sheet starts fully expanded instead of at its peek.
    behavior.peekHeight = height
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    setOnShowListener(onShow)
    setOnDismissListener(onDismiss)
}
