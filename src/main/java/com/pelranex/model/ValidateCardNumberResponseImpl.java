/*
 * Holds the answer to a card number check: a validity flag and an optional message. It can be
 * filled through setters, copied with the constructor or copyFrom, or built with the nested
 * Builder, which returns its single wrapped instance. equals and hashCode both use the two fields,
 * and equals also requires the exact same runtime class.
 */
package com.pelranex.model;

import com.mirego.scratch.core.SCRATCHStringUtils;
import com.mirego.scratch.model.SCRATCHModelNullFieldException;
import com.mirego.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ValidateCardNumberResponseImpl implements ValidateCardNumberResponse, SCRATCHMutableCopyable<ValidateCardNumberResponse> {

    boolean isValid;
    String validationMessage;

    public ValidateCardNumberResponseImpl(ValidateCardNumberResponse impl) {
        this();
        copyFrom(impl);
    }

    public ValidateCardNumberResponseImpl() {
    }

    @Override
    public boolean isValid() {
        return this.isValid;
    }

    @Override
    public String validationMessage() {
        return this.validationMessage;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }


    /**
     * Two responses are equal only when both are this exact class, have the same flag, and have
     * messages that are both null or equal strings.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;

        ValidateCardNumberResponse that = (ValidateCardNumberResponse) object;

        if (this.isValid() != that.isValid())
            return false;
        if (this.validationMessage() != null ? !this.validationMessage().equals(that.validationMessage()) : that.validationMessage() != null)
            return false;

        return true;
    }

    /**
     * For example, isValid true with a null message gives 31*0+1 = 1, then 31*1+0 = 31; isValid
     * false with a null message gives 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.isValid() ? 1 : 0);
        result = 31 * result + (this.validationMessage() != null ? this.validationMessage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ValidateCardNumberResponse{" +
                "isValid=" + isValid +
                ", validationMessage=" + validationMessage +
                "}";
    }

    /**
     * Nothing is ever added to the list, so this returns this without throwing.
     */
    @Nonnull
    public ValidateCardNumberResponse validateNonnull() {
        List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    @Nonnull
    public ValidateCardNumberResponseImpl newCopy() {
        return new ValidateCardNumberResponseImpl(this);
    }

    /**
     * Both fields are immutable values, so direct assignment gives a copy independent of impl.
     */
    @Override
    public void copyFrom(@Nonnull ValidateCardNumberResponse impl) {
        this.isValid = impl.isValid();
        this.validationMessage = impl.validationMessage();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ValidateCardNumberResponse copyFrom) {
        return new Builder(copyFrom);
    }

    public ValidateCardNumberResponseImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final ValidateCardNumberResponseImpl instance;

        public Builder() {
            instance = new ValidateCardNumberResponseImpl();
        }

        public Builder(@Nonnull ValidateCardNumberResponse copyFrom) {
            instance = new ValidateCardNumberResponseImpl(copyFrom);
        }

        public Builder isValid(boolean isValid) {
            this.instance.setIsValid(isValid);
            return this;
        }

        public Builder validationMessage(String validationMessage) {
            this.instance.setValidationMessage(validationMessage);
            return this;
        }

        /**
         * Returns the same wrapped instance on each call rather than a new object.
         */
        @Nonnull
        public ValidateCardNumberResponseImpl build() {
            return instance.applyDefaults();
        }
    }


}
