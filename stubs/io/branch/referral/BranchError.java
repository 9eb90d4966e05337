// Stand-in for the Branch SDK (io.branch.referral): written from the app's callers; not the original.
package io.branch.referral;

public class BranchError {
    private final String message;

    BranchError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
