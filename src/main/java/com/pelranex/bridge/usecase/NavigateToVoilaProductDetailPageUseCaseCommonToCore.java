/*
 * Declares an empty interface; it has no methods to implement or call.
 */
package com.pelranex.bridge.usecase;

public interface NavigateToVoilaProductDetailPageUseCaseCommonToCore {
}
