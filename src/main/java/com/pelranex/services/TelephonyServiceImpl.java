package com.pelranex.services;

import com.pelranex.service.telephony.TelephonyService;

/**
 * TelephonyService has no members yet.
 */
public class TelephonyServiceImpl implements TelephonyService {
}
