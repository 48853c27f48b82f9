/*
 * Shows a filterable RecyclerView list of surahs, juz or bookmarks, chosen by indexType 1, 2 or 3,
 * and highlights the entry that covers highlightPage. indexList stays fixed while filteredItems
 * holds what is displayed. The Filter from getFilter rebuilds filteredItems and triggers a full
 * rebind. onBindViewHolder first resets each row to its plain look, then calls highlightItem for
 * the matching entry and records that entry in lastSelectedItem so later binds reuse the choice.
 * Tapping any row passes the entry's start page to indexView.onPageSelected.
 */
package com.sydevik.moshafMotkaml.ui.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import com.sydevik.completequraan.R
import com.sydevik.moshafMotkaml.a.utils.ContextExtKt.getColor
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt.hide
import com.sydevik.moshafMotkaml.a.utils.ViewExtKt.show
import com.sydevik.moshafMotkaml.data.model.NavItem
import com.sydevik.moshafMotkaml.data.model.Bookmark
import com.sydevik.moshafMotkaml.data.model.Juza
import com.sydevik.moshafMotkaml.data.model.Sura
import com.sydevik.moshafMotkaml.databinding.AbstractIndexItemBinding
import com.sydevik.moshafMotkaml.ui.fragments.index.IndexView
import com.sydevik.moshafMotkaml.ui.fragments.index.adapter.IndexViewHolder

