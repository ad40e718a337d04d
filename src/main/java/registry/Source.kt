package registry

/** What a [Registration] registers. */
interface Source
