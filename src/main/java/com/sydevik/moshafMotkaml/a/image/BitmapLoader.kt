/*
 * Provides night-mode images. loadBitmap decodes a resource and redraws it through a
 * colour-inverting matrix into a new bitmap, and grayscaleFilter returns a filter that callers
 * apply themselves. Nothing is cached, so each call decodes and allocates afresh.
 */
package com.sydevik.moshafMotkaml.a.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

/**
 * Night-mode drawing: the mushaf pages with inverted colours, the logo in gray.
 */
class BitmapLoader {
    companion object {
        /**
         * Turns each colour channel c into 255 - c and keeps alpha, so dark script on a light page
         * becomes light script on a dark page.
         */
        private val INVERT = floatArrayOf(
                -1f, 0f, 0f, 0f, 255f,
                0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f,
                0f, 0f, 0f, 1f, 0f)

        /**
         * Null when the resource cannot be decoded as a bitmap.
         */
        fun loadBitmap(context: Context, resId: Int): Bitmap? {
            val page = BitmapFactory.decodeResource(context.resources, resId) ?: return null
            // ARGB_8888 keeps the alpha channel that the matrix passes through. For example, an
            // opaque pixel (30, 30, 30) comes out as (225, 225, 225).
            val inverted = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix(INVERT)) }
            Canvas(inverted).drawBitmap(page, 0f, 0f, paint)
            // drawBitmap has already written every pixel into inverted, so the decoded source can
            // be freed, and only the inverted copy leaves this method.
            page.recycle()
            return inverted
        }

        /**
         * Saturation 0 leaves only each pixel's luminance, and a new filter object is built on
         * every call.
         */
        fun grayscaleFilter(): ColorMatrixColorFilter =
                ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
}
