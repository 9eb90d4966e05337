/*
 * Shows a grid view model as RecyclerView rows. setGrid subscribes to the grid's sections on the
 * UI thread, and each value is flattened by updateRows into one Row per cell, tagged with its
 * section's type. The new rows are then diffed against the old ones, so only changed positions are
 * notified. getItemViewType maps each cell class either to a small constant for cells with
 * dedicated view holders, or to the layout resource id of a data-bound layout. onCreateViewHolder
 * and onBindViewHolder read that choice back, and isFullSpan lets a grid layout manager pick
 * column spans from the same rows.
 */
package com.pelranex.shared.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirego.scratch.core.event.SCRATCHConsumer2;
import com.mirego.scratch.core.event.SCRATCHSubscriptionManager;
import com.mirego.scratch.core.operation.UiThreadDispatchQueue;
import com.pelranex.BR;
import com.pelranex.R;
import com.pelranex.databinding.ItemCatalogRootCategoryCellBinding;
import com.pelranex.databinding.ItemCreateShoppingListBinding;
import com.pelranex.databinding.ItemHomeCarouselBinding;
import com.pelranex.databinding.ItemMealPlannerPeriodBinding;
import com.pelranex.databinding.ItemShoppingListBinding;
import com.pelranex.databinding.ItemShoppingListHeaderBinding;
import com.pelranex.shared.SharedElement;
import com.pelranex.shared.adapter.viewholders.CarouselViewHolder;
import com.pelranex.shared.adapter.viewholders.CatalogRootCategoryViewHolder;
import com.pelranex.shared.adapter.viewholders.CreateShoppingListCellViewHolder;
import com.pelranex.shared.adapter.viewholders.ItemViewHolder;
import com.pelranex.shared.adapter.viewholders.MealPlannerPeriodViewHolder;
import com.pelranex.shared.adapter.viewholders.PromotionalBannerListViewHolder;
import com.pelranex.shared.adapter.viewholders.ShoppingListCellViewHolder;
import com.pelranex.shared.adapter.viewholders.ShoppingListHeaderCellViewHolder;
import com.pelranex.viewmodel.ComparableViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.catalog.root.CatalogRootCategoryItemViewModel;
import com.pelranex.viewmodel.components.ItemAction;
import com.pelranex.viewmodel.components.carousel.CarouselViewModel;
import com.pelranex.viewmodel.components.grid.ErrorCellViewModel;
import com.pelranex.viewmodel.components.grid.GridSectionViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModelMeta;
import com.pelranex.viewmodel.components.myoffer.AirMilesInputCellViewModel;
import com.pelranex.viewmodel.components.myoffer.FeaturedOfferCellViewModel;
import com.pelranex.viewmodel.flyer.cells.EmptyFlyersCellViewModel;
import com.pelranex.viewmodel.flyer.cells.FlyerCellViewModel;
import com.pelranex.viewmodel.flyer.cells.PersonalizedFlyerHeaderCell;
import com.pelranex.viewmodel.home.cells.HomeCmsBannerViewModel;
import com.pelranex.viewmodel.home.cells.promotionalBanners.HomePromotionalBannerListViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsHeaderCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsIngredientCellViewModel;
import com.pelranex.viewmodel.mealplanner.pantry.cells.MealPlannerPantryItemsRecipeHeaderCellViewModel;
import com.pelranex.viewmodel.product.cells.ProductCellViewModel;
import com.pelranex.viewmodel.product.search.ProductFilterViewModel;
import com.pelranex.viewmodel.product.search.ProductFiltersEmptyCellViewModel;
import com.pelranex.viewmodel.recipe.cells.GridSectionCellViewModel;
import com.pelranex.viewmodel.recipe.cells.RecipeRegularViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.LoginInviteCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerHeaderCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.MealPlannerPeriodCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListCellViewModel;
import com.pelranex.viewmodel.shoppinglist.cell.ShoppingListHeaderCellViewModel;
import com.pelranex.viewmodel.shoppinglist.create.CreateShoppingListCellViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Shows the cells of a grid view model's sections, section after section, one row per cell. The
 * row is chosen by the cell's view model type: a dedicated view holder, or else the cell's
 * data-bound layout with the cell set as its viewModel. The adapter follows the grid's sections
 * and updates only the rows whose cells changed.
 */
