/*
 * Drives the About screen. onCreate sets the layout, binds views and wires the toolbar, formats
 * the app version from the package manager, and styles the about text. The version label doubles
 * as a hidden switch: every seventh tap reads the current preview-content flag and offers a code
 * dialog that toggles that flag and the QA-mode flag together. The injected controller, panel and
 * string source must be set before onCreate or doOnResume run, because both use them without null
 * checks.
 */
package com.pelranex.more;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.google.android.material.snackbar.Snackbar;
import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.event.SCRATCHPromise;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.core.LocalizedString;
import com.pelranex.multiscreen.MultiScreenActivityDelegate;
import com.pelranex.preferences.AdminControlPanel;
import com.pelranex.service.analytics.Screen;

public class AboutActivityDelegate extends MultiScreenActivityDelegate {

    @BindView(R.id.about_toolbar) Toolbar toolbar;
    @BindView(R.id.about_text) TextView aboutText;
    @BindView(R.id.more_version) TextView versionText;

    /**
     * Counts every tap on the version label and is never reset. The dialog therefore opens on taps
     * 7, 14, 21, and so on.
     */
    private int versionTapCount = 0;

    AnalyticsController analyticsController;
    AdminControlPanel adminControlPanel;
    LocalizedStringSource stringSource;

    public AboutActivityDelegate(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        // Binding has to happen after setContentView so the bound views exist. The toolbar and
        // version label used below rely on it.
        ButterKnife.bind(this, getContext());

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        buildDebugAction();

        // These placeholders stay in use when the package lookup throws. In that case the label is
        // formatted from "? (?)".
        String versionName = "?";
        String versionCode = "?";

        PackageInfo packageInfo;
        try {
            packageInfo = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
                versionCode = String.valueOf(packageInfo.versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }

        String versionFormat = "%s (%s)";
        versionText.setText(
                    getContext().getString(R.string.about_app_version, String.format(versionFormat, versionName, versionCode)));
        transformAndSetAboutText();
    }

    @Override
    public void doOnResume() {
        super.doOnResume();

        // Runs on every resume, not only the first, so each return to this screen is tracked
        // again.
        analyticsController.trackScreenView(Screen.About);
    }

    private void buildDebugAction() {
        versionText.setOnClickListener(v -> {
            versionTapCount++;
            if (versionTapCount % 7 == 0) {
                // Takes only the first value of the preview-content flag and offers its inverse.
                // If preview content is currently allowed, the dialog turns debug mode off.
                SCRATCHPromise.fromSingle(adminControlPanel.getAllowPreviewContentObservable().first())
                        .onSuccess(allowPreviewContent -> showDebugConfirmationCodeDialog(v, !allowPreviewContent));
            }
        });
    }

    private void showDebugConfirmationCodeDialog(View v, boolean isDebugMode) {
        // The dialog can be cancelled. Both buttons dismiss it, but only the positive button acts
        // on the entered code.
        new MaterialDialog.Builder(v.getContext()).cancelable(true)
                .theme(Theme.LIGHT)
                .onPositive((dialog, which) -> {
                    if (dialog.getInputEditText() != null) {
                        Editable text = dialog.getInputEditText()
                                .getText();
                        // A code that fails validation leaves both flags unchanged and shows no
                        // message; the dialog is still dismissed below.
                        if (adminControlPanel.validateDebugActivationCode(text.toString())) {
                            adminControlPanel.setAllowPreviewContent(isDebugMode);
                            adminControlPanel.setMyOffersQAMode(isDebugMode);
                            Snackbar.make(v, stringSource.get(isDebugMode ? LocalizedString.DEBUG_MODE_ACTIVATED : LocalizedString.DEBUG_MODE_DEACTIVATED), Snackbar.LENGTH_LONG)
                                    .show();
                        }
                    }

                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .title(stringSource.get(LocalizedString.DEBUG_CODE_DIALOG_TITLE))
                .input(null, null, true, (dialog, input) -> {})
                .show();
    }

    private void transformAndSetAboutText() {
        // Handles one italic pair. For "ab<i>cd</i>e", start is 2; after "<i>" is removed the text
        // is "abcd</i>e", so end is 4; the final text "abcde" gets italics over "cd". Every tag
        // occurrence is stripped, but only the first pair is styled.
        SpannableString spannableString = new SpannableString(AboutHelper.getAboutText(getContext()));
        String spannableStringString = spannableString.toString();
        if (spannableStringString.contains("<i>")) {
            int start = spannableStringString.indexOf("<i>");
            String replaceOpeningTag = spannableStringString.replace("<i>", "");
            int end = replaceOpeningTag.indexOf("</i>");
            replaceOpeningTag = replaceOpeningTag.replace("</i>", "");
            spannableString = new SpannableString(replaceOpeningTag);

            spannableString.setSpan(new StyleSpan(Typeface.ITALIC), start, end, 0);
            // Keeps the plain string in step with the spannable, so the link search below uses
            // indices that match the text with the tags removed.
            spannableStringString = replaceOpeningTag;
        }

        if (spannableStringString.contains(getResources().getString(R.string.company_url))) {
            // The clickable link runs from the first occurrence of the company URL to the end of
            // the text. Tapping it opens that URL in a Custom Tab.
            spannableString.setSpan(
                    new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            CustomTabsIntent customTabsIntent =
                                    new CustomTabsIntent.Builder().build();
                            customTabsIntent.launchUrl(v.getContext(),
                                    Uri.parse(getResources().getString(R.string.company_url)));
                        }
                    },
                    spannableStringString.indexOf(getResources().getString(R.string.company_url)),
                    spannableStringString.length(),
                    0);
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the link
        // would render but never respond.
        aboutText.setMovementMethod(LinkMovementMethod.getInstance());
        aboutText.setClickable(true);
        aboutText.setText(spannableString);
    }
}
