/*
 * Tree node for a topic list: an id, a name, a depth, a children flag, two expansion flags and a
 * child list; it is both Serializable and Parcelable. Parceling walks the whole subtree, because
 * each child list is written and read through this same CREATOR.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class TopicBeanKotlin() : Serializable, Parcelable, Parent<TopicBeanKotlin> {
    var id: Int = 0
    var name: String? = null
    var nodeDepth: Int = 0
    var hasChildren: Boolean = false
    override var isInitiallyExpanded: Boolean = false
    override var childList: List<TopicBeanKotlin>? = null
    /** Drawer state: whether the row's children are shown. */
    var isExpanded: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        nodeDepth = parcel.readInt()
        hasChildren = parcel.readInt() != 0
        isInitiallyExpanded = parcel.readInt() != 0
        isExpanded = parcel.readInt() != 0
        // Recursive: each child is built in turn by createFromParcel. A null list written by
        // writeTypedList comes back null, not empty.
        childList = parcel.createTypedArrayList(CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(nodeDepth)
        parcel.writeInt(if (hasChildren) 1 else 0)
        parcel.writeInt(if (isInitiallyExpanded) 1 else 0)
        // isExpanded is written after isInitiallyExpanded, and the constructor reads them in that
        // same order.
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeTypedList(childList)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TopicBeanKotlin> {
        override fun createFromParcel(parcel: Parcel) = TopicBeanKotlin(parcel)

        override fun newArray(size: Int): Array<TopicBeanKotlin?> = arrayOfNulls(size)
    }
}
