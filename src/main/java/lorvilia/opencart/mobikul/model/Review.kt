/*
 * A parcelable single review with author, text, rating and date, whose fields carry Gson JSON
 * names. The parcel constructor reads fields in exactly the order writeToParcel writes them:
 * author, text, rating, date. Changing one side without the other shifts every later value.
 * CREATOR rebuilds reviews through that constructor.
 */
package lorvilia.opencart.mobikul.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Review protected constructor(parcel: Parcel) : Parcelable {

    @SerializedName("date_added")
    @Expose
    var dateAdded: String? = null
    @SerializedName("text")
    @Expose
    var text: String? = null
    @SerializedName("rating")
    @Expose
    val rating: Int?
    @SerializedName("author")
    @Expose
    var author: String? = null


    init {
        this.author = parcel.readString()
        this.text = parcel.readString()
        // A flag byte comes before the nullable rating. Flag 0 means null and no int follows. A
        // rating of 4 is written as byte 1 and then int 4.
        this.rating = if (parcel.readByte().toInt() == 0) null else parcel.readInt()
        this.dateAdded = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(author)
        dest.writeString(text)
        if (rating == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeInt(rating)
        }
        // dateAdded is written last to match its read position in init.
        dest.writeString(dateAdded)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel): Review {
                return Review(parcel)
            }

            override fun newArray(size: Int): Array<Review?> {
                return arrayOfNulls(size)
            }
        }
    }
}
