// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.viewmodel

import com.mirego.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.mirego.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.mirego.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.mirego.trikot.viewmodels.declarative.content.VMDTextContent
import com.mirego.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.mirego.trikot.viewmodels.declarative.properties.VMDImageResource

fun VMDViewModelImpl.text(text: String, closure: VMDTextViewModelImpl.() -> Unit = {}): VMDTextViewModelImpl =
    VMDTextViewModelImpl(cancellableManager, text).apply(closure)

fun VMDViewModelImpl.remoteImage(url: String?, placeholderImageResource: VMDImageResource?): VMDImageViewModelImpl =
    VMDImageViewModelImpl(cancellableManager, VMDImageDescriptor.Remote(url, placeholderImageResource))

fun VMDViewModelImpl.localImage(imageResource: VMDImageResource, closure: VMDImageViewModelImpl.() -> Unit = {}): VMDImageViewModelImpl =
    VMDImageViewModelImpl(cancellableManager, VMDImageDescriptor.Local(imageResource)).apply(closure)

fun VMDViewModelImpl.buttonWithText(text: String): VMDButtonViewModelImpl<VMDTextContent> =
    VMDButtonViewModelImpl(cancellableManager, VMDTextContent(text))
