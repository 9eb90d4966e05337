package com.pelranex.services;

import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.service.LanguageService;
import com.pelranex.service.ReservationDateFormattingService;

/**
 * Reservation dates are formatted like every other date, in the app's language.
 */
@FieldsAndParametersAreNonnullByDefault
public class ReservationDateFormattingServiceImpl extends DateFormatterImpl implements ReservationDateFormattingService {

    public ReservationDateFormattingServiceImpl(final LanguageService languageService) {
        super(languageService);
    }
}
