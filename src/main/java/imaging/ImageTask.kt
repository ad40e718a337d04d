package imaging

/** An image load that ImageHost holds. */
interface ImageTask
