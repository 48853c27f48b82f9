/*
 * Lists the ayas of the page picked in the pager, each with its tafseer, in a vertical
 * RecyclerView. The ayas come from the repository's shared selected-page data, which the pager
 * screen fills through ViewPagerViewModel.setAyas. attachView registers this fragment as the
 * ViewModel's navigator. showDefaultContent reads that data once and builds the adapter from it,
 * so the list must already hold a value by then.
 */
package com.sydevik.moshafMotkaml.ui.fragments.tafseer;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.databinding.TafseerFragmentBinding;
import com.sydevik.moshafMotkaml.ui.adapters.TafseerAdapter;
import com.sydevik.moshafMotkaml.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.List;

/**
 * Fragment showing the tafseer list of the ayas on the selected page.
 *
 * @see TafseerView The View abstraction used by the Fragment.
 */
public final class TafseerFragment extends BaseFragment<TafseerViewModel, TafseerFragmentBinding>
                                    implements TafseerView {

    private HashMap viewCache;

    public TafseerFragment() {
        super(TafseerViewModel.class);
    }

    @Override
    public void bindViewModel(TafseerViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        getBinding().setViewModel(viewModel);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Uses the loading behaviour shared by all BaseView implementations, reached through
        // TafseerView.Defaults.
        TafseerView.Defaults.setLoading(this, isLoading);
    }

    @Override
    public void showDefaultContent() {
        RecyclerView recyclerView = getBinding().tafseerList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mBinding.tafseerList");
        Context context = getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerView recyclerView2 = getBinding().tafseerList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "mBinding.tafseerList");
        Context context2 = this.getContext();
        // The adapter needs a real Context, so this throws NullPointerException if the fragment is
        // not attached when the content is built.
        if (context2 == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context2, "context!!");
        // The current value is read once and is not observed, so a later change to the selected
        // page's ayas is not shown until showDefaultContent runs again.
        Object object = getViewModel().getAyas().getValue();
        // A null value means no page's ayas have been loaded yet, and building the list then
        // throws NullPointerException.
        if (object == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(object, "viewModel.getAyasOfSelectedPage().value!!");

        recyclerView2.setAdapter(new TafseerAdapter(context2, (List)object));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared only after the base class has torn the view down.
        this.clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tafseer;
    }

    @Override
    public void attachView() {
        getViewModel().setNavigator(this);
    }
}
