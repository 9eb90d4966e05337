/*
 * Shows notification segments as a vertical list of item views. onCreate sets up a closable
 * toolbar. On every resume, the profile is refreshed once and then the notification segments are
 * watched, and each non-empty list that arrives replaces every item view. The injected account and
 * notifications controllers must be set before doOnResume runs.
 */
package com.pelranex.more;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AccountController;
import com.pelranex.controller.NotificationsController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.NotificationSegmentViewData;
import com.pelranex.controller.viewdata.ProfileViewData;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.shared.TintHelper;

import java.util.List;

public class NotificationActivityDelegate extends MultiScreenActivityDelegate {

    @BindView(net.iga.app.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.item_root) LinearLayout itemRoot;

    AccountController accountController;
    NotificationsController notificationsController;

    public NotificationActivityDelegate(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this, getContext());
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.toolbarTint));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.user_profile_notification_title);
        toolbar.setNavigationIcon(
                TintHelper.createDrawable(R.color.toolbarTint, R.drawable.ic_close_white_24dp, getContext()));
    }

    @Override
    public void doOnResume() {
        super.doOnResume();

        // The segments subscription starts only after the profile refresh delivers its result.
        // Whether the refresh succeeded or not is not checked.
        subscribeOnce(accountController.refreshProfile(),
            new SCRATCHObservable.Callback<CallbackResultViewData<ProfileViewData>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, CallbackResultViewData<ProfileViewData> result) {
                    subscribe(notificationsController.getNotificationsSegments(),
                        new SCRATCHObservable.Callback<List<NotificationSegmentViewData>>() {
                            @Override
                            public void onEvent(SCRATCHObservable.Token token, List<NotificationSegmentViewData> viewDatas) {
                                // A null or empty list leaves the current rows on screen. Any
                                // other list clears the container first so rows are not duplicated
                                // across updates.
                                if (viewDatas != null && !viewDatas.isEmpty()) {
                                    itemRoot.removeAllViews();
                                    for (NotificationSegmentViewData viewData : viewDatas) {
                                        itemRoot.addView(createItemView(viewData));
                                    }
                                }
                            }
                        });
                }
            });
    }

    private View createItemView(NotificationSegmentViewData viewData) {
        NotificationItemView view = new NotificationItemView(getBaseActivity(), true);
        view.updateWithData(viewData);
        return view;
    }

}
