package com.callevan.magicstature.activity.application.storemanage.employeemanage

/**
 * 技师证件照片（身份证正反面、体检报告）。The detail's photos go straight into the certificate
 * list, so it is a CerPhotoModel.
 */
class SkillerPhotoModel : CerPhotoModel()
