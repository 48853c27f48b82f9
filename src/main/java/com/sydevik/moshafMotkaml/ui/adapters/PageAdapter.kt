/*
 * Feeds a ViewPager with the 604 mushaf page images, building one zoomable image view per page
 * from a drawable named after its page number. instantiateItem reads useBitmap and zoomEnabled
 * when a page is created. As a result, setUseBitmap and setZoomEnabled only change pages built
 * afterwards, while the tap handler reads isZoomEnabled at tap time.
 */
package com.sydevik.moshafMotkaml.ui.adapters

import android.content.Context
import android.content.res.Configuration
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sydevik.completequraan.R
import com.sydevik.moshafMotkaml.a.image.BitmapLoader
import com.sydevik.moshafMotkaml.ui.base.BaseView
import com.davemorrissey.labs.subscaleview.ImageSource
import kotlinx.android.synthetic.main.item_page.view.*
import java.util.Locale

class PageAdapter(val context: Context,
                  val baseView: BaseView,
                  private var useBitmap: Boolean) : PagerAdapter() {

    private var zoomEnabled: Boolean = false

    // total number of mushaf pages
    override fun getCount(): Int = 604

    /**
     * instantiateItem returns the inflated layout itself as the page key, so identity with the
     * view is the test.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.item_page, collection, false) as FrameLayout

        val resources = context.resources

        // Position 0 gives a_001 and position 41 gives a_042. Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale is.
        val pageNumbername = String.format(Locale.ENGLISH,"%03d", position + 1)
        val resid = resources.getIdentifier("a_${pageNumbername}", "drawable", context.packageName)

        // Chooses between handing the image view a decoded bitmap and letting it load the resource
        // id itself.
        if (useBitmap){
            layout.moushaf_page.setImage(ImageSource.bitmap(BitmapLoader.loadBitmap(context, resid)!!))
        }else{
            layout.moushaf_page.setImage(ImageSource.resource(resid))
        }
        layout.moushaf_page.setZoomEnabled(zoomEnabled)

        // Pages sit edge to edge when zoomed or in landscape, and get space_8 padding on all sides
        // otherwise.
        val padding = if (zoomEnabled || resources.configuration.orientation ==  Configuration.ORIENTATION_LANDSCAPE) 0 else resources.getDimensionPixelOffset(R.dimen.space_8)
        layout.setPadding(padding, padding, padding, padding)

        layout.moushaf_page.setOnClickListener {
            // Taps only act in portrait, passing the inverse of the zoom flag as it stands at tap
            // time.
            if (context.resources.configuration.orientation ==  Configuration.ORIENTATION_PORTRAIT) baseView.setLoading(!isZoomEnabled())
        }
        collection.addView(layout)
        return layout

    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    fun setZoomEnabled(enabled: Boolean) {
        this.zoomEnabled = enabled
    }
    fun setUseBitmap(enabled: Boolean) {
        this.useBitmap = enabled
    }

    fun isZoomEnabled() = zoomEnabled

}
