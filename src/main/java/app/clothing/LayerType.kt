package app.clothing

/** What a layer of the clothing view holds; decorations keep one layer per type. */
enum class LayerType { CLOTHES, PHOTO, BEARD, Glasses, HAIR, HAT }
