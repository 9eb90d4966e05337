package com.pelranex.service;

/**
 * No caller names a constant of this type yet.
 */
public enum UserCommentsAction {
}
