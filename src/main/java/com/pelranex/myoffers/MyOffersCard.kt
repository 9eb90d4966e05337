/*
 * Renders one offer as a card. The constructor inflates the layout into this FrameLayout and wires
 * taps to a listener. update() stores the view data and then pushes it, in a fixed order, into the
 * featured styling, reward circles, texts, transactions view, image, store banners and "new"
 * label. A separate loading mode works alongside it: startLoading() turns the card into a grey
 * skeleton, and startShimmerAnimation()/stopLoading() only start and stop the shimmer. The stored
 * view data is shared state: the click handlers read it, and so does updateRewardMiddleText(), so
 * update() has to store it before drawing the reward circles.
 */
package com.pelranex.myoffers

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.flipp.picasso.Callback
import com.flipp.picasso.Picasso
import com.mirego.coffeeshop.extensions.bindColor
import com.mirego.coffeeshop.extensions.bindDimen
import com.mirego.coffeeshop.extensions.bindDrawable
import com.mirego.coffeeshop.util.StringUtil
import com.mirego.coffeeshop.util.screen.DimenUtils
import com.mirego.coffeeshop.util.view.ViewHelper
import com.pelranex.R
import com.pelranex.controller.viewdata.MyOfferCardIconTextStyleViewData
import com.pelranex.controller.viewdata.MyOfferCardIconViewData
import com.pelranex.controller.viewdata.MyOfferCardViewData
import com.pelranex.controller.viewdata.OfferAvailabilityViewData

class MyOffersCard : FrameLayout {

    /**
     * Assigned once from the constructor argument and never changed afterwards.
     */
    private var myOffersClickListener: MyOffersFragmentAdapter.MyOffersClickListener? = null
    /**
     * Holds the data from the last update() call. It stays null until then, so any tap before the
     * first update does nothing. updateRewardMiddleText() reads this field instead of taking a
     * parameter.
     */
    private var myOfferCardViewData: MyOfferCardViewData? = null

