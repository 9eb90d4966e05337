// Stand-in for the com.flipp.picasso image loader: written from the app's callers; not the original.
package com.flipp.picasso;

public interface Callback {
    void onSuccess();

    void onError();
}
