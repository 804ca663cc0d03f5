package app.imageloader

import coil.compose.EqualityDelegate

/** Equality and hashing of models, as coil's AsyncImage takes them. */
typealias Equivalence = EqualityDelegate
