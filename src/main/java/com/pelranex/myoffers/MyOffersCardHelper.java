/*
 * Grows a card so that its image reaches a minimum height, measuring only once, just before the
 * first draw.
 */
package com.pelranex.myoffers;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import net.iga.app.R;

class MyOffersCardHelper {

    static void applyMinimumImageHeight(Context context, MyOffersCard card) {
        View imageView = card.findViewById(R.id.image);
        if (imageView != null) {
            imageView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {

                            // The listener removes itself first so that the adjustment runs only
                            // on the first pre-draw pass.
                            imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                            int minimumImageHeight = (int) context.getResources().getDimension(com.pelranex.R.dimen.myoffer_card_minimum_image_height);
                            if (imageView.getMeasuredHeight() < minimumImageHeight) {
                                // The card grows by the shortfall. For example, a 150px image
                                // against a 200px minimum adds 50px to a 400px card, giving 450px.
                                // Returning false cancels this draw so that a later pass uses the
                                // new height.
                                card.getLayoutParams().height = (int) (card.getMeasuredHeight() + (minimumImageHeight) - imageView.getMeasuredHeight());
                            }
                            return false;
                        }
                    });

        }
    }
}
