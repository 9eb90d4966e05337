/*
 * Contract for a tappable featured-content cell that exposes a title label and an image.
 */
package com.pelranex.viewmodel.home.cells;

import com.mirego.scratch.viewmodel.ViewModel;
import com.mirego.scratch.viewmodel.components.label.LabelViewModel;
import com.pelranex.viewmodel.TappableViewModel;
import com.pelranex.viewmodel.components.imageURI.ImageURIViewModel;

public interface FeaturedContentViewModel extends ViewModel, TappableViewModel {
    LabelViewModel getTitle();
    ImageURIViewModel getImage();
}
