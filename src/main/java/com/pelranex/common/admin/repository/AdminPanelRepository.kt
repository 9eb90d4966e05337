package com.pelranex.common.admin.repository

/**
 * Admin panel settings of the shared module. No member is used yet.
 */
interface AdminPanelRepository
