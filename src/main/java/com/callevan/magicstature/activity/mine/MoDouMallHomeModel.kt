package com.callevan.magicstature.activity.mine

/**
 * Both parts start as fresh instances, so neither is null by default.
 */
class MoDouMallHomeModel {
    var magicProducts:magicProducts= magicProducts()
    var homePages:homePages=homePages()

}
