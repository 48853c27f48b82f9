/*
 * Gives activities a shared setup in which the view model class passed to the constructor and a
 * data binding for the subclass's layoutId are created lazily, then wired in onCreate, where the
 * subclass receives the view model through bindViewModel before default content is shown.
 */
package com.sydevik.moshafMotkaml.ui.base

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.sydevik.moshafMotkaml.a.image.LocaleUtils

abstract class BaseBindingActivity<VM : BaseViewModel<*>, DB : ViewDataBinding>(val mViewModelClass: Class<VM>) : AppCompatActivity(), BaseView {

    /**
     * The cast to DB is unchecked, so a layout whose binding class differs from DB fails only
     * where the value is used as DB.
     */
    val binding: DB by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as DB
    }

    val viewModel: VM by lazy {
        // ViewModelProviders scopes the instance to this activity, so it outlives configuration
        // changes.
        ViewModelProviders.of(this).get(mViewModelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the locale is in place before any layout is inflated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocaleUtils.setAppLocale(this, 1)
        }
        super.onCreate(savedInstanceState)
        bindViewModel(viewModel)
        // The first access to binding calls setContentView, so here the layout is inflated after
        // super.onCreate has installed the compat view factory.
        bindLifecycleOwner()
        showDefaultContent()
    }

    open fun bindLifecycleOwner() {
        binding.setLifecycleOwner(this)
    }

    override fun setLoading(isLoading: Boolean) {
        BaseView.BaseViewDefaults.setDefaultLoading(this, isLoading)
    }

    override fun onClose() {
        BaseView.BaseViewDefaults.onAttachDefault(this)
    }

    open fun showToast(message: String) {
        BaseView.BaseViewDefaults.showDefaultMessage(this, message)
    }

    abstract fun bindViewModel(viewModel: VM)
}
