/*
 * Mutable holder for a social-user request made of five optional strings: email, gigyaUserId,
 * timestamp, userIdSignature and platform. All five are compared, hashed and printed in the same
 * fixed order. copyFrom copies each reference, which is enough because strings are immutable. The
 * builder sets fields one at a time through the setters, and build returns its own instance after
 * applyDefaults, which changes nothing.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SocialUserRequestImpl implements SocialUserRequest, SCRATCHMutableCopyable<SocialUserRequest> {
  String email;
  String gigyaUserId;
  /**
   * Kept as a string with no parsing or format check here. Equality is plain string equality, so
   * two spellings of the same instant count as different.
   */
  String timestamp;
  String userIdSignature;
  String platform;
  
  public SocialUserRequestImpl(SocialUserRequest immutable) {
    this();
    copyFrom(immutable);
  }
  
  public SocialUserRequestImpl() {
  }
  
  @Override
  public String email() {
    return email;
  }
  
  @Override
  public String gigyaUserId() {
    return gigyaUserId;
  }
  
  @Override
  public String timestamp() {
    return timestamp;
  }
  
  @Override
  public String userIdSignature() {
    return userIdSignature;
  }
  
  @Override
  public String platform() {
    return platform;
  }
  
  public void setEmail(String aEmail) {
    this.email = aEmail;
  }
  
  public void setGigyaUserId(String aGigyaUserId) {
    this.gigyaUserId = aGigyaUserId;
  }
  
  public void setTimestamp(String aTimestamp) {
    this.timestamp = aTimestamp;
  }
  
  public void setUserIdSignature(String aUserIdSignature) {
    this.userIdSignature = aUserIdSignature;
  }
  
  public void setPlatform(String aPlatform) {
    this.platform = aPlatform;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    
    SocialUserRequest that = (SocialUserRequest) o;
    
    // Each field uses the same null-safe pattern: two nulls match, a null and a value never match,
    // and otherwise String.equals decides.
    if (email() != null ? !email().equals(that.email()) : that.email() != null) return false;
    if (gigyaUserId() != null ? !gigyaUserId().equals(that.gigyaUserId()) : that.gigyaUserId() != null) return false;
    if (timestamp() != null ? !timestamp().equals(that.timestamp()) : that.timestamp() != null) return false;
    if (userIdSignature() != null ? !userIdSignature().equals(that.userIdSignature()) : that.userIdSignature() != null) return false;
    if (platform() != null ? !platform().equals(that.platform()) : that.platform() != null) return false;
    
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 0;
    // Fields fold in with factor 31 in this order. With only email "a" set, 97 is multiplied by 31
    // four more times, giving 89581537. Reordering these lines changes every hash but not
    // equality.
    result = 31 * result + (email() != null ? email().hashCode() : 0);
    result = 31 * result + (gigyaUserId() != null ? gigyaUserId().hashCode() : 0);
    result = 31 * result + (timestamp() != null ? timestamp().hashCode() : 0);
    result = 31 * result + (userIdSignature() != null ? userIdSignature().hashCode() : 0);
    result = 31 * result + (platform() != null ? platform().hashCode() : 0);
    return result;
  }
  
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SocialUserRequest{");
    sb.append("email=").append(email);
    sb.append(", gigyaUserId=").append(gigyaUserId);
    sb.append(", timestamp=").append(timestamp);
    sb.append(", userIdSignature=").append(userIdSignature);
    sb.append(", platform=").append(platform);
    sb.append('}');
    return sb.toString();
  }
  
  @Nonnull
  public SocialUserRequest validateNonnull() {
    List<String> nullProperties = new ArrayList<String>();
    
    if (!nullProperties.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullProperties, ", "));
    }
    
    return this;
  }
  
  @Override
  @Nonnull
  public SocialUserRequestImpl newCopy() {
    return new SocialUserRequestImpl(this);
  }
  
  @Override
  public void copyFrom(@Nonnull SocialUserRequest immutable){
    
    this.email = immutable.email();
    this.gigyaUserId = immutable.gigyaUserId();
    this.timestamp = immutable.timestamp();
    this.userIdSignature = immutable.userIdSignature();
    this.platform = immutable.platform();
  }
  
  
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }
  
  @Nonnull
  public static Builder builder(@Nonnull SocialUserRequest source) {
    return new Builder(source);
  }
  
  public static class Builder {
    
    /**
     * build hands back this object, so calling a setter after build changes the request already
     * returned.
     */
    private final SocialUserRequestImpl instance;
    
    public Builder() {
      instance = new SocialUserRequestImpl();
    }
    
    /**
     * Starts from a copy of the source, so changes made through this builder leave the source
     * untouched.
     */
    public Builder(@Nonnull SocialUserRequest immutable) {
      this.instance = new SocialUserRequestImpl(immutable);
    }
    
    
    public Builder email(String email) {
      instance.setEmail(email);
      return this;
    }
    
    public Builder gigyaUserId(String gigyaUserId) {
      instance.setGigyaUserId(gigyaUserId);
      return this;
    }
    
    public Builder timestamp(String timestamp) {
      instance.setTimestamp(timestamp);
      return this;
    }
    
    public Builder userIdSignature(String userIdSignature) {
      instance.setUserIdSignature(userIdSignature);
      return this;
    }
    
    public Builder platform(String platform) {
      instance.setPlatform(platform);
      return this;
    }
    
    @Nonnull
    public SocialUserRequestImpl build() {
      return instance.applyDefaults();
    }
    
  }
  
  
  public SocialUserRequestImpl applyDefaults() {
    
    return this;
  }
  
}
