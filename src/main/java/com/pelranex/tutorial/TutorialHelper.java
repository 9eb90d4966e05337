package com.pelranex.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelranex.myoffers.MyOffersTutorialView;

/**
 * First-run tutorial state and the tutorial screens. The "seen" flag is kept in the app's
 * preferences, so it survives restarts.
 */
public final class TutorialHelper {

    private static final String PREFERENCES_NAME = "pelranex_prefs";
    private static final String HAS_SEEN_TUTORIAL = "hasSeenTutorial";

    private TutorialHelper() {
    }

    public static boolean hasSeenTutorial(final Context context) {
        return getPreferences(context).getBoolean(HAS_SEEN_TUTORIAL, false);
    }

    static void setTutorialSeen(final Context context) {
        getPreferences(context).edit().putBoolean(HAS_SEEN_TUTORIAL, true).apply();
    }

    /**
     * @param isOnboarding true when the tutorial is part of the first run: it then offers skip
     *                     instead of close, and leads on to the next screen of the flow.
     */
    public static Intent getTutorialActivityIntent(final Context context, final boolean isOnboarding) {
        return new Intent(context, TutorialActivity.class).putExtra(TutorialActivity.EXTRA_IS_ONBOARDING, isOnboarding);
    }

    /**
     * Shows the My Offers tutorial overlay full screen. The listener decides when to dismiss the
     * returned dialog.
     */
    public static Dialog launchMyOffersTutorialDialog(final Context context, final MyOffersTutorialView.MyOffersTutorialViewListener listener) {
        final MyOffersTutorialView tutorialView = new MyOffersTutorialView(context);
        tutorialView.setMyOffersTutorialViewListener(listener);

        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(tutorialView);
        dialog.show();
        return dialog;
    }

    private static SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
