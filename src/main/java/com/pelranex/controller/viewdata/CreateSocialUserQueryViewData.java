/*
 * Social user query extended with first name, last name and authentication type, each with a
 * setter and a getter.
 */
package com.pelranex.controller.viewdata;

import com.pelranex.service.analytics.AuthenticationType;

public interface CreateSocialUserQueryViewData extends SocialUserQueryViewData {
    void setFirstName(String firstName);

    String getFirstName();

    void setLastName(String lastName);

    String getLastName();

    void setAuthenticationType(AuthenticationType authenticationType);

    AuthenticationType getAuthenticationType();
}
