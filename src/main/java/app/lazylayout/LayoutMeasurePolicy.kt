package app.lazylayout

typealias LayoutMeasurePolicy = androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
