package com.callevan.magicstature.activity.trends

/**
 * One image of a colleague-circle post (ColleagueCircleModel.imageList). No screen reads its
 * fields; the post's pictures are shown from its other fields.
 */
class ImageListModel
