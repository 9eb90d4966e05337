package com.pelranex.common.gigya.controller

/**
 * Drives the Gigya SDK. No member is used yet.
 */
interface GigyaControllerV2
