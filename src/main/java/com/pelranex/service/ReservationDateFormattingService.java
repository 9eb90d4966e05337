/*
 * An empty interface: it declares no methods, constants or nested types.
 */
package com.pelranex.service;

public interface ReservationDateFormattingService {
}
