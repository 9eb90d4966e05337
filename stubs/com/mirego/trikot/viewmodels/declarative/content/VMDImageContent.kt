// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.viewmodels.declarative.content

import com.mirego.trikot.viewmodels.declarative.properties.VMDImageDescriptor

data class VMDImageContent(val image: VMDImageDescriptor)
