/*
 * About screen built on BaseFragment: it inflates the about-us layout, puts its AboutUsViewModel
 * into the binding and registers itself as that view model's navigator, so closeScreen ends in the
 * inherited onClose, which pops the back stack. It adds no default content of its own.
 */
package com.sydevik.moshafMotkaml.ui.fragments.about_us;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.databinding.AboutUsFragmentBinding;
import com.sydevik.moshafMotkaml.ui.base.BaseFragment;

import java.util.HashMap;

public final class AboutUsFragment extends BaseFragment<AboutUsViewModel, AboutUsFragmentBinding> implements AboutUsView
{
    private HashMap viewCache;

    public AboutUsFragment()
    {
        super(AboutUsViewModel.class);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_about_us;
    }

    @Override
    public void showDefaultContent()
    {
    }

    @Override
    public void bindViewModel(final AboutUsViewModel viewModel)
    {
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void clearViewCache()
    {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void setLoading(boolean z)
    {
        AboutUsViewDefaults.setDefaultLoading(this, z);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void attachView()
    {
        // Runs from onCreateView each time the view is made, replacing the weak reference with
        // this fragment.
        getViewModel().setNavigator(this);
    }
}
