/*
 * Mutable holder for a list of suggested search terms, with null-safe value equality, copying and
 * a fluent builder. copyFrom is used by the copy constructor, and so by newCopy and
 * Builder(source); it puts the terms into a new list. setTerms and Builder.terms keep the caller's
 * list as is. addTermsElement swaps in a fresh list on each call, so later additions do not change
 * a list passed to terms earlier.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SearchSuggestionResponseImpl implements SearchSuggestionResponse, SCRATCHMutableCopyable<SearchSuggestionResponse> {
  List<String> terms;
  
  public SearchSuggestionResponseImpl(SearchSuggestionResponse immutable) {
    this();
    copyFrom(immutable);
  }
  
  public SearchSuggestionResponseImpl() {
  }
  
  @Override
  public List<String> terms() {
    return terms;
  }
  
  public void setTerms(List<String> aTerms) {
    this.terms = aTerms;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    
    SearchSuggestionResponse that = (SearchSuggestionResponse) o;
    
    // List.equals compares in order, element by element, so [a, b] is not equal to [b, a].
    if (terms() != null ? !terms().equals(that.terms()) : that.terms() != null) return false;
    
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (terms() != null ? terms().hashCode() : 0);
    return result;
  }
  
  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SearchSuggestionResponse{");
    sb.append("terms=").append(terms);
    sb.append('}');
    return sb.toString();
  }
  
  @Nonnull
  public SearchSuggestionResponse validateNonnull() {
    // Nothing is registered as nonnull, so this never throws, even when terms is null.
    List<String> nullProperties = new ArrayList<String>();
    
    if (!nullProperties.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullProperties, ", "));
    }
    
    return this;
  }
  
  @Override
  @Nonnull
  public SearchSuggestionResponseImpl newCopy() {
    return new SearchSuggestionResponseImpl(this);
  }
  
  /**
   * Copies the list but not the strings, which are immutable. A null list stays null rather than
   * becoming empty, so a copy still equals its source.
   */
  private List<String> deepCopyTerms(List<String> immutableObject) {
    if (immutableObject == null)
    {
      return null;
    }
    List<String> immutableObjectCopy = new ArrayList<>();
    for (String value : immutableObject) {
      immutableObjectCopy.add(value);
    }
    return immutableObjectCopy;
  }
  
  @Override
  public void copyFrom(@Nonnull SearchSuggestionResponse immutable){
    
    this.terms = deepCopyTerms(immutable.terms());
  }
  
  
  @Nonnull
  public static Builder builder() {
    return new Builder();
  }
  
  @Nonnull
  public static Builder builder(@Nonnull SearchSuggestionResponse source) {
    return new Builder(source);
  }
  
  public static class Builder {
    
    private final SearchSuggestionResponseImpl instance;
    
    public Builder() {
      instance = new SearchSuggestionResponseImpl();
    }
    
    public Builder(@Nonnull SearchSuggestionResponse immutable) {
      this.instance = new SearchSuggestionResponseImpl(immutable);
    }
    
    
    public Builder terms(List<String> terms) {
      instance.setTerms(terms);
      return this;
    }
    
    public Builder addTermsElement(@Nonnull String termsElement) {
      // Copies every existing term on each call. With terms [a], adding b sets a new list [a, b]
      // and leaves the old list object unchanged.
      List<String> terms = new ArrayList<String>();
      if (instance.terms() != null) {
        terms.addAll(instance.terms());
      }
      terms.add(termsElement);
      instance.setTerms(terms);
      return this;
    }
    
    @Nonnull
    public SearchSuggestionResponseImpl build() {
      // Returns the builder's own instance, so later builder calls keep changing the object
      // already returned.
      return instance.applyDefaults();
    }
    
  }
  
  
  public SearchSuggestionResponseImpl applyDefaults() {
    
    return this;
  }
  
}
