/*
 * Mutable picker settings that default to nine images, multiple selection and no crop.
 * ManagerPhotoHelper.go2Photos reads maxSelectNum, selectionMode and isCrop from it.
 */
package com.callevan.magicstature.activity.application.reservegoods

import com.luck.picture.lib.config.SelectModeConfig

/**
 * 选图参数：最多张数、单选/多选（SelectModeConfig.SINGLE / MULTIPLE）、是否裁剪、是否可预览视频，
 * 以及压缩设置（小于 minimumCompressSize kb 不压缩，compressQuality 为压缩质量）。
 */
class PhotoModelSpec {
    var maxSelectNum = 9
    var selectionMode = SelectModeConfig.MULTIPLE
    var isCrop = false
    var previewVideo = false
    var minimumCompressSize = 100
    var compressQuality = 80
}
