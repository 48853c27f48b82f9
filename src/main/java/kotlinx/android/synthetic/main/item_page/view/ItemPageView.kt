// Stands for the view accessor the Kotlin Android Extensions plugin generates for layout item_page.
package kotlinx.android.synthetic.main.item_page.view

import android.view.View
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.sydevik.completequraan.R

/** The page image of an item_page layout, looked up under the view it is read from. */
val View.moushaf_page: SubsamplingScaleImageView
    get() = findViewById<SubsamplingScaleImageView>(R.id.moushaf_page)!!
