/*
 * Mutable holder for the outcome of a social authentication: a success flag and a customer
 * identifier. The copy constructor, newCopy and Builder(source) all pass through copyFrom, which
 * copies both values. build returns the builder's instance after applyDefaults, which leaves it
 * unchanged. equals, hashCode and toString all cover both fields.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SocialAuthenticationResponseImpl implements SocialAuthenticationResponse, SCRATCHMutableCopyable<SocialAuthenticationResponse> {
  String customerId;
  /**
   * A primitive, so it defaults to false and cannot be null; a builder that never calls success
   * builds a response whose success is false.
   */
  boolean success;
  
  public SocialAuthenticationResponseImpl(SocialAuthenticationResponse immutable) {
    this();
    copyFrom(immutable);
  }
  
  public SocialAuthenticationResponseImpl() {
  }
  
  @Override
  public boolean success() {
    return success;
  }
  
  @Override
  public String customerId() {
    return customerId;
  }
  
  public void setSuccess(boolean aSuccess) {
    this.success = aSuccess;
  }
  
  public void setCustomerId(String aCustomerId) {
    this.customerId = aCustomerId;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    
    SocialAuthenticationResponse that = (SocialAuthenticationResponse) o;
    
    // The primitive flag is compared with !=; only customerId needs the null-safe check.
    if (success() != that.success()) return false;
    if (customerId() != null ? !customerId().equals(that.customerId()) : that.customerId() != null) return false;
    
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 0;
    // true counts as 1 and false as 0. With success true and customerId null, result goes from 0
    // to 1, then to 31 * 1 + 0 = 31.
    result = 31 * result + (success() ? 1 : 0);
    result = 31 * result + (customerId() != null ? customerId().hashCode() : 0);
    return result;
  }
  
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SocialAuthenticationResponse{");
    sb.append("success=").append(success);
    sb.append(", customerId=").append(customerId);
    sb.append('}');
    return sb.toString();
  }
  
  @Nonnull
  public SocialAuthenticationResponse validateNonnull() {
    List<String> nullProperties = new ArrayList<String>();
    
    if (!nullProperties.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullProperties, ", "));
    }
    
    return this;
  }
  
  @Override
  @Nonnull
  public SocialAuthenticationResponseImpl newCopy() {
    return new SocialAuthenticationResponseImpl(this);
  }
  
  @Override
  public void copyFrom(@Nonnull SocialAuthenticationResponse immutable){
    
    this.success = immutable.success();
    this.customerId = immutable.customerId();
  }
  
  
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }
  
  @Nonnull
  public static Builder builder(@Nonnull SocialAuthenticationResponse source) {
    return new Builder(source);
  }
  
  public static class Builder {
    
    /**
     * This is the same object build returns, so the builder and the built response share state.
     */
    private final SocialAuthenticationResponseImpl instance;
    
    public Builder() {
      instance = new SocialAuthenticationResponseImpl();
    }
    
    public Builder(@Nonnull SocialAuthenticationResponse immutable) {
      this.instance = new SocialAuthenticationResponseImpl(immutable);
    }
    
    
    public Builder success(boolean success) {
      instance.setSuccess(success);
      return this;
    }
    
    public Builder customerId(String customerId) {
      instance.setCustomerId(customerId);
      return this;
    }
    
    @Nonnull
    public SocialAuthenticationResponseImpl build() {
      return instance.applyDefaults();
    }
    
  }
  
  
  public SocialAuthenticationResponseImpl applyDefaults() {
    
    return this;
  }
  
}
