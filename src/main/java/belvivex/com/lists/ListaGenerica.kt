/*
 * Id and name pair that works both as a Parcelable and as a Serializable, with an optional hba
 * label. Only id and nombre are in the data-class constructor, so equals, hashCode and copy ignore
 * hba. The parcel Creator rebuilds the object and then sets hba.
 */
package belvivex.com.lists

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ListaGenerica(var id: String, var nombre: String) : Parcelable, Serializable
{
    // Declared outside the constructor; an empty value means toString adds no suffix.
    var hba: String = ""

    override fun describeContents(): Int
    {
        return 0
    }

    override fun toString(): String
    {
        // For example, nombre "Lote" with hba "7" gives "Lote (7)".
        return if (hba.isEmpty()) nombre else "$nombre ($hba)"
    }

    // id, nombre and hba are written; createFromParcel reads that same order.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(id)
        dest.writeString(nombre)
        dest.writeString(hba)
    }

    class Creator : Parcelable.Creator<ListaGenerica>
    {
        override fun createFromParcel(parcel: Parcel): ListaGenerica
        {
            return ListaGenerica(parcel.readString()!!, parcel.readString()!!).apply { hba = parcel.readString()!! }
        }

        override fun newArray(size: Int): Array<ListaGenerica?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<ListaGenerica> = Creator()
    }
}
