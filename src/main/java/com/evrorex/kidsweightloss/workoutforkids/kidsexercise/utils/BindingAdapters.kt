/*
 * Supplies data-binding adapters that layout XML attributes call to set colors, drawables, Glide
 * images and localized text on views. The color and drawable adapters resolve the given resource
 * ID through ContextCompat against the view's context before applying it. Image adapters take
 * either an index into Constants.exerciseIds or a relative path appended to
 * Constants.FB_IMG_BASE_URL. The three localized-name adapters build a string resource name from a
 * prefix plus the number, then look that name up at runtime.
 */
package com.evrorex.kidsweightloss.workoutforkids.kidsexercise.utils

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evrorex.kidsweightloss.workoutforkids.kidsexercise.R

@BindingAdapter("changeLayoutColor")
fun changeLayoutColor(constraintLayout: ConstraintLayout, color: Int) {
    constraintLayout.setBackgroundColor(ContextCompat.getColor(constraintLayout.context,color))
}
@BindingAdapter("changeIvColor")
fun changeIvColor(iv: ImageView, color: Int) {
    // SRC_IN keeps the image's alpha shape and replaces its pixel color with the tint, so
    // transparent areas stay transparent.
    iv.setColorFilter(
        ContextCompat.getColor(iv.context, color),
        PorterDuff.Mode.SRC_IN)
}


@BindingAdapter("changeTextColor")
fun changeTextColor(tv: TextView, color: Int) {
    tv.setTextColor(ContextCompat.getColor(tv.context,color))
}


@BindingAdapter("setImage")
fun setImage(iv: ImageView, icon: Int) {
    iv.setImageDrawable(
        ContextCompat.getDrawable(iv.context,icon)
    )
}

@BindingAdapter("loadAnimation")
fun loadAnimation(iv: ImageView, id: Int) {
   // The id is a list position, not a resource ID: 0 loads the first entry, and any id of 17 or
   // more throws IndexOutOfBoundsException.
   Glide.with(iv.context).
   load(Constants.exerciseIds[id]).
   into(iv)
}
@BindingAdapter("loadImageFromUrl")
fun loadImageFromUrl(iv: ImageView, url: String) {
    Log.d("url_",Constants.FB_IMG_BASE_URL+url)
    Glide.with(iv.context).
    load(Constants.FB_IMG_BASE_URL+url).
    into(iv)
}
@BindingAdapter("loadImageFromUrl2")
fun loadImageFromUrl2(iv: ImageView, url: String) {
    // The placeholder shows while loading; on failure the listener sets the same drawable and
    // returns false, so Glide still runs its own failure handling.
    Glide.with(iv.context).
    load(Constants.FB_IMG_BASE_URL+url).
    placeholder(R.drawable.img_tip).
    listener(object : RequestListener<Drawable?> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
            iv.setImageResource(R.drawable.img_tip)
            return false
        }
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            return false
        }
    }).
    into(iv)
}

// Looks up the string resource named "exe_<id>"; a missing resource leaves the text unchanged.
@BindingAdapter("exeLocalizedName")
fun exeLocalizedName(tv: TextView, id: Int) {
        try{
            Log.d("url_",""+id)
            val resourceName = "exe_" + id
            val context = tv.context
            val stringResource = context.resources.getIdentifier(resourceName, "string", context.packageName)
            tv.text = context.resources.getString(stringResource)
        }catch (e:Exception){
        }
}



@BindingAdapter("tipLocalizedName")
fun tipLocalizedName(tv: TextView, id: Int) {
    try{
        Log.d("url_",""+id)
        // For id 4 the name is "tip_4". If no such string exists, getIdentifier returns 0 and
        // getString then throws, and the empty catch leaves the text unchanged.
        val resourceName = "tip_" + id
        val context = tv.context
        val stringResource = context.resources.getIdentifier(resourceName, "string", context.packageName)
        tv.text = context.resources.getString(stringResource)
    }catch (e:Exception){
    }
}

@BindingAdapter("tipDescLocalizedName")
fun tipDescLocalizedName(tv: TextView, id: Int) {
    try{
        Log.d("url_",""+id)
        val resourceName = "tip_det_" + id
        val context = tv.context
        val stringResource = context.resources.getIdentifier(resourceName, "string", context.packageName)
        tv.text = context.resources.getString(stringResource)
    }catch (e:Exception){
    }
}
