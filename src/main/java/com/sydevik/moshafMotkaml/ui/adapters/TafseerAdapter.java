/*
 * Shows aya rows with their tafseer in a RecyclerView, using the item_tafseer layout.
 * onCreateViewHolder inflates a row through createHolder. onBindViewHolder casts the holder to
 * TafseerItemHolder and passes it to bindHolder, which sets the dividers, the visibility of the
 * sura title and the aya, number, tafseer and title texts. Rows have no click handling.
 */
package com.sydevik.moshafMotkaml.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevik.completequraan.R;
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt;
import com.sydevik.moshafMotkaml.data.model.Aya;
import com.sydevik.moshafMotkaml.databinding.AbstractTafseerItemBinding;
import com.sydevik.moshafMotkaml.ui.fragments.tafseer.holder.TafseerItemHolder;

import java.util.Arrays;
import java.util.List;

public final class TafseerAdapter extends RecyclerView.Adapter {    private final Context context;      private final List<Aya> ayaList;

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
        this.bindHolder((TafseerItemHolder) holder, position);
    }


    /**
     * Dividers follow the same rule as the search rows: position 0 hides dividerDownPart and the
     * last position hides dividerUpPart. Other positions show them again so that recycled rows are
     * reset.
     */
    public void bindHolder(TafseerItemHolder holder, int position) {
        if (position == 0) {
            ImageView dividerDown = ((AbstractTafseerItemBinding)holder.getBinding()).dividerDownPart;
            ViewExtKt.hide(dividerDown);
        } else {
            ImageView dividerDown = ((AbstractTafseerItemBinding)holder.getBinding()).dividerDownPart;
            ViewExtKt.show(dividerDown);
        }

        if (position == this.ayaList.size() - 1) {
            ImageView dividerUp = ((AbstractTafseerItemBinding)holder.getBinding()).dividerUpPart;
            ViewExtKt.hide(dividerUp);
        } else {
            ImageView dividerUp = ((AbstractTafseerItemBinding)holder.getBinding()).dividerUpPart;
            ViewExtKt.show(dividerUp);
        }

        // The sura title is only shown above the first aya of a sura.
        if (Integer.parseInt(this.ayaList.get(position).getAyaNumber()) == 1) {
            TextView suraTitle = ((AbstractTafseerItemBinding)holder.getBinding()).tafseerSuraTitle;
            ViewExtKt.show(suraTitle);
        } else {
            TextView suraTitle = ((AbstractTafseerItemBinding)holder.getBinding()).tafseerSuraTitle;
            ViewExtKt.hide(suraTitle);
        }

        TextView textView = ((AbstractTafseerItemBinding)holder.getBinding()).tafseerAya;
        textView.setText(this.ayaList.get(position).getAya());
        textView = ((AbstractTafseerItemBinding)holder.getBinding()).tafseerAyaNo;
        // The aya number text is parsed and then reformatted with %d in the default locale, so
        // "07" shows as 7. The digit shapes may follow the locale, and a non-integer string throws
        // NumberFormatException, which is also thrown by the earlier parse.
        Object[] formatArgs = new Object[]{Integer.parseInt(this.ayaList.get(position).getAyaNumber())};
        String ayaNumber = String.format("%d", Arrays.copyOf(formatArgs, formatArgs.length));
        textView.setText(ayaNumber);
        textView = ((AbstractTafseerItemBinding)holder.getBinding()).tafseerTafseer;
        textView.setText(this.ayaList.get(position).getTafseer());
        // The title text is filled on every bind whether or not it is visible. Visibility alone
        // decides whether it appears.
        textView = ((AbstractTafseerItemBinding)holder.getBinding()).tafseerSuraTitle;
        textView.setText(this.ayaList.get(position).getSuraTitle());
    }

    public TafseerItemHolder createHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is not
        // used.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_tafseer, viewGroup, false);
        AbstractTafseerItemBinding bnd = (AbstractTafseerItemBinding)binding;
        return new TafseerItemHolder(bnd);
    }

    /**
     * The list reference is stored as given, so getItemCount reflects the list's current size.
     */
    public TafseerAdapter(Context context, List<Aya> ayaList) {
        super();

        this.context = context;
        this.ayaList = ayaList;
    }
}
