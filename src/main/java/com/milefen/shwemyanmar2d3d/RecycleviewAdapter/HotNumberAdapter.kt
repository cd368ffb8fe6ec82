package com.milefen.shwemyanmar2d3d.RecycleviewAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrerel.easy2d3d.R
import com.milefen.shwemyanmar2d3d.Model.PushHotNumberObj

/**
 * Rows map one-to-one onto itemsList positions. The adapter is not told when the list changes, so
 * new data needs a notify call or a new adapter.
 */
class HotNumberAdapter (private var itemsList: List<PushHotNumberObj>): RecyclerView.Adapter<HotNumberAdapter.MyViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view



        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.hotnumber_item, parent, false)

        return MyViewHolder(itemView)
    }



    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = itemsList[position]


        // number is assigned as text directly, so it must already be a CharSequence.
        holder.number.text = obj.number




    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A missing number view in hotnumber_item throws when the holder is created.
         */
        var number: TextView = view.findViewById(R.id.number)

    }

}