    /**
     * These dimensions are used as pixel values: as padding, as AbsoluteSizeSpan sizes and with
     * setTextSize in COMPLEX_UNIT_PX. The three reward text sizes feed the spans of the middle
     * reward text.
     */
    private val imagePlaceholderPadding by bindDimen(R.dimen.myoffer_card_image_placeholder_padding)
    private val imagePadding by bindDimen(R.dimen.myoffer_card_image_padding)
    private val smallTextSize by bindDimen(R.dimen.myoffer_card_reward_small_text_size)
    private val superscriptTextSize by bindDimen(R.dimen.myoffer_card_reward_superscript_text_size)
    private val middleTextSize by bindDimen(R.dimen.myoffer_card_reward_middle_text_size)
    private val imageLoadingWidth by bindDimen(R.dimen.myoffers_card_image_loading_width)
    private val borderWidth by bindDimen(R.dimen.myoffer_card_border_width)
    /**
     * These drawables are swapped in as backgrounds or images depending on state: loading,
     * featured or not, and icon type. The banner drawables are the store logos.
     */
    private val placeholderImage by bindDrawable(R.drawable.placeholder_image)
    private val typeLoadingCircle by bindDrawable(R.drawable.myoffer_card_type_loading_circle)
    private val rewardLoadingCircle by bindDrawable(R.drawable.myoffer_card_reward_loading_circle)
    private val myOfferPlaceholder by bindDrawable(R.drawable.ic_myoffer_placeholder)
    private val featuredCardBackground by bindDrawable(R.drawable.myoffer_card_featured_background)
    private val cardBackground by bindDrawable(R.drawable.myoffer_card_background)
    private val typeAirMilesCircle by bindDrawable(R.drawable.myoffer_card_type_airmiles_circle)
    private val rewardAirMilesCircle by bindDrawable(R.drawable.myoffer_card_reward_airmiles_circle)
    private val typeSaveCircle by bindDrawable(R.drawable.myoffer_card_type_save_circle)
    private val rewardSaveCircle by bindDrawable(R.drawable.myoffer_card_reward_save_circle)
    private val logoFoodland by bindDrawable(R.drawable.ic_logo_foodland)
    private val logoFoodlandCoop by bindDrawable(R.drawable.ic_logo_foodland_coop)
    private val logoSafeway by bindDrawable(R.drawable.ic_logo_safeway)
    private val logoIGA by bindDrawable(R.drawable.ic_logo_iga)
    /**
     * The loading grey serves as both text colour and background colour in startLoading(). The
     * other colours pick the reward and availability text colours.
     */
    private val myOfferLoadingMediumGrey by bindColor(R.color.myOfferLoadingMediumGrey)
    private val white by bindColor(R.color.white)
    private val yellowSave by bindColor(R.color.yellowSave)
    private val redSave by bindColor(R.color.redSave)
    private val daysLeftColor by bindColor(R.color.daysLeftColor)
    private val pelranexLogoColor by bindColor(R.color.pelranexLogo)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, myOffersClickListener: MyOffersFragmentAdapter.MyOffersClickListener? = null) : super(context, attrs) {
        this.myOffersClickListener = myOffersClickListener

        // attachToRoot is true, so the inflated views become children of this card, and the card's
        // own findViewById calls can find them.
        LayoutInflater.from(context).inflate(R.layout.myoffer_card, this, true)

        // The card starts as match-parent in both directions. startLoading() later switches the
        // existing params to wrap-content.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        MyOffersCardHelper.applyMinimumImageHeight(context, this)

        // Style
        val cardView = findViewById<CardView>(R.id.cardView)
        // The CardView's own background is removed, so the card's frame comes from the cardContent
        // background chosen in updateFeatured().
        cardView.background = null

        // Events
        findViewById<TextView>(R.id.termsAndConditions).setOnClickListener {
            myOfferCardViewData?.let {
                myOffersClickListener?.onCardTermsAndConditionsClicked(it)
            }
        }

        // The description container and the "more" icon both report onDescriptionClicked.
        // updateTexts() turns the container on only when the description is cut off.
        findViewById<RelativeLayout>(R.id.descriptionContainer).setOnClickListener {
            myOfferCardViewData?.let {
                myOffersClickListener?.onDescriptionClicked(it)
            }
        }

        findViewById<ImageButton>(R.id.descriptionMoreIcon).setOnClickListener {
            myOfferCardViewData?.let {
                myOffersClickListener?.onDescriptionClicked(it)
            }
        }
    }

    /**
     * The data is stored first because updateRewardCirclesText() goes on to read the field. The
     * transactions view is updated before maxLines is chosen, because the line limit depends on
     * that view's visibility.
     */
    fun update(myOfferCardViewData: MyOfferCardViewData) {
        this.myOfferCardViewData = myOfferCardViewData
        updateFeatured(myOfferCardViewData.isFeatured)
        updateRewardCirclesUI(myOfferCardViewData)
        updateRewardCirclesText(myOfferCardViewData)
        updateTexts(myOfferCardViewData)
        findViewById<MyOffersTransactionsView>(R.id.transactionsView).update(context, myOfferCardViewData.myOfferTransactionViewData)
        // With transactions shown, the description gets 2 lines; otherwise it gets 4. The ellipsis
        // check that updateTexts() schedules runs at pre-draw, after this limit is set, so the
        // "more" icon reflects the final line count.
        if (findViewById<MyOffersTransactionsView>(R.id.transactionsView).container.visibility == View.VISIBLE) {
            findViewById<TextView>(R.id.description).maxLines = 2
        } else {
            findViewById<TextView>(R.id.description).maxLines = 4
        }
        updateImage(myOfferCardViewData)
        updateBanners(myOfferCardViewData)
        updateNewBanner(myOfferCardViewData)
    }

    /**
     * Turns the card into a skeleton. It shows the circle shape used by the save type with no
     * text, applies the grey loading circles and places a centred placeholder image. It does not
     * clear the stored data.
     */
    fun startLoading() {
        updateFeatured(false)
        findViewById<ImageView>(R.id.myOfferTypeAirmilesImage).visibility = View.GONE
        findViewById<TextView>(R.id.myOfferTypeSaveText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.myOfferTypeSaveText).background = typeLoadingCircle
        findViewById<TextView>(R.id.myOfferTypeSaveText).text = null
        findViewById<LinearLayout>(R.id.myOfferRewardContainer).background = rewardLoadingCircle
        findViewById<ImageView>(R.id.image).setImageDrawable(myOfferPlaceholder)

        // The image gets the fixed loading width and wraps its height. The params are assigned
        // back to the view so that it requests a new layout.
        findViewById<ImageView>(R.id.image).layoutParams.let {
            (it as RelativeLayout.LayoutParams).width = imageLoadingWidth
            it.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            findViewById<ImageView>(R.id.image).scaleType = ImageView.ScaleType.FIT_CENTER
            findViewById<ImageView>(R.id.image).layoutParams = it
        }

        val loadingGrey = myOfferLoadingMediumGrey
        // The text gets the same colour as its background, so it shows as a solid grey bar whose
        // width follows the length of this string.
        findViewById<TextView>(R.id.availabilityText).text = "30 days left"
        findViewById<TextView>(R.id.availabilityText).setTextColor(loadingGrey)
        findViewById<TextView>(R.id.availabilityText).setBackgroundColor(loadingGrey)

        // The card's existing layout params are changed to wrap-content and reassigned, which
        // makes it lay out again at the skeleton's natural size.
        layoutParams = layoutParams.apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Starting the shimmer is a separate call, so the caller chooses when to begin the animation.
     */
    fun startShimmerAnimation() {
        findViewById<ShimmerFrameLayout>(R.id.loadingContainer).startShimmerAnimation()
    }

    /**
     * Only the shimmer is stopped. The skeleton's backgrounds, image size and card size stay until
     * later calls overwrite the same views.
     */
    fun stopLoading() {
        findViewById<ShimmerFrameLayout>(R.id.loadingContainer).stopShimmerAnimation()
    }

    /**
     * A featured card shows the tab and uses the featured background, and the shadow's top margin
     * is set to 28 density pixels. A non-featured card hides the tab, uses the plain background
     * and sets the margin back to 0.
     */
    private fun updateFeatured(isFeatured: Boolean) {
        if (isFeatured) {
            findViewById<FrameLayout>(R.id.featuredTab).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.cardContent).background = featuredCardBackground
            ViewHelper.setViewTopMargin(findViewById<FrameLayout>(R.id.shadow), DimenUtils.getDensityPixels(context, 28))
        } else {
            findViewById<FrameLayout>(R.id.featuredTab).visibility = View.GONE
            findViewById<FrameLayout>(R.id.cardContent).background = cardBackground
            ViewHelper.setViewTopMargin(findViewById<FrameLayout>(R.id.shadow), DimenUtils.getDensityPixels(context, 0))
        }
    }

    /**
     * Only the AIR_MILES and SAVE icon types restyle the circles. Any other type, or null icon
     * data, keeps whatever backgrounds and colours the circles already had. For CUSTOM,
     * updateRewardCirclesText() hides the circles anyway.
     */
    private fun updateRewardCirclesUI(myOfferCardViewData: MyOfferCardViewData) {
        val myOfferType = myOfferCardViewData.myOfferCardIconViewData?.type
        if (myOfferType == MyOfferCardIconViewData.MyOfferIconType.AIR_MILES) {
            updateRewardCirclesUIForAirMiles()
        } else if (myOfferType == MyOfferCardIconViewData.MyOfferIconType.SAVE) {
            updateRewardCirclesUIForSave()
        }
    }

    /**
     * Shows the image in the type circle instead of text, applies that type's circle backgrounds
     * and makes the top reward text white.
     */
    private fun updateRewardCirclesUIForAirMiles() {
        findViewById<ImageView>(R.id.myOfferTypeAirmilesImage).visibility = View.VISIBLE
        findViewById<TextView>(R.id.myOfferTypeSaveText).visibility = View.GONE
        findViewById<FrameLayout>(R.id.myOfferTypeContainer).background = typeAirMilesCircle
        findViewById<LinearLayout>(R.id.myOfferRewardContainer).background = rewardAirMilesCircle
        findViewById<TextView>(R.id.rewardTopText).setTextColor(white)
    }

    /**
     * Mirrors the AIR_MILES styling: it shows the text view in the type circle, uses the save
     * backgrounds and turns the top reward text yellow.
     */
    private fun updateRewardCirclesUIForSave() {
        findViewById<ImageView>(R.id.myOfferTypeAirmilesImage).visibility = View.GONE
        findViewById<TextView>(R.id.myOfferTypeSaveText).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.myOfferTypeContainer).background = typeSaveCircle
        findViewById<LinearLayout>(R.id.myOfferRewardContainer).background = rewardSaveCircle
        findViewById<TextView>(R.id.rewardTopText).setTextColor(yellowSave)
    }

    /**
     * Only the center and right alignments change the gravity. Any other value, or a null
     * alignment, keeps whatever gravity the view already had.
     */
    private fun updateTexts(myOfferCardViewData: MyOfferCardViewData) {
        findViewById<TextView>(R.id.description).text = myOfferCardViewData.description
        findViewById<TextView>(R.id.availabilityText).text = myOfferCardViewData.availabilityViewData.text.toString()

        myOfferCardViewData.availabilityViewData.textAlignment?.let {
            when (it) {
                OfferAvailabilityViewData.TextAlignment.center -> findViewById<TextView>(R.id.availabilityText).gravity = Gravity.CENTER_HORIZONTAL
                OfferAvailabilityViewData.TextAlignment.right -> findViewById<TextView>(R.id.availabilityText).gravity = Gravity.END
                else -> {
                    // Intentionally left blank
                }
            }
        }

        if (myOfferCardViewData.availabilityViewData.isRedText) {
            findViewById<TextView>(R.id.availabilityText).setTextColor(redSave)
        } else {
            findViewById<TextView>(R.id.availabilityText).setTextColor(daysLeftColor)
        }

        // The TextView's layout, and so its ellipsis, exists only after measuring. The check is
        // therefore put off until just before the next draw. The listener removes itself first, so
        // it runs once per update(). Returning false cancels that drawing pass, so the next frame
        // is drawn with the new icon visibility.
        findViewById<TextView>(R.id.description).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                findViewById<TextView>(R.id.description).viewTreeObserver.removeOnPreDrawListener(this)
                val layout = findViewById<TextView>(R.id.description).layout
                if (layout != null) {
                    val lastLine = layout.lineCount - 1
                    if (lastLine >= 0) {
                        // A positive count on the last laid-out line means the text was shortened
                        // with an ellipsis. In that case the "more" icon is shown and the
                        // container becomes clickable. With no lines or no layout, both stay off.
                        val nbChar = layout.getEllipsisCount(lastLine)
                        if (nbChar > 0) {
                            findViewById<ImageButton>(R.id.descriptionMoreIcon).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.descriptionContainer).isEnabled = true
                        } else {
                            findViewById<ImageButton>(R.id.descriptionMoreIcon).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.descriptionContainer).isEnabled = false
                        }
                    } else {
                        findViewById<ImageButton>(R.id.descriptionMoreIcon).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.descriptionContainer).isEnabled = false
                    }
                } else {
                    findViewById<ImageButton>(R.id.descriptionMoreIcon).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.descriptionContainer).isEnabled = false
                }
                return false
            }
        })
    }

    /**
     * INVISIBLE, unlike GONE, keeps the circles' space in the layout, so a CUSTOM card keeps the
     * same spacing while showing no circles.
     */
    private fun updateRewardCirclesText(myOfferCardViewData: MyOfferCardViewData) {
        if (myOfferCardViewData.myOfferCardIconViewData?.type == MyOfferCardIconViewData.MyOfferIconType.CUSTOM) {
            findViewById<FrameLayout>(R.id.circlesContainer).visibility = View.INVISIBLE
        } else {
            findViewById<FrameLayout>(R.id.circlesContainer).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.description).visibility = View.VISIBLE

        val topText = myOfferCardViewData.myOfferCardIconViewData?.topText
        val bottomText = myOfferCardViewData.myOfferCardIconViewData?.bottomText
        findViewById<TextView>(R.id.rewardTopText).text = topText
        findViewById<TextView>(R.id.rewardBottomText).text = bottomText
        // A null top or bottom text removes its line with GONE. An empty string still counts as
        // present and stays VISIBLE.
        findViewById<TextView>(R.id.rewardTopText).visibility = if (topText == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.rewardBottomText).visibility = if (bottomText == null) View.GONE else View.VISIBLE

        updateRewardMiddleText()
    }

    /**
     * Builds the middle reward text from the stored data. If the icon data is null, nothing here
     * runs and the view keeps its previous text, size, padding and margin. If only the middle text
     * is null, the text is cleared and the top margin is reset to 0.
     */
    private fun updateRewardMiddleText() {
        var isMiddleTextOnTwoLines = false
        myOfferCardViewData?.myOfferCardIconViewData?.let {
            it.middleText?.let { middleText ->
                SpannableString(middleText).also { spannableText ->
                    val middleTextSizeOffset = if (it.displayBiggerMiddleTextSize()) DimenUtils.getDensityPixels(context, 3) else 0
                    // The base size gets 3 extra density pixels when displayBiggerMiddleTextSize()
                    // is true. SMALL spans get the same offset, so both sizes grow by the same
                    // amount.
                    findViewById<TextView>(R.id.rewardMiddleText).setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize + middleTextSizeOffset.toFloat())
                    for (textStyleViewData in it.middleTextStyleList) {
                        val startRange = textStyleViewData.start
                        // Each style covers the range from start to start + length. For example,
                        // start 2 and length 3 over "$5.99" covers "99". If a range runs past the
                        // text, SpannableString.setSpan throws IndexOutOfBoundsException.
                        val endRange = textStyleViewData.start + textStyleViewData.length
                        val textAttribute = textStyleViewData.textAttribute
                        when (textAttribute) {
                            MyOfferCardIconTextStyleViewData.TextAttribute.SMALL -> spannableText.setSpan(AbsoluteSizeSpan(smallTextSize + middleTextSizeOffset), startRange, endRange, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            // Superscript raises the range and also shrinks it to a fixed size,
                            // which is not offset. Any superscript style sets the flag that later
                            // adds a 4 density-pixel top margin to the middle text.
                            MyOfferCardIconTextStyleViewData.TextAttribute.SUPERSCRIPT -> {
                                spannableText.setSpan(SuperscriptSpan(), startRange, endRange, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                spannableText.setSpan(AbsoluteSizeSpan(superscriptTextSize), startRange, endRange, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                isMiddleTextOnTwoLines = true
                            }
                            else -> {
                                // Intentionally left blank
                            }
                        }
                    }
                    findViewById<TextView>(R.id.rewardMiddleText).text = spannableText
                    // The left padding is 6 density pixels when offsetMiddleTextRight() is true
                    // and 0 otherwise. The other sides are always reset to 0.
                    val offset = if (it.offsetMiddleTextRight()) DimenUtils.getDensityPixels(context, 6) else 0
                    findViewById<TextView>(R.id.rewardMiddleText).setPadding(offset, 0, 0, 0)
                }
            } ?: run {
                findViewById<TextView>(R.id.rewardMiddleText).text = null
            }

            (findViewById<TextView>(R.id.rewardMiddleText).layoutParams as LinearLayout.LayoutParams).also { params ->
                val topMargin = if (isMiddleTextOnTwoLines) DimenUtils.getDensityPixels(context, 4) else 0
                params.setMargins(0, topMargin, 0, 0)
            }
        }
    }

    /**
     * A non-empty URL is loaded into the image view with Picasso. On success the image gets the
     * normal padding; on error it falls back to the placeholder.
     */
    private fun updateImage(myOfferCardViewData: MyOfferCardViewData) {
        if (!StringUtil.isNullOrEmpty(myOfferCardViewData.imageUrl)) {
            Picasso.with(context).load(myOfferCardViewData.imageUrl).into(findViewById<ImageView>(R.id.image), object : Callback {
                override fun onSuccess() {
                    findViewById<ImageView>(R.id.image).setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
                }

                override fun onError() {
                    setImagePlaceholder()
                }
            })
        } else {
            // Cancelling any pending request for this view stops an earlier load from finishing
            // later and replacing the placeholder.
            Picasso.with(context).cancelRequest(findViewById<ImageView>(R.id.image))
            setImagePlaceholder()
        }
    }

    /**
     * The placeholder drawable gets its own padding, which differs from the padding a loaded image
     * receives.
     */
    private fun setImagePlaceholder() {
        findViewById<ImageView>(R.id.image).setImageDrawable(placeholderImage)
        findViewById<ImageView>(R.id.image).setPadding(imagePlaceholderPadding, imagePlaceholderPadding, imagePlaceholderPadding, imagePlaceholderPadding)
    }

    /**
     * Set the different store banners (Safeway, Pelranex, etc.)
     * when the card contains brand-specific items.
     */
    private fun updateBanners(myOfferCardViewData: MyOfferCardViewData) {
        // The container is cleared before it is rebuilt, so repeated update() calls do not stack
        // banners from earlier data.
        findViewById<LinearLayout>(R.id.bannerContainer).removeAllViews()
        for (banner in myOfferCardViewData.bannerList) {
            val bannerDrawable: Drawable?
            val padding: Int

            when (banner) {
                MyOfferCardViewData.Banner.FOODLAND -> {
                    bannerDrawable = logoFoodland
                    padding = DimenUtils.getDensityPixels(context, 3)
                }
                MyOfferCardViewData.Banner.FOODLAND_COOP -> {
                    bannerDrawable = logoFoodlandCoop
                    padding = 0
                }
                MyOfferCardViewData.Banner.PELRANEX -> {
                    // This vector logo is created again for each banner, so the MULTIPLY colour
                    // filter applies only to this instance. If create() returns null, the view
                    // shows no image.
                    bannerDrawable = VectorDrawableCompat.create(context.resources, R.drawable.ic_logo_pelranex, context.theme)
                    bannerDrawable?.let {
                        it.setColorFilter(pelranexLogoColor, PorterDuff.Mode.MULTIPLY)
                    }
                    padding = 0
                }
                MyOfferCardViewData.Banner.SAFEWAY -> {
                    bannerDrawable = logoSafeway
                    padding = 0
                }
                MyOfferCardViewData.Banner.IGA -> {
                    bannerDrawable = logoIGA
                    padding = 0
                }
                else -> {
                    // Banner values that are not listed still add a view, with no image and no
                    // padding.
                    bannerDrawable = null
                    padding = 0
                }
            }

            // attachToRoot is false, so the view takes its layout params from the banner layout
            // and the container. It is added explicitly below.
            val bannerImageView = LayoutInflater.from(context).inflate(R.layout.myoffer_banner, findViewById<LinearLayout>(R.id.bannerContainer), false) as ImageView
            bannerImageView.setImageDrawable(bannerDrawable)
            bannerImageView.setPadding(padding, padding, padding, padding)

            findViewById<LinearLayout>(R.id.bannerContainer).addView(bannerImageView)
        }
    }

    /**
     * A non-featured "new" label gets a right margin of 16 density pixels. When the card is not
     * new, the label is GONE and its margin is left unchanged.
     */
    private fun updateNewBanner(myOfferCardViewData: MyOfferCardViewData) {
        if (myOfferCardViewData.isNew) {
            findViewById<TextView>(R.id.newLabel).visibility = View.VISIBLE
            if (myOfferCardViewData.isFeatured) {
                // The "new" label has to take the featured border width into account
                ViewHelper.setViewRightMargin(findViewById<TextView>(R.id.newLabel), borderWidth + DimenUtils.getDensityPixels(context, 14))
            } else {
                ViewHelper.setViewRightMargin(findViewById<TextView>(R.id.newLabel), DimenUtils.getDensityPixels(context, 16))
            }
        } else {
            findViewById<TextView>(R.id.newLabel).visibility = View.GONE
        }
    }
}
