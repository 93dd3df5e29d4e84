package com.baidu.mapapi;

/** Stand-in for the Baidu Map SDK's CoordType: the coordinate systems the SDK can be set to. */
public enum CoordType {
    BD09LL, GCJ02
}
