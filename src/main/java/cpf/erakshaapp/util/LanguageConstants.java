/*
 * Pairs each supported language code with a key name and a display label.
 */
package cpf.erakshaapp.util;

public interface LanguageConstants {

    String LANG_CODE_HI = "hi";
    String LANG_CODE_EN = "en";
    String LANG_KEY_HIN = "Hindi";
    String LANG_KEY_ENG = "English";
    String LANG_VAL_HIN = "हिन्दी";
    String LANG_VAL_ENG = "English";
}
