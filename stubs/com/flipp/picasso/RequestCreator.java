// Stand-in for the com.flipp.picasso image loader: written from the app's callers; not the original.
package com.flipp.picasso;

import android.widget.ImageView;

/**
 * One image request. (Name chosen for the stand-in.)
 */
public class RequestCreator {
    private final com.squareup.picasso.RequestCreator delegate;

    RequestCreator(com.squareup.picasso.RequestCreator delegate) {
        this.delegate = delegate;
    }

    public void into(ImageView target, final Callback callback) {
        delegate.into(target, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                callback.onError();
            }
        });
    }
}
