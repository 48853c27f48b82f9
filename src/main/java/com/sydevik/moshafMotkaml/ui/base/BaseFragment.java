/*
 * Base for data-bound fragments: onCreate fetches the view model from the host activity's
 * provider, and onCreateView inflates the subclass layout into the binding, hands it the view
 * model, makes this fragment its lifecycle owner and lets the subclass attach itself.
 * onViewCreated then shows the default content. Subclasses supply the layout id, the binding step
 * and the BaseView callbacks.
 */
package com.sydevik.moshafMotkaml.ui.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydevik.moshafMotkaml.a.utils.FragmentUtilsKt;

import java.util.HashMap;

public abstract class BaseFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends Fragment implements BaseView {
    public VM viewModel;
    public DB binding;
    private HashMap viewCache;
    private final Class<VM> viewModelClass;

    private VM obtainViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        // Scoped to the activity: every fragment of this activity that asks for this class gets
        // the same instance, and the instance outlives this fragment.
        VM model = ViewModelProviders.of(activity).get(this.viewModelClass);
        return model;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (viewGroup != null) {
            inflateBinding(layoutInflater, viewGroup);
        }
        VM vm = this.viewModel;
        // The binding must be inflated by now, since each of these steps reaches it through
        // getBinding; viewModel was already set in onCreate.
        bindViewModel(vm);
        bindLifecycle();
        attachView();
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View root = getBinding().getRoot();
        return root;
    }

    public final void inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // cast needs the layout's generated binding class to be DB.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
        setBinding((DB) inflated);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = obtainViewModel();
    }

    public void setBinding(DB db) {
        this.binding = db;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        showDefaultContent();
    }

    public abstract void bindViewModel(VM vm);

    public DB getBinding() {
        DB db = this.binding;
        return db;
    }

    public void bindLifecycle() {
        // Lets LiveData used in binding expressions refresh the views while the fragment is
        // started.
        getBinding().setLifecycleOwner(this);
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setLoading(boolean z) {
        BaseView.BaseViewDefaults.setDefaultLoading(this, z);
    }

    @Override
    public void onClose() {
        BaseView.BaseViewDefaults.onAttachDefault(this);
        FragmentUtilsKt.popBackStackSafely(this);
    }

    public final VM getViewModel() {
        VM vm = this.viewModel;
        return vm;
    }

    public BaseFragment(Class<VM> cls) {
        this.viewModelClass = cls;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
