package com.milefen.shwemyanmar2d3d.RecycleviewAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrerel.easy2d3d.R
import com.milefen.shwemyanmar2d3d.Model.PushThreeDObj

/**
 * Rows follow itemsList order. Changes to the list reach the screen only after a notify call or a
 * new adapter.
 */
class ThreeDList_Adapter (private var itemsList: List<PushThreeDObj>): RecyclerView.Adapter<ThreeDList_Adapter.MyViewHolder>() {

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // create a new view



        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.threed_item, parent, false)

        return MyViewHolder(itemView)
    }



    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val obj = itemsList[position]

        holder.date.text = obj.outdate
        // number goes through toString(). If it is numeric, leading zeros are lost: 7 shows as
        // "7", not "007".
        holder.number.text = obj.number.toString()
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * threed_item must contain both date and number views. A missing one throws when the
         * holder is created.
         */
        var date: TextView = view.findViewById(R.id.date)
        var number: TextView = view.findViewById(R.id.number)

    }

}
