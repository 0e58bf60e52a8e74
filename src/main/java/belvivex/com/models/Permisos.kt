/*
 * Data class bundling Android permission names with an image, a title and a description.
 */
package belvivex.com.models

import android.graphics.drawable.Drawable

data class Permisos(
        var permission: Array<String>,
        var imagen: Drawable,
        var titulo: String,
        var descripcion: String)
