package com.pelranex.services;

import android.content.Context;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.PersistenceService;

/**
 * PersistenceService has no members yet; key-value data goes through SCRATCHKeyValueStorage.
 */
@FieldsAndParametersAreNonnullByDefault
public class PersistenceServiceImpl implements PersistenceService {

    public PersistenceServiceImpl(final Context context) {
    }
}
