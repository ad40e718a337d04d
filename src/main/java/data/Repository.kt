package data

/** A repository whose [api] fetches a resource by its path. */
interface Repository {
    val api: Api

    interface Api {
        fun fetch(path: String): Any?
    }
}
