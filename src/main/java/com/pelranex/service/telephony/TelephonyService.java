/*
 * Declares a telephony service type that has no operations.
 */
package com.pelranex.service.telephony;

public interface TelephonyService {
}
