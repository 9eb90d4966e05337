/*
 * Builds a lists-tab cell for one meal planner period. The constructor applies defaults, and
 * initialize then fills the cell from the period in its context. In a single transaction
 * initialize sets the title, a hidden empty description, the side accent colour, a tag that
 * repeats the title in a matching tint, and an identifier taken from the period's enum name. The
 * two colour helpers map each period to a stylesheet getter. hasEqualContent compares the stored
 * period, so cells for the same period count as the same content.
 */
package com.pelranex.viewmodel.shoppinglist.cell;

import com.mirego.circumflex.LocalizedStringSource;
import com.mirego.scratch.viewmodel.color.Color;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.mirego.scratch.viewmodel.factory.InitializableViewModel;
import com.pelranex.annotations.FieldsAndParametersAreNonnullByDefault;
import com.pelranex.domain.mealplanner.MealPlannerPeriod;
import com.pelranex.viewmodel.stylesheet.Stylesheet;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One meal planner week in the lists tab. The period decides the title and the banner colours;
 * the tap action is set by the content provider.
 */
@FieldsAndParametersAreNonnullByDefault
public class MealPlannerPeriodCellViewModelImpl extends MealPlannerPeriodCellViewModelBase implements InitializableViewModel<MealPlannerPeriodCellViewModel.Context> {
    private final LocalizedStringSource stringSource;
    private final Stylesheet stylesheet;

    /**
     * Set by initialize, which the component factory runs before the cell is used.
     */
    @Nullable
    private MealPlannerPeriod period;

    public MealPlannerPeriodCellViewModelImpl(LocalizedStringSource stringSource, Stylesheet stylesheet) {
        this.stringSource = stringSource;
        this.stylesheet = stylesheet;
        // Defaults are applied at construction, so the properties hold the base's default values
        // before initialize runs.
        applyDefaults();
    }

    @Override
    public void initialize(MealPlannerPeriodCellViewModel.Context context) {
        // Stored in a field and not only used locally, because hasEqualContent reads it later.
        period = context.getPeriod();
        // Looked up once and used for both the title label and the tag's title.
        String title = stringSource.get(period.getLocalizedString());
        // The same colour serves as the side accent and the tag tint.
        Color accentColor = accentColor(period);

        // The transaction sets five properties. tapAction is left untouched for the content
        // provider to set.
        startTransaction()
                .title(LabelViewModelBase.builder().text(title).build())
                // No text of its own for the week yet: the label stays hidden.
                .description(LabelViewModelBase.builder().text("").isHidden(true).build())
                .sideAccentColor(accentColor)
                .periodTag(MealPlannerPeriodCellTagViewModelBase.builder()
                        .title(LabelViewModelBase.builder().text(title).build())
                        .tintColor(accentColor)
                        .backgroundColor(tagBackgroundColor(period))
                        .build())
                .identifier(period.name())
                .apply();
    }

    /**
     * CURRENT and any period not listed fall through to default. For example, PAST returns the
     * past-period accent, and an unlisted period gets the current-period accent.
     */
    private Color accentColor(MealPlannerPeriod period) {
        switch (period) {
            case PREVIEW:
                return stylesheet.getMealPlannerPreviewPeriodAccent();
            case NEXT:
                return stylesheet.getMealPlannerNextPeriodAccentColor();
            case PAST:
                return stylesheet.getMealPlannerPastPeriodAccentColor();
            case CURRENT:
            default:
                return stylesheet.getMealPlannerCurrentPeriodAccentColor();
        }
    }

    /**
     * Same mapping as accentColor, but for the tag background; the default case again uses the
     * current-period colour.
     */
    private Color tagBackgroundColor(MealPlannerPeriod period) {
        switch (period) {
            case PREVIEW:
                return stylesheet.getMealPlannerPreviewPeriodTagBackgroundColor();
            case NEXT:
                return stylesheet.getMealPlannerNextPeriodTagBackgroundColor();
            case PAST:
                return stylesheet.getMealPlannerPastPeriodTagBackgroundColor();
            case CURRENT:
            default:
                return stylesheet.getMealPlannerCurrentPeriodTagBackgroundColor();
        }
    }

    /**
     * Two cells show the same content when they stand for the same period.
     */
    @Override
    public boolean hasEqualContent(@Nonnull Object other) {
        // Before initialize both periods are null, and Objects.equals(null, null) is true, so two
        // uninitialised cells compare equal.
        return other instanceof MealPlannerPeriodCellViewModelImpl && Objects.equals(period, ((MealPlannerPeriodCellViewModelImpl) other).period);
    }
}
