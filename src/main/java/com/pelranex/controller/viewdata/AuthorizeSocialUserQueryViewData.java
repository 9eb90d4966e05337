package com.pelranex.controller.viewdata;

/**
 * Social user query used to authorize an already linked social account.
 */
public interface AuthorizeSocialUserQueryViewData extends SocialUserQueryViewData {
}
