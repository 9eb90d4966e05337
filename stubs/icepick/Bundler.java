// Stand-in for Icepick: written from the app's callers; not the original.
package icepick;

/**
 * Custom saver of a field's value; only named by the generated classes (no member is called).
 */
public interface Bundler<T> {
}
