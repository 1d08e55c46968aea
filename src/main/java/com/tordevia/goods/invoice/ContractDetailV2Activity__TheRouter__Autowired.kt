/*
 * Copies values produced by TheRouter's registered parsers into the fields of a
 * ContractDetailV2Activity. autowiredInject goes through TheRouter.parserList and asks each parser
 * for every field in a fixed order: isComment twice, then seven String fields with an empty second
 * AutowiredItem argument, then the same seven again with the field name in that slot. Each request
 * has its own try block, so a failing or wrongly typed result skips only that one assignment. A
 * null result leaves the field as it was, and any later non-null result overwrites an earlier one,
 * so the last non-null answer in this order decides each field.
 */
package com.tordevia.goods.invoice

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
object ContractDetailV2Activity__TheRouter__Autowired {
  /**
   * JvmStatic exposes this as a static method on the object's class, so Java callers can use it
   * without going through INSTANCE.
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other object is ignored without a single parse call.
    if (obj is ContractDetailV2Activity) {
      // Every parser receives every request. If parsers A and B are listed in that order and
      // return "x" and "y" for id, id ends as "y". An empty parser list leaves all fields
      // unchanged.
      for (parser: AutowiredParser in TheRouter.parserList) {
        try {
          // This request leaves the second argument and the description empty. The next request
          // repeats it with "isComment" and "No desc.". The cast to Int? throws ClassCastException
          // when a parser returns a non-Int value, and the catch below then skips this assignment.
          val _isComment = parser.parse<Any>("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "isComment", false, "")) as kotlin.Int?
          if (_isComment != null) {
            // For example, if this request yields null and the next one yields 1, isComment ends
            // as 1. If both yield values, the second one wins.
            obj.isComment = _isComment
          }
        } catch (e: Exception) {
          // Stack traces are printed only when TheRouter.isDebug is true. Otherwise the failure is
          // silent and the field keeps its previous value.
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Same field again, now with the field name as the second argument. A value set just above
        // is replaced only when this result is non-null.
        try {
          val _isComment = parser.parse<Any>("kotlin.Int", obj,
              AutowiredItem("kotlin.Int", "isComment", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "isComment", false, "No desc.")) as kotlin.Int?
          if (_isComment != null) {
            obj.isComment = _isComment
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // From here the String fields are requested with an empty second argument. The same
          // seven are requested again further down with their own names, and those later non-null
          // results take precedence.
          val _downloadCountStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "downloadCountStr", false, "")) as kotlin.String?
          if (_downloadCountStr != null) {
            obj.downloadCountStr = _downloadCountStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Only the parser's result matters here: the id property is assigned directly and is not
          // checked for blank or duplicate values.
          val _id = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "id", false, "")) as kotlin.String?
          if (_id != null) {
            obj.id = _id
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _imageUrl = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "imageUrl", false, "")) as kotlin.String?
          if (_imageUrl != null) {
            obj.imageUrl = _imageUrl
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _industryStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "industryStr", false, "")) as kotlin.String?
          if (_industryStr != null) {
            obj.industryStr = _industryStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _keywordsStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "keywordsStr", false, "")) as kotlin.String?
          if (_keywordsStr != null) {
            obj.keywordsStr = _keywordsStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _priceStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "priceStr", false, "")) as kotlin.String?
          if (_priceStr != null) {
            obj.priceStr = _priceStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _typeStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "typeStr", false, "")) as kotlin.String?
          if (_typeStr != null) {
            obj.typeStr = _typeStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // This is the second pass over the String fields, passing the field name as the second
          // argument and "No desc." as the last. A non-null result here overwrites whatever the
          // empty-argument pass set for this parser.
          val _downloadCountStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "downloadCountStr", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "downloadCountStr", false, "No desc.")) as kotlin.String?
          if (_downloadCountStr != null) {
            obj.downloadCountStr = _downloadCountStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _id = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "id", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "id", false, "No desc.")) as kotlin.String?
          if (_id != null) {
            obj.id = _id
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _imageUrl = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "imageUrl", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "imageUrl", false, "No desc.")) as kotlin.String?
          if (_imageUrl != null) {
            obj.imageUrl = _imageUrl
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _industryStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "industryStr", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "industryStr", false, "No desc.")) as kotlin.String?
          if (_industryStr != null) {
            obj.industryStr = _industryStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _keywordsStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "keywordsStr", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "keywordsStr", false, "No desc.")) as kotlin.String?
          if (_keywordsStr != null) {
            obj.keywordsStr = _keywordsStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _priceStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "priceStr", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "priceStr", false, "No desc.")) as kotlin.String?
          if (_priceStr != null) {
            obj.priceStr = _priceStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val _typeStr = parser.parse<Any>("kotlin.String", obj,
              AutowiredItem("kotlin.String", "typeStr", 0, "", "com.tordevia.goods.invoice.ContractDetailV2Activity", "typeStr", false, "No desc.")) as kotlin.String?
          if (_typeStr != null) {
            // typeStr is the last field requested. After it, the loop moves to the next parser,
            // which starts again with isComment and can overwrite every field set so far.
            obj.typeStr = _typeStr
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
  /**
   * TAG is a fixed text and is not read anywhere inside this object.
   */
  @JvmStatic
  val TAG: String = "Created by routerdev, and KSP Version is 1.3.0."

  /**
   * Holds the same version number that also appears inside TAG, as a separate readable field.
   */
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"
}
