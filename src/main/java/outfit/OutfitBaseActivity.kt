package outfit

import androidx.fragment.app.FragmentActivity

/** The base of the edit screen. */
open class OutfitBaseActivity : FragmentActivity()
