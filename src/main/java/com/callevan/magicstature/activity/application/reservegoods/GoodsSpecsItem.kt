/*
 * Holds one stock specification line and lets it travel in a Parcel. writeToParcel writes four
 * Ints, nine Strings and two Ints. The Parcel constructor reads them back in exactly that order,
 * and CREATOR exposes that constructor to the framework. Any field added or reordered must change
 * both sides identically, or every later value is read from the wrong slot.
 */
package com.callevan.magicstature.activity.application.reservegoods

import android.os.Parcel
import android.os.Parcelable

/**
 * 库存列表详细规格
 */
class GoodsSpecsItem():Parcelable {
    /**
     * 商品主键id
     */
    var id = 0
    /**
     * 入库商品ID
     */
    var productId = 0
    /**
     * 商品类型
     */
    var productType = 0
    /**
     * 商品品类ID
     */
    var classifyId = 0
    /**
     * 商品名称
     */
    var productName = ""
    /**
     * 型号规格
     */
    var specification = ""
    /**
     * 封面地址
     */
    var coverUrl = ""
    /**
     * SKU码（商家商品编码）
     */
    var skuCode = ""
    /**
     * 份数
     */
    var unit = ""
    /**
     * 份数单位名称
     */
    var unitStr = ""
    /**
     * 标准单价
     */
    var unitPrice = ""
    /**
     * 销售价
     */
    var salePrice = ""
    /**
     * 优惠价
     */
    var favourablePrice = ""
    /**
     * 数量
     */
    var num = 0
    /**
     * 父商品主键
     */
    var parentid = 0

    /**
     * Mirrors writeToParcel field by field. Strings are always written non-null, so readString
     * returns the written text. The toString() only makes the result non-null, and would turn a
     * null into the text "null".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        productId = parcel.readInt()
        productType = parcel.readInt()
        classifyId = parcel.readInt()
        productName = parcel.readString().toString()
        specification = parcel.readString().toString()
        coverUrl = parcel.readString().toString()
        skuCode = parcel.readString().toString()
        unit = parcel.readString().toString()
        unitStr = parcel.readString().toString()
        unitPrice = parcel.readString().toString()
        salePrice = parcel.readString().toString()
        favourablePrice = parcel.readString().toString()
        num = parcel.readInt()
        parentid = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(productId)
        parcel.writeInt(productType)
        parcel.writeInt(classifyId)
        parcel.writeString(productName)
        parcel.writeString(specification)
        parcel.writeString(coverUrl)
        parcel.writeString(skuCode)
        parcel.writeString(unit)
        parcel.writeString(unitStr)
        parcel.writeString(unitPrice)
        parcel.writeString(salePrice)
        parcel.writeString(favourablePrice)
        parcel.writeInt(num)
        parcel.writeInt(parentid)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives GoodsSpecsItem the static CREATOR field that Parcel looks
     * up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<GoodsSpecsItem> {
        override fun createFromParcel(parcel: Parcel): GoodsSpecsItem {
            return GoodsSpecsItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<GoodsSpecsItem?> {
            return arrayOfNulls(size)
        }
    }


}
