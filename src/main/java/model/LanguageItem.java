package model;

/**
 * One row of the language list: the label shown and the locale code saved when it is chosen.
 */
public final class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
