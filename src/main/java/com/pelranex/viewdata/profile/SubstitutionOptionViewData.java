package com.pelranex.viewdata.profile;

/**
 * One product substitution option (for example "substitute with a similar product"), by the name
 * shown to the user.
 */
public interface SubstitutionOptionViewData {
    String getDisplayName();
}
