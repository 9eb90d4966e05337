/*
 * Filter panel for a product search that edits one ProductQueryViewData in place. init inflates
 * the panel, builds four sort tabs and five product-type toggle tabs, and highlights the first
 * sort tab; setBrands installs a BrandsAdapter, and setProductQueryViewData repaints the tabs and
 * brand list from the query. Taps are ignored until a query is set; after that each tap changes
 * the query, repaints its tab and sets shouldSearch, which getProductQueryViewData and reset
 * clear. The OK button only forwards to the Listener.
 */
package com.pelranex.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirego.coffeeshop.util.screen.DimenUtils;
import com.pelranex.R;
import com.pelranex.controller.viewdata.BrandViewData;
import com.pelranex.controller.viewdata.ProductQueryViewData;
import com.pelranex.model.SortField;

import icepick.Icepick;

import java.util.List;

public class FiltersPanelView extends LinearLayout {
    @BindView(R.id.layout_sort_by)
    LinearLayout layoutSortBy;

    @BindView(R.id.layout_product_type_line_1)
    LinearLayout layoutProductTypeLine1;

    @BindView(R.id.layout_product_type_line_2)
    LinearLayout layoutProductTypeLine2;

    @BindView(R.id.layout_product_type_line_3)
    LinearLayout layoutProductTypeLine3;

    @BindView(R.id.rv_brands)
    RecyclerView rvBrands;

    private TextView tvAlimentsDuQuebec;
    private TextView tvInFlyer;
    private TextView tvNewProduct;
    private TextView tvInPromotion;
    private TextView tvPastPurchases;

    /**
     * Index of the highlighted tab among layoutSortBy's children, in the order they are added: 0
     * relevance, 1 best value, 2 A to Z, 3 Z to A.
     */
    private int selectedSortByPosition;
    private BrandsAdapter brandsAdapter;
    private List<BrandViewData> brands;

    /**
     * Null until setProductQueryViewData runs; every click handler checks it and does nothing
     * while it is null.
     */
    ProductQueryViewData productQueryViewData;
    private Listener listener;
    /**
     * Set by any filter change made through a tap, and cleared by getProductQueryViewData and
     * reset.
     */
    private boolean shouldSearch;

    public FiltersPanelView(Context context) {
        super(context);
        init();
    }

    public FiltersPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FiltersPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FiltersPanelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The order matters: views must be bound before rvBrands and the row layouts are used, and the
     * sort tabs must be added before selectSortBy reads them by child index. Because
     * selectedSortByPosition starts at 0, selectSortBy(0) here skips the reset step and only
     * highlights the first tab.
     */
    private void init() {
        inflate(getContext(), R.layout.panel_product_filters, this);
        ButterKnife.bind(this);

        rvBrands.setLayoutManager(new LinearLayoutManager(getContext()));
        createLayoutForSortBy();
        createLayoutForProductType();
        selectSortBy(0);
    }

