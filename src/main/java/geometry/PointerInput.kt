package geometry

/** A pointer input that DispatchTask hands back as it is. */
interface PointerInput
