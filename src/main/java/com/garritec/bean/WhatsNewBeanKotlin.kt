package com.garritec.bean

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

data class WhatsNewBeanKotlin(
    var type: String?,
    var name: String?,
    var imageDrawable: Drawable? = null,
    var gifBytes: List<Byte> = emptyList()
){
    fun getDrawableByName(context: Context?): Drawable? {
        if (context!=null)
        {
            // getIdentifier returns 0 when name matches no drawable or name is null.
            val resourceId = context.getResources().getIdentifier(this.name,"drawable", context.packageName)
            // A zero id makes getDrawable throw, not return null; a zero id returns null here, as
            // does a null context.
            return if (resourceId != 0) ContextCompat.getDrawable(context, resourceId) else null}
        else return null
    }
}
