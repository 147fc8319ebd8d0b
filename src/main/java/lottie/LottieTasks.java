package lottie;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

/** rememberLottieComposition's lottieTask. */
public final class LottieTasks {
    /** lottieTask: starts (or finds in the cache) the asset's load. */
    public static LottieTask lottieTask(Context context, CompositionSpec spec, String cacheKey, boolean isWarmingCache) {
        return LottieCompositionFactory.fromAsset(context, ((CompositionSpec.Asset) spec).getAssetName(), cacheKey);
    }
}
