// Stand-in for the Aliyun player SDK: error codes the stand-in player reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_GENERAL_UNKNOWN,
    ERROR_GENERAL_EIO,
    ERROR_NETWORK_HTTP_403,
    ERROR_NETWORK_CONNECT_TIMEOUT,
    ERROR_DATASOURCE_INVALID,
    ERROR_SOURCE_UNSUPPORTED
}
