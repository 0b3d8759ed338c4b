/*
 * Holds one resource file entry, possibly with nested child entries, and lets it pass between
 * Android components as a Parcel. writeToParcel writes fields in a fixed order and recurses into
 * children, and CREATOR reads them back in exactly that order, so both must change together.
 * fullFilePath joins a base path with the folder path and file name and keeps the result in
 * fullUrl, which the parcel does not carry.
 */
package com.garritec.bean

import android.os.Parcel
import android.os.Parcelable

data class ResourceFileKotlin(
        val constructLeftNav: Boolean,
        val fileName: String,
        val fileTitle: String,
        val folderPath: String,
        val id: Int,
        val leftNavFromLectureList: Boolean,
        val resourceTypeId: Int,
        val sequenceId: Int,
        val resourcesList: List<ResourceFileKotlin>?
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel, and is null again after unparcelling.
     */
    var fullUrl: String? = null


    // Builds the full path from the base path and caches it in fullUrl
    fun fullFilePath(basePath: String): String? {
        // No separator goes between folderPath and fileName, so folderPath must end with one; e.g.
        // basePath "root " and folderPath " docs/" with "a.pdf" gives "root/docs/a.pdf".
        fullUrl = "${basePath.trimEnd()}/${folderPath.trimStart()}$fileName"
        return fullUrl
    }

    /**
     * Case-sensitive suffix match, so a name ending in ".HTML" returns false.
     */
    fun isHtml() = fileName.endsWith(".html")

    fun isPdf() = fileName.endsWith(".pdf")

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (constructLeftNav) 1 else 0)
        parcel.writeString(fileName)
        parcel.writeString(fileTitle)
        parcel.writeString(folderPath)
        parcel.writeInt(id)
        parcel.writeInt(if (leftNavFromLectureList) 1 else 0)
        parcel.writeInt(resourceTypeId)
        parcel.writeInt(sequenceId)
        // A 0/1 marker comes before the list so the reader can tell a null list from an empty one.
        if (resourcesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resourcesList.size)
            // Children are written inline and recursively with no per-item marker, so none of them
            // may be null.
            resourcesList.forEach { it.writeToParcel(parcel, flags) }
        }
    }
    companion object CREATOR : Parcelable.Creator<ResourceFileKotlin> {
        override fun createFromParcel(parcel: Parcel): ResourceFileKotlin {
            val constructLeftNav: Boolean = (parcel.readInt()) != 0
            // Throws if the parcel holds a null string here.
            val fileName: String = parcel.readString()!!
            val fileTitle: String = parcel.readString()!!
            val folderPath: String = parcel.readString()!!
            val id: Int = parcel.readInt()
            val leftNavFromLectureList: Boolean = (parcel.readInt()) != 0
            val resourceTypeId: Int = parcel.readInt()
            val sequenceId: Int = parcel.readInt()
            val resourcesList: ArrayList<ResourceFileKotlin>?
            if(parcel.readInt()==0) {
                resourcesList = null
            } else {
                val size: Int = parcel.readInt()
                resourcesList = ArrayList<ResourceFileKotlin>(size)
                // When size is 0 the loop does not run, giving an empty list rather than null.
                for (i in 0..size-1) {
                    resourcesList.add(ResourceFileKotlin.createFromParcel(parcel))
                }
            }
            return ResourceFileKotlin(constructLeftNav, fileName, fileTitle, folderPath, id, leftNavFromLectureList, resourceTypeId, sequenceId, resourcesList)
        }

        override fun newArray(size: Int): Array<ResourceFileKotlin?> {
            return arrayOfNulls(size)
        }
    }

}
