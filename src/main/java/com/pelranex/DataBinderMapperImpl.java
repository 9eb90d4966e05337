/*
 * Connects layout resources to their generated binding classes in two steps. First
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a small local number. Then the switch in
 * getDataBinder compares the root view's tag against string literals to pick either the plain
 * binding or a folder variant for sw600dp, land or w800dp. getLayoutId works the other way, from a
 * tag string to a layout id, through a HashMap that is built only when first needed.
 * convertBrIdToString turns small integers into names, and collectDependencies returns three
 * further mappers. Every table is static, filled once in a static initializer and only read
 * afterwards, so the methods need no call order.
 */
package com.pelranex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelranex.databinding.ActivityAddressBookBindingImpl;
import com.pelranex.databinding.ActivityCreateAccountBindingImpl;
import com.pelranex.databinding.ActivityCreateAccountBindingSw600dpImpl;
import com.pelranex.databinding.ActivityCustomWebViewBindingImpl;
import com.pelranex.databinding.ActivityFlippFlyerBindingImpl;
import com.pelranex.databinding.ActivityMainSectionsBindingImpl;
import com.pelranex.databinding.ActivitySearchBindingImpl;
import com.pelranex.databinding.ActivitySettingsBindingImpl;
import com.pelranex.databinding.ActivitySettingsSectionBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkEmailBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkEmailContainerBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkEmailContentBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkFooterBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkHeaderBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkNamesBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkNamesContainerBindingImpl;
import com.pelranex.databinding.ActivitySocialNetworkNamesContentBindingImpl;
import com.pelranex.databinding.ActivityStoreSelectorBindingImpl;
import com.pelranex.databinding.ViewNoAirmilesBindingImpl;
import com.pelranex.databinding.ViewNoAirmilesLinkBindingImpl;
import com.pelranex.databinding.ActivityStoreSelectorBindingW800dpImpl;
import com.pelranex.databinding.BottomSheetFilterBindingImpl;
import com.pelranex.databinding.BottomSheetSortBindingImpl;
import com.pelranex.databinding.BrandedLoadingBindingImpl;
import com.pelranex.databinding.CatalogSubcategoryIconViewBindingImpl;
import com.pelranex.databinding.CustomWebViewBindingImpl;
import com.pelranex.databinding.FragmentAllFlyersBindingImpl;
import com.pelranex.databinding.FragmentCatalogBindingImpl;
import com.pelranex.databinding.FragmentCatalogSubcategoryBindingImpl;
import com.pelranex.databinding.FragmentCatalogSubcategoryBindingSw600dpImpl;
import com.pelranex.databinding.FragmentFilterSearchResultsBindingImpl;
import com.pelranex.databinding.FragmentFlyerBindingImpl;
import com.pelranex.databinding.FragmentHomeBindingImpl;
import com.pelranex.databinding.FragmentMealPlannerPantryItemsBindingImpl;
import com.pelranex.databinding.FragmentMealPlannerRecipeTutorialContainerBindingImpl;
import com.pelranex.databinding.FragmentShoppingListsBindingImpl;
import com.pelranex.databinding.IncludeFlyerImageBindingImpl;
import com.pelranex.databinding.ItemBlankBindingImpl;
import com.pelranex.databinding.ItemCatalogRootCategoryCellBindingImpl;
import com.pelranex.databinding.ItemCatalogSubcategoryCellBindingImpl;
import com.pelranex.databinding.ItemCheckoutReviewProductBindingImpl;
import com.pelranex.databinding.ItemCreateShoppingListBindingImpl;
import com.pelranex.databinding.ItemEmptyBindingImpl;
import com.pelranex.databinding.ItemErrorCellBindingImpl;
import com.pelranex.databinding.ItemFlyerCellBindingImpl;
import com.pelranex.databinding.ItemFlyerContainerBindingImpl;
import com.pelranex.databinding.ItemFlyerContainerBindingLandImpl;
import com.pelranex.databinding.ItemGridSectionBindingImpl;
import com.pelranex.databinding.ItemHomeAirmilesBindingImpl;
import com.pelranex.databinding.ItemHomeCarouselBindingImpl;
import com.pelranex.databinding.ItemHomeCmsBannerBindingImpl;
import com.pelranex.databinding.ItemHomeCmsBannerBindingSw600dpImpl;
import com.pelranex.databinding.ItemHomeNoAirmilesBindingImpl;
import com.pelranex.databinding.ItemHomePromotionalBannerBindingImpl;
import com.pelranex.databinding.ItemMealPlannerHeaderBindingImpl;
import com.pelranex.databinding.ItemMealPlannerPantryItemsHeaderBindingImpl;
import com.pelranex.databinding.ItemMealPlannerPantryItemsIngredientBindingImpl;
import com.pelranex.databinding.ItemMealPlannerPantryItemsRecipeHeaderBindingImpl;
import com.pelranex.databinding.ItemMealPlannerPeriodBindingImpl;
import com.pelranex.databinding.ItemProductCellBindingImpl;
import com.pelranex.databinding.FragmentProductDetailsBindingImpl;
import com.pelranex.databinding.ItemProductDetailCellBindingImpl;
import com.pelranex.databinding.ItemProductFilterBindingImpl;
import com.pelranex.databinding.ItemProductFiltersEmptyCellBindingImpl;
import com.pelranex.databinding.ItemRecipeCarouselBindingImpl;
import com.pelranex.databinding.ItemRecipeRegularBindingImpl;
import com.pelranex.databinding.ItemSearchFilterCheckboxBindingImpl;
import com.pelranex.databinding.ItemSearchFilterRadiobuttonBindingImpl;
import com.pelranex.databinding.ItemSearchFilterSectionBindingImpl;
import com.pelranex.databinding.ItemShoppingListBindingImpl;
import com.pelranex.databinding.ItemShoppingListHeaderBindingImpl;
import com.pelranex.databinding.ItemShoppingListLoginInviteBindingImpl;
import com.pelranex.databinding.ShoppingListsSwipeAnimationBindingImpl;
import com.pelranex.databinding.SortOptionRowBindingImpl;
import com.pelranex.databinding.ViewBottomNavBindingImpl;
import com.pelranex.databinding.ViewConnectivityBannerBindingImpl;
import com.pelranex.databinding.ViewEmailOptInBindingImpl;
import com.pelranex.databinding.ViewEmailOptInItemBindingImpl;
import com.pelranex.databinding.ViewMealPlannerRecipeInfoBindingImpl;
import com.pelranex.databinding.ViewNavigationCartBindingImpl;
import com.pelranex.databinding.ViewSearchBarWithScanBindingImpl;
import com.pelranex.databinding.VoilaShopOnlineButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class has no instance fields, so any two instances answer every call the same way. The
 * first use of the class fills INTERNAL_LAYOUT_ID_LOOKUP through the static block, and every later
 * instance reuses that table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 4 to 199 with gaps and no repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not one
   * of ours". A layout given 0 here would silently fall through to the null return and never be
   * bound.
   */
  private static final int LAYOUT_ACTIVITYFLIPPFLYER = 4;

  /**
   * The layout behind 19 has two bindings, plain and w800dp, and both share this one number. In
   * getDataBinder the tag, not the number, tells them apart. The same holds for 157, 164, 167 and
   * 197, each of which has a second sw600dp or land binding.
   */
  private static final int LAYOUT_ACTIVITYSTORESELECTOR = 19;

  private static final int LAYOUT_BRANDEDLOADING = 24;

  private static final int LAYOUT_FRAGMENTALLFLYERS = 31;


  private static final int LAYOUT_ITEMBLANK = 46;

  private static final int LAYOUT_ITEMCHECKOUTREVIEWPRODUCT = 50;

  private static final int LAYOUT_ITEMPRODUCTCELL = 69;

  private static final int LAYOUT_ITEMPRODUCTDETAILCELL = 70;

  /**
   * Below 156 the numbers are scattered. Only 4, 19, 24, 31, 36, 38, 46, 50, 53, 54, 56, 69, 70,
   * 72, 76 and 154 are used, and the values between them are not. Gaps cost nothing, because the
   * numbers serve only as SparseIntArray values and as case labels.
   */
  private static final int LAYOUT_ITEMRECIPECAROUSEL = 72;



  /**
   * From 156 to 199 the numbers run without a break except for 183, which no constant takes.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 156;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 157;

  private static final int LAYOUT_ACTIVITYCUSTOMWEBVIEW = 158;

  private static final int LAYOUT_ACTIVITYMAINSECTIONS = 159;

  private static final int LAYOUT_ACTIVITYSEARCH = 160;

  private static final int LAYOUT_ACTIVITYSETTINGS = 161;

  private static final int LAYOUT_ACTIVITYSETTINGSSECTION = 162;

  private static final int LAYOUT_ITEMFLYERCELL = 163;

  private static final int LAYOUT_ITEMFLYERCONTAINER = 164;

  private static final int LAYOUT_ITEMHOMEAIRMILES = 165;

  private static final int LAYOUT_ITEMHOMECAROUSEL = 166;

  private static final int LAYOUT_ITEMHOMECMSBANNER = 167;

  private static final int LAYOUT_ITEMHOMENOAIRMILES = 168;

  private static final int LAYOUT_ITEMHOMEPROMOTIONALBANNER = 169;

  private static final int LAYOUT_ITEMMEALPLANNERHEADER = 170;
  /**
   * This group is declared out of numeric order: 221, 220, 204, 203, 76, 56, 54, 201, 53, 200.
   * Declaration order carries no meaning. Each constant only pairs one R.layout key in the static
   * block with one case label, so any other unused positive int would work just as well.
   */
  private static final int LAYOUT_ITEMPRODUCTFILTERSEMPTYCELL = 221;
  private static final int LAYOUT_ITEMPRODUCTFILTER = 220;
  private static final int LAYOUT_ITEMSHOPPINGLISTLOGININVITE = 204;
  private static final int LAYOUT_ITEMCREATESHOPPINGLIST = 203;
  private static final int LAYOUT_ITEMRECIPEREGULAR = 76;
  private static final int LAYOUT_ITEMGRIDSECTION = 56;
  private static final int LAYOUT_ITEMERRORCELL = 54;
  private static final int LAYOUT_INCLUDEFLYERIMAGE = 201;
  private static final int LAYOUT_ITEMEMPTY = 53;
  private static final int LAYOUT_ITEMSHOPPINGLISTHEADER = 200;

  private static final int LAYOUT_ITEMMEALPLANNERPANTRYITEMSHEADER = 171;

  private static final int LAYOUT_ITEMMEALPLANNERPANTRYITEMSINGREDIENT = 172;

  private static final int LAYOUT_ITEMMEALPLANNERPANTRYITEMSRECIPEHEADER = 173;

  private static final int LAYOUT_ITEMMEALPLANNERPERIOD = 174;

  private static final int LAYOUT_ITEMSEARCHFILTERRADIOBUTTON = 175;

  private static final int LAYOUT_ITEMSEARCHFILTERSECTION = 176;

  private static final int LAYOUT_ITEMSHOPPINGLIST = 177;

  private static final int LAYOUT_SHOPPINGLISTSSWIPEANIMATION = 178;

  private static final int LAYOUT_VIEWBOTTOMNAV = 179;

  private static final int LAYOUT_VIEWCONNECTIVITYBANNER = 180;

  private static final int LAYOUT_VIEWEMAILOPTIN = 181;

  private static final int LAYOUT_VIEWEMAILOPTINITEM = 182;


  private static final int LAYOUT_FRAGMENTHOME = 184;

  /**
   * 38 and, two constants below, 154 sit out of numeric sequence between 184 and 185. Their place
   * in the file has no effect on lookup.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 38;

  private static final int LAYOUT_VOILASHOPONLINEBUTTON = 154;

  private static final int LAYOUT_FRAGMENTFLYER = 185;

  private static final int LAYOUT_FRAGMENTSHOPPINGLISTS = 186;

  private static final int LAYOUT_VIEWNAVIGATIONCART = 187;

  private static final int LAYOUT_CUSTOMWEBVIEW = 188;

  private static final int LAYOUT_VIEWSEARCHBARWITHSCAN = 189;

  private static final int LAYOUT_FRAGMENTFILTERSEARCHRESULTS = 190;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 191;

  private static final int LAYOUT_BOTTOMSHEETSORT = 192;

  private static final int LAYOUT_SORTOPTIONROW = 193;

  private static final int LAYOUT_ITEMSEARCHFILTERCHECKBOX = 194;

  /**
   * 195 is a case label only in the View[] overload. A single-view call for this layout passes the
   * greater-than-zero test, matches no case and returns null; it does not throw.
   */
  private static final int LAYOUT_CATALOGSUBCATEGORYICONVIEW = 195;

  private static final int LAYOUT_FRAGMENTCATALOG = 196;

  private static final int LAYOUT_FRAGMENTCATALOGSUBCATEGORY = 197;

  private static final int LAYOUT_ITEMCATALOGROOTCATEGORYCELL = 198;

  private static final int LAYOUT_ITEMCATALOGSUBCATEGORYCELL = 199;

  /**
   * 222 to 231 form a second unbroken run of ten constants. Each has one put in the static block
   * and one case in the single-view switch.
   */
  private static final int LAYOUT_ACTIVITYSOCIALNETWORKEMAIL = 222;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKEMAILCONTAINER = 223;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKEMAILCONTENT = 224;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKFOOTER = 225;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKHEADER = 226;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKNAMES = 227;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKNAMESCONTAINER = 228;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORKNAMESCONTENT = 229;

  private static final int LAYOUT_VIEWNOAIRMILES = 230;

  private static final int LAYOUT_VIEWNOAIRMILESLINK = 231;
  /**
   * 1301 and 1302 are the largest local numbers, so the full range runs from 4 to 1302, with more
   * gaps than values. Only two properties matter. Every value must be positive, because
   * getDataBinder treats anything not above 0 as absent. No two values may be equal, since equal
   * values would make two layouts land in one case.
   */
  private static final int LAYOUT_FRAGMENTMEALPLANNERPANTRYITEMS = 1301;

  private static final int LAYOUT_FRAGMENTMEALPLANNERRECIPETUTORIALCONTAINER = 36;

  private static final int LAYOUT_VIEWMEALPLANNERRECIPEINFO = 1302;

  /**
   * Capacity 77 matches the 77 put calls in the static block, one per local number, so filling
   * the table needs no reallocation. Keys are R.layout ids and values are local numbers. A
   * repeated key would replace the earlier value rather than add a second entry, so every R.layout
   * id may appear only once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. With 77 keys a get needs at most 7 probes, since 2 to the 7th
    // is 128, which covers 77.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flipp_flyer, LAYOUT_ACTIVITYFLIPPFLYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_selector, LAYOUT_ACTIVITYSTORESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branded_loading, LAYOUT_BRANDEDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_flyers, LAYOUT_FRAGMENTALLFLYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blank, LAYOUT_ITEMBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_review_product, LAYOUT_ITEMCHECKOUTREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cell, LAYOUT_ITEMPRODUCTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_cell, LAYOUT_ITEMPRODUCTDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_carousel, LAYOUT_ITEMRECIPECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_web_view, LAYOUT_ACTIVITYCUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_sections, LAYOUT_ACTIVITYMAINSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_section, LAYOUT_ACTIVITYSETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flyer_cell, LAYOUT_ITEMFLYERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flyer_container, LAYOUT_ITEMFLYERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_airmiles, LAYOUT_ITEMHOMEAIRMILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_carousel, LAYOUT_ITEMHOMECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cms_banner, LAYOUT_ITEMHOMECMSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_no_airmiles, LAYOUT_ITEMHOMENOAIRMILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_promotional_banner, LAYOUT_ITEMHOMEPROMOTIONALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_planner_header, LAYOUT_ITEMMEALPLANNERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_filters_empty_cell, LAYOUT_ITEMPRODUCTFILTERSEMPTYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_filter, LAYOUT_ITEMPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_list_login_invite, LAYOUT_ITEMSHOPPINGLISTLOGININVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_shopping_list, LAYOUT_ITEMCREATESHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipe_regular, LAYOUT_ITEMRECIPEREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_section, LAYOUT_ITEMGRIDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_cell, LAYOUT_ITEMERRORCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_flyer_image, LAYOUT_INCLUDEFLYERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_list_header, LAYOUT_ITEMSHOPPINGLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_planner_pantry_items_header, LAYOUT_ITEMMEALPLANNERPANTRYITEMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_planner_pantry_items_ingredient, LAYOUT_ITEMMEALPLANNERPANTRYITEMSINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_planner_pantry_items_recipe_header, LAYOUT_ITEMMEALPLANNERPANTRYITEMSRECIPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meal_planner_period, LAYOUT_ITEMMEALPLANNERPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filter_radiobutton, LAYOUT_ITEMSEARCHFILTERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filter_section, LAYOUT_ITEMSEARCHFILTERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_list, LAYOUT_ITEMSHOPPINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_lists_swipe_animation, LAYOUT_SHOPPINGLISTSSWIPEANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_nav, LAYOUT_VIEWBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connectivity_banner, LAYOUT_VIEWCONNECTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_email_opt_in, LAYOUT_VIEWEMAILOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_email_opt_in_item, LAYOUT_VIEWEMAILOPTINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voila_shop_online_button, LAYOUT_VOILASHOPONLINEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flyer, LAYOUT_FRAGMENTFLYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_lists, LAYOUT_FRAGMENTSHOPPINGLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_cart, LAYOUT_VIEWNAVIGATIONCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_web_view, LAYOUT_CUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar_with_scan, LAYOUT_VIEWSEARCHBARWITHSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_search_results, LAYOUT_FRAGMENTFILTERSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_sort, LAYOUT_BOTTOMSHEETSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_option_row, LAYOUT_SORTOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filter_checkbox, LAYOUT_ITEMSEARCHFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalog_subcategory_icon_view, LAYOUT_CATALOGSUBCATEGORYICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_subcategory, LAYOUT_FRAGMENTCATALOGSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_root_category_cell, LAYOUT_ITEMCATALOGROOTCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_subcategory_cell, LAYOUT_ITEMCATALOGSUBCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_email, LAYOUT_ACTIVITYSOCIALNETWORKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_email_container, LAYOUT_ACTIVITYSOCIALNETWORKEMAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_email_content, LAYOUT_ACTIVITYSOCIALNETWORKEMAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_footer, LAYOUT_ACTIVITYSOCIALNETWORKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_header, LAYOUT_ACTIVITYSOCIALNETWORKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_names, LAYOUT_ACTIVITYSOCIALNETWORKNAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_names_container, LAYOUT_ACTIVITYSOCIALNETWORKNAMESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_network_names_content, LAYOUT_ACTIVITYSOCIALNETWORKNAMESCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_airmiles, LAYOUT_VIEWNOAIRMILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_airmiles_link, LAYOUT_VIEWNOAIRMILESLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_planner_pantry_items, LAYOUT_FRAGMENTMEALPLANNERPANTRYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_planner_recipe_tutorial_container, LAYOUT_FRAGMENTMEALPLANNERRECIPETUTORIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_meal_planner_recipe_info, LAYOUT_VIEWMEALPLANNERRECIPEINFO);
  }

  /**
   * Builds the binding for one inflated root view. The layout id must first be found in
   * INTERNAL_LAYOUT_ID_LOOKUP; an id not listed there yields 0, and the method returns null
   * without reading the view. A found id then needs a non-null tag equal to one of the literals in
   * its case, otherwise an exception is thrown instead of null. Example: R.layout.item_empty gives
   * 53, and the tag "layout/item_empty_0" builds an ItemEmptyBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is either one of the 77 local numbers put in the static block or 0. Nothing else
    // can come out, since only those values were stored.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is read only after the id is found. So a null view with an unlisted id simply
      // returns null, while a null view with a listed id throws NullPointerException at this call.
      final Object tag = view.getTag();
      // This null check runs before the switch. A missing tag therefore fails the same way for
      // every layout, with RuntimeException, and never with the IllegalArgumentException that each
      // case throws for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal and passes the tag, so a tag of any type is accepted
      // without a cast. A non-String tag never equals a literal and reaches the case's throw, and
      // its toString goes into the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFLIPPFLYER: {
          // Tags take the form folder slash layout name followed by _0. This case accepts only its
          // own plain-folder tag. For example, a view tagged "layout/item_blank_0" but passed with
          // this id fails here, because the tag must belong to the same layout as the id.
          if ("layout/activity_flipp_flyer_0".equals(tag)) {
            return new ActivityFlippFlyerBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag to build the message. The tag cannot be
          // null at this point because of the check above the switch.
          throw new IllegalArgumentException("The tag for activity_flipp_flyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORESELECTOR: {
          // Two tags are tried here. Each test is an exact match and the two tags differ, so
          // testing the plain one first does not change which binding wins. The order only decides
          // that a w800dp view takes two comparisons and a plain one takes one.
          if ("layout/activity_store_selector_0".equals(tag)) {
            return new ActivityStoreSelectorBindingImpl(component, view);
          }
          // Trace: the id R.layout.activity_store_selector with the tag
          // "layout-w800dp/activity_store_selector_0" looks up 19 and passes the null check. The
          // first test fails and this one succeeds, so ActivityStoreSelectorBindingW800dpImpl is
          // returned.
          if ("layout-w800dp/activity_store_selector_0".equals(tag)) {
            return new ActivityStoreSelectorBindingW800dpImpl(component, view);
          }
          // A tag not listed above, for example "layout-land/activity_store_selector_0", is
          // rejected here even though the layout id is correct.
          throw new IllegalArgumentException("The tag for activity_store_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDEDLOADING: {
          if ("layout/branded_loading_0".equals(tag)) {
            return new BrandedLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branded_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLFLYERS: {
          if ("layout/fragment_all_flyers_0".equals(tag)) {
            return new FragmentAllFlyersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_flyers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLANK: {
          if ("layout/item_blank_0".equals(tag)) {
            return new ItemBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKOUTREVIEWPRODUCT: {
          if ("layout/item_checkout_review_product_0".equals(tag)) {
            return new ItemCheckoutReviewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checkout_review_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCELL: {
          if ("layout/item_product_cell_0".equals(tag)) {
            return new ItemProductCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTDETAILCELL: {
          if ("layout/item_product_detail_cell_0".equals(tag)) {
            return new ItemProductDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPECAROUSEL: {
          if ("layout/item_recipe_carousel_0".equals(tag)) {
            return new ItemRecipeCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEACCOUNT: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingImpl(component, view);
          }
          // The sw600dp variant has its own binding class. Both classes are returned as
          // ViewDataBinding, so callers see the same static type whichever tag matched.
          if ("layout-sw600dp/activity_create_account_0".equals(tag)) {
            return new ActivityCreateAccountBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMWEBVIEW: {
          if ("layout/activity_custom_web_view_0".equals(tag)) {
            return new ActivityCustomWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINSECTIONS: {
          if ("layout/activity_main_sections_0".equals(tag)) {
            return new ActivityMainSectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSSECTION: {
          if ("layout/activity_settings_section_0".equals(tag)) {
            return new ActivitySettingsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLYERCELL: {
          if ("layout/item_flyer_cell_0".equals(tag)) {
            return new ItemFlyerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flyer_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLYERCONTAINER: {
          if ("layout/item_flyer_container_0".equals(tag)) {
            return new ItemFlyerContainerBindingImpl(component, view);
          }
          // The land tag selects ItemFlyerContainerBindingLandImpl. This is the only case keyed on
          // a land folder; every other variant tag here names sw600dp or w800dp.
          if ("layout-land/item_flyer_container_0".equals(tag)) {
            return new ItemFlyerContainerBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flyer_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAIRMILES: {
          if ("layout/item_home_airmiles_0".equals(tag)) {
            return new ItemHomeAirmilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_airmiles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECAROUSEL: {
          if ("layout/item_home_carousel_0".equals(tag)) {
            return new ItemHomeCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECMSBANNER: {
          if ("layout/item_home_cms_banner_0".equals(tag)) {
            return new ItemHomeCmsBannerBindingImpl(component, view);
          }
          // This is the same two-way choice as for activity_create_account: the plain tag is
          // tested first, then the sw600dp tag, and anything else throws below.
          if ("layout-sw600dp/item_home_cms_banner_0".equals(tag)) {
            return new ItemHomeCmsBannerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cms_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENOAIRMILES: {
          if ("layout/item_home_no_airmiles_0".equals(tag)) {
            return new ItemHomeNoAirmilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_no_airmiles is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROMOTIONALBANNER: {
          if ("layout/item_home_promotional_banner_0".equals(tag)) {
            return new ItemHomePromotionalBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_promotional_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALPLANNERHEADER: {
          if ("layout/item_meal_planner_header_0".equals(tag)) {
            return new ItemMealPlannerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_planner_header is invalid. Received: " + tag);
        }
        // Cases follow the declaration order of the constants, not their numeric order, so 221 is
        // tested before 220. A switch on an int picks its case by value, so this order changes
        // nothing.
        case  LAYOUT_ITEMPRODUCTFILTERSEMPTYCELL: {
          if ("layout/item_product_filters_empty_cell_0".equals(tag)) {
            return new ItemProductFiltersEmptyCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_filters_empty_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTFILTER: {
          if ("layout/item_product_filter_0".equals(tag)) {
            return new ItemProductFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGLISTLOGININVITE: {
          if ("layout/item_shopping_list_login_invite_0".equals(tag)) {
            return new ItemShoppingListLoginInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_list_login_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATESHOPPINGLIST: {
          if ("layout/item_create_shopping_list_0".equals(tag)) {
            return new ItemCreateShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_shopping_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPEREGULAR: {
          if ("layout/item_recipe_regular_0".equals(tag)) {
            return new ItemRecipeRegularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipe_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDSECTION: {
          if ("layout/item_grid_section_0".equals(tag)) {
            return new ItemGridSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORCELL: {
          if ("layout/item_error_cell_0".equals(tag)) {
            return new ItemErrorCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_error_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFLYERIMAGE: {
          if ("layout/include_flyer_image_0".equals(tag)) {
            return new IncludeFlyerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_flyer_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGLISTHEADER: {
          if ("layout/item_shopping_list_header_0".equals(tag)) {
            return new ItemShoppingListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALPLANNERPANTRYITEMSHEADER: {
          if ("layout/item_meal_planner_pantry_items_header_0".equals(tag)) {
            return new ItemMealPlannerPantryItemsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_planner_pantry_items_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALPLANNERPANTRYITEMSINGREDIENT: {
          if ("layout/item_meal_planner_pantry_items_ingredient_0".equals(tag)) {
            return new ItemMealPlannerPantryItemsIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_planner_pantry_items_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALPLANNERPANTRYITEMSRECIPEHEADER: {
          if ("layout/item_meal_planner_pantry_items_recipe_header_0".equals(tag)) {
            return new ItemMealPlannerPantryItemsRecipeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_planner_pantry_items_recipe_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEALPLANNERPERIOD: {
          if ("layout/item_meal_planner_period_0".equals(tag)) {
            return new ItemMealPlannerPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meal_planner_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFILTERRADIOBUTTON: {
          if ("layout/item_search_filter_radiobutton_0".equals(tag)) {
            return new ItemSearchFilterRadiobuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_filter_radiobutton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFILTERSECTION: {
          if ("layout/item_search_filter_section_0".equals(tag)) {
            return new ItemSearchFilterSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_filter_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPPINGLIST: {
          if ("layout/item_shopping_list_0".equals(tag)) {
            return new ItemShoppingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
        }
        // This binding is built from a one-element array holding the single view, because its
        // constructor takes View[]. The View[] overload below builds the same class from the
        // caller's array, so both routes yield the same type.
        case  LAYOUT_SHOPPINGLISTSSWIPEANIMATION: {
          if ("layout/shopping_lists_swipe_animation_0".equals(tag)) {
            return new ShoppingListsSwipeAnimationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shopping_lists_swipe_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMNAV: {
          if ("layout/view_bottom_nav_0".equals(tag)) {
            return new ViewBottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_nav is invalid. Received: " + tag);
        }
        // The view is wrapped the same way as above. In this switch these two cases are the only
        // ones that build from an array.
        case  LAYOUT_VIEWCONNECTIVITYBANNER: {
          if ("layout/view_connectivity_banner_0".equals(tag)) {
            return new ViewConnectivityBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_connectivity_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMAILOPTIN: {
          if ("layout/view_email_opt_in_0".equals(tag)) {
            return new ViewEmailOptInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_opt_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMAILOPTINITEM: {
          if ("layout/view_email_opt_in_item_0".equals(tag)) {
            return new ViewEmailOptInItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_email_opt_in_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VOILASHOPONLINEBUTTON: {
          if ("layout/voila_shop_online_button_0".equals(tag)) {
            return new VoilaShopOnlineButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for voila_shop_online_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLYER: {
          if ("layout/fragment_flyer_0".equals(tag)) {
            return new FragmentFlyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flyer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGLISTS: {
          if ("layout/fragment_shopping_lists_0".equals(tag)) {
            return new FragmentShoppingListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAVIGATIONCART: {
          if ("layout/view_navigation_cart_0".equals(tag)) {
            return new ViewNavigationCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_navigation_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWEBVIEW: {
          if ("layout/custom_web_view_0".equals(tag)) {
            return new CustomWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBARWITHSCAN: {
          if ("layout/view_search_bar_with_scan_0".equals(tag)) {
            return new ViewSearchBarWithScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bar_with_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERSEARCHRESULTS: {
          if ("layout/fragment_filter_search_results_0".equals(tag)) {
            return new FragmentFilterSearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTER: {
          if ("layout/bottom_sheet_filter_0".equals(tag)) {
            return new BottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSORT: {
          if ("layout/bottom_sheet_sort_0".equals(tag)) {
            return new BottomSheetSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTOPTIONROW: {
          if ("layout/sort_option_row_0".equals(tag)) {
            return new SortOptionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_option_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFILTERCHECKBOX: {
          if ("layout/item_search_filter_checkbox_0".equals(tag)) {
            return new ItemSearchFilterCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_filter_checkbox is invalid. Received: " + tag);
        }
        // A case for 195 would fall between 194 and 196 numerically, but this switch has none.
        // That layout is left to the View[] overload.
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        // fragment_catalog_subcategory has a one-column plain and a two-column sw600dp binding,
        // selected by tag.
        case  LAYOUT_FRAGMENTCATALOGSUBCATEGORY: {
          // The plain tag is tried first, then the sw600dp tag. Either way the same component and
          // view are passed to the chosen constructor.
          if ("layout/fragment_catalog_subcategory_0".equals(tag)) {
            return new FragmentCatalogSubcategoryBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_catalog_subcategory_0".equals(tag)) {
            return new FragmentCatalogSubcategoryBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGROOTCATEGORYCELL: {
          if ("layout/item_catalog_root_category_cell_0".equals(tag)) {
            return new ItemCatalogRootCategoryCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_root_category_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGSUBCATEGORYCELL: {
          if ("layout/item_catalog_subcategory_cell_0".equals(tag)) {
            return new ItemCatalogSubcategoryCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_subcategory_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKEMAIL: {
          if ("layout/activity_social_network_email_0".equals(tag)) {
            return new ActivitySocialNetworkEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKEMAILCONTAINER: {
          if ("layout/activity_social_network_email_container_0".equals(tag)) {
            return new ActivitySocialNetworkEmailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_email_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKEMAILCONTENT: {
          if ("layout/activity_social_network_email_content_0".equals(tag)) {
            return new ActivitySocialNetworkEmailContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_email_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKFOOTER: {
          if ("layout/activity_social_network_footer_0".equals(tag)) {
            return new ActivitySocialNetworkFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKHEADER: {
          if ("layout/activity_social_network_header_0".equals(tag)) {
            return new ActivitySocialNetworkHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKNAMES: {
          if ("layout/activity_social_network_names_0".equals(tag)) {
            return new ActivitySocialNetworkNamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_names is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKNAMESCONTAINER: {
          if ("layout/activity_social_network_names_container_0".equals(tag)) {
            return new ActivitySocialNetworkNamesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_names_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORKNAMESCONTENT: {
          if ("layout/activity_social_network_names_content_0".equals(tag)) {
            return new ActivitySocialNetworkNamesContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_network_names_content is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOAIRMILES: {
          if ("layout/view_no_airmiles_0".equals(tag)) {
            return new ViewNoAirmilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_airmiles is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOAIRMILESLINK: {
          if ("layout/view_no_airmiles_link_0".equals(tag)) {
            return new ViewNoAirmilesLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_airmiles_link is invalid. Received: " + tag);
        }
        // The two largest locals, 1301 here and 1302 in the last case, need no special handling. A
        // switch on an int accepts any constant, and the lookup returns them like any other value.
        case  LAYOUT_FRAGMENTMEALPLANNERPANTRYITEMS: {
          if ("layout/fragment_meal_planner_pantry_items_0".equals(tag)) {
            return new FragmentMealPlannerPantryItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_planner_pantry_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALPLANNERRECIPETUTORIALCONTAINER: {
          if ("layout/fragment_meal_planner_recipe_tutorial_container_0".equals(tag)) {
            return new FragmentMealPlannerRecipeTutorialContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_planner_recipe_tutorial_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEALPLANNERRECIPEINFO: {
          if ("layout/view_meal_planner_recipe_info_0".equals(tag)) {
            return new ViewMealPlannerRecipeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_meal_planner_recipe_info is invalid. Received: " + tag);
        }
        // catalog_subcategory_icon_view is a merge with two roots, so it is bound only through the
        // View[] overload; a single view cannot fill its binding.
      }
    }
    // This return is reached in two ways. Either the lookup gave 0 for an unlisted id, or the id
    // is listed but has no case here, which in this overload happens only for 195. Every other
    // path returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose binding classes take several root views. Only the three layouts
   * with a View[] constructor have a case here. Any other local layout passes the lookup, finds no
   * case, falls out of the switch and returns null, even though the single-view overload would
   * have bound it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the lookup, so even a listed layout returns null when no views are
    // given. It also keeps the read of views[0] below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload, and unknown ids give the same
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read and compared; the rest of the array goes to the
      // binding constructor untouched. A null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are three cases: 178, 180 and 195. The first two also have single-view cases above,
      // where the lone view is wrapped in an array; 195 has only this one.
      switch(localizedLayoutId) {
        case  LAYOUT_SHOPPINGLISTSSWIPEANIMATION: {
          if ("layout/shopping_lists_swipe_animation_0".equals(tag)) {
            // The caller's array itself is passed on, so its length and order are whatever the
            // caller supplied.
            return new ShoppingListsSwipeAnimationBindingImpl(component, views);
          }
          // Even in the array overload, a listed id with a wrong tag throws. Null is kept for
          // unlisted ids and for ids that have no case here.
          throw new IllegalArgumentException("The tag for shopping_lists_swipe_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONNECTIVITYBANNER: {
          if ("layout/view_connectivity_banner_0".equals(tag)) {
            return new ViewConnectivityBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_connectivity_banner is invalid. Received: " + tag);
        }
        // Two roots (icon and name), tagged layout/catalog_subcategory_icon_view_0 and _1; only the
        // first tag is checked.
        case  LAYOUT_CATALOGSUBCATEGORYICONVIEW: {
          if ("layout/catalog_subcategory_icon_view_0".equals(tag)) {
            return new CatalogSubcategoryIconViewBindingImpl(component, views);
          }
          // In the single-view overload this layout has no case and gets null. Here a wrong first
          // tag throws instead.
          throw new IllegalArgumentException("The tag for catalog_subcategory_icon_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string to the R.layout id of its layout, or to 0 when the tag is null
   * or not one of the known tags. It reads only InnerLayoutIdLookup and never
   * INTERNAL_LAYOUT_ID_LOOKUP, so the local numbers play no part in this direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never causes InnerLayoutIdLookup to be initialized and its
    // map filled.
    if (tag == null) {
      return 0;
    }
    // Several tags map to one layout id. For example, "layout/activity_create_account_0" and
    // "layout-sw600dp/activity_create_account_0" both give R.layout.activity_create_account. The
    // answer here therefore drops the folder, and getDataBinder recovers it later from the tag
    // itself.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing, because unboxing null would throw
    // NullPointerException. Example: "layout-land/item_flyer_container_0" returns
    // R.layout.item_flyer_container, while "layout/item_flyer_container_1" is not a key and
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a small integer in InnerBrLookup and returns its name. Ids with no entry give null,
   * with no default string in its place, unlike getLayoutId, which turns a miss into 0.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "isLoading", and 9 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nothing in this class calls this method. The three mappers it returns are separate objects and
   * share none of the tables above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call. Capacity 3 equals the three
    // entries added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapter mapper from the data binding library sits first in the list. The other
    // two entries are mappers of further modules, added by their fully qualified names because
    // they share this class name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mirego.circumflex.android.DataBinderMapperImpl());
    result.add(new com.mirego.scratchviewmodel.DataBinderMapperImpl());
    // The returned ArrayList is mutable and not cached. A caller that adds or removes entries
    // affects only its own list, and the next call starts again from the same three mappers.
    return result;
  }

  /**
   * Holds the nine names for convertBrIdToString. As a nested class it is initialized on the first
   * access to sKeys. Its table is therefore built on the first convertBrIdToString call, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys 0 through 8 are put in ascending order, so each put lands after every existing key in
      // SparseArray's sorted key array. The requested capacity of 9 matches the nine puts.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentRecipe");
      sKeys.put(2, "isLoading");
      sKeys.put(3, "mealPlannerActionButtonType");
      sKeys.put(4, "quickInfoTheme");
      sKeys.put(5, "shouldBeHidden");
      sKeys.put(6, "theme");
      sKeys.put(7, "transferButtons");
      // 8 is the highest key. Any larger localId misses, and convertBrIdToString returns null for
      // it.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Built lazily like InnerBrLookup, on the first getLayoutId call. The 63 string keys are
   * therefore not created while getDataBinder alone is being used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 63 entries: the 56 plain layout tags plus 7 extra tags for the land, sw600dp and w800dp
     * folders. HashMap rounds 63 up to 64 buckets with a resize threshold of 64 × 0.75 = 48,
     * so the 49th put rehashes once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // 82 puts follow: one _0 tag for each of the 77 layouts in INTERNAL_LAYOUT_ID_LOOKUP, plus
      // five tags from other folders. Every key also appears as a literal in one of the two
      // getDataBinder switches. A tag that getLayoutId resolves is therefore also accepted there,
      // in the overload that has a case for its layout.
      sKeys.put("layout/activity_flipp_flyer_0", com.pelranex.R.layout.activity_flipp_flyer);
      sKeys.put("layout/activity_store_selector_0", com.pelranex.R.layout.activity_store_selector);
      // This is a second key for the same layout. The keys differ, so the HashMap keeps both
      // entries, and getLayoutId returns one id for either tag. Five layouts have such a second
      // key: activity_store_selector, activity_create_account, item_flyer_container,
      // item_home_cms_banner and fragment_catalog_subcategory.
      sKeys.put("layout-w800dp/activity_store_selector_0", com.pelranex.R.layout.activity_store_selector);
      sKeys.put("layout/branded_loading_0", com.pelranex.R.layout.branded_loading);
      sKeys.put("layout/fragment_all_flyers_0", com.pelranex.R.layout.fragment_all_flyers);
      sKeys.put("layout/item_blank_0", com.pelranex.R.layout.item_blank);
      sKeys.put("layout/item_checkout_review_product_0", com.pelranex.R.layout.item_checkout_review_product);
      sKeys.put("layout/item_product_cell_0", com.pelranex.R.layout.item_product_cell);
      sKeys.put("layout/item_product_detail_cell_0", com.pelranex.R.layout.item_product_detail_cell);
      sKeys.put("layout/item_recipe_carousel_0", com.pelranex.R.layout.item_recipe_carousel);
      sKeys.put("layout/activity_address_book_0", com.pelranex.R.layout.activity_address_book);
      sKeys.put("layout/activity_create_account_0", com.pelranex.R.layout.activity_create_account);
      sKeys.put("layout-sw600dp/activity_create_account_0", com.pelranex.R.layout.activity_create_account);
      sKeys.put("layout/activity_custom_web_view_0", com.pelranex.R.layout.activity_custom_web_view);
      sKeys.put("layout/activity_main_sections_0", com.pelranex.R.layout.activity_main_sections);
      sKeys.put("layout/activity_search_0", com.pelranex.R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", com.pelranex.R.layout.activity_settings);
      sKeys.put("layout/activity_settings_section_0", com.pelranex.R.layout.activity_settings_section);
      sKeys.put("layout/item_flyer_cell_0", com.pelranex.R.layout.item_flyer_cell);
      sKeys.put("layout/item_flyer_container_0", com.pelranex.R.layout.item_flyer_container);
      sKeys.put("layout-land/item_flyer_container_0", com.pelranex.R.layout.item_flyer_container);
      sKeys.put("layout/item_home_airmiles_0", com.pelranex.R.layout.item_home_airmiles);
      sKeys.put("layout/item_home_carousel_0", com.pelranex.R.layout.item_home_carousel);
      sKeys.put("layout/item_home_cms_banner_0", com.pelranex.R.layout.item_home_cms_banner);
      sKeys.put("layout-sw600dp/item_home_cms_banner_0", com.pelranex.R.layout.item_home_cms_banner);
      sKeys.put("layout/item_home_no_airmiles_0", com.pelranex.R.layout.item_home_no_airmiles);
      sKeys.put("layout/item_home_promotional_banner_0", com.pelranex.R.layout.item_home_promotional_banner);
      sKeys.put("layout/item_meal_planner_header_0", com.pelranex.R.layout.item_meal_planner_header);
      sKeys.put("layout/item_product_filters_empty_cell_0", com.pelranex.R.layout.item_product_filters_empty_cell);
      sKeys.put("layout/item_product_filter_0", com.pelranex.R.layout.item_product_filter);
      sKeys.put("layout/item_shopping_list_login_invite_0", com.pelranex.R.layout.item_shopping_list_login_invite);
      sKeys.put("layout/item_create_shopping_list_0", com.pelranex.R.layout.item_create_shopping_list);
      sKeys.put("layout/item_recipe_regular_0", com.pelranex.R.layout.item_recipe_regular);
      sKeys.put("layout/item_grid_section_0", com.pelranex.R.layout.item_grid_section);
      sKeys.put("layout/item_error_cell_0", com.pelranex.R.layout.item_error_cell);
      sKeys.put("layout/include_flyer_image_0", com.pelranex.R.layout.include_flyer_image);
      sKeys.put("layout/item_empty_0", com.pelranex.R.layout.item_empty);
      sKeys.put("layout/item_shopping_list_header_0", com.pelranex.R.layout.item_shopping_list_header);
      sKeys.put("layout/item_meal_planner_pantry_items_header_0", com.pelranex.R.layout.item_meal_planner_pantry_items_header);
      sKeys.put("layout/item_meal_planner_pantry_items_ingredient_0", com.pelranex.R.layout.item_meal_planner_pantry_items_ingredient);
      sKeys.put("layout/item_meal_planner_pantry_items_recipe_header_0", com.pelranex.R.layout.item_meal_planner_pantry_items_recipe_header);
      sKeys.put("layout/item_meal_planner_period_0", com.pelranex.R.layout.item_meal_planner_period);
      sKeys.put("layout/item_search_filter_radiobutton_0", com.pelranex.R.layout.item_search_filter_radiobutton);
      sKeys.put("layout/item_search_filter_section_0", com.pelranex.R.layout.item_search_filter_section);
      sKeys.put("layout/item_shopping_list_0", com.pelranex.R.layout.item_shopping_list);
      sKeys.put("layout/shopping_lists_swipe_animation_0", com.pelranex.R.layout.shopping_lists_swipe_animation);
      sKeys.put("layout/view_bottom_nav_0", com.pelranex.R.layout.view_bottom_nav);
      sKeys.put("layout/view_connectivity_banner_0", com.pelranex.R.layout.view_connectivity_banner);
      sKeys.put("layout/view_email_opt_in_0", com.pelranex.R.layout.view_email_opt_in);
      sKeys.put("layout/view_email_opt_in_item_0", com.pelranex.R.layout.view_email_opt_in_item);
      sKeys.put("layout/fragment_home_0", com.pelranex.R.layout.fragment_home);
      sKeys.put("layout/fragment_product_details_0", com.pelranex.R.layout.fragment_product_details);
      sKeys.put("layout/voila_shop_online_button_0", com.pelranex.R.layout.voila_shop_online_button);
      sKeys.put("layout/fragment_flyer_0", com.pelranex.R.layout.fragment_flyer);
      sKeys.put("layout/fragment_shopping_lists_0", com.pelranex.R.layout.fragment_shopping_lists);
      sKeys.put("layout/view_navigation_cart_0", com.pelranex.R.layout.view_navigation_cart);
      sKeys.put("layout/custom_web_view_0", com.pelranex.R.layout.custom_web_view);
      sKeys.put("layout/view_search_bar_with_scan_0", com.pelranex.R.layout.view_search_bar_with_scan);
      sKeys.put("layout/fragment_filter_search_results_0", com.pelranex.R.layout.fragment_filter_search_results);
      sKeys.put("layout/bottom_sheet_filter_0", com.pelranex.R.layout.bottom_sheet_filter);
      sKeys.put("layout/bottom_sheet_sort_0", com.pelranex.R.layout.bottom_sheet_sort);
      sKeys.put("layout/sort_option_row_0", com.pelranex.R.layout.sort_option_row);
      sKeys.put("layout/item_search_filter_checkbox_0", com.pelranex.R.layout.item_search_filter_checkbox);
      // Only the _0 tag is a key for this layout, matching the single literal checked in the
      // View[] overload. A view carrying any other suffix gets 0 from getLayoutId.
      sKeys.put("layout/catalog_subcategory_icon_view_0", com.pelranex.R.layout.catalog_subcategory_icon_view);
      sKeys.put("layout/fragment_catalog_0", com.pelranex.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_catalog_subcategory_0", com.pelranex.R.layout.fragment_catalog_subcategory);
      sKeys.put("layout-sw600dp/fragment_catalog_subcategory_0", com.pelranex.R.layout.fragment_catalog_subcategory);
      sKeys.put("layout/item_catalog_root_category_cell_0", com.pelranex.R.layout.item_catalog_root_category_cell);
      sKeys.put("layout/item_catalog_subcategory_cell_0", com.pelranex.R.layout.item_catalog_subcategory_cell);
      sKeys.put("layout/activity_social_network_email_0", com.pelranex.R.layout.activity_social_network_email);
      sKeys.put("layout/activity_social_network_email_container_0", com.pelranex.R.layout.activity_social_network_email_container);
      sKeys.put("layout/activity_social_network_email_content_0", com.pelranex.R.layout.activity_social_network_email_content);
      sKeys.put("layout/activity_social_network_footer_0", com.pelranex.R.layout.activity_social_network_footer);
      sKeys.put("layout/activity_social_network_header_0", com.pelranex.R.layout.activity_social_network_header);
      sKeys.put("layout/activity_social_network_names_0", com.pelranex.R.layout.activity_social_network_names);
      sKeys.put("layout/activity_social_network_names_container_0", com.pelranex.R.layout.activity_social_network_names_container);
      sKeys.put("layout/activity_social_network_names_content_0", com.pelranex.R.layout.activity_social_network_names_content);
      sKeys.put("layout/view_no_airmiles_0", com.pelranex.R.layout.view_no_airmiles);
      sKeys.put("layout/view_no_airmiles_link_0", com.pelranex.R.layout.view_no_airmiles_link);
      sKeys.put("layout/fragment_meal_planner_pantry_items_0", com.pelranex.R.layout.fragment_meal_planner_pantry_items);
      sKeys.put("layout/fragment_meal_planner_recipe_tutorial_container_0", com.pelranex.R.layout.fragment_meal_planner_recipe_tutorial_container);
      // After this last put the map holds 82 entries. The table grew once from 64 to 128 buckets,
      // and 82 stays below the new threshold of 96, so it does not grow again.
      sKeys.put("layout/view_meal_planner_recipe_info_0", com.pelranex.R.layout.view_meal_planner_recipe_info);
    }
  }
}
