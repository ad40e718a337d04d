package animation

/** One animation that an infinite transition runs. */
interface TransitionAnimation
