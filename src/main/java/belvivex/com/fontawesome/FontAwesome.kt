/*
 * Registers a glyph font with the Iconics library under the prefix faw, mapping each constant in
 * Icon to a character of the bundled font resource. characters is built once, on first access,
 * from the enum's names, and iconCount and icons are both derived from that map, so adding a
 * constant updates all three. getIcon resolves a key by its enum name, and each icon points back
 * to this object as its typeface.
 */
package belvivex.com.fontawesome

import belvivex.com.R
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

/**
 * Font Awesome (R.font.fa_solid, the 4.7 webfont): only the icons the app uses. Names of later
 * versions point at the closest 4.7 glyph.
 */
object FontAwesome : ITypeface {

    override val fontRes: Int
        get() = R.font.fa_solid

    /**
     * Keys are the full constant names, such as faw_check, which already begin with mappingPrefix.
     */
    override val characters: Map<String, Char> by lazy {
        Icon.values().associate { it.name to it.character }
    }

    override val mappingPrefix: String
        get() = "faw"

    override val fontName: String
        get() = "FontAwesome"

    override val version: String
        get() = "4.7.0"

    override val iconCount: Int
        get() = characters.size

    override val icons: List<String>
        get() = characters.keys.toList()

    override val author: String
        get() = "Dave Gandy"

    override val url: String
        get() = "https://fontawesome.com"

    override val description: String
        get() = "Font Awesome"

    override val license: String
        get() = "SIL OFL 1.1"

    override val licenseUrl: String
        get() = "https://scripts.sil.org/OFL"

    /**
     * valueOf needs the exact constant name. It throws IllegalArgumentException for any other key,
     * including one without the faw_ prefix.
     */
    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    enum class Icon(override val character: Char) : IIcon {
        // Two names may share one character, as faw_image and faw_images do. Both stay separate
        // keys in characters and render the same glyph.
        faw_angle_down('\uf107'),
        faw_arrow_left('\uf060'),
        faw_arrow_right('\uf061'),
        faw_birthday_cake('\uf1fd'),
        faw_building('\uf1ad'),
        faw_camera('\uf030'),
        faw_caret_down('\uf0d7'),
        faw_chart_bar('\uf080'),
        faw_check('\uf00c'),
        faw_circle('\uf111'),
        faw_clipboard_list('\uf0ea'),
        faw_cog('\uf013'),
        faw_copy('\uf0c5'),
        faw_cow('\uf1b0'),
        faw_hand('\uf256'),
        faw_image('\uf03e'),
        faw_images('\uf03e'),
        faw_info_circle('\uf05a'),
        faw_key('\uf084'),
        faw_keyboard('\uf11c'),
        faw_lock('\uf023'),
        faw_lock_open('\uf09c'),
        faw_mars('\uf222'),
        faw_minus('\uf068'),
        faw_moon('\uf186'),
        faw_pencil_alt('\uf040'),
        faw_phone('\uf095'),
        faw_plus('\uf067'),
        faw_search('\uf002'),
        faw_sort_amount_down('\uf160'),
        faw_sort_amount_up('\uf161'),
        faw_sun('\uf185'),
        faw_tag('\uf02b'),
        faw_times_circle('\uf057'),
        faw_tower_broadcast('\uf2ce'),
        faw_trash_can('\uf1f8'),
        faw_user('\uf007'),
        faw_user_cog('\uf085'),
        faw_venus('\uf221'),
        faw_warehouse('\uf275');

        override val typeface: ITypeface
            get() = FontAwesome
    }
}
