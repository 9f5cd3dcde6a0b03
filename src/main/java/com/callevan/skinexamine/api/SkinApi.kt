/*
 * Holds the relative request paths for the skin detection endpoints as compile-time constants:
 * creating a record, listing and fetching reports, store counts, choosing customers and uploading
 * photos.
 */
package com.callevan.skinexamine.api

object SkinApi {


    /**
     * 生成检测ID
     * */
    const val getDetectionId = "faceDetection/addRecord"

    /**
     * 检测记录列表
     * */
    const val getDetectionRecord = "faceDetection/getReportList"

    /**
     * 检测报告
     * */
    const val getDetectionResult = "faceDetection/getFaceReport"

    /**
     * 门店检测次数
     * */
    const val getStoreInfo = "faceDetection/getStoreDetectionNum"

    /**
     * 选择顾客
     * */
    const val selectCustomer = "faceDetection/getCustomerListForFace"

    /**
     * 上传照片
     * */
    const val upLoadSkinPhoto = "upload/files"

}
