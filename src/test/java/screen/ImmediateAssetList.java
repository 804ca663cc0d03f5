package screen;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric lists every file below an asset folder ("Beard/beard_brown.png"); Android lists the
 * folder's own entries ("Beard"). This shadow gives what Android gives.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ImmediateAssetList extends ShadowArscAssetManager14 {
    /**
     * Applies only from SDK 34 up.
     */
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] all = ShadowArscAssetManager14.nativeList(ptr, path);
        // "Beard/beard_brown.png" and "Beard/beard_black.png" both give "Beard", once, in
        // first-seen order. A null list stays null.
        return all == null ? null : Arrays.stream(all).map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
