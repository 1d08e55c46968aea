/*
 * Fills a FbwVerificationBodyActivity's fromType, type, email and phone fields from routing
 * parameters. autowiredInject asks every parser in TheRouter.parserList for each field twice, and
 * every non-null result is cast and assigned directly onto the activity. Assignments simply
 * overwrite, so the last non-null value in call order wins. Each request fails on its own, and
 * failures are printed only in debug mode.
 */
package com.tordevia.login.mine

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object FbwVerificationBodyActivity__TheRouter__Autowired {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public val TAG: String = "Created by sample-author, and KSP Version is 1.3.0."

    /**
     * Any object that is not a FbwVerificationBodyActivity is left untouched, and an empty
     * parserList also changes no field.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is FbwVerificationBodyActivity){
            // Parsers run in list order, so a later parser's non-null result replaces an earlier
            // parser's value for the same field.
            for(parser in TheRouter.parserList){
                try{
                   // A null result leaves fromType at whatever value it already holds.
                   val value =  parser.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "fromType", false, ""))
                   if(value != null){
                       // If the parser returns a non-Int, this cast throws, the catch below
                       // absorbs it, and fromType keeps its previous value.
                       obj.fromType = value as kotlin.Int
                   }
                }catch(e: Exception){
                   // Errors are never rethrown, and the remaining requests still run.
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   val value =  parser.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "type", false, ""))
                   if(value != null){
                       obj.type = value as kotlin.Int
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   // This repeats the fromType request with "fromType" as the second AutowiredItem
                   // argument. It runs after the first request, so a non-null result here
                   // overrides it.
                   val value =  parser.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "fromType", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "fromType", false, "No desc."))
                   if(value != null){
                       obj.fromType = value as kotlin.Int
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   // This repeats the type request in the same way and overrides the earlier type
                   // value when non-null.
                   val value =  parser.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "type", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "type", false, "No desc."))
                   if(value != null){
                       obj.type = value as kotlin.Int
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   // String fields follow the same pattern, and a value of another type fails the
                   // cast and is skipped.
                   val value =  parser.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "email", false, ""))
                   if(value != null){
                       obj.email = value as kotlin.String
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   val value =  parser.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "phone", false, ""))
                   if(value != null){
                       obj.phone = value as kotlin.String
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   // This repeats the email request with "email" as the second argument, and a
                   // non-null result overrides the one above.
                   val value =  parser.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "email", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "email", false, "No desc."))
                   if(value != null){
                       obj.email = value as kotlin.String
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
                try{
                   // This repeats the phone request with "phone" as the second argument, and it is
                   // the last request each parser answers.
                   val value =  parser.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "phone", 0, "", "com.tordevia.login.mine.FbwVerificationBodyActivity", "phone", false, "No desc."))
                   if(value != null){
                       obj.phone = value as kotlin.String
                   }
                }catch(e: Exception){
                   if(TheRouter.isDebug){
                       e.printStackTrace()
                   }
                }
            }
        }
    }
}
