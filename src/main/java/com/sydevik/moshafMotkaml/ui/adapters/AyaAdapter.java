/*
 * Shows Aya search results in a RecyclerView, one item_search row per entry. onCreateViewHolder
 * inflates a row through createHolder. onBindViewHolder casts the holder to SearchItemViewHolder
 * and passes it to bindHolder, which sets the dividers, the alternating background and the texts
 * for that position. Tapping a row parses the entry's page number and passes it to the
 * SearchFragmentView given at construction.
 */
package com.sydevik.moshafMotkaml.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.a.utils.ContextExtKt;
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.databinding.AbstractSearchItemBinding;
import com.sydevik.moshafMotkaml.ui.fragments.search.SearchFragmentView;
import com.sydevik.moshafMotkaml.ui.fragments.search.adapter.SearchItemViewHolder;

import java.util.List;

/**
 * The context resolves row colours, the list supplies rows and getItemCount, and the view receives
 * taps. All three are set once in the constructor.
 */
public final class AyaAdapter extends RecyclerView.Adapter {    private final Context context;      private final List<Aya> ayaList;    private final SearchFragmentView searchView;

    @Override
    public int getItemCount() {
        return this.ayaList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((SearchItemViewHolder) holder, position);
    }

    public void bindHolder(SearchItemViewHolder holder, int position) {
        // Position 0 hides the lower divider and the last position hides the upper one, so a
        // one-item list hides both. Every other case shows them again, because a recycled holder
        // keeps the visibility its previous row left.
        if (position == 0) {
            ImageView dividerDown = ((AbstractSearchItemBinding)holder.getBinding()).dividerDownPart;
            ViewExtKt.hide(dividerDown);
        } else {
            ImageView dividerDown = ((AbstractSearchItemBinding)holder.getBinding()).dividerDownPart;
            ViewExtKt.show(dividerDown);
        }

        if (position == this.ayaList.size() - 1) {
            ImageView dividerUp = ((AbstractSearchItemBinding)holder.getBinding()).dividerUpPart;
            ViewExtKt.hide(dividerUp);
        } else {
            ImageView dividerUp = ((AbstractSearchItemBinding)holder.getBinding()).dividerUpPart;
            ViewExtKt.show(dividerUp);
        }

        View root;
        Context itemContext;
        int colorRes;
        // Odd positions (1, 3, ...) get a transparent background and even positions (0, 2, ...)
        // get background_index_odd_item. The colour is set in both cases so reused rows never keep
        // an old one.
        if (position % 2 != 0) {
            root = holder.getBinding().getRoot();
            itemContext = this.context;
            colorRes = android.R.color.transparent;
            root.setBackgroundColor(ContextExtKt.getColor(itemContext, colorRes));
        } else {
            root = holder.getBinding().getRoot();
            itemContext = this.context;
            colorRes = R.color.background_index_odd_item;
            root.setBackgroundColor(ContextExtKt.getColor(itemContext, colorRes));
        }

        TextView textView = ((AbstractSearchItemBinding)holder.getBinding()).searchSuraTitle;
        textView.setText(this.ayaList.get(position).getSuraTitle());
        textView = ((AbstractSearchItemBinding)holder.getBinding()).searchAya;
        textView.setText(this.ayaList.get(position).getAya());
        // Each bind replaces the listener with one that captures this position. parseInt turns a
        // page number of "12" into 12, but throws NumberFormatException on text that is not an
        // integer.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AyaAdapter.this.getSearchView().onItemSelected(Integer.parseInt(AyaAdapter.this.getAyaList().get(position).getPageNo()));
            }
        });
    }

    public SearchItemViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored
        // since only one layout exists.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_search, viewGroup, false);
        AbstractSearchItemBinding bnd = (AbstractSearchItemBinding)binding;
        return new SearchItemViewHolder(bnd);
    }

    public AyaAdapter(Context context, List<Aya> ayaList, SearchFragmentView searchView) {
        super();

        this.context = context;
        this.ayaList = ayaList;
        this.searchView = searchView;
    }    public final List<Aya> getAyaList() {
        return this.ayaList;
    }    public final SearchFragmentView getSearchView() {
        return this.searchView;
    }
}
