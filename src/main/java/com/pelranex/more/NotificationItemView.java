/*
 * Shows one notification segment as a row with a title, an optional caption, an optional warning,
 * an activation switch and a separator. Each constructor stores the hosting BaseActivity and calls
 * init, which inflates the row layout, binds the views and injects the controller and the stamps
 * factory. updateWithData then fills the views and installs one click listener. If the segment
 * carries a warning action, a click navigates to resolve it. Otherwise a click toggles the switch
 * and sends a change request through the notifications controller, undoing the toggle if that
 * request fails.
 */
package com.pelranex.more;

import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.mirego.scratch.core.SCRATCHStringUtils;
import com.pelranex.AndroidScope;
import com.pelranex.BaseActivity;
import com.pelranex.Henson;
import com.pelranex.controller.NotificationsController;
import com.pelranex.controller.viewdata.NotificationSegmentAction;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.controller.viewdata.NotificationSegmentsChangeRequest;
import com.pelranex.routes.StampsNavigationDelegate;
import com.pelranex.shared.CustomUriHandler;
import com.pelranex.stores.BaseStoreLocatorActivity;
import com.pelranex.util.stamps.StampsAction;
import com.pelranex.util.stamps.StampsActionFactory;

import net.iga.app.R;

public class NotificationItemView extends LinearLayout {
    @BindView(butterknife.R.id.title)
    TextView title;

    @BindView(R.id.description)
    TextView description;

    @BindView(com.pelranex.R.id.error)
    TextView error;

    @BindView(com.pelranex.R.id.item_switch)
    SwitchCompat itemSwitch;

    @BindView(net.iga.app.R.id.separator)
    View separator;

    /**
     * Both fields are filled by injection during init and must be set before any click listener
     * runs.
     */
    NotificationsController notificationsController;
    StampsActionFactory stampsActionFactory;

    private final BaseActivity baseActivity;
    /**
     * Defaults to true for the XML-inflation constructors. Only the programmatic two-argument
     * constructor changes it, and it must do so before init reads it.
     */
    private Boolean showSeparator = true;

        public NotificationItemView(BaseActivity context, AttributeSet attrs) {
            super(context, attrs);
            this.baseActivity = context;
            init();
        }

        public NotificationItemView(BaseActivity context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            this.baseActivity = context;
            init();
        }

        public NotificationItemView(BaseActivity context, boolean showSeparator) {
            super(context);
            this.baseActivity = context;
            this.showSeparator = showSeparator;
            init();
        }

    /**
     * Passed to the stamps action so that its navigation opens the redirect URI in a custom web
     * view started from the hosting activity.
     */
    private final StampsNavigationDelegate stampsNavigationDelegate = new StampsNavigationDelegate() {
        @Override
        public void navigateToStamps(String redirectUri) {
            CustomUriHandler.INSTANCE.startCustomWebViewActivity(baseActivity, redirectUri);
        }
    };


        /**
         * Binding and injection come after inflation because the bound views exist only once the
         * layout is attached under this view.
         */
        private void init(){
            inflate(getContext(), com.pelranex.R.layout.item_notification, this);
            ButterKnife.bind(this);
            AndroidScope.get().inject(this);

            separator.setVisibility(showSeparator ? VISIBLE : GONE);
        }

    public void updateWithData(final NotificationSegmentViewData data) {


        title.setText(data.getTitle());

            // An empty or missing caption hides the description instead of leaving a blank line.
            // The warning below follows the same rule, using an explicit null and length check.
            if (SCRATCHStringUtils.isNotEmpty(data.getCaption())) {
                description.setText(data.getCaption());
            } else {
                description.setVisibility(GONE);
            }

            if(data.getWarning() != null && data.getWarning().length() > 0) {
                error.setText(data.getWarning());
            } else {
                error.setVisibility(GONE);
            }


        itemSwitch.setChecked(data.isActivated());

            // A null or None action falls through to the toggle behaviour in the else branch.
            if(data.getWarningAction() != null && data.getWarningAction() != NotificationSegmentAction.None) {

              this.setOnClickListener(v -> {
                  switch(data.getWarningAction()) {
                      case OpenProfile:

                      // The lowercased warning text decides which profile field gets focus. Text
                      // mentioning air miles focuses that field, and any other text focuses the
                      // postal code.
                      if(data.getWarning() != null && data.getWarning().toLowerCase().contains("air miles")) {

                          getContext().startActivity(
                                  Henson.with(getContext())
                                          .gotoProfileActivity()
                                          .shouldFocusAirMiles(true)
                                          .shouldFocusPostalCode(false)
                                          .build());

                      } else {

                          getContext().startActivity(
                                  Henson.with(getContext())
                                          .gotoProfileActivity()
                                          .shouldFocusAirMiles(false)
                                          .shouldFocusPostalCode(true)
                                          .build());

                      }


                          break;
                      case OpenFavoriteStoreSelection:

                          getContext().startActivity(
                                  Henson.with(getContext())
                                          .gotoStoreLocatorActivity()
                                          .fromModule(BaseStoreLocatorActivity.Module.OTHER)
                                          .storeSelectionMode(true)
                                          .build());


                          break;
                      case OpenLogin:

                          getContext().startActivity(
                                  Henson.with(getContext())
                                          .gotoLoginActivity()
                                          .build());

                          break;
                      // The action is created on each click and given the delegate before perform
                      // is called, so its navigation goes through the custom web view.
                      case OpenStampsPWA:
                          StampsAction goToStampsAction = stampsActionFactory.createGoToStampsAction();
                          goToStampsAction.setNavigationDelegate(stampsNavigationDelegate);
                          goToStampsAction.perform(null);
                          break;
                  }


              });
            } else {
                this.setOnClickListener(v -> {


                    // The switch flips first, so the requested state is read back from it. For
                    // example, an off switch that is clicked becomes on, requestedState is true,
                    // and the change asks to activate this segment type.
                    itemSwitch.setChecked(!itemSwitch.isChecked());

                    // Each click gets a fresh change request that carries only this one segment
                    // change.
                    final NotificationSegmentsChangeRequest changeRequest = notificationsController.getNewNotificationSegmentsChangeRequest();

                    final boolean requestedState = itemSwitch.isChecked();
                    changeRequest.addChange(data.getType(), requestedState);

                    // On failure the switch is set back and the error's localized message is shown
                    // in a long Snackbar. Success shows nothing.
                    notificationsController.performChangeRequest(changeRequest).subscribe((token, result) -> {
                        if(!result.isSuccess()) {

                            itemSwitch.setChecked(!requestedState);

                            Snackbar.make(getRootView(), result.getError().getLocalizedMessage() , Snackbar.LENGTH_LONG).show();

                        }

                    });

                });
            }



        }
}
