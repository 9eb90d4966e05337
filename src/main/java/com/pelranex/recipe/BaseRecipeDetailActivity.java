/*
 * Shows one recipe in detail. It fetches the recipe by recipeId when none is held yet, then fills
 * in the header image, the title, the time, difficulty and servings rows, and a WebView of HTML
 * preparation steps. Scrolling moves the header up at half speed and fades a dark underlay in or
 * out past a threshold. The shared-element enter transition is postponed in onCreate and started
 * once the image load ends or the fetch yields no recipe. Back and up navigation first fade the
 * top underlay, then run the inherited behaviour.
 */
package com.pelranex.recipe;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.ArcMotion;
import android.transition.ChangeBounds;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.cesards.cropimageview.CropImageView;
import com.google.android.material.snackbar.Snackbar;
import com.mirego.coffeeshop.util.StringUtil;
import com.mirego.coffeeshop.util.screen.DimenUtils;
import com.mirego.coffeeshop.util.view.ViewHelper;
import com.mirego.coffeeshop.view.ObservableScrollView;
import com.mirego.scratch.core.event.SCRATCHObservable;
import com.pelranex.BaseActivity;
import com.pelranex.R;
import com.pelranex.controller.AnalyticsController;
import com.pelranex.controller.RecipeController;
import com.pelranex.controller.ShoppingListController;
import com.pelranex.controller.viewdata.CallbackResultViewData;
import com.pelranex.controller.viewdata.RecipeViewData;
import com.pelranex.service.analytics.Screen;
import com.pelranex.service.analytics.ShareContentType;
import com.pelranex.util.PelranexIntentUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public abstract class BaseRecipeDetailActivity extends BaseActivity
    {

        /**
         * Length in milliseconds of the top-underlay fade that runs before back or up navigation
         * completes.
         */
        public static final int NAVIGATION_DURATION = 100;

        /**
         * fetchData dereferences this to request the recipe, so it must be non-null by the first
         * resume.
         */
        RecipeController recipeController;

        @BindView(R.id.recipe_details_toolbar)
        Toolbar toolbar;
        @BindView(net.iga.app.R.id.recipe_image)
        CropImageView imageView;
        @BindView(R.id.recipe_name)
        TextView name;
        @BindView(R.id.recipe_cooking_time)
        TextView cookingTime;
        @BindView(R.id.recipe_prep_time)
        TextView prepTime;
        @BindView(R.id.recipe_level)
        TextView difficultyLevel;
        @BindView(R.id.recipe_serves)
        TextView recipeServings;
        @BindView(R.id.recipe_prep_steps)
        WebView prepSteps;
        @BindView(net.iga.app.R.id.root)
        View root;
        @BindView(R.id.recipe_container)
        View recipeContainer;
        @BindView(R.id.recipes_header)
        View header;
        @BindView(net.iga.app.R.id.recipe_scroll_view)
        ObservableScrollView recipeScrollView;
        @BindView(R.id.top_underlay)
        View topUnderlay;
        @BindView(R.id.top_underlay_black)
        View topUnderlayBlack;

        /**
         * Pixel height of the top underlay; the black underlay switches when the scroll passes
         * headerHeight minus this value.
         */
        @BindDimen(R.dimen.recipes_top_underlay_height)
        int topUnderlayHeight;

        ShoppingListController shoppingListController;
        AnalyticsController analyticsController;

        /**
         * Id passed to getRecipeDetails; it decides which recipe is fetched.
         */
        String recipeId;

        /**
         * Set by calculateHeader from the screen height; used both for the header size and for the
         * scroll threshold.
         */
        private int headerHeight;
        /**
         * Becomes true on the first scroll callback, which is dropped without moving the header or
         * the underlay.
         */
        private boolean firstScrollIgnored;
        /**
         * Records whether the black underlay is showing, so its animation runs only when the
         * threshold is crossed and not on every scroll event.
         */
        boolean underlayIsBlack;
        /**
         * URL that share() sends; while it is null or empty the share item stays hidden.
         */
        private String shareUrlToUse;
        /**
         * Fallback share URL, used only when the recipe itself has no URL.
         */
        String shareUrl;

        /**
         * Last fetched recipe; while non-null, doOnResume skips the fetch.
         */
        RecipeViewData recipeViewData;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // These flags are set before super.onCreate so the content is laid out as if the
            // status bar were hidden, and the screen stays on while the recipe is open.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_recipe_detail);
            ButterKnife.bind(this);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Runs after binding because it sizes the bound header and pads the bound scroll view.
            calculateHeader();

            recipeScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int newPosition, int currentPosition, int dx, int dy) {
                    // Drops the first callback and sets the flag, so every later callback applies
                    // the parallax and underlay logic.
                    if (!firstScrollIgnored) {
                        firstScrollIgnored = true;
                        return;
                    }

                    int scrollPosition = scrollView.getScrollY();
                    // Moves the header up by half the scroll distance; a scroll of 400 px gives a
                    // translation of -200 px.
                    header.setTranslationY(scrollPosition / -2f);

                    // With headerHeight 1000 and topUnderlayHeight 150, the black underlay fades
                    // in above 850 and out below 850. A scroll of exactly 850 leaves it as it is.
                    if (scrollPosition > headerHeight - topUnderlayHeight && !underlayIsBlack) {
                        ViewHelper.setVisibilityAnimated(topUnderlayBlack, true);
                        underlayIsBlack = true;
                    } else if (scrollPosition < headerHeight - topUnderlayHeight && underlayIsBlack) {
                        ViewHelper.setVisibilityAnimated(topUnderlayBlack, false);
                        underlayIsBlack = false;
                    }
                }

                @Override
                public void onScrollEnd(ObservableScrollView scrollView) {
                }
            });

            // Shared element transition
            ChangeBounds changeBounds = new ChangeBounds();
            // The shared element travels on an arc and eases in and out.
            changeBounds.setPathMotion(new ArcMotion());
            changeBounds.setInterpolator(new AccelerateDecelerateInterpolator());
            getWindow().setSharedElementEnterTransition(changeBounds);
            // The transition is started from the Picasso callbacks in updateUi, so the image
            // load decides when it runs, or from fetchData when no recipe can be shown.
            postponeEnterTransition();

            // Update UI if data was already fetched
            if (recipeViewData != null) {
                updateUi(recipeViewData);
            }
        }

        private void calculateHeader() {
            // Header height is the ratio resource taken as a percentage of the screen height,
            // truncated to int; a 2000 px screen and a ratio of 60 give 1200 px.
            headerHeight = (int) (DimenUtils.getScreenHeight(this) * getResources().getInteger(R.integer.recipe_details_header_image_ratio) / 100f);
            ViewHelper.setViewHeight(header, headerHeight);
            // Top padding equal to the header height starts the content just below the header, so
            // the content scrolls up over it.
            recipeScrollView.setPadding(recipeScrollView.getPaddingLeft(), headerHeight, recipeScrollView.getPaddingRight(), recipeScrollView.getPaddingBottom());
        }

        @Override
        protected void doOnResume() {
            super.doOnResume();
            // Fetches only while no recipe is held, so after a successful load later resumes reuse
            // it.
            if (recipeViewData == null) {
                fetchData();
            }
        }

        @Override
        protected void fetchData() {
            SCRATCHObservable<CallbackResultViewData<RecipeViewData>> observableConfiguration = recipeController.getRecipeDetails(recipeId);
            // Hides the loading indicator on each result. A recipe triggers tracking and
            // rendering. A null recipe, or a failure, still starts the postponed transition so the
            // screen is not left waiting; a failure also shows its message in a long snackbar.
            subscribeOnce(observableConfiguration, (token, result) -> {
                hideLoadingIndicator();
                if (result.isSuccess()) {
                    recipeViewData = result.getResult();
                    if (recipeViewData != null) {
                        analyticsController.trackScreenView(Screen.RecipeDetail, recipeViewData.getTitle());
                        updateUi(result.getResult());
                    } else {
                        supportStartPostponedEnterTransition();
                    }
                } else {
                    supportStartPostponedEnterTransition();
                    Snackbar.make(root, result.getError().getLocalizedMessage(), Snackbar.LENGTH_LONG).show();
                }
            });
            // The callback above hides this indicator once the result comes in.
            showDelayedLoadingIndicator();
        }



        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // The menu is inflated straight into the toolbar, and its item clicks are routed to
            // onOptionsItemSelected.
            toolbar.inflateMenu(R.menu.recipe_detail_menu);

            // Hides share while no URL is known yet; updateUi shows it later, and if updateUi
            // already ran, shareUrlToUse is set and the item stays visible.
            if (StringUtil.isNullOrEmpty(shareUrlToUse)) {
                setShareMenuButtonVisible(false);
            }
            toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);

            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                // Only the share item is handled here; every other item, up included, goes to the
                // superclass.
                case R.id.action_share:
                    share();
                    return true;
            }

            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            // Screen height can change with the configuration, so the header height and the scroll
            // padding are recomputed.
            calculateHeader();
        }

        @Override
        public void handleUpNavigation() {
            // Fades the underlay to transparent over NAVIGATION_DURATION, then runs the inherited
            // up navigation in the end action.
            topUnderlay.animate().alpha(0).setDuration(NAVIGATION_DURATION).withEndAction(super::handleUpNavigation).start();
        }

        @Override
        public void onBackPressed() {
            // Back behaves the same way, so the inherited back handling runs only after the fade
            // ends.
            topUnderlay.animate().alpha(0).setDuration(NAVIGATION_DURATION).withEndAction(super::onBackPressed).start();
        }

        private void share() {
            // Nothing happens until both a share URL and a recipe exist; the title and the URL are
            // shared as RECIPE content.
            if (!StringUtil.isNullOrEmpty(shareUrlToUse) && recipeViewData != null) {
                PelranexIntentUtils.Companion.createShareContentIntent(this, recipeViewData.getTitle(), shareUrlToUse, ShareContentType.RECIPE);
            }
        }

        protected void updateUi(RecipeViewData recipe) {
            // The recipe's own URL wins, then shareUrl; for example, an empty recipe URL with
            // shareUrl set shares shareUrl. With neither, the share item is hidden.
            if (!StringUtil.isNullOrEmpty(recipe.getRecipeUrl())) {
                shareUrlToUse = recipe.getRecipeUrl();
                setShareMenuButtonVisible(true);
            } else if (!StringUtil.isNullOrEmpty(shareUrl)) {
                shareUrlToUse = shareUrl;
                setShareMenuButtonVisible(true);
            } else {
                shareUrl = "";
                setShareMenuButtonVisible(false);
            }

            recipeContainer.setVisibility(View.VISIBLE);

            // A null or empty image URL is passed to Picasso as null.
            String url = recipe.getImageUrl() != null && !recipe.getImageUrl().isEmpty() ? recipe.getImageUrl() : null;
            // Both Picasso callbacks start the postponed enter transition, so it runs whether the
            // image loads or fails.
            Picasso.get().load(url).error(R.drawable.icn_placeholder_photo).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    imageView.setCropType(2);
                    supportStartPostponedEnterTransition();
                }

                @Override
                public void onError(Exception e) {
                    supportStartPostponedEnterTransition();
                }
            });
            name.setText(recipe.getTitle());
            // Guards against a missing action bar before setting its title.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(recipe.getTitle());
            }
            // Each row is hidden when its value is null or empty.
            setTextAndIcon(recipe.getCookTime(), R.string.cooking_time, cookingTime, R.drawable.ic_recipe_cooking);
            setTextAndIcon(recipe.getPreparationTime(), R.string.prep_time, prepTime, R.drawable.ic_recipe_prep);
            setTextAndIcon(recipe.getDifficulty(), R.string.difficulty_level, difficultyLevel, R.drawable.ic_recipe_level);
            setTextAndIcon(recipe.getPortions(), R.string.servings, recipeServings, R.drawable.ic_recipe_serves);
            formatAndDisplayPreparationSteps(recipe.getPreparationSteps());

            // Clears any parallax offset left on the header by earlier scrolling.
            header.setTranslationY(0);
        }

        private void setShareMenuButtonVisible(boolean isVisible) {
            // The menu or its share item may not exist yet when updateUi runs; then
            // onCreateOptionsMenu sets the visibility from shareUrlToUse.
            if (toolbar.getMenu() != null && toolbar.getMenu().findItem(R.id.action_share) != null) {
                toolbar.getMenu().findItem(R.id.action_share).setVisible(isVisible);
            }
        }

        private void setTextAndIcon(String value, int labelRes, TextView text, int icon) {
            if (StringUtil.isNullOrEmpty(value)) {
                text.setVisibility(View.GONE);
            } else {
                // The label resource is used as a format string, with the value as its only
                // argument.
                text.setText(String.format(getString(labelRes), value));
                Drawable imgIcon = getResources().getDrawable(icon);
                // Converts 16 dp to pixels for the gap between icon and text; at density 2 this
                // gives 32 px.
                text.setCompoundDrawablePadding((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
                text.setCompoundDrawablesWithIntrinsicBounds(imgIcon, null, null, null);
            }
        }

        private void formatAndDisplayPreparationSteps(String htmlContent) {
            // The HTML is cleaned before the style block is put in front, so cleanup never touches
            // the CSS.
            htmlContent = cleanupHtml(htmlContent);
            htmlContent = createPreparationStepsHtmlStyle() + htmlContent;
            // Loaded as UTF-8 HTML with an empty base URL and an empty history URL.
            prepSteps.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8", "");
        }

        private String cleanupHtml(String htmlContent) {
            if (htmlContent != null) {
                // Removes opening and closing a tags, in any case, and keeps their text, so <A
                // href='x'>Link</a> becomes Link. Any other tag whose name begins with a, such as
                // <abbr>, is removed too.
                htmlContent = htmlContent.replaceAll("(?i)</?(?:a).*?>", "");
                // Drops only this exact inline style attribute text.
                return htmlContent.replace("style=\"font-weight: lighter;\"", "");
            }
            // Null steps become an empty string, so the WebView gets only the style block.
            return "";
        }

        private String createPreparationStepsHtmlStyle() {
            // Grey 15px body text and 8px of space below each list item.
            return "<style type=\"text/css\">body{color: #7d7d7d; font-size: 15px;} li {margin-bottom: 8px;}</style>";
        }
    }
