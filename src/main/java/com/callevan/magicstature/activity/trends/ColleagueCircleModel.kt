package com.callevan.magicstature.activity.trends

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Plain data holder whose fields all default to empty, zero or empty lists, except hotNum,
 * readNumTotal, topicList and imageList, which may be null. Note the like and collect flags read
 * inversely: 0 means already done.
 */
class ColleagueCircleModel {
    //    该条数据id
    var id = 0

    //    员工id
    var employeeId = 0

    //    员工名称
    var employeeName = ""

    //    员工头像
    var avatar = ""

    //    门店id
    var storeId = 0

    //    门店名称
    var storeName = ""

    //    0:动态,1:话题,2:点赞加短信，3点赞
    var publishType = 0

    /**
     * 是否推荐 0:不推荐,1:推荐
     */
    var recommendStatus = 0

    //    0文字动态,1媒体,2链接
    var mediaType = 0

    //    创建时间
    var createTime = ""

    //    格式化后创建时间
    var timeStr = ""

    //    评论数量
    var commentNum = 0

    //    对应话题 点赞数
    var hotNum: BigDecimal? = null
    /**
     * Unlike the other text fields this defaults to null rather than "", so readers must handle
     * null.
     */
    var readNumTotal: String? = null

    //   赞数量
    var flower = 0

    //    转发
    var transferNum = 0

    //   收藏数量
    var collectNum = 0

    //    内容文本
    var text = ""

    //    视频封面
    var videoCoverUrl = ""

    //    媒体链接
    var mediaUrlList: ArrayList<String> = ArrayList()

    //    标签名称
    var tagNames: ArrayList<String> = ArrayList()

    //    关联话题和链接信息
    var messageRelationVo = MessageRelationVoModel()

    //    @的员工
    var atEmployeeList: ArrayList<MessageRelationVoModel> = ArrayList()

    //    评论
    var commentList: ArrayList<CommentListModel> = ArrayList()



    //  视频宽
    var width = 0f

    //    视频高
    var height = 0f

    //    视频长宽类型，1：竖屏视频，2：横屏视频 3：方形视频
    var videoShapeType = 0

    //   类型：1关联文章，2商品，3话题，4群组
    var relationType = 0

    ////0:赞过,1未赞过
    var clickLikeFlag = 0

    //    0:收藏过,1未收藏过
    var clickCollectFlag = 0

    //    1刚发布 0未查看
    var isNew = 0

    //  1有媒体 0无
    var mediaHave = 0

    //    点赞员工
    var clickEmployeeList: ArrayList<ClickLikeEmployeeMode> = ArrayList()

    //    新逻辑 视频模式 1正 0未选状态
    var videoModel = 0

    //    点赞数
    var clickLikeNum = 0

    //    是否有关联信息
    var relationHave = 0

    //    关联封面
    var coverImg = ""

    //    话题列表
    var topicList: List<TopicListModel>? = ArrayList()

    //    图片列表
    var imageList: List<ImageListModel>? = ArrayList()

    //    是否删除
    var isDelete = 0

    //    导购等级
    var goldLabel = 0

    //    用户类型 0用户 1导购
    var employeeType = 0

    /**
     * Starts at -1 rather than 0, so an unset value stays distinct from 0.
     */
    var classifyId = -1

    //    草稿数量
    var draftNum = 0
}
