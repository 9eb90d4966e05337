// Stand-in for the social sign-in services (Google, Facebook, Twitter and Apple, through the sign-in provider that
// signs their identities), which are not rebuilt: a sign-in is answered at once with the device user's identity for
// the provider, signed, with an e-mail address and names; when the system property standin.signin.bare is "true", with
// neither, as from a provider that does not share them.
package standin.signin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class SocialSignIn {
    /** "true": identities come without e-mail address or names. */
    public static final String BARE_PROPERTY = "standin.signin.bare";

    private SocialSignIn() {
    }

    /** The identity that the provider with this name ("googleplus", "facebook", "twitter", "apple") gives. */
    public static Identity signIn(String providerName) {
        String userId = providerName + "-1001";
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        boolean bare = Boolean.getBoolean(BARE_PROPERTY);
        return new Identity(userId, signature(userId, timestamp), timestamp, bare ? null : "alex.gagnon@example.com",
                bare ? null : "Alex", bare ? null : "Gagnon");
    }

    /** How the provider signs a user id at a time, which the server checks. */
    public static String signature(String userId, String timestamp) {
        return Base64.getEncoder().encodeToString((userId + "|" + timestamp).getBytes(StandardCharsets.UTF_8));
    }

    public static final class Identity {
        public final String userId;
        public final String signature;
        public final String timestamp;
        public final String email;
        public final String firstName;
        public final String lastName;

        Identity(String userId, String signature, String timestamp, String email, String firstName, String lastName) {
            this.userId = userId;
            this.signature = signature;
            this.timestamp = timestamp;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }
}
