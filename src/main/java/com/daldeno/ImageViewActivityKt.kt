@file:JvmName("ImageViewActivityKt")

package com.daldeno

var imageViewAct : ImageViewActivity? = null
