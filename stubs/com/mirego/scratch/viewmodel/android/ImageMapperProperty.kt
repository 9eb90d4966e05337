// Stand-in for the com.mirego.scratch view-model library: written from the app's callers; not the original.
package com.mirego.scratch.viewmodel.android

/** The app's image mapper, used to show ImageViewModels; null until the app sets it. */
var imageMapper: ImageMapper? = null