    /**
     * The indices passed to selectSortBy follow the addView order at the end, not the order the
     * tabs are created in, which is why best value uses 1 and A to Z uses 2.
     */
    private void createLayoutForSortBy() {
        TextView tvPopular = getSortByTextView(getResources().getString(R.string.filter_sort_relevance));
        tvPopular.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before a query is set changes neither the highlight nor the query.
                if (productQueryViewData != null) {
                    selectSortBy(0);
                    productQueryViewData.setSort(SortField.Relevance);
                    shouldSearch = true;
                }
            }
        });

        TextView tvAZ = getSortByTextView(getResources().getString(R.string.filter_sort_a_z));
        tvAZ.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    selectSortBy(2);
                    productQueryViewData.setSort(SortField.AtoZ);
                    shouldSearch = true;
                }
            }
        });

        TextView tvZA = getSortByTextView(getResources().getString(R.string.filter_sort_z_a));
        tvZA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    selectSortBy(3);
                    productQueryViewData.setSort(SortField.ZtoA);
                    shouldSearch = true;
                }
            }
        });

        TextView tvBestValue = getSortByTextView(getResources().getString(R.string.filter_sort_best_value));

        tvBestValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    selectSortBy(1);
                    productQueryViewData.setSort(SortField.BestValue);
                    shouldSearch = true;
                }
            }
        });

        // Weights 1, 1, 0.5 and 0.5 give the first two tabs a third of the row each and the last
        // two a sixth each; every tab but the last gets a 2 dp right margin as a gap.
        layoutSortBy.addView(tvPopular, createWeightLayoutParams(1, true));
        layoutSortBy.addView(tvBestValue, createWeightLayoutParams(1, true));
        layoutSortBy.addView(tvAZ, createWeightLayoutParams(0.5f, true));
        layoutSortBy.addView(tvZA, createWeightLayoutParams(0.5f, false));
    }

    /**
     * A zero width lets the LinearLayout share out the row's width by weight alone.
     */
    private ViewGroup.LayoutParams createWeightLayoutParams(float weight, boolean hasRightMargin) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        if (hasRightMargin) {
            layoutParams.rightMargin = DimenUtils.getDensityPixels(getContext(), 2);
        }

        return layoutParams;
    }

    /**
     * Each toggle flips one flag on the query and repaints its tab from the flag's new value. The
     * tabs are laid out two, two and one per row.
     */
    private void createLayoutForProductType() {
        tvAlimentsDuQuebec = getProductTypeTextView(getResources().getString(R.string.product_detail_quebec_food), R.drawable.icn_quebecproduct);
        tvAlimentsDuQuebec.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    productQueryViewData.setMadeInQuebecOnly(!productQueryViewData.madeInQuebecOnly());
                    selectOrUnselectProductType(tvAlimentsDuQuebec, productQueryViewData.madeInQuebecOnly());
                    shouldSearch = true;
                }
            }
        });

        tvInFlyer = getProductTypeTextView(getResources().getString(R.string.product_detail_is_in_flyer), R.drawable.icn_flyer_small);

        tvInFlyer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    productQueryViewData.setInFlyerOnly(!productQueryViewData.inFlyerOnly());
                    selectOrUnselectProductType(tvInFlyer, productQueryViewData.inFlyerOnly());
                    shouldSearch = true;
                }
            }
        });

        tvNewProduct = getProductTypeTextView(getResources().getString(R.string.product_detail_new_product), R.drawable.icn_newproduct_small);
        tvNewProduct.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    productQueryViewData.setNewProductOnly(!productQueryViewData.newProductOnly());
                    selectOrUnselectProductType(tvNewProduct, productQueryViewData.newProductOnly());
                    shouldSearch = true;
                }
            }
        });

        tvPastPurchases = getProductTypeTextView(getResources().getString(R.string.product_detail_past_purchases), R.drawable.icn_filter_old);
        tvPastPurchases.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    productQueryViewData.setPastPurchaseOnly(!productQueryViewData.pastPurchaseOnly());
                    selectOrUnselectProductType(tvPastPurchases, productQueryViewData.pastPurchaseOnly());
                    shouldSearch = true;
                }
            }
        });

        tvInPromotion = getProductTypeTextView(getResources().getString(R.string.product_detail_is_in_promotion), R.drawable.icn_filter_promo);
        tvInPromotion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productQueryViewData != null) {
                    productQueryViewData.setInPromotionOnly(!productQueryViewData.inPromotionOnly());
                    selectOrUnselectProductType(tvInPromotion, productQueryViewData.inPromotionOnly());
                    shouldSearch = true;
                }
            }
        });

        // The second tab in each of the first two rows gets a 2 dp left margin as a gap from its
        // neighbour.
        applyLeftMargin(tvInFlyer);
        applyLeftMargin(tvPastPurchases);

        layoutProductTypeLine1.addView(tvAlimentsDuQuebec);
        layoutProductTypeLine1.addView(tvInFlyer);
        layoutProductTypeLine2.addView(tvNewProduct);
        layoutProductTypeLine2.addView(tvPastPurchases);
        layoutProductTypeLine3.addView(tvInPromotion);
    }

    /**
     * The cast works because getProductTypeTextView inflates against a LinearLayout, which gives
     * the view LinearLayout.LayoutParams, a subclass of MarginLayoutParams.
     */
    private void applyLeftMargin(TextView textView) {
        ViewGroup.MarginLayoutParams margLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        margLayoutParams.leftMargin = DimenUtils.getDensityPixels(getContext(), 2);
        textView.setLayoutParams(margLayoutParams);
    }

    private TextView getProductTypeTextView(String title, @DrawableRes int drawableResId) {
        // The icon is wrapped so it can be tinted, starting black to match an unselected tab.
        Drawable drawable = DrawableCompat.wrap(getResources().getDrawable(drawableResId));
        DrawableCompat.setTint(drawable, getResources().getColor(android.R.color.black));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating against layoutProductTypeLine1 without attaching gives the view layout params
        // that applyLeftMargin and the rows can use.
        TextView textView = (TextView) inflater.inflate(R.layout.panel_product_type_tab, layoutProductTypeLine1, false);
        textView.setText(title);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return textView;
    }

    private TextView getSortByTextView(String title) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView textView = (TextView) inflater.inflate(R.layout.panel_product_sort_by_tab, layoutSortBy, false);
        textView.setText(title);
        return textView;
    }

    /**
     * Resets the previously highlighted tab to black on white, then highlights the new one with
     * the accent background and white text; selecting the current tab again only repaints it. The
     * index must fall within the four added tabs.
     */
    private void selectSortBy(int selectedSortByPosition) {
        if (this.selectedSortByPosition != selectedSortByPosition) {
            TextView textView = (TextView) layoutSortBy.getChildAt(this.selectedSortByPosition);
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.BLACK);
        }

        this.selectedSortByPosition = selectedSortByPosition;
        TextView textView = (TextView) layoutSortBy.getChildAt(selectedSortByPosition);
        textView.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Reads the tab's left icon, set by getProductTypeTextView, and repaints the tab: white icon
     * and text on the accent color when selected, black text on white otherwise.
     */
    private void selectOrUnselectProductType(TextView textView, boolean select) {
        Drawable drawable = textView.getCompoundDrawables()[0];

        if (select) {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, Color.WHITE);

            textView.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTint(wrappedDrawable, Color.BLACK);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * These unselect methods only repaint a tab; they do not change the query flag, so callers
     * must keep the two in step.
     */
    public void unselectNewProductOnly() {
        selectOrUnselectProductType(tvNewProduct, false);
    }

    public void unselectMadeInQuebecOnly() {
        selectOrUnselectProductType(tvAlimentsDuQuebec, false);
    }

    public void unselectInFlyerOnly() {
        selectOrUnselectProductType(tvInFlyer, false);
    }

    public void unselectIsPastPurchaseOnly() {
        selectOrUnselectProductType(tvPastPurchases, false);
    }

    public void unselectInPromotionOnly() {
        selectOrUnselectProductType(tvInPromotion, false);
    }

    /**
     * Returns the list last passed to setBrands, or null before that.
     */
    public List<BrandViewData> getBrands() {
        return brands;
    }

    /**
     * Each call builds a new adapter, so any brand selected in the old one is dropped; a brand
     * chosen later is written into the query as its brand name.
     */
    public void setBrands(List<BrandViewData> brands) {
        this.brands = brands;

        brandsAdapter = new BrandsAdapter(brands, new BrandsAdapter.OnBrandSelectedListener() {
            @Override
            public void onBrandSelected(String brandName) {
                // Ignored until setProductQueryViewData has been called. null is passed
                // through when the brand was deselected.
                if (productQueryViewData != null) {
                    shouldSearch = true;
                    productQueryViewData.setBrandName(brandName);
                }
            }
        });

        rvBrands.setAdapter(brandsAdapter);
    }

    /**
     * productQueryViewData must not be null, since its sort field is read right away. The sort tab
     * and all five toggle tabs are repainted from the query. The brand is only selected when
     * setBrands ran earlier and the query names a brand, so a null brand leaves the list's
     * selection as it was.
     */
    public void setProductQueryViewData(ProductQueryViewData productQueryViewData) {
        this.productQueryViewData = productQueryViewData;

        // Example: a query sorted A to Z highlights child 2, the third sort tab.
        switch (productQueryViewData.getSortField()) {
            case Relevance: {
                selectSortBy(0);
                break;
            }
            case BestValue: {
                selectSortBy(1);
                break;
            }
            case AtoZ: {
                selectSortBy(2);
                break;
            }
            case ZtoA: {
                selectSortBy(3);
                break;
            }
        }

        selectOrUnselectProductType(tvAlimentsDuQuebec, productQueryViewData.madeInQuebecOnly());
        selectOrUnselectProductType(tvNewProduct, productQueryViewData.newProductOnly());
        selectOrUnselectProductType(tvInPromotion, productQueryViewData.inPromotionOnly());
        selectOrUnselectProductType(tvInFlyer, productQueryViewData.inFlyerOnly());
        selectOrUnselectProductType(tvPastPurchases, productQueryViewData.pastPurchaseOnly());

        if (brandsAdapter != null && productQueryViewData.getBrandName() != null) {
            brandsAdapter.setSelectedBrand(productQueryViewData.getBrandName());
        }
    }

    /**
     * Returns the same instance the taps have been editing, and clears shouldSearch as a side
     * effect.
     */
    public ProductQueryViewData getProductQueryViewData() {
        shouldSearch = false;
        return productQueryViewData;
    }

    /**
     * Clears the query's filters if a query is set, repaints every tab in the three product-type
     * rows as unselected and clears the brand selection; the sort tab is left as it is and
     * shouldSearch is not changed.
     */
    public void clearFilters() {
        if (productQueryViewData != null) {
            productQueryViewData.clearFilters();
        }

        // Each child of these rows is taken to be a TextView with a left icon, as
        // createLayoutForProductType adds them.
        for (int i=0; i<layoutProductTypeLine1.getChildCount(); i++) {
            TextView textView = (TextView) layoutProductTypeLine1.getChildAt(i);
            selectOrUnselectProductType(textView, false);
        }

        for (int i=0; i<layoutProductTypeLine2.getChildCount(); i++) {
            TextView textView = (TextView) layoutProductTypeLine2.getChildAt(i);
            selectOrUnselectProductType(textView, false);
        }

        for (int i=0; i<layoutProductTypeLine3.getChildCount(); i++) {
            TextView textView = (TextView) layoutProductTypeLine3.getChildAt(i);
            selectOrUnselectProductType(textView, false);
        }

        deselectBrands();
    }

    /**
     * Does nothing before setBrands has created an adapter; the brand listener is not called, so
     * the query's brand name is not touched here.
     */
    public void deselectBrands() {
        if (brandsAdapter != null) {
            brandsAdapter.unselectItems();
        }
    }

    /**
     * Bound to the OK button by ButterKnife.bind in init; without a listener the tap does nothing.
     */
    @OnClick(R.id.panel_filter_ok)
    void filterSearch() {
        if (listener != null) {
            listener.onOkClicked();
        }
    }

    /**
     * Clears shouldSearch without returning the query.
     */
    public void reset() {
        shouldSearch = false;
    }

    public interface Listener {
        void onOkClicked();
    }


}
