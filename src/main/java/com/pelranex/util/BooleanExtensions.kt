package com.pelranex.util

/**
 * A nullable flag read as a plain Boolean: null counts as false.
 */
fun Boolean?.check(): Boolean = this == true
