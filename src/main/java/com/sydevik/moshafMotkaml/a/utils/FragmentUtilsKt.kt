/*
 * Lets a fragment use the Activity helpers of the same names by forwarding each call to its host
 * activity, with null-safe handling for a detached fragment.
 */
@file:JvmName("FragmentUtilsKt")

package com.sydevik.moshafMotkaml.a.utils

import android.os.Bundle
import android.support.v4.app.Fragment
import com.sydevik.moshafMotkaml.QuraanApp

fun Fragment.getColorCompat(colorRes: Int) = activity!!.getColorCompat(colorRes)

/**
 * Yields null rather than a commit id when no host activity is attached.
 */
@JvmOverloads
fun Fragment.addFragment(containerId: Int, fragment: Fragment, bundle: Bundle? = null,
                         addToBackStack: Boolean = false,
                         tag: String? = fragment.javaClass.simpleName)
= activity?.addFragment(containerId, fragment, bundle, addToBackStack, tag)

fun Fragment.popBackStackSafely() = when {
    activity != null -> activity?.popBackStackSafely()
    else -> {
        // With no host activity, the fragment removes itself through its own fragment manager, if
        // it has one.
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
        activity?.popBackStackSafely()
    }
}

val Fragment.appComponent
    get() = (activity?.application!! as QuraanApp).component
