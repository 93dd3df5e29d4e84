/*
 * Holds one satellite's sky position and signal data and carries it between Android components as
 * a Parcelable. Callers fill it through one of three constructors, each setting a different group
 * of fields: svid, type and cn0DbHz; prn and snr; or position alone. Fields a constructor does not
 * set keep their zero, false or empty defaults. writeToParcel and the Parcel constructor write and
 * read every field in one fixed order, and the CREATOR companion relies on that order to rebuild
 * an instance.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 卫星信息类
 *
 */
@Keep
class SatelliteInfo() : Parcelable {
    /**
     * 卫星ID编号
     */
    var svid = 0

    /**
     * 卫星类型
     * 1 :GPS卫星，2:SBAS卫星,  常量 [GnssStatus.CONSTELLATION_GPS]  [GnssStatus.CONSTELLATION_SBAS] ..
     */
    var type = 0

    /**
     * 仰角度数
     */
    var elevationDegrees = 0f

    /**
     * 方位角度数
     */
    var azimuthDegrees = 0f

    /**
     * 载噪比
     * (getCn0DbHz)
     */
    var cn0DbHz = 0f

    /**
     * 是否有历书数据
     * (hasAlmanacData)
     */
    var isHasAlmanacData = false

    /**
     * 是否有星历数据
     * (hasEphemerisData)
     */
    var isHasEphemerisData = false

    /**
     * 该卫星是否已用于定位
     * (usedInFix)
     */
    var isUsedInFix = false

    /**
     * SBAS卫星校正
     *
     */
    var sbasType = ""

    /**
     *  载波频率
     */
    var hasCarrierFrequencyHz = false
    var carrierFrequencyHz = 0f

    /**
     * 卫星参数
     */
    var prn //卫星编号，同SVID
            = 0
    var snr //信噪比
            = 0f

    /**
     * Fills the svid, type and cn0DbHz group; prn and snr stay 0, sbasType stays empty and the
     * carrier frequency fields stay unset.
     */
    constructor(
        svid: Int,
        type: Int,
        elevationDegrees: Float,
        azimuthDegrees: Float,
        cn0DbHz: Float,
        hasAlmanacData: Boolean,
        hasEphemerisData: Boolean,
        usedInFix: Boolean
    ) : this() {
        this.svid = svid
        this.type = type
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
        this.cn0DbHz = cn0DbHz
        this.isHasAlmanacData = hasAlmanacData
        this.isHasEphemerisData = hasEphemerisData
        this.isUsedInFix = usedInFix
    }

    /**
     * Fills the prn and snr group instead, leaving svid, type and cn0DbHz at 0; its parameter
     * order differs from the constructor above, with usedInFix before the almanac and ephemeris
     * flags.
     */
    constructor(
        prn: Int,
        snr: Float,
        elevationDegrees: Float,
        azimuthDegrees: Float,
        usedInFix: Boolean,
        hasAlmanacData: Boolean,
        hasEphemerisData: Boolean
    ) : this() {
        this.prn = prn
        this.snr = snr
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
        this.isUsedInFix = usedInFix
        this.isHasAlmanacData = hasAlmanacData
        this.isHasEphemerisData = hasEphemerisData
    }

    /**
     * Sets only the sky position; every other field keeps its default.
     */
    constructor(elevationDegrees: Float, azimuthDegrees: Float) : this() {
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write sequence must match the Parcel constructor field for field; adding, removing or
     * reordering a write without the same change there shifts every later read. Booleans go out as
     * a single byte, 1 or 0, and are read back as true for any non-zero byte.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(svid)
        dest.writeInt(type)
        dest.writeFloat(elevationDegrees)
        dest.writeFloat(azimuthDegrees)
        dest.writeFloat(cn0DbHz)

        dest.writeByte((if (isHasAlmanacData) 1 else 0).toByte())
        dest.writeByte((if (isHasEphemerisData) 1 else 0).toByte())
        dest.writeByte((if (isUsedInFix) 1 else 0).toByte())

        dest.writeString(sbasType)

        dest.writeByte((if (hasCarrierFrequencyHz) 1 else 0).toByte())
        dest.writeFloat(carrierFrequencyHz)


        //卫星参数
        dest.writeInt(prn)
        dest.writeFloat(snr)
    }

    constructor(parcel: Parcel) : this() {
        svid = parcel.readInt()
        type = parcel.readInt()
        elevationDegrees = parcel.readFloat()
        azimuthDegrees = parcel.readFloat()
        cn0DbHz = parcel.readFloat()

        isHasAlmanacData = parcel.readByte().toInt() != 0
        isHasEphemerisData = parcel.readByte().toInt() != 0
        isUsedInFix = parcel.readByte().toInt() != 0

        // sbasType is declared non-null, so writeToParcel never writes null here and the !! holds
        // for parcels it produced.
        sbasType = parcel.readString()!!

        hasCarrierFrequencyHz = parcel.readByte().toInt() != 0
        carrierFrequencyHz = parcel.readFloat()

        //卫星参数
        prn = parcel.readInt()
        snr = parcel.readFloat()
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<SatelliteInfo> {
        override fun createFromParcel(parcel: Parcel): SatelliteInfo {
            return SatelliteInfo(parcel)
        }

        override fun newArray(size: Int): Array<SatelliteInfo?> {
            return arrayOfNulls(size)
        }
    }
}
