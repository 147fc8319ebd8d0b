package a1;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

/** rememberLottieComposition's lottieTask: starts (or finds in the cache) the asset's load. */
public final class c_2 {
    public static LottieTask v(Context context, g4.p_2 spec, String cacheKey, boolean isWarmingCache) {
        return LottieCompositionFactory.fromAsset(context, ((g4.p_2.a_2) spec).getAssetName(), cacheKey);
    }
}
