// Minified name of androidx.compose.ui.node.ComposeUiNode: its companion's
// node constructor and setters, handed on to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package b2

import androidx.compose.ui.node.ComposeUiNode

object g_2 {
    object e8 {
        fun a(): () -> Any = ComposeUiNode.Constructor
        fun b(): Any = ComposeUiNode.SetCompositeKeyHash
        fun c(): Any = ComposeUiNode.SetMeasurePolicy
        fun d(): Any = ComposeUiNode.SetModifier
        fun e(): Any = ComposeUiNode.SetResolvedCompositionLocals
    }
}
