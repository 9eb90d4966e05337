/*
 * Drives a step that collects a card number. It validates the number through AccountController
 * against the profile's email, copies it into an editable profile and saves that profile, then
 * starts the screen that LoginFlowController picks. The add-card button tracks progress the whole
 * time: 50 in indeterminate mode while working, 100 on success, and -1 with error text on failure,
 * then back to 0 after a delay. Skip, back and a successful save all end in gotoNextActivity. The
 * three controller fields are set by the injector and must be in place before any click handler
 * runs.
 */
package com.pelranex.account;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirego.coffeeshop.util.concurrent.ThreadUtil;
import com.mirego.coffeeshop.util.view.ViewHelper;
import com.mirego.coffeeshop.view.keyboardaware.KeyboardAwareRelativeLayout;
import com.mirego.coffeeshop.view.keyboardaware.OnKeyboardStateChangeListener;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.EditableProfileViewData;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.model.airmiles.ValidateAirMilesResult;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.views.circularprogressbutton.CircularProgressButton;
import com.pelranex.util.AirMilesUtil;

public class AirMilesActivityDelegate extends MultiScreenActivityDelegate {

    /**
     * Used for the profile read, the card validation and the profile update.
     */
    AccountController accountController;
    AnalyticsController analyticsController;
    /**
     * Picks the intent for the screen that follows this step.
     */
    LoginFlowController loginFlowController;

    @BindView(R.id.air_miles_card_number)
    EditText editText;

    @BindView(R.id.air_miles_add_card)
    CircularProgressButton addCardButton;
    @BindView(net.iga.app.R.id.root)
    KeyboardAwareRelativeLayout root;
    /**
     * The binding looks this up as optional, so it may be null; onCreate checks it before wiring
     * the keyboard listener.
     */
    @BindView(R.id.air_miles_scroll_view)
    ScrollView scrollView;
    @BindView(R.id.air_miles_skip)
    View skipButton;

    /**
     * Passed unchanged to LoginFlowController when the next screen is chosen.
     */
    private final boolean shouldAskForStore;

    public AirMilesActivityDelegate(BaseActivity activity, boolean shouldAskForStore) {
        super(activity);
        this.shouldAskForStore = shouldAskForStore;
        setEnterTransition(Gravity.BOTTOM, R.anim.slide_in_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, which looks up views in it; a missing required view
        // throws during binding.
        setContentView(R.layout.activity_air_miles);

        ButterKnife.bind(this, getContext());

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action is handled: it closes the keyboard, drops focus and submits
                // as if the add button were tapped. Returning true consumes the action; any other
                // action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    ViewHelper.closeSoftInput(editText);
                    editText.clearFocus();
                    onAddCardClicked();

                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new AirMilesTextWatcher());

        // The keyboard listener is installed only when the scroll view exists; otherwise keyboard
        // changes never hide the skip button.
        if (scrollView != null) {
            root.setKeyboardStateListener(new OnKeyboardStateChangeListener() {
                @Override
                public void onKeyboardShow() {
                    // Posted, so the scroll to the bottom runs after this callback returns, on a
                    // later pass of the UI queue.
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                    // With the smaller height, we don't have the size for all elements, so hide the skip button
                    skipButton.setVisibility(View.GONE);
                }

                @Override
                public void onKeyboardHide() {
                    // The skip button comes back 200 ms after the hide event, not at once.
                    root.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            skipButton.setVisibility(View.VISIBLE);
                        }
                    }, 200);

                }
            });
        }
    }

    /**
     * Runs on a button tap through the binding and on the keyboard's Go action. It trims the text,
     * validates it with the profile email, and on a valid result stores the number and saves. A
     * failed call and an invalid result both show the invalid-card error.
     */
    @OnClick(R.id.air_miles_add_card)
    void onAddCardClicked() {
        ViewHelper.closeSoftInput(getContext());

        // Progress 50 in indeterminate mode while validation runs; the callbacks later set 100, -1
        // or 0.
        addCardButton.setIndeterminateProgressMode(true);
        addCardButton.setProgress(50);

        ProfileViewData profile = accountController.getProfile();
        // Created before the request and made final, so the callback can fill in the card number
        // and submit this same object.
        final EditableProfileViewData editableProfileViewData = profile.createEditableProfileViewData();
        // The same trimmed value is both validated and saved.
        final String cardNumber = AirMilesUtil.trimAirMilesNumber(editText.getText().toString());
        subscribe(accountController.validateAirMilesCardNumber(cardNumber, profile.email()), new SCRATCHObservable.Callback<CallbackResultViewData<ValidateAirMilesResult>>() {
            @Override public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<ValidateAirMilesResult> resultViewData) {
                // A failed request also takes the else branch, so it too shows the invalid-card
                // message.
                if (resultViewData.isSuccess() && resultViewData.getResult().isValid()) {
                    editableProfileViewData.setAirMilesCardNumber(cardNumber);
                    submitCardNumber(editableProfileViewData);
                } else {
                    addCardButton.setErrorText(getString(R.string.air_miles_invalid_card_error));
                    addCardButton.setTextColor(getResources().getColor(R.color.white_text));
                    addCardButton.setProgress(-1);
                    // Resets the text color and progress to 0 after a delay of 4000, so the button
                    // can be used again.
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            addCardButton.setTextColor(getResources().getColor(R.color.air_miles_blue_light));
                            addCardButton.setProgress(0);
                        }
                    }, 4000);

                    // Shown here because the keyboard listener may have hidden it.
                    skipButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Saves the edited profile. On success it sets progress 100 and leaves after a delay of 900.
     * On failure it shows the returned error's localized message and resets after 4000, the same
     * as a validation failure.
     */
    private void submitCardNumber(EditableProfileViewData editableProfileViewData) {
        subscribe(accountController.updateProfile(editableProfileViewData), new SCRATCHObservable.Callback<CallbackResultViewData<ProfileViewData>>() {
            @Override public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<ProfileViewData> resultViewData) {
                if (resultViewData.isSuccess()) {
                    addCardButton.setProgress(100);
                    addCardButton.setTextColor(getResources().getColor(R.color.white_text));
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            gotoNextActivity();
                        }
                    }, 900);
                } else {
                    // Relies on getError() being non-null whenever isSuccess() is false.
                    addCardButton.setErrorText(resultViewData.getError().getLocalizedMessage());
                    addCardButton.setProgress(-1);
                    addCardButton.setTextColor(getResources().getColor(R.color.white_text));
                    skipButton.setVisibility(View.VISIBLE);
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            addCardButton.setTextColor(getResources().getColor(R.color.air_miles_blue_light));
                            addCardButton.setProgress(0);
                        }
                    }, 4000);
                }
            }
        });
    }

    /**
     * Leads to the same next screen as a successful save, after a delay of 450.
     */
    @OnClick(R.id.air_miles_skip)
    void onSkipClicked() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override public void run() {
                gotoNextActivity();
            }
        }, 450);
    }

    /**
     * Back starts the same next screen as skip, rather than doing nothing extra.
     */
    @Override public boolean onBackPressed() {
        gotoNextActivity();
        return false;
    }

    /**
     * Asks LoginFlowController for the intent that follows this step, passing the host activity
     * and shouldAskForStore, and starts it.
     */
    protected void gotoNextActivity() {
        startActivity(loginFlowController.getIntentFollowingAirMilesActivity(getBaseActivity(), shouldAskForStore));
    }
}
