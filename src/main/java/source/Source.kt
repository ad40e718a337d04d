package source

/** What a pool built over a source holds (BitmapPool's source constructor). */
interface Source
