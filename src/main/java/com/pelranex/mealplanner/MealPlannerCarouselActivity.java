/*
 * Shows one meal planner period's meals as swipeable pages. onCreate parses the period from the
 * route string, titles the toolbar with the period's localized string, and wires the pager to the
 * adapter and the dot indicator. Each resume refetches the period's meals. The subscription
 * callback then hands the list to RecipePagesAdapter and resets the indicator to the page count. A
 * page tap builds a recipe detail route from the meal and the period. The route field is read in
 * onCreate, so it must be filled before then.
 */
package com.pelranex.mealplanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.core.route.SCRATCHRoute;
import com.pelranex.BaseActivity;
import com.pelranex.Henson;
import com.pelranex.R;
import com.pelranex.controller.viewdata.MealViewData;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.routes.AppRouteBuilder;
import com.pelranex.service.analytics.RecipeTapSource;
import com.pelranex.shared.views.ViewPagerIndicator;
import com.pelranex.usecase.mealplanner.recipelist.MyMealsForPeriodUseCase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Meal planner carousel, opened with the persistable string of its route: the recipes of the
 * route's period, one page each; a page opens its recipe's details, and the week button leads
 * back to the week's recipe list.
 */
public class MealPlannerCarouselActivity extends BaseActivity {

    /**
     * Persistable string of the carousel's route. Its "period" parameter names the period to show.
     */
    String route;

    /**
     * Filled by the Itch injector together with stringSource.
     */
    MyMealsForPeriodUseCase myMealsForPeriodUseCase;
    LocalizedStringSource stringSource;

    private MealPlannerPeriod period;
    /**
     * A single adapter serves the whole activity; each fetch replaces only its list.
     */
    private final RecipePagesAdapter adapter = new RecipePagesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meal_planner_carousel);
        // The period drives the toolbar title, the meals fetched and the detail routes built on
        // tap.
        period = MealPlannerPeriod.valueOf(new SCRATCHRoute(route).getParam("period"));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(stringSource.get(period.getLocalizedString()));
        ViewPager pager = findViewById(R.id.meal_planner_carousel_pager);
        pager.setAdapter(adapter);
        ViewPagerIndicator indicator = findViewById(R.id.meal_planner_carousel_indicator);
        // Keeps the indicator's dot on the page the user swipes to.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setDotPosition(position);
            }
        });
        // The week button only finishes, returning to the screen below.
        findViewById(R.id.meal_planner_carousel_week).setOnClickListener(view -> finish());
    }

    @Override
    protected void doOnResume() {
        super.doOnResume();
        // Fetching on every resume, not just the first, rebuilds the pages each time the screen
        // comes back.
        fetchData();
    }

    @Override
    protected void fetchData() {
        subscribe(myMealsForPeriodUseCase.mealsForPeriod(period), (token, meals) -> {
            // While the result is pending, nothing changes, so the previous pages stay until data
            // or an error arrives.
            if (meals.isPending()) {
                return;
            }
            // Errors show the message, but the pages are still set from whatever data came with
            // them.
            findViewById(R.id.meal_planner_carousel_message).setVisibility(meals.hasErrors() ? View.VISIBLE : View.GONE);
            // Null data becomes an empty list, giving zero pages and an indicator set up for a
            // count of 0.
            adapter.setMeals(meals.getData() == null ? new ArrayList<>() : meals.getData());
            ((ViewPagerIndicator) findViewById(R.id.meal_planner_carousel_indicator)).setUpViewPageIndicator(adapter.getCount());
        });
    }

    private void openRecipe(MealViewData meal) {
        // A meal without an id ignores taps.
        if (meal.getId() != null) {
            // The first flag is true for every period except PAST. The last argument is always
            // false.
            startActivity(Henson.with(this).gotoRecipeDetailActivity()
                    .route(AppRouteBuilder.buildRecipeDetailRoute(meal.getId(), meal.getRecipeUrl(), RecipeTapSource.MealPlanner, period,
                            period != MealPlannerPeriod.PAST, false).getPersistableString())
                    .build());
        }
    }

    /**
     * One page per meal: its picture, its name and its times.
     */
    private class RecipePagesAdapter extends PagerAdapter {
        /**
         * Starts empty, so getCount is 0 before the first result.
         */
        private List<MealViewData> meals = new ArrayList<>();

        void setMeals(List<MealViewData> meals) {
            // The list is kept by reference, not copied.
            this.meals = meals;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return meals.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object item) {
            // The page view itself is the key object returned by instantiateItem.
            return view == item;
        }

        @Override
        public int getItemPosition(@NonNull Object item) {
            // POSITION_NONE makes the ViewPager drop and rebuild every page on
            // notifyDataSetChanged. Without it, shown pages could keep an earlier list's meals.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MealViewData meal = meals.get(position);
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_meal_planner_carousel_page, container, false);
            ((TextView) page.findViewById(R.id.meal_planner_carousel_title)).setText(meal.getTitle());
            ((TextView) page.findViewById(R.id.meal_planner_carousel_times)).setText(getString(R.string.meal_planner_recipe_times, meal.getPreparationTime(), meal.getCookTime()));
            // An empty URL becomes null because Picasso rejects an empty path, while load(null)
            // only shows the placeholder.
            String imageUrl = meal.getImageUrl() != null && !meal.getImageUrl().isEmpty() ? meal.getImageUrl() : null;
            Picasso.get().load(imageUrl).placeholder(R.drawable.icn_placeholder_photo).error(R.drawable.icn_placeholder_photo)
                    .into((ImageView) page.findViewById(R.id.meal_planner_carousel_image));
            // Each page's listener captures its own meal.
            page.setOnClickListener(view -> openRecipe(meal));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object item) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) item);
        }
    }
}
