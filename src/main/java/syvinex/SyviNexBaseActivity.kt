package syvinex

import androidx.fragment.app.FragmentActivity

/** The base of the main screen. */
open class SyviNexBaseActivity : FragmentActivity()
