package com.pelranex.service;

/**
 * The app's clock and time zone for dated content, such as the offers' start and end dates.
 */
public interface DateService {
}
