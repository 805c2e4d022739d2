/*
 * A parcelable holder for a product's review list and for the text shown when there are no
 * reviews, with fields mapped to Gson JSON names. The parcel constructor and writeToParcel must
 * use the same order: the text first, then a flag byte, then the list only when the flag is 1.
 * CREATOR rebuilds instances through that constructor.
 */
package lorvilia.opencart.mobikul.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ProductReviews protected constructor(parcel: Parcel) : Parcelable {

    @SerializedName("reviews")
    @Expose
    val reviews: List<Review>?
    @SerializedName("text_no_reviews")
    @Expose
    private var textNoReviews: String? = null

    fun setTextNoReviews(textNoReviews: String?) {
        this.textNoReviews = textNoReviews
    }


    // Re-constructs the object from a parcel; a flag byte marks whether the review list was written
    init {
        this.textNoReviews = parcel.readString()
        // A null list travels as flag 0 and comes back as null. An empty list writes flag 1 and
        // comes back as an empty ArrayList, so null and empty stay distinct.
        if (parcel.readByte().toInt() == 1) {
            // readList adds items into a list it is given, so an empty list must exist before
            // reading.
            this.reviews = ArrayList()
            parcel.readList(reviews, Review::class.java.classLoader)
        } else {
            this.reviews = null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textNoReviews)
        // This write order must mirror the reads in init, or the text and the list are read out of
        // step.
        if (reviews == null) {
            dest.writeByte(0.toByte())
        } else {
            dest.writeByte(1.toByte())
            dest.writeList(reviews)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviews> = object : Parcelable.Creator<ProductReviews> {
            override fun createFromParcel(parcel: Parcel): ProductReviews {
                return ProductReviews(parcel)
            }

            override fun newArray(size: Int): Array<ProductReviews?> {
                return arrayOfNulls(size)
            }
        }
    }

}
