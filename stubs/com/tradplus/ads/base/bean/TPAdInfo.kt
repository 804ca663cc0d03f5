// Stand-in for the TradPlus ads SDK's ad info and error beans.
package com.tradplus.ads.base.bean

class TPAdInfo(val adUnitId: String)

class TPAdError(val errorMsg: String)
