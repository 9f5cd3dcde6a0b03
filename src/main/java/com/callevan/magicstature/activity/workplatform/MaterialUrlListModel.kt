package com.callevan.magicstature.activity.workplatform

/**
 * One address of a material (MaterialModel.urlList). No screen reads its fields; materials are
 * shown and downloaded from MaterialModel's own urls.
 */
class MaterialUrlListModel
