/*
 * Binds a list of FilePojo items to rows showing name, modified time, size and a type icon chosen
 * by extension, and supports a selection mode. Long-pressing a row while deleteEnabled is false
 * turns it on, toggles that row through performClick, then calls longClick. While deleteEnabled is
 * true, each click flips the item's selected flag and rebinds the row, which paints it
 * green_light. itemClickListener is called on every click in either mode. setData keeps the
 * caller's list itself, so the selected flags written here are visible to the caller.
 */
package com.gartenix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.R
import com.gartenix.model.FilePojo
import com.gartenix.utils.CommonMethods

class FilesAdapter : RecyclerView.Adapter<FilesAdapter.MyViewHolder>() {

    /**
     * Holders read this list directly by adapterPosition, so it must match what was last notified.
     */
    private var list = ArrayList<FilePojo>()
    /**
     * Public so callers can read or reset selection mode. The adapter never sets it back to false
     * and never clears selected flags.
     */
    var deleteEnabled = false
    var itemClickListener: ((position: Int, item: FilePojo) -> Unit)? = null
    var longClick: ((position: Int) -> Unit)? = null

    fun setData(list: ArrayList<FilePojo>) {
        this.list = list
        // Rebinds every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    /**
     * Holds the adapter to reach its list, mode flag and callbacks from the click handlers.
     */
    class MyViewHolder(itemView: View, private var adapter: FilesAdapter) :
        RecyclerView.ViewHolder(itemView) {
        val clTop: ConstraintLayout = itemView.findViewById(R.id.cl_top)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvSize: TextView = itemView.findViewById(R.id.tv_size)

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while the row is being removed or a layout is pending, and
                // such clicks are ignored.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (adapter.deleteEnabled) {
                    adapter.list[position].selected = !adapter.list[position].selected
                    adapter.notifyItemChanged(position)
                }
                // In selection mode the listener receives the item after its flag was toggled.
                adapter.itemClickListener?.invoke(position, adapter.list[position])
            }
            itemView.setOnLongClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION && !adapter.deleteEnabled) {
                    // Setting the flag before performClick makes the click handler toggle this row
                    // into the selection, and longClick then fires with selection mode already on.
                    adapter.deleteEnabled = true
                    itemView.performClick()
                    adapter.longClick?.invoke(position)
                }
                // Returning true consumes the long press even when it is ignored.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        return MyViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Every view is set on each bind, because recycled holders keep the state of earlier
        // items.
        val item = list[position]

        holder.tvName.text = item.name
        holder.tvTime.text = CommonMethods.timeStampToDate(item.modifiedTime)
        holder.tvSize.text = CommonMethods.getSize(item.size)

        // Takes the text after the last dot, e.g. "a.b.xlsx" gives "xlsx". A name without a dot
        // gives the whole name. Matching ignores case, and an extension not listed clears the
        // icon, as holders are reused.
        val extension =
            item.name.substring(item.name.lastIndexOf(".") + 1, item.name.length)
        when (extension.lowercase()) {
            "doc", "dot", "docm", "docx", "dotx" -> {
                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.ivIcon.context,
                        R.drawable.ic_word
                    )
                )
            }
            "pdf" -> {
                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.ivIcon.context,
                        R.drawable.ic_pdf
                    )
                )
            }
            "xls", "xlt", "xlam", "xlsm", "xlsx", "xltm", "xltx" -> {
                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.ivIcon.context,
                        R.drawable.ic_excel
                    )
                )
            }
            "pot", "ppt", "potx", "pptm", "pptx" -> {
                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.ivIcon.context,
                        R.drawable.ic_ppt
                    )
                )
            }
            "txt" -> {
                holder.ivIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.ivIcon.context,
                        R.drawable.ic_txt
                    )
                )
            }
            else -> holder.ivIcon.setImageDrawable(null)
        }

        // Both colours are set explicitly so that a reused holder does not keep a previous row's
        // highlight.
        holder.clTop.setBackgroundColor(
            ContextCompat.getColor(
                holder.clTop.context,
                if (item.selected) R.color.green_light else R.color.white
            )
        )
    }

    override fun getItemCount(): Int {
        // Counts the list from the last setData call.
        return list.size
    }

}
