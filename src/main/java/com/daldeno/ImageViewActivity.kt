/*
 * Shows the barcode drawable full screen with Glide's memory and disk caching turned off, closes
 * on the close icon, and keeps the running instance in imageViewAct.
 */
package com.daldeno

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daldeno.databinding.ActivityImageViewBinding

/**
 * Holds the latest created instance. onDestroy clears it only while it still points to that
 * instance, so an older instance being destroyed leaves a newer one in place.
 */
var imageViewAct : ImageViewActivity? = null

class ImageViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivClose.setOnClickListener {
            finish()
        }

        imageViewAct = this
        Glide.with(this)
            .load( R.drawable.barcord_controll)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivBarcord)
    }

    override fun onDestroy() {
        if (imageViewAct === this) imageViewAct = null
        super.onDestroy()
    }
}
