// Stand-in for the InMobi SDK's IMErrorCode (the InMobi service can't be had here).
package com.inmobi.monetization;

public enum IMErrorCode {
    NETWORK_ERROR
}
