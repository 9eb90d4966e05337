package com.pelranex.common.main.viewmodel

/**
 * Builds the top bar view model of the legacy (non-shared) screens. No member is used yet.
 */
interface LegacyScreenTopBarViewModelFactory
