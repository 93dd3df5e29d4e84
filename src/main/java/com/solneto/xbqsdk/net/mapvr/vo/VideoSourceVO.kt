/*
 * Crosses screens flattened into a Parcel; CREATOR must read the fields back in exactly the order
 * writeToParcel wrote them: title, thumbUrl, videoUrl, then the flag.
 */
package com.solneto.xbqsdk.net.mapvr.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * A live video; handed to the player screens as a Parcelable extra.
 */
class VideoSourceVO(val title: String, val thumbUrl: String, val videoUrl: String, var isVip: Boolean) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(thumbUrl)
        dest.writeString(videoUrl)
        // Stored as an int, 1 or 0; reading takes only 1 as VIP.
        dest.writeInt(if (isVip) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoSourceVO> {
            // A null string slot makes !! throw.
            override fun createFromParcel(source: Parcel) =
                VideoSourceVO(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<VideoSourceVO>(size)
        }
    }
}
