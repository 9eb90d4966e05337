/*
 * Serializable person record with first, last and complete name plus a job title.
 */
package com.pelranex.controller.viewdata;

import java.io.Serializable;

public interface PersonnelViewData extends Serializable
{
    String getFirstName();

    String getLastName();

    String getCompleteName();

    String getJobTitle();
}
