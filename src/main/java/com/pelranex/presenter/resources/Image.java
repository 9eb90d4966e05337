package com.pelranex.presenter.resources;

/**
 * An image that a presenter's view data names for its view.
 */
public interface Image {
}
