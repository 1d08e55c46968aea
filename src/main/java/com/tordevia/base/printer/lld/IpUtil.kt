/*
 * Classifies a string as IPv4, IPv6 or other by whole-string regex match.
 */
package com.tordevia.base.printer.lld

object IpUtil {
    enum class IpType {
        ipv4, ipv6, other
    }

    fun checkIpTyp(ip: String): IpType {
        val ipv4Regex = "^(\\d{1,3}\\.){3}\\d{1,3}$".toRegex()
        // Full eight-group IPv6 or its "::" shorthand, hex in either case.
        val h = "[\\da-f]{1,4}"
        // "fe80::1" matches through the ($h:){1,5}(:$h){1,2} branch, and "::" matches through the
        // final :(:) branch.
        val ipv6Regex = ("^(($h:){7}$h|($h:){1,7}:|($h:){1,6}:$h|($h:){1,5}(:$h){1,2}|($h:){1,4}(:$h){1,3}|" +
                "($h:){1,3}(:$h){1,4}|($h:){1,2}(:$h){1,5}|$h:(:$h){1,6}|:((:$h){1,7}|:))$").toRegex(RegexOption.IGNORE_CASE)

        return when {
            ipv4Regex.matches(ip) -> IpType.ipv4
            ipv6Regex.matches(ip) -> IpType.ipv6
            else -> IpType.other
        }
    }
}
