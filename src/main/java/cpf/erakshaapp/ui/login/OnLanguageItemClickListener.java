/*
 * Callback for a click on a Language entry, which receives the chosen item.
 */
package cpf.erakshaapp.ui.login;

import cpf.erakshaapp.data.local.language.Language;

public interface OnLanguageItemClickListener {
    void onItemClick(Language item);
}
