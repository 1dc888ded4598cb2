/*
 * Wraps one private SharedPreferences file to read and write boolean flags, a theme switch, a
 * language index and strings. Each setter opens an editor, puts one value and calls apply, so the
 * in-memory value changes at once while the disk write happens in the background. Each getter
 * falls back to a fixed default when the key is absent.
 */
package com.connectsdk.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesValue {
    private static final String MY_PREFERENCES = "my_preferences";
    public SharedPreferences reader;

    public PreferencesValue(Context context) {
        this.reader = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
    }

    public Boolean getBoolean(String key) {
        // A missing key reads as false here, while getBooleanTrue and getIsFirst read a missing
        // key as true.
        return Boolean.valueOf(this.reader.getBoolean(key, false));
    }

    public Boolean getBooleanTrue(String key) {
        return Boolean.valueOf(this.reader.getBoolean(key, true));
    }

    public boolean getTheme() {
        return this.reader.getBoolean("Theme", false);
    }

    public void setTheme(boolean state) {
        SharedPreferences.Editor editor = this.reader.edit();
        editor.putBoolean("Theme", state);
        editor.apply();
    }

    public int getLang() {
        return this.reader.getInt("language", 0);
    }

    public void setLang(int state) {
        SharedPreferences.Editor editor = this.reader.edit();
        editor.putInt("language", state);
        editor.apply();
    }

    public void setBoolean(String key, Boolean state) {
        SharedPreferences.Editor editor = this.reader.edit();
        // A null state throws NullPointerException when it is unboxed.
        editor.putBoolean(key, state.booleanValue());
        editor.apply();
    }

    public String getString(String key) {
        // A missing key returns the literal "default" rather than null.
        return this.reader.getString(key, "default");
    }

    public void setString(String key, String state) {
        SharedPreferences.Editor editor = this.reader.edit();
        editor.putString(key, state);
        editor.apply();
    }

    public void setIsFirst(String key, Boolean state) {
        SharedPreferences.Editor editor = this.reader.edit();
        editor.putBoolean(key, state.booleanValue());
        editor.apply();
    }

    public Boolean getIsFirst(String key) {
        return Boolean.valueOf(this.reader.getBoolean(key, true));
    }
}