public class GridViewModelAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * View types 0 to 7 are reserved for cells with dedicated holders or no row. Every other view
     * type is a layout resource id, and these are large values, so the two ranges do not overlap.
     * Value 0 marks a cell class with no row at all.
     */
    private static final int VIEW_TYPE_UNKNOWN = 0;
    private static final int VIEW_TYPE_PROMOTIONAL_BANNERS = 1;
    private static final int VIEW_TYPE_MEAL_PLANNER_PERIOD = 2;
    private static final int VIEW_TYPE_SHOPPING_LIST_HEADER = 3;
    private static final int VIEW_TYPE_CATALOG_ROOT_CATEGORY = 4;
    private static final int VIEW_TYPE_CAROUSEL = 5;
    private static final int VIEW_TYPE_SHOPPING_LIST = 6;
    private static final int VIEW_TYPE_CREATE_SHOPPING_LIST = 7;

    /**
     * The grid being shown, or null. setGrid compares it by identity, not by equality.
     */
    @Nullable
    private GridViewModel grid;
    /**
     * Cells of all sections in order, one per adapter position. The list is replaced as a whole in
     * updateRows and never edited in place, so the diff can still read the old list.
     */
    private List<Row> rows = Collections.emptyList();
    /**
     * Holds the subscription to the current grid's sections. It is cancelled and replaced each
     * time the grid changes.
     */
    private SCRATCHSubscriptionManager gridSubscriptionManager = new SCRATCHSubscriptionManager();

    @Nullable
    public GridViewModel getGrid() {
        return grid;
    }

    public void setGrid(@Nullable GridViewModel grid) {
        // Setting the same grid object again keeps the existing subscription and rows untouched.
        if (this.grid == grid) {
            return;
        }
        this.grid = grid;
        // The old subscription is cancelled before any new one is made, so sections emitted by the
        // previous grid no longer reach updateRows.
        gridSubscriptionManager.cancel();
        gridSubscriptionManager = new SCRATCHSubscriptionManager();
        // With no grid, the rows are diffed down to an empty list, which removes every item from
        // the view.
        if (grid == null) {
            updateRows(Collections.<GridSectionViewModel>emptyList());
            return;
        }
        // Each sections value is delivered on the UI thread, where RecyclerView notifications must
        // happen. It goes to SectionsConsumer, with this adapter passed along as the second
        // argument.
        grid.observeOne(GridViewModelMeta.sections)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(gridSubscriptionManager, this, new SectionsConsumer());
    }

    /**
     * Alias of getGrid.
     */
    @Nullable
    public GridViewModel getGridViewModel() {
        return getGrid();
    }

    /**
     * Alias of setGrid, with the same identity check and resubscription.
     */
    public void setGridViewModel(@Nullable GridViewModel gridViewModel) {
        setGrid(gridViewModel);
    }

    /**
     * Whether the cell at this position takes the whole width of the grid. Flyer, product and
     * recipe cells of an items section take one column each.
     */
    boolean isFullSpan(int position) {
        // Worked example: a product cell in an ITEMS section spans one column, while the same cell
        // in a HEADER section spans the full width.
        Row row = rows.get(position);
        // Every cell outside an items section takes the whole row, whatever its class.
        if (row.sectionType != GridSectionViewModel.Type.ITEMS) {
            return true;
        }
        // Inside an items section, only these four classes take a single column. Any other cell,
        // such as an error cell, still spans the full width.
        return !(row.cell instanceof FlyerCellViewModel || row.cell instanceof CatalogRootCategoryItemViewModel
                || row.cell instanceof ProductCellViewModel || row.cell instanceof RecipeRegularViewModel);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first matching class wins. A cell that is an instance of
        // several listed types therefore gets the earliest one.
        ComparableViewModel cell = rows.get(position).cell;
        if (cell instanceof HomePromotionalBannerListViewModel) {
            return VIEW_TYPE_PROMOTIONAL_BANNERS;
        } else if (cell instanceof MealPlannerPeriodCellViewModel) {
            return VIEW_TYPE_MEAL_PLANNER_PERIOD;
        } else if (cell instanceof ShoppingListHeaderCellViewModel) {
            return VIEW_TYPE_SHOPPING_LIST_HEADER;
        } else if (cell instanceof CatalogRootCategoryItemViewModel) {
            return VIEW_TYPE_CATALOG_ROOT_CATEGORY;
        } else if (cell instanceof CarouselViewModel) {
            return VIEW_TYPE_CAROUSEL;
        } else if (cell instanceof ShoppingListCellViewModel) {
            return VIEW_TYPE_SHOPPING_LIST;
        } else if (cell instanceof CreateShoppingListCellViewModel) {
            // Product cells reach the next check only because none of the dedicated classes above
            // matched.
            return VIEW_TYPE_CREATE_SHOPPING_LIST;
        } else if (cell instanceof ProductCellViewModel && rows.get(position).sectionType == GridSectionViewModel.Type.HEADER) {
            // A product heading its grid is shown with its details.
            return R.layout.item_product_detail_cell;
        }
        // Cells drawn by their data-bound layout use the layout id as view type.
        return layoutOf(cell);
    }

    /**
     * Maps a cell class to the data-bound layout that draws it, checking in order with the first
     * match winning. An unlisted class yields VIEW_TYPE_UNKNOWN.
     */
    private static int layoutOf(ComparableViewModel cell) {
        if (cell instanceof HomeCmsBannerViewModel) {
            return R.layout.item_home_cms_banner;
        } else if (cell instanceof FlyerCellViewModel) {
            return R.layout.item_flyer_cell;
        } else if (cell instanceof PersonalizedFlyerHeaderCell) {
            return R.layout.item_flyer_container;
        } else if (cell instanceof EmptyFlyersCellViewModel) {
            return R.layout.item_empty;
        } else if (cell instanceof FeaturedOfferCellViewModel) {
            return R.layout.item_home_airmiles;
        } else if (cell instanceof AirMilesInputCellViewModel) {
            return R.layout.item_home_no_airmiles;
        } else if (cell instanceof LoginInviteCellViewModel) {
            return R.layout.item_shopping_list_login_invite;
        } else if (cell instanceof MealPlannerHeaderCellViewModel) {
            return R.layout.item_meal_planner_header;
        } else if (cell instanceof MealPlannerPantryItemsHeaderCellViewModel) {
            return R.layout.item_meal_planner_pantry_items_header;
        } else if (cell instanceof MealPlannerPantryItemsIngredientCellViewModel) {
            return R.layout.item_meal_planner_pantry_items_ingredient;
        } else if (cell instanceof MealPlannerPantryItemsRecipeHeaderCellViewModel) {
            return R.layout.item_meal_planner_pantry_items_recipe_header;
        } else if (cell instanceof GridSectionCellViewModel) {
            return R.layout.item_grid_section;
        } else if (cell instanceof RecipeRegularViewModel) {
            return R.layout.item_recipe_regular;
        } else if (cell instanceof ProductCellViewModel) {
            return R.layout.item_product_cell;
        } else if (cell instanceof ErrorCellViewModel) {
            return R.layout.item_error_cell;
        } else if (cell instanceof ProductFilterViewModel) {
            return R.layout.item_product_filter;
        } else if (cell instanceof ProductFiltersEmptyCellViewModel) {
            return R.layout.item_product_filters_empty_cell;
        }
        // An unmatched cell returns 0, which onCreateViewHolder turns into an empty, zero-height
        // row.
        return VIEW_TYPE_UNKNOWN;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type picks the holder: constants 1 to 7 get dedicated holders, 0 gets an empty
        // view, and any other value is inflated as a layout id.
        switch (viewType) {
            case VIEW_TYPE_PROMOTIONAL_BANNERS:
                // The banner row is built in code rather than inflated: a horizontal LinearLayout
                // that fills the width and is as tall as its content.
                LinearLayout bannerList = new LinearLayout(parent.getContext());
                bannerList.setOrientation(LinearLayout.HORIZONTAL);
                bannerList.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new PromotionalBannerListViewHolder(bannerList);
            case VIEW_TYPE_MEAL_PLANNER_PERIOD:
                return new MealPlannerPeriodViewHolder(ItemMealPlannerPeriodBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_SHOPPING_LIST_HEADER:
                return new ShoppingListHeaderCellViewHolder(ItemShoppingListHeaderBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_CATALOG_ROOT_CATEGORY:
                return new CatalogRootCategoryViewHolder(ItemCatalogRootCategoryCellBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_CAROUSEL:
                return new CarouselViewHolder(ItemHomeCarouselBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_SHOPPING_LIST:
                return new ShoppingListCellViewHolder(ItemShoppingListBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_CREATE_SHOPPING_LIST:
                return new CreateShoppingListCellViewHolder(ItemCreateShoppingListBinding.inflate(inflater, parent, false));
            case VIEW_TYPE_UNKNOWN:
                // A cell type this adapter has no row for takes no space.
                View emptyView = new View(parent.getContext());
                // A height of zero keeps the row invisible while still giving RecyclerView a view
                // for that position.
                emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new ItemViewHolder(emptyView);
            default:
                // Here the view type is itself a layout id, coming from layoutOf or from the
                // product-detail branch of getItemViewType.
                return new BindingViewHolder(DataBindingUtil.<ViewDataBinding>inflate(inflater, viewType, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Holders are reused only for positions with the same view type.
        ComparableViewModel cell = rows.get(position).cell;
        // Each holder class pairs with the cell class that produced its view type, so the casts
        // hold only while this chain and getItemViewType stay in step. The empty holder for
        // unknown cells matches no branch and is left unbound.
        if (holder instanceof PromotionalBannerListViewHolder) {
            ((PromotionalBannerListViewHolder) holder).bind((HomePromotionalBannerListViewModel) cell);
        } else if (holder instanceof MealPlannerPeriodViewHolder) {
            ((MealPlannerPeriodViewHolder) holder).bind((MealPlannerPeriodCellViewModel) cell);
        } else if (holder instanceof ShoppingListHeaderCellViewHolder) {
            ((ShoppingListHeaderCellViewHolder) holder).bind((ShoppingListHeaderCellViewModel) cell);
        } else if (holder instanceof CatalogRootCategoryViewHolder) {
            ((CatalogRootCategoryViewHolder) holder).bind((CatalogRootCategoryItemViewModel) cell);
        } else if (holder instanceof CarouselViewHolder) {
            ((CarouselViewHolder) holder).bind((CarouselViewModel) cell);
        } else if (holder instanceof ShoppingListCellViewHolder) {
            ((ShoppingListCellViewHolder) holder).bind((ShoppingListCellViewModel) cell);
        } else if (holder instanceof CreateShoppingListCellViewHolder) {
            ((CreateShoppingListCellViewHolder) holder).bind((CreateShoppingListCellViewModel) cell);
        } else if (holder instanceof BindingViewHolder) {
            ((BindingViewHolder) holder).bind(cell);
        }
    }

    /**
     * Worked example: sections with 2 cells and 3 cells give 5 rows, positions 0 to 4 in section
     * order. These are then diffed against the current rows.
     */
    private void updateRows(List<GridSectionViewModel> sections) {
        final List<Row> newRows = new ArrayList<>();
        for (GridSectionViewModel section : sections) {
            for (ComparableViewModel cell : section.getCells()) {
                newRows.add(new Row(cell, section.getType()));
            }
        }
        // The old list is captured for the diff callback before the rows field is replaced.
        final List<Row> oldRows = rows;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldRows.size();
            }

            @Override
            public int getNewListSize() {
                return newRows.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Two rows are the same item when their cells have the same class and equal
                // identifiers. Two null identifiers count as equal, so two identifier-less cells
                // of one class are treated as the same item.
                ComparableViewModel oldCell = oldRows.get(oldItemPosition).cell;
                ComparableViewModel newCell = newRows.get(newItemPosition).cell;
                // A cell without an identifier (the meal planner header) is the same cell as another of its class.
                return oldCell.getClass() == newCell.getClass() && Objects.equals(oldCell.getIdentifier(), newCell.getIdentifier());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Row oldRow = oldRows.get(oldItemPosition);
                Row newRow = newRows.get(newItemPosition);
                // Equal content also requires the same section type. A cell that moves between a
                // header and an items section is therefore rebound, which refreshes its view type
                // and span.
                return oldRow.sectionType == newRow.sectionType && oldRow.cell.hasEqualContent(newRow.cell);
            }
        });
        // The rows field must point at the new list before dispatching. The notifications make
        // RecyclerView read getItemCount and bind from the current rows.
        rows = newRows;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * A static consumer that receives the adapter as an argument. A null sections value is treated
     * as no sections, which clears the rows.
     */
    private static class SectionsConsumer implements SCRATCHConsumer2<List<GridSectionViewModel>, GridViewModelAdapter> {
        @Override
        public void accept(@Nullable List<GridSectionViewModel> sections, GridViewModelAdapter adapter) {
            adapter.updateRows(sections == null ? Collections.<GridSectionViewModel>emptyList() : sections);
        }
    }

    /**
     * One adapter position: the cell plus the type of its section. The section type decides the
     * span and, for product cells, which layout is used.
     */
    private static class Row {
        final ComparableViewModel cell;
        final GridSectionViewModel.Type sectionType;

        Row(ComparableViewModel cell, GridSectionViewModel.Type sectionType) {
            this.cell = cell;
            this.sectionType = sectionType;
        }
    }

    /**
     * A cell drawn by its data-bound layout. A tappable cell performs its tap action when its row
     * is tapped, with the row's product picture (or else the row) as the view that screens
     * transition from.
     */
    private static class BindingViewHolder extends ItemViewHolder {
        /**
         * The binding of the inflated layout, kept so later binds can set its variables.
         */
        private final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ComparableViewModel cell) {
            // The layout's viewModel variable receives the cell, which the layout's own
            // expressions then read.
            binding.setVariable(BR.viewModel, cell);
            // Holders are reused across cells that share a layout, so the click listener is set or
            // cleared on every bind.
            if (cell instanceof TappableViewModel) {
                final TappableViewModel tappableViewModel = (TappableViewModel) cell;
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action is read at tap time rather than at bind time, and a null
                        // action makes the tap do nothing.
                        ItemAction tapAction = tappableViewModel.getTapAction();
                        if (tapAction != null) {
                            // When the row has no product picture view, the tapped row itself
                            // becomes the view the next screen transitions from.
                            View picture = view.findViewById(R.id.iv_product_cell_picture);
                            tapAction.perform(new SharedElement(picture != null ? picture : view, Collections.emptyList()));
                        }
                    }
                });
            } else {
                // Clearing the listener and clickability undoes what an earlier tappable cell left
                // on this reused row. Setting a listener had made the row clickable.
                binding.getRoot().setOnClickListener(null);
                binding.getRoot().setClickable(false);
            }
            // Applies the binding now instead of on the next frame, so the row shows the new
            // cell's values before it is laid out.
            binding.executePendingBindings();
        }
    }
}
