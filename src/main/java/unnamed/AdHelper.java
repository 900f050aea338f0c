package unnamed;

import android.content.Context;

import com.video.status.whatsapp.video.marathi.R;

public class AdHelper {
    /**
     * Each call creates a new instance, which is shown from the load callback only if
     * interstitialAd.a() is true at that moment.
     */
    public static void showInterstitialAd(Context context) {
        final hi interstitialAd = new hi(context);
        interstitialAd.a(context.getString(R.string.interstitial));
        interstitialAd.a(new hf.a().a());
        interstitialAd.a(new AdLoadedListener() {
            @Override
            public void a() {
                if (interstitialAd.a()) {
                    interstitialAd.b();
                }
            }
        });
    }
}
