/*
 * Mutable holder for the single email value of a password-reset request, with value equality,
 * copying and a fluent builder. The copy constructor, newCopy and Builder(source) all go through
 * copyFrom. build returns the builder's own instance after applyDefaults, which changes nothing.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ResetPasswordRequestImpl implements ResetPasswordRequest, SCRATCHMutableCopyable<ResetPasswordRequest> {
  /**
   * Package-private and may be null; equals, hashCode and toString all accept a null email.
   */
  String email;
  
  public ResetPasswordRequestImpl(ResetPasswordRequest immutable) {
    this();
    copyFrom(immutable);
  }
  
  public ResetPasswordRequestImpl() {
  }
  
  @Override
  public String email() {
    return email;
  }
  
  public void setEmail(String aEmail) {
    this.email = aEmail;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because it compares getClass, only another ResetPasswordRequestImpl can be equal, not some
    // other implementation of the interface; this keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    
    ResetPasswordRequest that = (ResetPasswordRequest) o;
    
    if (email() != null ? !email().equals(that.email()) : that.email() != null) return false;
    
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 0;
    // With one field the result is just email.hashCode(), or 0 when email is null, which stays
    // consistent with equals.
    result = 31 * result + (email() != null ? email().hashCode() : 0);
    return result;
  }
  
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ResetPasswordRequest{");
    sb.append("email=").append(email);
    sb.append('}');
    return sb.toString();
  }
  
  @Nonnull
  public ResetPasswordRequest validateNonnull() {
    // No field is registered as nonnull, so the list stays empty and this always returns this.
    List<String> nullProperties = new ArrayList<String>();
    
    if (!nullProperties.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullProperties, ", "));
    }
    
    return this;
  }
  
  @Override
  @Nonnull
  public ResetPasswordRequestImpl newCopy() {
    return new ResetPasswordRequestImpl(this);
  }
  
  @Override
  public void copyFrom(@Nonnull ResetPasswordRequest immutable){
    
    this.email = immutable.email();
  }
  
  
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }
  
  @Nonnull
  public static Builder builder(@Nonnull ResetPasswordRequest source) {
    return new Builder(source);
  }
  
  public static class Builder {
    
    /**
     * build returns this same object rather than a copy, so setter calls on the builder after
     * build also change the request already built.
     */
    private final ResetPasswordRequestImpl instance;
    
    public Builder() {
      instance = new ResetPasswordRequestImpl();
    }
    
    public Builder(@Nonnull ResetPasswordRequest immutable) {
      this.instance = new ResetPasswordRequestImpl(immutable);
    }
    
    
    public Builder email(String email) {
      instance.setEmail(email);
      return this;
    }
    
    @Nonnull
    public ResetPasswordRequestImpl build() {
      return instance.applyDefaults();
    }
    
  }
  
  
  public ResetPasswordRequestImpl applyDefaults() {
    
    return this;
  }
  
}
