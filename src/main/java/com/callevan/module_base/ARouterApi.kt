/*
 * Route path strings for ARouter navigation, each a two-segment path whose first segment names the
 * route group, such as skin_examine or work_ai.
 */
package com.callevan.module_base

const val routeActivityGetSkinPhoto = "/skin_examine/PhotographicDetectionActivity"
const val routeActivitySkinExamineMenu = "/skin_examine/SkinExamineMenuActivity"
const val routeActivitySkinDetectionRecord = "/skin_examine/SkinDetectionRecordActivity"
const val routeActivityAIChatList = "/work_ai/AIChatListActivity"
const val routeActivityAIChat = "/work_ai/AIChatActivity"
const val routeActivityAITestActivity = "/work_ai/AITestActivity"
const val routeActivityMyProfit = "/activity/myProfit"
