package com.pelranex.common.voila.usecase

/**
 * Dialogs shown around Voila. No member is used yet.
 */
interface VoilaDialogProviderUseCase
