/*
 * Describes, for the model framework's base meta class, the eight properties of a remote
 * configuration response and the two properties of each availability-dates entry. Each property is
 * a static descriptor holding two names, a setter name and a value class. The static lists gather
 * the descriptors in a fixed order, and each constructor hands its list, with the instance and its
 * two flags, to the base class.
 */
package com.pelranex.model;

import com.mirego.scratch.model.SCRATCHModelProperty;
import com.mirego.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RemoteConfigurationResponseMeta extends SCRATCHBaseModelMeta<RemoteConfigurationResponseImpl> {
  
  /**
   * The setter name is a plain string, so the compiler does not check it; renaming a setter means
   * editing the third argument of its descriptor too.
   */
  public static final SCRATCHModelProperty<String> endpointUrl = new SCRATCHModelProperty<>("endpointUrl", "endpointUrl", "setEndpointUrl", String.class);
  public static final SCRATCHModelProperty<String> anonymousToken = new SCRATCHModelProperty<>("anonymousToken", "anonymousToken", "setAnonymousToken", String.class);
  public static final SCRATCHModelProperty<Boolean> maintenanceMode = new SCRATCHModelProperty<>("maintenanceMode", "maintenanceMode", "setMaintenanceMode", Boolean.class);
  public static final SCRATCHModelProperty<Boolean> homeFeaturedProductsEnabled = new SCRATCHModelProperty<>("homeFeaturedProductsEnabled", "homeFeaturedProductsEnabled", "setHomeFeaturedProductsEnabled", Boolean.class);
  public static final SCRATCHModelProperty<Boolean> flyerRecommendedProductsEnabled = new SCRATCHModelProperty<>("flyerRecommendedProductsEnabled", "flyerRecommendedProductsEnabled", "setFlyerRecommendedProductsEnabled", Boolean.class);
  public static final SCRATCHModelProperty<Boolean> productDetailsRecommendedProductsEnabled = new SCRATCHModelProperty<>("productDetailsRecommendedProductsEnabled", "productDetailsRecommendedProductsEnabled", "setProductDetailsRecommendedProductsEnabled", Boolean.class);
  /**
   * A class literal cannot carry a type argument, so the raw List.class is passed and the
   * unchecked warning is suppressed; nothing here checks that the elements are
   * FeatureAvailabilityDates.
   */
  @SuppressWarnings ("unchecked")
  public static final SCRATCHModelProperty<List<RemoteConfigurationResponse.FeatureAvailabilityDates>> stampsAppButtonAvailabilities = new SCRATCHModelProperty<>("stampsAppButtonAvailabilities", "stampsAppButtonAvailabilities", "setStampsAppButtonAvailabilities", List.class);
  @SuppressWarnings ("unchecked")
  public static final SCRATCHModelProperty<List<RemoteConfigurationResponse.FeatureAvailabilityDates>> groceryContestAvailabilities = new SCRATCHModelProperty<>("groceryContestAvailabilities", "groceryContestAvailabilities", "setGroceryContestAvailabilities", List.class);
  
  /**
   * The list is unmodifiable, so a new property must be added here as well as declared above; a
   * descriptor left out of this list is not passed to the base class.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
  endpointUrl,
  anonymousToken,
  maintenanceMode,
  homeFeaturedProductsEnabled,
  flyerRecommendedProductsEnabled,
  productDetailsRecommendedProductsEnabled,
  stampsAppButtonAvailabilities,
  groceryContestAvailabilities));
  
  /**
   * Both flags go to the base class unchanged; this class gives them no meaning of its own.
   */
  public RemoteConfigurationResponseMeta(RemoteConfigurationResponseImpl instance, boolean mutable, boolean filterNullValues) {
    super(instance, mutable, filterNullValues, propertyFields);
  }
  
  
  /**
   * Follows the same pattern for each start/end pair held in the two availability lists above;
   * both dates stay strings and are not parsed here.
   */
  public static class FeatureAvailabilityDatesMeta extends SCRATCHBaseModelMeta<RemoteConfigurationResponseImpl.FeatureAvailabilityDatesImpl> {
    
    public static final SCRATCHModelProperty<String> startDate = new SCRATCHModelProperty<>("startDate", "startDate", "setStartDate", String.class);
    public static final SCRATCHModelProperty<String> endDate = new SCRATCHModelProperty<>("endDate", "endDate", "setEndDate", String.class);
    
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
    startDate,
    endDate));
    
    public FeatureAvailabilityDatesMeta(RemoteConfigurationResponseImpl.FeatureAvailabilityDatesImpl instance, boolean mutable, boolean filterNullValues) {
      super(instance, mutable, filterNullValues, propertyFields);
    }
    
  }
}
