@file:JvmName("ActivityUtilsKt")

package com.sydevik.moshafMotkaml.a.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import com.sydevik.moshafMotkaml.QuraanApp

fun Activity.getColorCompat(colorRes: Int) = ContextCompat.getColor(baseContext, colorRes)

/**
 * The receiver must be a FragmentActivity, or the cast throws.
 */
@JvmOverloads
fun Activity.addFragment(containerId: Int, fragment: Fragment, bundle: Bundle? = null,
                         addToBackStack: Boolean = false,
                         tag: String? = fragment.javaClass.simpleName): Int {
    // Check how many fragments exists with this tag
    var fragmentNumber = 0
    (this as FragmentActivity).supportFragmentManager.fragments.forEach {
        // The match is a case-sensitive substring, so "Home" also counts "HomeDetail". A null tag
        // throws here once any tagged fragment exists.
        if (it.tag != null && it.tag.contains(tag!!, false)) fragmentNumber++
    }
    // tag is modified if there is already another fragment with the same tag
    var fragmentTag = tag
    if (fragmentNumber > 0) {
        // For example, two matching fragments turn "Home" into "Home2".
        fragmentTag = tag.plus(fragmentNumber.toString())
    }
    // Add FRAGMENT_TAG argument to the bundle
    bundle?.putString("FRAGMENT_TAG", fragmentTag)
    // Add bundle to the fragment
    if (bundle != null) fragment.arguments = bundle

    var transaction = if (addToBackStack) {
        (this as FragmentActivity).supportFragmentManager.beginTransaction().
                replace(containerId, fragment, fragmentTag).addToBackStack(null)

    } else {
        (this as FragmentActivity).supportFragmentManager.beginTransaction().
                add(containerId, fragment, fragmentTag)
    }

    // Returns the back stack entry id, or a negative value when the transaction is not added to
    // the back stack.
    return transaction.commit()
}

fun Activity.popBackStackSafely() {
    // Fall back to an asynchronous pop if the immediate pop fails
    try {
        (this as FragmentActivity).supportFragmentManager.popBackStackImmediate()
    } catch (e: IllegalStateException) {
        (this as FragmentActivity).supportFragmentManager.popBackStack()
    }
}

fun Activity.launchActivity(activityClass: Class<*>) {
    val intent = Intent(this, activityClass)
    startActivity(intent)
}

val Activity.appComponent
    get() = (application as QuraanApp).component
