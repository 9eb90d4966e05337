// Stand-in for the com.mirego.circumflex localization library: written from the app's callers; not the original.
package com.mirego.circumflex;

import com.mirego.circumflex.android.LocalizedStringBindingAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Strings loaded from a JSON translation file. The file is either one table {"KEY": "text", ...} used for every
 * locale, or tables by language {"en": {"KEY": "text"}, "fr": {...}} of which the current locale's is used.
 * A key missing from the table gives the key's name.
 */
public class JsonLocalizedStringSource implements LocalizedStringSource {
    private final Map<String, Map<String, String>> tablesByLocale = new HashMap<>();
    private final Map<String, String> commonTable = new HashMap<>();
    private String currentLocale = Locale.getDefault().getLanguage();

    /**
     * Reads the whole stream as UTF-8 JSON; strings already loaded with the same keys are replaced. The source
     * then also serves the data-binding conversions of LocalizedStringBindingAdapter.
     */
    public synchronized void load(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IOException("No translation stream");
        }
        try {
            JSONObject root = new JSONObject(readAll(inputStream));
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject table = root.optJSONObject(key);
                if (table == null) {
                    commonTable.put(key, root.getString(key));
                } else {
                    Map<String, String> strings = tablesByLocale.get(key);
                    if (strings == null) {
                        strings = new HashMap<>();
                        tablesByLocale.put(key, strings);
                    }
                    for (Iterator<String> names = table.keys(); names.hasNext(); ) {
                        String name = names.next();
                        strings.put(name, table.getString(name));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IOException("Invalid translation JSON", e);
        }
        LocalizedStringBindingAdapter.setLocalizedStringSource(this);
    }

    @Override
    public synchronized String get(LocalizedStringKey key) {
        String name = nameOf(key);
        Map<String, String> table = tablesByLocale.get(currentLocale);
        String value = table == null ? null : table.get(name);
        if (value == null) {
            value = commonTable.get(name);
        }
        return value == null ? name : value;
    }

    @Override
    public String get(LocalizedStringKey key, Object... args) {
        return String.format(new Locale(getCurrentLocale()), get(key), args);
    }

    @Override
    public synchronized String getCurrentLocale() {
        return currentLocale;
    }

    @Override
    public synchronized void setCurrentLocale(String locale) {
        currentLocale = locale;
    }

    /** The enum constant's name, or the key's string form for other keys. */
    private static String nameOf(LocalizedStringKey key) {
        return key instanceof Enum ? ((Enum<?>) key).name() : key.toString();
    }

    private static String readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = inputStream.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
