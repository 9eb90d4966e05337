package com.pelranex.viewmodel.privacy;

import com.mirego.scratch.core.route.SCRATCHRoute;

/**
 * Where the privacy invite leads: the policy page, the other privacy options, or away once answered.
 */
public interface PrivacyInviteNavigationDelegate {
    void navigateToPrivacyPolicy(String url);

    void navigateToOtherPrivacyOptions(SCRATCHRoute route);

    void done();
}
