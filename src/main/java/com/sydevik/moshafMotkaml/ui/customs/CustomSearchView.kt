/*
 * Extends the platform SearchView so that each of its three constructors restyles the inner query
 * field and buttons the same way. The text field is looked up by the platform id search_src_text,
 * aligned to the bottom and padded. Private fields are then read through reflection to set the
 * cursor drawable, make the edit frame inherit layout direction, keep the close button for later
 * and swap the go button's icon and tint. The field's font and hint color are set last. The close
 * button captured here is what hideCloseButton later hides.
 */
package com.sydevik.moshafMotkaml.ui.customs

import android.content.Context
import android.graphics.Color
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import com.sydevik.completequraan.R
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt.getViewColor
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt.hide

class CustomSearchView : SearchView {

    /**
     * Filled in every constructor from SearchView's private mCloseButton field.
     */
    var searchCloseButton: ImageView
    /**
     * Located in every constructor by resolving the id name at run time through getIdentifier.
     */
    var searchTextContent: AutoCompleteTextView

    constructor(context: Context) : super(context) {

        // With a fully qualified "package:type/entry" name, getIdentifier needs no type or package
        // arguments, hence the two nulls.
        searchTextContent = findViewById<View>(this.context.getResources().getIdentifier("android:id/search_src_text", null, null)) as AutoCompleteTextView

        searchTextContent.gravity = Gravity.BOTTOM

        // Padding is space_2 on the left, right and bottom and zero on top, which together with
        // the bottom gravity keeps the text near the lower edge.
        searchTextContent.setPadding(resources.getDimensionPixelSize(R.dimen.space_2), 0, resources.getDimensionPixelSize(R.dimen.space_2), resources.getDimensionPixelSize(R.dimen.space_2))

        // Private TextView and SearchView fields are reached through reflection
        val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        f.isAccessible = true
        // The private cursor field holds a drawable resource id, so the id itself is stored, not a
        // Drawable.
        f.set(searchTextContent, R.drawable.cursor_accent)
        // Setting the edit frame to inherit makes it follow the parent's layout direction.
        val editFrame = SearchView::class.java.getDeclaredField("mSearchEditFrame")
        editFrame.isAccessible = true
        (editFrame.get(this) as View).layoutDirection = View.LAYOUT_DIRECTION_INHERIT
        val closeButton = SearchView::class.java.getDeclaredField("mCloseButton")
        closeButton.isAccessible = true
        searchCloseButton = closeButton.get(this) as ImageView
        // Only the go-button styling is guarded: any exception here is caught and ignored, and the
        // button keeps its default look, while the reflective reads above still throw out of the
        // constructor if a field is absent.
        try {
            val submitButton = SearchView::class.java.getDeclaredField("mGoButton")
            submitButton.isAccessible = true
            val goButton = submitButton.get(this) as ImageView
            goButton.setImageDrawable(this.context.resources.getDrawable(R.drawable.ic_keyboard_arrow_right_black_24dp))
            goButton.setColorFilter(Color.GRAY)
        } catch (e: Exception) {
        }
        searchTextContent.typeface = ResourcesCompat.getFont(this.context, R.font.cairo_regular)
        searchTextContent.setHintTextColor(getViewColor(this, R.color.gray_text))
    }

    /**
     * Same steps as the one-argument constructor; this is the constructor LayoutInflater calls
     * when the view comes from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        searchTextContent = findViewById<View>(this.context.getResources().getIdentifier("android:id/search_src_text", null, null)) as AutoCompleteTextView
        searchTextContent.gravity = Gravity.BOTTOM


        searchTextContent.setPadding(resources.getDimensionPixelSize(R.dimen.space_2), 0, resources.getDimensionPixelSize(R.dimen.space_2), resources.getDimensionPixelSize(R.dimen.space_2))

        // Private TextView and SearchView fields are reached through reflection
        val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        f.isAccessible = true
        f.set(searchTextContent, R.drawable.cursor_accent)
        val editFrame = SearchView::class.java.getDeclaredField("mSearchEditFrame")
        editFrame.isAccessible = true
        (editFrame.get(this) as View).layoutDirection = View.LAYOUT_DIRECTION_INHERIT
        val closeButton = SearchView::class.java.getDeclaredField("mCloseButton")
        closeButton.isAccessible = true
        searchCloseButton = closeButton.get(this) as ImageView
        try {
            val submitButton = SearchView::class.java.getDeclaredField("mGoButton")
            submitButton.isAccessible = true
            val goButton = submitButton.get(this) as ImageView
            goButton.setImageDrawable(this.context.resources.getDrawable(R.drawable.ic_keyboard_arrow_right_black_24dp))
            goButton.setColorFilter(Color.GRAY)
        } catch (e: Exception) {
        }


        searchTextContent.typeface = ResourcesCompat.getFont(this.context, R.font.cairo_regular)
        searchTextContent.setHintTextColor(getViewColor(this, R.color.gray_text))
    }

    /**
     * Same steps again, with the default style attribute passed through to SearchView.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        searchTextContent = findViewById<View>(this.context.getResources().getIdentifier("android:id/search_src_text", null, null)) as AutoCompleteTextView
        searchTextContent.gravity = Gravity.BOTTOM



        searchTextContent.setPadding(resources.getDimensionPixelSize(R.dimen.space_2), 0, resources.getDimensionPixelSize(R.dimen.space_2), resources.getDimensionPixelSize(R.dimen.space_2))

        // Private TextView and SearchView fields are reached through reflection
        val f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        f.isAccessible = true
        f.set(searchTextContent, R.drawable.cursor_accent)
        val editFrame = SearchView::class.java.getDeclaredField("mSearchEditFrame")
        editFrame.isAccessible = true
        (editFrame.get(this) as View).layoutDirection = View.LAYOUT_DIRECTION_INHERIT
        val closeButton = SearchView::class.java.getDeclaredField("mCloseButton")
        closeButton.isAccessible = true
        searchCloseButton = closeButton.get(this) as ImageView
        try {
            val submitButton = SearchView::class.java.getDeclaredField("mGoButton")
            submitButton.isAccessible = true
            val goButton = submitButton.get(this) as ImageView
            goButton.setImageDrawable(this.context.resources.getDrawable(R.drawable.ic_keyboard_arrow_right_black_24dp))
            goButton.setColorFilter(Color.GRAY)
        } catch (e: Exception) {
        }
        searchTextContent.typeface = ResourcesCompat.getFont(this.context, R.font.cairo_regular)
        searchTextContent.setHintTextColor(getViewColor(this, R.color.gray_text))
    }

    /**
     * Acts on whatever searchCloseButton holds, which is the reflected mCloseButton unless a
     * caller has reassigned the public var.
     */
    fun hideCloseButton() {
        hide(searchCloseButton)
    }
}
