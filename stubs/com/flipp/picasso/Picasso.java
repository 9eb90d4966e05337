// Stand-in for the com.flipp.picasso image loader: written from the app's callers; not the original.
package com.flipp.picasso;

import android.content.Context;
import android.widget.ImageView;

/**
 * Hands image loading on to com.squareup.picasso, with one shared instance.
 */
public class Picasso {
    private static Picasso instance;

    private final com.squareup.picasso.Picasso delegate;

    private Picasso(com.squareup.picasso.Picasso delegate) {
        this.delegate = delegate;
    }

    public static synchronized Picasso with(Context context) {
        if (instance == null) {
            instance = new Picasso(new com.squareup.picasso.Picasso.Builder(context.getApplicationContext()).build());
        }
        return instance;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(delegate.load(path));
    }

    public void cancelRequest(ImageView view) {
        delegate.cancelRequest(view);
    }
}
