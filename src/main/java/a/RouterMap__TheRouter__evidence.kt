/*
 * Registers ten /evidence paths with TheRouter. A loader creates the class by name and init runs
 * the companion's addRoute. Each addRouteItem call adds one path-to-activity entry, while
 * ROUTERMAP0 keeps the same entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The route map of the evidence screens (com.tordevia.evidence), in the form of the other route maps here:
 * each /evidence path that the code navigates to and that names an activity of the tree in the build.
 * (The module's own map was not in the tree.) ROUTERMAP0 lists the same routes as addRoute.
 */
@Keep
public class RouterMap__TheRouter__evidence : IRouterMapAPT {
  /**
   * Delegates to addRoute and keeps no state, so each call repeats the same ten addRouteItem
   * calls.
   */
  override fun init() {
    addRoute()
  }

  public companion object {
    /**
     * Ten objects, each with an empty action and description and an empty params object, in the
     * same order as addRoute.
     */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/evidence/evidenceEnterActivity\",\"className\":\"com.tordevia.evidence.EvidenceEnterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/EvidenceLibraryListActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceLibraryListV2Activity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/EvidenceCollectionActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceCollectionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/ConfirmationEvidenceCollectionActivity\",\"className\":\"com.tordevia.evidence.activity.ConfirmationEvidenceCollectionActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/evidenceFunIntroActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceFunIntroActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/IdentityInformationActivity\",\"className\":\"com.tordevia.evidence.activity.IdentityInformationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/evidenceUseIntroActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceUseIntroActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/evidenceTakeProofActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceTakeProofActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/evidenceAudioProofActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceRecordAudioActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/evidence/evidenceScreenProofActivity\",\"className\":\"com.tordevia.evidence.activity.EvidenceRecordScreenActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    @JvmStatic
    public final fun addRoute() {
      // Only this first screen sits directly in the evidence package; every class below is in its
      // activity subpackage. Because the names are strings, moving any of them means editing both
      // lists here.
      addRouteItem(RouteItem("/evidence/evidenceEnterActivity", "com.tordevia.evidence.EvidenceEnterActivity", "", ""))
      // The path names EvidenceLibraryListActivity while the class is
      // EvidenceLibraryListV2Activity. Callers use only the path, so the class behind it can be
      // swapped here without touching them.
      addRouteItem(RouteItem("/evidence/EvidenceLibraryListActivity", "com.tordevia.evidence.activity.EvidenceLibraryListV2Activity", "", ""))
      addRouteItem(RouteItem("/evidence/EvidenceCollectionActivity", "com.tordevia.evidence.activity.EvidenceCollectionActivity", "", ""))
      // ConfirmationEvidenceCollectionActivity and EvidenceCollectionActivity above are two
      // distinct routes despite the shared suffix.
      addRouteItem(RouteItem("/evidence/ConfirmationEvidenceCollectionActivity", "com.tordevia.evidence.activity.ConfirmationEvidenceCollectionActivity", "", ""))
      addRouteItem(RouteItem("/evidence/evidenceFunIntroActivity", "com.tordevia.evidence.activity.EvidenceFunIntroActivity", "", ""))
      addRouteItem(RouteItem("/evidence/IdentityInformationActivity", "com.tordevia.evidence.activity.IdentityInformationActivity", "", ""))
      addRouteItem(RouteItem("/evidence/evidenceUseIntroActivity", "com.tordevia.evidence.activity.EvidenceUseIntroActivity", "", ""))
      addRouteItem(RouteItem("/evidence/evidenceTakeProofActivity", "com.tordevia.evidence.activity.EvidenceTakeProofActivity", "", ""))
      // The audio and screen paths keep the "Proof" wording, while their classes are
      // EvidenceRecordAudioActivity and EvidenceRecordScreenActivity.
      addRouteItem(RouteItem("/evidence/evidenceAudioProofActivity", "com.tordevia.evidence.activity.EvidenceRecordAudioActivity", "", ""))
      addRouteItem(RouteItem("/evidence/evidenceScreenProofActivity", "com.tordevia.evidence.activity.EvidenceRecordScreenActivity", "", ""))
    }
  }
}
