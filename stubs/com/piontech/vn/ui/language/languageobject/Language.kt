// Stand-in for the language library's model (com.piontech.vn.ui.language.languageobject.Language)
// that the language screen lists: flag drawable id, display name, locale code, and whether it is
// the chosen row.
package com.piontech.vn.ui.language.languageobject

data class Language(
    val flag: Int,
    val name: String,
    val localeCode: String,
    var selected: Boolean
)
