/* Stand-in for Baidu Map SDK's CoordType (Baidu not available here): coordinate system of map points. */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
