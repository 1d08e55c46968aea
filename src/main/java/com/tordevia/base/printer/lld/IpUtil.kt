package com.tordevia.base.printer.lld

object IpUtil {
    enum class IpType {
        ipv4, ipv6, other
    }

    fun checkIpTyp(ip: String): IpType {
        val ipv4Regex = "^(\\d{1,3}\\.){3}\\d{1,3}$".toRegex()
        // Only full eight-group lowercase IPv6 matches; "::" shorthand or uppercase hex gives
        // other.
        val ipv6Regex = "^([\\da-f]{1,4}:){7}[\\da-f]{1,4}$".toRegex()

        return when {
            ipv4Regex.matches(ip) -> IpType.ipv4
            ipv6Regex.matches(ip) -> IpType.ipv6
            else -> IpType.other
        }
    }
}