class IndexAdapter(private val context: Context,
                   val indexList: List<NavItem>,
                   val indexType: Int,
                   val indexView: IndexView,
                   private val highlightPage :Int
                   ) : RecyclerView.Adapter<IndexViewHolder>(), Filterable{

    /**
     * Items currently shown. It starts as a copy of the whole list and is replaced wholesale by
     * publishResults, so every position in a bind refers to this list, not to indexList.
     */
    var filteredItems = ArrayList(indexList)
    /**
     * The entry already chosen for highlighting. It stays uninitialized until init or a bind finds
     * a match, so reads in the surah and juz branches are guarded by isInitialized.
     */
    lateinit var lastSelectedItem : NavItem

    init {
        // Only surahs get an up-front match, and only one that starts exactly on highlightPage.
        // For juz, or when no surah starts on that page, the choice is left to binding.
        when(indexType){
            1 -> indexList.firstOrNull { (it as Sura).startPage == highlightPage }?.let { lastSelectedItem = it }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): IndexViewHolder {
        val binding = DataBindingUtil.inflate<AbstractIndexItemBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_index, viewGroup, false)
        return IndexViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
        val binding = holder.binding as AbstractIndexItemBinding

        // Each row draws two divider halves. The first row drops its lower half and the last shown
        // row drops its upper half, so the line does not run past the ends of the list.
        if (position == 0) hide(binding.dividerDownPart) else show(binding.dividerDownPart)
        if (position == filteredItems.size - 1) hide(binding.dividerUpPart) else show(binding.dividerUpPart)

        // Rows are recycled, so every bind restores the alternating background and black text
        // before any highlight is applied. Otherwise a highlight would carry over to whichever
        // item reuses the view.
        binding.root.setBackgroundColor(getColor(context, if (position % 2 == 0) android.R.color.transparent else R.color.background_index_odd_item))

        binding.indexPageNo.setTextColor(getColor(context, android.R.color.black))
        binding.indexPageNo.setBackgroundResource(R.drawable.search_page_no_bg)
        binding.indexTitle.setTextColor(getColor(context, android.R.color.black))
        binding.indexNo.setTextColor(getColor(context, android.R.color.black))

        when (indexType) {
            1 -> {//surats
                val sura = filteredItems[position] as Sura
                binding.indexNo.text = String.format("%d", sura.number)
                binding.indexTitle.text = sura.title
                binding.indexPageNo.text = String.format("%d", sura.startPage)

                // Once a surah is chosen, only that one is highlighted. Until then, the surah
                // whose page span holds highlightPage is picked. For example, with highlightPage
                // 5, a surah starting at page 3 and followed by one at page 7 is selected. The
                // last shown surah matches any page at or after its start.
                if (::lastSelectedItem.isInitialized){
                    if (lastSelectedItem as Sura == sura){
                        highlightItem(holder)
                    }
                }else if (highlightPage >= sura.startPage){
                    val nextSura = filteredItems.getOrNull(position + 1) as Sura?
                    if (nextSura == null || highlightPage <= nextSura.startPage){
                        lastSelectedItem = sura
                        highlightItem(holder)
                    }
                }

                binding.root.setOnClickListener { indexView.onPageSelected(sura.startPage) }

            }
            2 -> {//juz
                val juza = filteredItems[position] as Juza
                binding.indexNo.text = String.format("%d", juza.number)
                binding.indexTitle.text = juza.title
                binding.indexPageNo.text = String.format("%d", juza.startPage)

                // Unlike the surah branch, a different juz that is already chosen still falls
                // through to the range test. That test picks this juz when highlightPage lies
                // between its start and end pages inclusive.
                if (::lastSelectedItem.isInitialized && lastSelectedItem as Juza == juza){
                    highlightItem(holder)
                }else if (highlightPage >= juza.startPage && highlightPage <= juza.endPage){
                    lastSelectedItem = juza
                    highlightItem(holder)
                }

                binding.root.setOnClickListener { indexView.onPageSelected(juza.startPage) }

            }
            3 -> {//bookmarks
                val bookmark = filteredItems[position] as Bookmark
                // Bookmarks are numbered by their shown position, so the numbers change when the
                // list is filtered.
                binding.indexNo.text = String.format("%d", position + 1)
                binding.indexTitle.text = context.resources.getString(R.string.bookmark_index_title, bookmark.suraTitle, String.format("%d", bookmark.juzaNo))
                binding.indexPageNo.text = String.format("%d", bookmark.startPage)

                // Bookmarks are never stored in lastSelectedItem, so every bookmark starting on
                // highlightPage is highlighted.
                if (highlightPage == bookmark.startPage) highlightItem(holder)

                binding.root.setOnClickListener { indexView.onPageSelected(bookmark.startPage) }
            }
            else -> {
            }
        }
    }

    /**
     * Overrides the plain colours set in onBindViewHolder, so it must run after them.
     */
    private fun highlightItem(holder: IndexViewHolder) {
        val binding = holder.binding as AbstractIndexItemBinding

        binding.root.setBackgroundColor(getColor(context, R.color.background_index_selected_item))

        binding.indexPageNo.setTextColor(getColor(context, R.color.colorPrimary))
        binding.indexPageNo.setBackgroundResource(R.drawable.search_page_no_bg_white)
        binding.indexTitle.setTextColor(getColor(context, android.R.color.white))
        binding.indexNo.setTextColor(getColor(context, android.R.color.white))
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }


    override fun getFilter(): Filter {
        return object : Filter(){
            /**
             * Android runs this off the main thread and hands the result to publishResults on the
             * main thread.
             */
            override fun performFiltering(cs: CharSequence?): FilterResults {
                val filterResults = FilterResults()

                // only an empty, non-null query shows the full list
                val filteredList = if (cs != null && cs.isEmpty()) {
                    indexList
                } else {
                    // The query is lower-cased and stripped of leading and trailing spaces and
                    // control characters, so matching becomes a case-insensitive substring test.
                    val query = cs.toString().toLowerCase().trim { it <= ' ' }
                    indexList.filter { string ->
                        val title = when(indexType){
                            1 -> (string as Sura).title
                            2 -> (string as Juza).title
                            // Bookmarks are searched by surah title only.
                            3 -> (string as Bookmark).suraTitle
                            else -> null
                        }
                        // An unknown indexType gives a null title, which never matches.
                        title?.toLowerCase()?.contains(query) == true
                    }
                }

                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredItems = results?.values as ArrayList<NavItem>
                // The whole list is rebound because the filtered set can differ at any position.
                notifyDataSetChanged()
            }
        }
    }
}
