package scratch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import static org.junit.Assert.*;
@RunWith(com.tordevia.AppRunner.class)
@Config(application = android.app.Application.class)
public class ScratchRouter {
  @Test public void t() throws Exception {
    for (int i = 0; i < 50 && com.therouter.router.RouteMapKt.matchRouteMap("/app/mainActivity") == null; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
    System.out.println("ROUTE " + com.therouter.router.RouteMapKt.matchRouteMap("/app/mainActivity"));
    System.out.println("ROUTE " + com.therouter.router.RouteMapKt.matchRouteMap("/app/loginPsdBellaVex"));
    System.out.println("APPCTX " + com.therouter.InnerTheRouterContentProviderKt.getApplicationContext());
  }
}
