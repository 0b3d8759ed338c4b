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
            // A zero id makes getDrawable throw, not return null; null comes only from a null
            // context.
            return ContextCompat.getDrawable(context, resourceId)}
        else return null
    }
}
