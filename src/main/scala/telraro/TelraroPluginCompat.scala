/*
 * Builds the plugin's Analyzer on the plugin's own compiler instance, reading each feature setting
 * from its configured key on every call.
 */
package telraro

abstract class TelraroPluginCompat extends TelraroPluginLike {
  val analyzer: Analyzer = new Analyzer {
    // The singleton type makes both globals one path, so the analyzer's trees and types are the
    // plugin's without casts.
    val global: TelraroPluginCompat.this.global.type = TelraroPluginCompat.this.global

    def featureImplicits: Boolean = boolean(keyImplicits)

    def featureFoundReq: Boolean = boolean(keyFoundReq)

    def featureInfix: Boolean = boolean(keyInfix)

    def featureBounds: Boolean = boolean(keyBounds)

    def featureColor: Boolean = boolean(keyColor)

    // a value of 0 disables breaking
    def featureBreakInfix: Option[Int] = int(keyBreakInfix).filterNot(_ == 0)

    def featureCompact: Boolean = boolean(keyCompact)

    def featureTree: Boolean = boolean(keyTree)

    def featureBoundsImplicits: Boolean = boolean(keyBoundsImplicits)

    // a value of 0 disables truncation
    def featureTruncRefined: Option[Int] = int(keyTruncRefined).filterNot(_ == 0)

    def featureRewrite: String = opt(keyRewrite, "")

    // Unlike the options above, 0 is not filtered out here.
    def featureKeepModules: Option[Int] = int(keyKeepModules)
  }
}
