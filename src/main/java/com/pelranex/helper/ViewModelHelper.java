/*
 * Static factories, grouped by component in nested holder classes, that build the library and app
 * view models used by the screens. Each factory fills one builder with the values it is given and
 * returns the built view model. Only Image.create sets a value after the build, through a setter.
 * Button.update returns an Updater. The Updater records which fields the caller set and writes
 * only those to the button when apply() runs, so one field can change without touching the other.
 */
package com.pelranex.helper;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.viewmodel.ImageResource;
import com.mirego.scratch.viewmodel.components.control.action.Action;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.mirego.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.mirego.scratch.viewmodel.components.image.ImageViewModel;
import com.mirego.scratch.viewmodel.components.image.ImageViewModelBase;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModelBase;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModel;
import com.pelranex.viewmodel.components.checkbox.CheckboxViewModelBase;
import com.pelranex.viewmodel.components.grid.GridViewModel;
import com.pelranex.viewmodel.components.grid.GridViewModelBase;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModelBase;

import javax.annotation.Nullable;

/**
 * Shorthands that build the component view models of the screens.
 */
public final class ViewModelHelper {

    /**
     * The private constructors here and in each holder keep these classes from being instantiated;
     * every member is static.
     */
    private ViewModelHelper() {
    }

    public static final class Label {
        private Label() {
        }

        public static LabelViewModel create(@Nullable String text) {
            return LabelViewModelBase.builder().text(text).build();
        }

        /**
         * Hidden when the text is null or blank.
         */
        public static LabelViewModel createHiddenIfEmpty(@Nullable String text) {
            // The text is set even when the label is hidden, so the label holds it either way.
            return LabelViewModelBase.builder().text(text).isHidden(SCRATCHStringUtils.isBlank(text)).build();
        }
    }

    public static final class Button {
        private Button() {
        }

        public static ButtonViewModel create(@Nullable String title) {
            return ButtonViewModelBase.builder().title(title).build();
        }

        /**
         * No title is set, so the title keeps whatever default the builder gives it.
         */
        public static ButtonViewModel create(Action tap) {
            return ButtonViewModelBase.builder().tap(tap).build();
        }

        public static ButtonViewModel create(@Nullable String title, Action tap) {
            return ButtonViewModelBase.builder().title(title).tap(tap).build();
        }

        public static ButtonViewModel create(@Nullable String title, Action tap, boolean isHidden) {
            return ButtonViewModelBase.builder().title(title).tap(tap).isHidden(isHidden).build();
        }

        /**
         * The button carries an image resource instead of a title.
         */
        public static ButtonViewModel create(ImageResource imageResource, Action tap) {
            return ButtonViewModelBase.builder().imageResource(imageResource).tap(tap).build();
        }

        /**
         * Changes an existing button (one built here) in place; nothing changes before apply().
         */
        public static Updater update(ButtonViewModel button) {
            // The cast throws ClassCastException for any ButtonViewModel that is not a
            // ButtonViewModelBase. The Updater changes that same instance, so screens already
            // holding the button see the new values.
            return new Updater((ButtonViewModelBase) button);
        }

        public static final class Updater {
            private final ButtonViewModelBase button;
            /**
             * Each value is paired with a flag, so calling title(null) clears the title on apply,
             * while never calling title() leaves it unchanged.
             */
            @Nullable private String title;
            private boolean titleSet;
            @Nullable private Action tap;
            private boolean tapSet;

            private Updater(ButtonViewModelBase button) {
                this.button = button;
            }

            public Updater title(@Nullable String title) {
                this.title = title;
                this.titleSet = true;
                return this;
            }

            public Updater tap(@Nullable Action tap) {
                this.tap = tap;
                this.tapSet = true;
                return this;
            }

            /**
             * Example: update(b).tap(a).apply() calls only setTap(a), and b keeps its title.
             * Calling apply() again writes the same recorded values again.
             */
            public void apply() {
                if (titleSet) {
                    button.setTitle(title);
                }
                if (tapSet) {
                    button.setTap(tap);
                }
            }
        }
    }

    public static final class Image {
        private Image() {
        }

        public static ImageViewModel create(ImageResource imageResource) {
            // The image resource is given through the setter after the build, not through the
            // builder.
            final ImageViewModelBase image = ImageViewModelBase.builder().build();
            image.setImageResource(imageResource);
            return image;
        }
    }

    public static final class ImageURI {
        private ImageURI() {
        }

        public static ImageURIViewModel create(@Nullable String imageURI, @Nullable ImageResource placeholderImage) {
            return ImageURIViewModelBase.builder().imageURI(imageURI).placeholderImage(placeholderImage).build();
        }

        /**
         * Same as the two-argument factory, with the hidden flag also set on the builder.
         */
        public static ImageURIViewModel create(@Nullable String imageURI, @Nullable ImageResource placeholderImage, boolean isHidden) {
            return ImageURIViewModelBase.builder().imageURI(imageURI).placeholderImage(placeholderImage).isHidden(isHidden).build();
        }
    }

    public static final class Checkbox {
        private Checkbox() {
        }

        /**
         * The tap may be null, so a checkbox can be built with no action.
         */
        public static CheckboxViewModel create(@Nullable String title, @Nullable Action tap, boolean isChecked) {
            return CheckboxViewModelBase.builder().title(title).tap(tap).isChecked(isChecked).build();
        }
    }

    public static final class Grid {
        private Grid() {
        }

        /**
         * The grid starts with only what the builder gives by default.
         */
        public static GridViewModel create() {
            return GridViewModelBase.builder().build();
        }
    }
}
