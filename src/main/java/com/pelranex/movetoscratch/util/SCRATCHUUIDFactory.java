package com.pelranex.movetoscratch.util;

import java.util.UUID;

/**
 * Source of new UUIDs (transaction ids, the local analytics user id).
 */
public interface SCRATCHUUIDFactory {
    UUID generateUUID();
}
