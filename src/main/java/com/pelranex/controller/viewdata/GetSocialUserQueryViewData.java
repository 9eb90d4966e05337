package com.pelranex.controller.viewdata;

/**
 * Social user query used to check whether a social account is known.
 */
public interface GetSocialUserQueryViewData extends SocialUserQueryViewData {
}
